package com.landetor.wallpapers.ui.fragments

import android.view.View
import android.widget.TextView
import app.paywall.ui.PaywallDialogBinding
import com.landetor.common.ui.interfaces.CommonInterfaces

// The wallpapers Go Pro screen names the paywall layout's two plan includes (view_go_pro_v1,
// view_go_pro_v2) buyFlowSelection1/2 and their views by plan; these are those views.

/** The views of one plan page as the wallpapers Go Pro screen uses them. */
class GoProPlanSelection(
    val root: View,
    val monthlyPrice: TextView,
    val yearlyPrice: TextView,
    val lifetimePrice: TextView,
    /** The subscription plans, the yearly note beside the old price, and the one-time plan. */
    val subscriptionPrice: View,
    val subscriptionPriceWithOldPrice: View,
    val oneTimePrice: View,
    val closeButton: View,
    /** The monthly and yearly plan labels and the highlight behind the chosen one. */
    val monthly: TextView,
    val yearly: TextView,
    val activeBg: View,
)

/** Design 1: view_go_pro_v1. */
val PaywallDialogBinding.buyFlowSelection1: GoProPlanSelection
    get() = firstPlanInclude.let {
        GoProPlanSelection(it.root, it.monthlyPrice, it.yearlyPrice, it.priceDurable, it.priceWrap, it.textView194,
            it.inappDurableCta, it.backButton, it.monthlyPeriod, it.yearlyPeriod, it.activeBg)
    }

/** Design 2: view_go_pro_v2 (it has no highlight; the yearly plan stands for it). */
val PaywallDialogBinding.buyFlowSelection2: GoProPlanSelection
    get() = secondPlanInclude.let {
        GoProPlanSelection(it.root, it.priceMonthly, it.priceYearly, it.priceDurable, it.ctaMonthly, it.ctaYearly,
            it.ctaDurable, it.backButton, it.periodMonthly, it.periodYearly, it.ctaYearly)
    }

/** The layout's data variable: the screen that handles the plan buttons. */
var PaywallDialogBinding.callbacks: CommonInterfaces.GoProInterface?
    get() = data
    set(value) = setData(value)
