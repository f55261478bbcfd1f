package app.dialogs

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens the links of the Wikipedia page inside the dialog's WebView instead of a browser.
 */
class LinkWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // false: the WebView itself loads the URL.
        return false
    }
}
