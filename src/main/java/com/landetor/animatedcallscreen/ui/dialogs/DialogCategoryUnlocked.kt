/*
 * Shows a full-screen dialog announcing an unlocked category, titled with the name taken from the
 * fragment arguments. It closes after two seconds or when its button is tapped. While it is open,
 * it turns each app-open-ad-closed signal from Utils into a ConfettiNavEvent on the
 * activity-scoped communication model.
 */
package com.landetor.animatedcallscreen.ui.dialogs

import com.landetor.common.ui.base.BaseBindingDialogFragment
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe
import app.paywall.ui.TextButtonBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.animatedcallscreen.R
import com.landetor.core.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogCategoryUnlocked :
    BaseBindingDialogFragment<TextButtonBinding>(R.layout.dialog_category_unlocked) {
    private var categoryNameArg: String = ""
    private var categoryImageUrl: String = ""
    /**
     * Scoped to the host activity, so an event set here reaches other fragments of that activity
     * that observe the same model.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    init {
        AnalyticsLogger.tag("DialogCategoryUnlocked")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before the view is created, because onInitDataBinding puts categoryNameArg into the
        // title.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(
            Utils.appOpenAdClosedSingleLiveData,
            ::fireKonfetti
        )
        // Close the dialog on its own after two seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so closing the dialog earlier cancels the
            // wait and dismiss is not reached.
            delay(2000)
            try {
                dismiss()
            } catch (e: Exception) {
            }
        }
    }

    private fun fireKonfetti(unusedArg: Boolean) {
        communicationModel.navigationEvent.setValue(ConfettiNavEvent)
    }

    override fun onInitDependencyInjection() {

    }


    override fun onInitDataBinding() {

        viewBinding.apply {
            // Fills the placeholder in the title string; for example, a template
            // "{{CATEGORY_NAME}} unlocked" with the name Animals gives "Animals unlocked".
            val title = requireActivity().resources.getString(R.string.titleCategoryUnlocked).replace(
                "{{CATEGORY_NAME}}",
                categoryNameArg
            )

            titleView.text = title
            actionButton.setOnClickListener(onDismissClick@ { it1 ->
                dismiss()
            })
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // By onStart the dialog and its window exist; clearing the background and setting
            // MATCH_PARENT in both directions makes the layout cover the whole screen.
            window?.setBackgroundDrawable(null)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }
}
