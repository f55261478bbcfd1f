/*
 * Wraps featuredCatIDS strings, whose JSON key Gson matches by property name by default.
 */
package com.landetor.core.firebase.json.dataclasses

data class FeaturedCats(
    val featuredCatIDS:List<String>,
)
