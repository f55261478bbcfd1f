package com.landetor.common.ui.interfaces

/**
 * Groups the interfaces shared by the modules' screens.
 */
class CommonInterfaces {

    /**
     * What the go-pro (purchase) screen's layouts call on the screen.
     */
    interface GoProInterface {

        /** Marks a plan as chosen without buying it. */
        fun setBuyFlowSelection(buyFlow: BuyFlow)

        /** Starts the purchase of a plan. */
        fun fireBuyFlow(buyFlow: BuyFlow)

        fun openTermsOfUse()

        fun openPrivacyPolicy()

        /** Closes the screen without buying. */
        fun continueWithAds()
    }
}
