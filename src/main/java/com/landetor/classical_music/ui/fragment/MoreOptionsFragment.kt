/*
 * Bottom sheet of actions on one song that turns taps into view model calls and shows the results
 * in the sheet. onCreateView copies the navigation arguments into fields, prepares the view model
 * with the application context and inflates the data binding, so everything onViewCreated uses is
 * already set. Each set-as tap goes through setAs. setAs either posts an unlock event for a locked
 * category, calls runSetAs directly, or detours through the permissions sheet, whose result
 * re-enters runSetAs. runSetAs and onActivityResult both record lastSetAs, the shared state that
 * onDownloadStateChanged uses to pick which row's progress bar, icon and check mark to update.
 */
package com.landetor.classical_music.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.BottomSheetMoreOptionsBinding
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.MoreOptionsViewModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem

/**
 * The more-options sheet of a song (moreOptionsFragment3; arguments songItem, isLocked, type,
 * category, wasRingtoneCheckMarkActivated): favourite toggle, credits, and set the song as
 * ringtone, notification sound, alarm or a contact's ringtone. A set-as on a locked category asks
 * the home screen to unlock it first; a set-as without the permissions it needs opens the
 * permissions sheet, whose result ("autoSetAction") carries the set-as on.
 */
class MoreOptionsFragment : BottomSheetDialogFragment() {

    /**
     * Shared at activity scope, and showCredits writes its dialog event here.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    private val viewModel: MoreOptionsViewModel by viewModels()
    lateinit var viewBinding: BottomSheetMoreOptionsBinding

    lateinit var song: SongItem
    private var category: CategoryCMItem? = null
    private var isLocked = false
    private lateinit var type: FragmentType

    /** The set-as last asked for, so the download state marks the right row. */
    private var lastSetAs: SetAsType = SetAsType.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lateinit song and type must be set before any listener or observer from
        // onViewCreated touches them, so the arguments are read here.
        val args = MoreOptionsFragmentArgs.fromBundle(requireArguments())
        song = args.songItem
        category = args.category
        isLocked = args.isLocked
        type = args.type
        // initDependencies must run before any other view model call made from onViewCreated.
        viewModel.initDependencies(requireContext().applicationContext)

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_more_options, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.song = song
        // A null favourite flag counts as not favourite.
        viewBinding.isFavorite = song.favorite == true
        if (args.wasRingtoneCheckMarkActivated) viewBinding.ringtoneCheck.visibility = View.VISIBLE
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.favoritesWrap.setOnClickListener { viewModel.updateFavoriteState(song) }
        viewBinding.creditsWrap.setOnClickListener { showCredits() }
        viewBinding.setAsRingtoneWrap.setOnClickListener { setAs(SetAsType.RINGTONE) }
        viewBinding.setAsSmsNotifWrap.setOnClickListener { setAs(SetAsType.NOTIFICATION) }
        viewBinding.setAsAlarmWrap.setOnClickListener { setAs(SetAsType.ALARM) }
        viewBinding.setAsContactWrap.setOnClickListener { setAs(SetAsType.CONTACT) }

        // The song object and the binding are both updated, so song.favorite and the shown state
        // stay in step for later toggles.
        viewModel.favoriteStateChanged.observe(viewLifecycleOwner) { favorite ->
            song.favorite = favorite
            viewBinding.isFavorite = favorite
        }
        viewModel.downloadState.observe(viewLifecycleOwner) { it?.let(::onDownloadStateChanged) }

        // The permissions sheet hands back the set-as it was opened for once all are granted.
        setFragmentResultListener("autoSetAction") { _, bundle ->
            bundle.getString("autoSetAction")?.let { runSetAs(SetAsType.valueOf(it)) }
        }
    }

    private fun setAs(setAsType: SetAsType) {
        // A locked category never starts a set-as. The unlock event carries the category, which
        // may be null, and then the sheet closes.
        if (isLocked) {
            CMUtils.event.postValue(SongUsageEvent.FireUnlockCategory(category, true, type))
            dismiss()
            return
        }
        if (viewModel.checkIfAllRequiredPermissionsAreAllowed(requireActivity(), setAsType)) {
            runSetAs(setAsType)
        } else {
            // The permissions sheet's answer is parsed with SetAsType.valueOf, so the string
            // passed here has to come back as a constant's name.
            findNavController().navigate(
                MoreOptionsFragmentDirections.actionMoreOptionsFragment3ToPermissionsFragmentCM2(setAsType.toString(), song.id)
            )
        }
    }

    private fun runSetAs(setAsType: SetAsType) {
        // lastSetAs is recorded before the call, so download states produced by the call are
        // routed to this row.
        lastSetAs = setAsType
        val url = song.song_url
        when (setAsType) {
            SetAsType.RINGTONE -> viewModel.setAsRingtone(url, song.name)
            SetAsType.NOTIFICATION -> viewModel.setAsNotification(url, song.name)
            SetAsType.ALARM -> viewModel.setAsAlarm(url, song.name)
            // Only CONTACT is given the fragment itself, and any type not listed does nothing.
            SetAsType.CONTACT -> viewModel.setAsContact(url, song.name, this)
            else -> {}
        }
    }

    /** The contact picker's answer: the picked contact gets the song as its ringtone. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val contactData = data?.data
        // A cancelled pick, another request code or a missing contact URI leaves everything
        // unchanged.
        if (requestCode == MoreOptionsViewModel.CHOOSE_RINGTONE_CONTACT && resultCode == Activity.RESULT_OK && contactData != null) {
            // lastSetAs is set again, so this change's download state updates the contact row even
            // if another set-as ran in between.
            lastSetAs = SetAsType.CONTACT
            viewModel.changeContactRingtone(contactData.lastPathSegment, song.name, song.song_url, contactData)
        }
    }

    private fun onDownloadStateChanged(state: DownloadSoundState) {
        // NONE, the initial value, and any other unlisted type return before any view is touched.
        val (progress, icon, check) = when (lastSetAs) {
            SetAsType.RINGTONE -> Triple(viewBinding.downloadProgressSatAsRt, viewBinding.ringtoneIcon, viewBinding.ringtoneCheck)
            SetAsType.NOTIFICATION -> Triple(viewBinding.downloadProgressSatAsNotif, viewBinding.notificationIcon, viewBinding.notificationCheck)
            SetAsType.ALARM -> Triple(viewBinding.downloadProgressSatAsAlarm, viewBinding.alarmIcon, viewBinding.alarmCheck)
            SetAsType.CONTACT -> Triple(viewBinding.downloadProgressSatAsContact, viewBinding.contactIcon, viewBinding.contactCheck)
            else -> return
        }
        // Progress and icon swap places. While a download has started the progress shows and the
        // icon hides, and otherwise the reverse.
        progress.visibility = if (state.isDownloadStarted) View.VISIBLE else View.INVISIBLE
        icon.visibility = if (state.isDownloadStarted) View.INVISIBLE else View.VISIBLE
        // The check changes only on finish or failure. If a state carries both flags, failure wins
        // because it is applied last.
        if (state.isDownloadFinished) check.visibility = View.VISIBLE
        if (state.isDownloadFailed) check.visibility = View.INVISIBLE
    }

    /** Author and licence as links, in the same text the full-screen player shows. */
    private fun showCredits() {
        val author = "<a href=\"" + song.author_url + "\"> " + song.author + "</a>"
        val licence = "<a href=\"" + song.licence_url + "\"> " + song.licence + "</a>"
        // The template's three placeholders take the song name and the two anchors, and
        // Html.fromHtml below turns the anchors into links.
        val text = resources.getString(R.string.attributions_label_and_content)
            .replace("{{CONTENT_NAME}}", song.name)
            .replace("{{AUTHOR_NAME}}", author)
            .replace("{{LICENCE_LABEL}}", licence)
        communicationModel.dialogEvents.value = TextDialogNavEvent(Html.fromHtml(text), false)
    }
}
