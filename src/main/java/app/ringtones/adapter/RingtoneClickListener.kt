package app.ringtones.adapter

import android.view.View
import com.landetor.core.database.ringtones.relations.RingtoneFullData

/** A tap on a ringtone row of a list: plays or stops its preview. */
class RingtoneClickListener(
    private val adapter: RingtoneAdapter,
    private val item: RingtoneFullData,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.onRingtoneClicked(item.ringtone, position)
    }
}

/** A tap on a ringtone row of the search results: opens the ringtone. */
class SearchRingtoneClickListener(
    private val adapter: SearchAdapter,
    private val item: RingtoneFullData,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.searchViewModel.onRingtoneSelected(item)
    }
}
