/*
 * Builds one click behaviour per listener, fixed by the mode given at construction. The dialog
 * path reads the static lastUsedRingtone from SingleRingtoneFragment. It turns that ringtone's
 * name, author and licence into HTML credit text, and hands the result to the ringtone view
 * model's dialog events for whoever observes them to show.
 */
package app.navargs

import android.text.Html
import android.view.View
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent
import logging.AnalyticsLogger
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

// Mode 0 navigates back, any other mode shows the info dialog of the last used ringtone.
class HomeClickListener(
    private val fragment: HomeRingtonesFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                AnalyticsLogger.log()
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                val lastRingtone = SingleRingtoneFragment.lastUsedRingtone
                // Author and licence are each wrapped in an anchor tag with their URL, so the
                // parsed text renders them as links.
                val authorNameInDisplayName =
                    "<a href=\"${lastRingtone.ringtone.author_url}\"> ${lastRingtone.ringtone.author}</a>"
                val licenceNameInDisplayName =
                    "<a href=\"${lastRingtone.ringtone.licence_url}\"> ${lastRingtone.ringtone.licence}</a>"
                // The str_used_content template has its {{CONTENT_NAME}}, {{AUTHOR_NAME}} and
                // {{LICENCE_LABEL}} placeholders replaced in that order before Html.fromHtml
                // parses the result.
                val displayTypeText = fragment.resources.getString(R.string.str_used_content)
                val markupDisplayName = Html.fromHtml(
                    displayTypeText.replace(
                        "{{CONTENT_NAME}}",
                        lastRingtone.ringtone.name
                    ).replace("{{AUTHOR_NAME}}", authorNameInDisplayName)
                        .replace(
                            "{{LICENCE_LABEL}}",
                            licenceNameInDisplayName
                        )
                )
                // A non-null inapp_id is what marks the ringtone as in-app content; the flag
                // travels with the text in the dialog event.
                val isInAppContent = lastRingtone.ringtone.inapp_id != null
                // postValue hands the event to LiveData, which delivers it to observers on the
                // main thread.
                fragment.ringtoneViewModel.dialogEvents.postValue(
                    TextDialogNavEvent(
                        markupDisplayName,
                        isInAppContent
                    )
                )
            }
        }
    }
}
