package com.currencyconv.currencyconverter

import android.content.Context
import logging.AnalyticsLogger

/**
 * Converts a revenue amount from a store currency into US dollars for revenue logging (InAppHelper).
 * The in-house conversion module the app was built with is not in this tree, and no exchange-rate
 * source is available here: amounts already in USD are returned as they are, and an amount in any
 * other currency gives 0.0, so no unconverted amount is ever counted as dollars.
 */
class CurrencyConversionHelper(val context: Context) {

    fun GetRevenueInUSD(currency: String, revenue: Double): Double {
        if (currency.equals("USD", ignoreCase = true)) return revenue
        AnalyticsLogger.warning("no exchange rate for $currency; revenue not converted")
        return 0.0
    }
}
