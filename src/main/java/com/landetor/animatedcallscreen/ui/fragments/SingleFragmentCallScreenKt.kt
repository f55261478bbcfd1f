/*
 * String key constants, each equal to its own name, grouped under the JVM class
 * SingleFragmentCallScreenKt so Java callers can reach them.
 */
@file:JvmName("SingleFragmentCallScreenKt")

package com.landetor.animatedcallscreen.ui.fragments

const val LAST_USED_CALLSCREEN_ITEM_ID = "LAST_USED_CALLSCREEN_ITEM_ID"
const val LAST_PAGER_INDEX = "LAST_PAGER_INDEX"
const val LAST_CALLSCREEN_SET_AS_INVOKE_TYPE = "LAST_CALLSCREEN_SET_AS_INVOKE_TYPE"
const val LAST_CATEGORY_FOR_VIDEO_UNLOCK = "LAST_CATEGORY_FOR_VIDEO_UNLOCK"
