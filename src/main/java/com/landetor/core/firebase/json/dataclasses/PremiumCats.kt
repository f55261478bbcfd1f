/*
 * Wraps premiumCatIDS strings, keyed by the property name itself.
 */
package com.landetor.core.firebase.json.dataclasses

data class PremiumCats(val premiumCatIDS:List<String>)
