/*
 * Supplies the rows of a language list. Each row is inflated from language_list_item and bound to
 * the shared ProfileViewModel and to its own Language. A row shows its check image only when its
 * shortName equals the current locale. Items count as the same row when shortName matches, and as
 * unchanged when they are equal.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.ProfileBindingBase
import com.landetor.classes.R
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.Language
import viewmodel.ProfileViewModel

/**
 * Rows of the language list (layout language_list_item); a row click goes to the view model
 * through the row binding.
 */
class LanguagesAdapter(private val viewModel: ProfileViewModel) :
    BaseListAdapter<Language, BaseViewHolder<ProfileBindingBase>>(
        { old, new -> old.shortName == new.shortName },
        { old, new -> old == new }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): BaseViewHolder<ProfileBindingBase> =
        BaseViewHolder(DataBindingUtil.inflate(inflater, R.layout.language_list_item, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ProfileBindingBase>, position: Int) {
        holder.binding.setProfile(viewModel)
        holder.binding.setLanguage(getItem(position))
        // the check marks the app's language only
        holder.binding.root.findViewById<View>(R.id.image_check).visibility =
            if (getItem(position).shortName == Utils.GetCurrentLocale(viewModel.appContext)) View.VISIBLE else View.INVISIBLE
        // Applies both variables now rather than on the next frame, so a recycled row shows its
        // new language before it is laid out.
        holder.binding.executePendingBindings()
    }
}
