package app.dialogs

import android.view.View
import android.webkit.WebView
import com.landetor.classes.R

/**
 * Clicks of the Wikipedia dialog's header: action 0 (close) dismisses the dialog; action 1 (back)
 * steps back in the page history and dismisses only when there is no page to go back to.
 */
class DialogClickListener(
    private val fragment: WikipediaDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.dismiss()
            else -> {
                val webView = fragment.view?.findViewById<WebView>(R.id.wikipedia_webview)
                if (webView != null && webView.canGoBack()) webView.goBack() else fragment.dismiss()
            }
        }
    }
}
