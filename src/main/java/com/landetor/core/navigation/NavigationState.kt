/*
 * Closed set of seven singleton navigation states, each paired with a boolean getter that is true
 * only when this instance is that object. Since every case is an object, checks go by type, and a
 * `when` expression over the class can be exhaustive.
 */
package com.landetor.core.navigation

sealed class NavigationState {
    object NoButtonInHeader:NavigationState()
    object BackButton:NavigationState()
    object NoBottomNavigation:NavigationState()
    object BackButtonNoSettings:NavigationState()
    object BackWithCredits : NavigationState()
    object BackWithOutCredits : NavigationState()
    object FeatureNavigation : NavigationState()

    val isNoButtonInHeader get() = this is NoButtonInHeader
    val isBackButton get() = this is BackButton
    val isNoBottomNavigation get() = this is NoBottomNavigation
    val isBackButtonNoSettings get() = this is BackButtonNoSettings
    val isBackWithCredits get() = this is BackWithCredits
    val isBackWithOutCredits get() = this is BackWithOutCredits
    /**
     * Tests for FeatureNavigation, although the getter name differs from the object's name.
     */
    val isDynamicFeatureNavigation get() = this is FeatureNavigation
}
