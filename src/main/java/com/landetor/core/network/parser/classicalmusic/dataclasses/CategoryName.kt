package com.landetor.core.network.parser.classicalmusic.dataclasses

import com.google.gson.annotations.SerializedName

/**
 * The "catname" object of a catalogue category: one name per language code. The processor looks a
 * language up by field name, so "in" and "zh-rTW" are read into ind and zh_rTW; a missing
 * language falls back to en.
 */
data class CategoryName(
    val en: String?,
    val ar: String?,
    val cs: String?,
    val da: String?,
    val de: String?,
    val el: String?,
    val es: String?,
    val fi: String?,
    val fr: String?,
    val hr: String?,
    val hu: String?,
    @SerializedName("in") val ind: String?,
    val it: String?,
    val iw: String?,
    val ja: String?,
    val ko: String?,
    val ms: String?,
    val nb: String?,
    val nl: String?,
    val pl: String?,
    val pt: String?,
    val ro: String?,
    val ru: String?,
    val sk: String?,
    val sr: String?,
    val sv: String?,
    val th: String?,
    val tr: String?,
    val uk: String?,
    val vi: String?,
    val zh: String?,
    @SerializedName("zh-rTW") val zh_rTW: String?
)
