package com.landetor.classical_music.ui.fragment

import logging.AnalyticsLogger
import androidx.activity.OnBackPressedCallback

 /**
  * Passes true to the base constructor; each back press only calls AnalyticsLogger.log().
  */
 private class HandleOnBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        AnalyticsLogger.log()
    }
}
