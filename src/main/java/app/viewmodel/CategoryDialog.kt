/*
 * Shows a full-screen dialog whose title is the message_success_add_category text with the
 * category name filled in from the fragment arguments. It closes when its button is pressed or two
 * seconds after its view is created. onStart removes the window background and stretches the
 * window to fill the screen.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.paywall.ui.TextButtonBinding
import app.ringtones.search.FragmentCallbackAdapter
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.base.BaseBindingDialogFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

class CategoryDialog : BaseBindingDialogFragment<TextButtonBinding>(R.layout.dialog_ringtone_category) {

    var categoryName: String = ""

    /**
     * Fetched from the host activity's store, so fragments of that activity share one instance;
     * sharedViewModel returns it.
     */
    private val viewModel: InterFragmentCommunicationModel by activityViewModels()

    val sharedViewModel: InterFragmentCommunicationModel get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        categoryName = arguments?.getString("categoryName").toString()
        arguments?.getString("categoryImage")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitDependencyInjection() {
    }

    override fun onInitDataBinding() {
        viewBinding.actionButton.setOnClickListener(CategoryDialogClickListener(0, this))
        // String.replace swaps every occurrence of the {{CATEGORY_NAME}} placeholder for the name
        // read in onCreateView.
        viewBinding.titleView.text = requireActivity().resources.getString(R.string.message_success_add_category)
            .replace("{{CATEGORY_NAME}}", categoryName)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when this fragment is not shown as a dialog, and the window setup is then
        // skipped.
        dialog?.let {
            it.window?.setBackgroundDrawable(null)
            it.window?.setLayout(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(
            Utils.appOpenAdClosedSingleLiveData,
            FragmentCallbackAdapter(this, 1)
        )

        // The coroutine is tied to the view lifecycle, so the timer is cancelled if the view is
        // destroyed first; an exception thrown by dismiss, such as one from a call made after
        // state is saved, is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Runs on every construction, so each new instance logs the class name once.
     */
    init {
        AnalyticsLogger.log(CategoryDialog::class.java.simpleName)
    }
}


/** The "category unlocked" dialog's button (kind 0): closes the dialog. */
class CategoryDialogClickListener(private val kind: Int, private val dialog: CategoryDialog) : View.OnClickListener {
    /**
     * The when has only an else branch, so every kind dismisses the dialog.
     */
    override fun onClick(v: View?) {
        when (kind) {
            else -> dialog.dismiss()
        }
    }
}
