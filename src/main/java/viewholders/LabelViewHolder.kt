package viewholders

import app.binding.SectionLabelBinding
import com.landetor.common.ui.base.BaseViewHolder

/** A section label row of the search results (search_label_list_item). */
class LabelViewHolder(binding: SectionLabelBinding) : BaseViewHolder<SectionLabelBinding>(binding)
