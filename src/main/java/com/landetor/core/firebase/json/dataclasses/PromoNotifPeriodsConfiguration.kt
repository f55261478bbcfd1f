/*
 * Wraps the list of PromoPeriod entries read from the promoPeriods key.
 */
package com.landetor.core.firebase.json.dataclasses

data class PromoNotifPeriodsConfiguration(
    val promoPeriods:List<PromoPeriod>
)
