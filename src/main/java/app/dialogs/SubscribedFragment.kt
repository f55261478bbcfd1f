package app.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.main.callbacks.ClickHandler
import com.landetor.classes.R
import com.landetor.common.ui.base.BaseBindingDialogFragment

/**
 * "Welcome to Premium" dialog (DialogUserSubscribed, layout dialog_user_subscribed) shown when the
 * user becomes premium; its button closes it.
 */
class SubscribedFragment : BaseBindingDialogFragment<ViewDataBinding>(R.layout.dialog_user_subscribed) {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.subscribed_button6).setOnClickListener(ClickHandler(this, 3))
    }
}
