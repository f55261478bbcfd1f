/*
 * Holds one selectable language: its display name and its short code.
 */
package com.landetor.core.utils.language

data class Language(val name: String, val shortName: String)
