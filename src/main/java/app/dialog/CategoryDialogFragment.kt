/*
 * Shows a full-screen dialog saying a category was unlocked, filling the category name from the
 * fragment arguments into a message template. The name is read in onCreateView and used when the
 * binding is initialised. The dialog closes itself on the app-open-ad-closed event or two seconds
 * after its view is created, whichever comes first.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.core.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import app.paywall.ui.TextButtonBinding
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.base.BaseBindingDialogFragment
import app.adapters.WallpaperClickListener
import com.landetor.wallpapers.R
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

class CategoryDialogFragment : BaseBindingDialogFragment<TextButtonBinding>(R.layout.dialog_category_unlocked) {
    /**
     * Scoped to the host activity, so every fragment of that activity shares this same instance.
     */
    val viewModel by activityViewModels<InterFragmentCommunicationModel>()
    private var categoryName = ""

    init {
        AnalyticsLogger.logScreen(CategoryDialogFragment::class.java.simpleName)
    }

    override fun onInitDependencyInjection() {

    }

    override fun onInitDataBinding() {
        with(viewBinding as TextButtonBinding) {
            val dialogTxt = requireActivity().resources.getString(R.string.category_message)
            // Each "{{CATEGORY_NAME}}" placeholder in the template is replaced, and a template
            // without it is shown unchanged.
            titleView.text = dialogTxt.replace("{{CATEGORY_NAME}}",categoryName)
            actionButton.setOnClickListener(WallpaperClickListener(this@CategoryDialogFragment,1))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before calling super, so the field is already filled while view creation continues.
        categoryName = arguments?.getString("categoryName").toString()
        arguments?.getString("categoryImage")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val thisDialog = dialog
        if (thisDialog != null) {
            // Clearing the window background and stretching the window to MATCH_PARENT lets the
            // inflated layout alone define what the dialog looks like.
            thisDialog.window?.setBackgroundDrawable(null)
            thisDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(
            Utils.appOpenAdClosedSingleLiveData
        ) {
            dismiss()
        }
        // Launched in the view lifecycle scope, so the two-second timer is cancelled if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            try {
                dismiss()
            } catch (e: Exception) {
                // dismiss() may fail once the fragment is no longer attached
            }
        }
    }

}
