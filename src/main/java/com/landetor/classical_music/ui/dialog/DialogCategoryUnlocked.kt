/*
 * A full-screen dialog fragment that announces an unlocked category. It reads the category name
 * from its arguments, puts it into a string resource's placeholder during binding, and closes
 * either from its close button or on its own after two seconds. When the shared ad-closed event
 * fires, it posts a confetti event to an activity-scoped view model so other screens can react.
 */
package com.landetor.classical_music.ui.dialog

import com.landetor.common.ui.base.BaseBindingDialogFragment
import com.landetor.common.databinding.DialogCategoryUnlockedBinding
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.extensions.observeEvent

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.landetor.classical_music.R
import com.landetor.core.utils.Utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch



class DialogCategoryUnlocked: BaseBindingDialogFragment<DialogCategoryUnlockedBinding>(R.layout.dialog_category_unlocked) {

    private var categoryNameArg: String = ""
    private var categoryImageUrl: String = ""
    /**
     * This is scoped to the activity, so it is the same instance that other fragments of that
     * activity observe.
     */
    private val communicationModel : InterFragmentCommunicationModel by activityViewModels()

    init {
        logging.AnalyticsLogger.tag("DialogCategoryUnlocked")
    }

    internal fun fireKonfetti(adClosed: Boolean) {
        // postValue can be called from any thread, and the posted event is the same object
        // whatever adClosed is.
        communicationModel.dialogEvents.postValue(ConfettiNavEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The arguments are read before the view is created.
        categoryNameArg = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImage").toString()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onInitDataBinding() {

        viewBinding.apply {
            // String.replace swaps every occurrence of the literal placeholder, not just the first
            // one.
            val result = requireActivity().resources.getString(R.string.dialog_category_unlocked_desc).replace(

                "{{CATEGORY_NAME}}",
                categoryNameArg
            )
            txtCategoryUnlockedDesc.text = result

            dialogCategoryUnlockedClose.setOnClickListener {
                dismiss()
            }

        }
    }

    override fun onInitDependencyInjection() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Removing the background drawable drops the default dialog frame, and -1 is
            // MATCH_PARENT, so the window fills the screen both ways.
            window?.setBackgroundDrawable(null)
            window?.setLayout(-1, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Connects fireKonfetti to the shared ad-closed event so it runs when that event fires.
        observeEvent(Utils.appOpenAdClosedSingleLiveData, ::fireKonfetti)

        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // before the 2000 ms delay ends.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            try {
                dismiss()
            } catch (ex: Exception) {
                // The dialog may already be gone
            }
        }
    }

}
