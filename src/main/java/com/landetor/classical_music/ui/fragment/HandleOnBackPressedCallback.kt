package com.landetor.classical_music.ui.fragment

import logging.AnalyticsLogger
import androidx.activity.OnBackPressedCallback as l_2

 /**
  * Passes true to the base constructor; each back press only calls AnalyticsLogger.log().
  */
 private class HandleOnBackPressedCallback : l_2(true) {
    override fun handleOnBackPressed() {
        AnalyticsLogger.log()
    }
}
