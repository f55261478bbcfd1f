package app.paywall.ui

import android.view.View
import android.widget.TextView
import com.landetor.common.databinding.ViewGoProV1Binding
import com.landetor.common.databinding.ViewGoProV2Binding

// The views of the two paywall plan layouts (view_go_pro_v1, view_go_pro_v2) under the names the
// ringtones Go Pro screen uses for them.

/** v1: the "Monthly" and "Yearly" plan labels. */
val ViewGoProV1Binding.monthlyTitle: TextView get() = monthlyPeriod
val ViewGoProV1Binding.yearlyTitle: TextView get() = yearlyPeriod

/** v1: the one-time (lifetime) price, the third price the screen clears with the two plan prices. */
val ViewGoProV1Binding.saveBadge: TextView get() = priceDurable

/** v1: the subscription plans, their buy button, and the lifetime (one-time) plan. */
val ViewGoProV1Binding.subscriptionBadge: View get() = priceWrap
val ViewGoProV1Binding.yearlyBadge: TextView get() = selectedSubCta
val ViewGoProV1Binding.trialBadge: View get() = inappDurableCta

/** v1: the back button of the page. */
val ViewGoProV1Binding.closeButton: View get() = backButton

/** v2: the three plan prices. */
val ViewGoProV2Binding.firstTitle: TextView get() = priceMonthly
val ViewGoProV2Binding.secondTitle: TextView get() = priceYearly
val ViewGoProV2Binding.thirdTitle: TextView get() = priceDurable

/** v2: the two subscription plans and the one-time (lifetime) plan. */
val ViewGoProV2Binding.subscriptionInfo: View get() = ctaMonthly
val ViewGoProV2Binding.subscriptionLabel: View get() = ctaYearly
val ViewGoProV2Binding.oneTimeInfo: View get() = ctaDurable

/** v2: the yearly plan, the default selection, buys the selected plan. */
val ViewGoProV2Binding.purchaseButton: View get() = ctaYearly
