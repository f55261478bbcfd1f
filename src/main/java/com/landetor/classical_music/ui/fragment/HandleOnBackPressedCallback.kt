package com.landetor.classical_music.ui.fragment

import Q8.a_2
import androidx.activity.l_2

 /**
  * Passes true to the base constructor; each back press only calls a_2.d().
  */
 private class HandleOnBackPressedCallback : l_2(true) {
    override fun handleOnBackPressed() {
        a_2.d()
    }
}
