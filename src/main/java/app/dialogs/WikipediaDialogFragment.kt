/*
 * Shows a full-screen dialog that loads the link passed under "wikipediaLink" into a WebView, with
 * close and back buttons. The Hilt wiring is written out by hand. getContext and
 * onGetLayoutInflater return wrappers made by FragmentComponentManager, and generatedComponent
 * creates the component once. Both onAttach overloads call ensureComponentManager before
 * injectComponent, so the wrapper exists before injection and a screen view is logged when each
 * instance is constructed.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import logging.AnalyticsLogger
import com.landetor.classes.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import com.landetor.classes.ui.dialog.DialogWikipediaExternalData_GeneratedInjector

class WikipediaDialogFragment : DialogFragment(R.layout.dialog_wikipedia), GeneratedComponentManager<Any> {

    var componentManager: FragmentContextWrapper? = null
    var contextInjected = false

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built instance.
     */
    @Volatile
    var fragmentComponentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    init {
        AnalyticsLogger.logScreen(WikipediaDialogFragment::class.java.simpleName)
    }

    override fun getContext(): Context? {
        // Returns null only while unattached with contextInjected false; once contextInjected is
        // true the existing wrapper is returned even after the base context is gone.
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            ensureComponentManager()
            componentManager
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this,
            super.defaultViewModelProviderFactory
        )

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
            // Recorded only when the wrapper is first created, from the flag read off the base
            // context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Lazily create the component manager once, even across threads
        if (fragmentComponentManager == null) {
            synchronized(componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // A second attach must resolve to the same activity as the existing wrapper, which rejects
        // a fragment reattached to a different activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectComponent()
    }

    protected fun injectComponent() {
        // The flag limits injection to the first attach, although both onAttach overloads call
        // this.
        if (!injected) {
            injected = true
            generatedComponent() as DialogWikipediaExternalData_GeneratedInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with a wrapper gives views inflated by this fragment a context tied
        // to the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; dialog is null if the fragment
        // is not shown as a dialog, and the block is skipped.
        dialog?.also {
            //Removing the window background.
            it.window?.setBackgroundDrawable(null)
            //Filling the whole screen.
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.nav_close_wiki).setOnClickListener(DialogClickListener(this, 0))
        view.findViewById<View>(R.id.nav_back_wiki).setOnClickListener(DialogClickListener(this, 1))

        // A missing bundle or key is not filtered out: toString turns null into the text "null",
        // which loadUrl then receives.
        val wikiUrl = arguments?.getString("wikipediaLink").toString()
        view.findViewById<WebView>(R.id.wikipedia_webview).apply {
            loadUrl(wikiUrl)
            setOnTouchListener(ConsumeTouchListener(0))
            webViewClient = LinkWebViewClient()
        }
    }
}
