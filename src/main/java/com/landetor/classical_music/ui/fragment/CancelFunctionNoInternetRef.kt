/*
 * Wraps the fragment so that invoking it calls cancelFunctionNoInternet on it.
 */
package com.landetor.classical_music.ui.fragment

 private class CancelFunctionNoInternetRef(private val receiver: HomeFragmentCM) : () -> Unit {
    override fun invoke() = receiver.cancelFunctionNoInternet()

}
