/*
 * Holds the views of a ringtone item layout for data binding, together with two mutable bound
 * values, a RingtoneFullData and a RingtoneViewModel, which an implementation sets through
 * setRingtone and setPlayerState. Most views arrive as constructor arguments. The set-as rows,
 * their progress and check views, the download popup and its info text are instead found by id
 * under the root when the binding is built. Every view field is final, so the object reflects the
 * view tree as it was at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.RingtoneViewModel;

import com.landetor.core.database.ringtones.relations.RingtoneFullData;

public abstract class RingtoneItemBinding extends ViewDataBinding {

    public final ConstraintLayout actionsLayout;

    public final TextView artistText;

    public final ProgressBar bufferProgress;

    public final ConstraintLayout buttonsLayout;

    public final ConstraintLayout container;

    public final ImageView closeIcon;

    public final TextView countText;

    /**
     * This field is not final and is never assigned in this class, so it stays null until an
     * implementation stores a value.
     */
    public RingtoneViewModel ringtoneViewState;

    public final ImageView coverImage;

    public final ImageView deleteIcon;

    public final ImageView downloadIcon;

    public final ProgressBar downloadProgress;

    public final TextView durationText;

    public final TextView ratingText;

    public final ImageView favoriteIcon;

    public final ConstraintLayout firstLayout;

    public final TextView extraText;

    public final ConstraintLayout controls;

    public final ConstraintLayout lastLayout;

    public final ProgressBar loadingProgress;

    public final ImageView moreIcon;

    public final ImageView nextIcon;

    public final ImageView playIcon;

    public final ImageView prevIcon;

    public final ProgressBar previewProgress;

    public final ConstraintLayout itemLayout;

    public final ProgressBar playProgress;

    /**
     * Like ringtoneViewState, this field is mutable and null until an implementation assigns it.
     */
    public RingtoneFullData ringtoneData;

    public final ImageView shareIcon;

    public final TextView sizeText;

    public final ConstraintLayout secondLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Many parameters share a type, so only their position tells them apart: swapping two
     * TextViews or two ImageViews still compiles but binds the wrong view. infoText sits between
     * actionsLayout and buttonsLayout in this order, although its field is declared further down.
     */
    public RingtoneItemBinding(DataBindingComponent bindingComponent, View root, ImageView coverImage, ImageView playIcon, TextView titleText, ConstraintLayout container, ImageView favoriteIcon, ImageView shareIcon, ImageView downloadIcon, ImageView deleteIcon, ConstraintLayout itemLayout, ProgressBar downloadProgress, ProgressBar playProgress, ProgressBar loadingProgress, ProgressBar previewProgress, ProgressBar bufferProgress, TextView durationText, ConstraintLayout controls, ImageView moreIcon, ImageView closeIcon, TextView artistText, ImageView nextIcon, ImageView prevIcon, TextView subtitleText, TextView sizeText, ConstraintLayout actionsLayout, TextView infoText, ConstraintLayout buttonsLayout, TextView ratingText, TextView countText, ConstraintLayout firstLayout, ConstraintLayout secondLayout, TextView extraText, ConstraintLayout lastLayout) {
        // Zero locally observed fields are passed, so the base class watches none of the bound
        // values for field changes.
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.container = container;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.downloadIcon = downloadIcon;
        this.deleteIcon = deleteIcon;
        this.itemLayout = itemLayout;
        this.downloadProgress = downloadProgress;
        this.playProgress = playProgress;
        this.loadingProgress = loadingProgress;
        this.previewProgress = previewProgress;
        this.bufferProgress = bufferProgress;
        this.durationText = durationText;
        this.controls = controls;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
        this.artistText = artistText;
        this.nextIcon = nextIcon;
        this.prevIcon = prevIcon;
        this.subtitleText = subtitleText;
        this.sizeText = sizeText;
        this.actionsLayout = actionsLayout;
        this.infoText = infoText;
        // findViewById searches root and its descendants and returns null when no view has the id,
        // so each looked-up field may be null if the layout lacks that row. The lookups run once,
        // so views added later are not picked up.
        this.downloadPopup = root.findViewById(com.landetor.ringtones.R.id.download_popup);
        this.ringtoneButton = root.findViewById(com.landetor.ringtones.R.id.set_as_ringtone_wrap);
        this.ringtoneProgress = root.findViewById(com.landetor.ringtones.R.id.download_progress_sat_as_rt);
        this.ringtoneDone = root.findViewById(com.landetor.ringtones.R.id.ringtone_check);
        this.contactButton = root.findViewById(com.landetor.ringtones.R.id.set_as_contact_wrap);
        this.contactProgress = root.findViewById(com.landetor.ringtones.R.id.download_progress_sat_as_contact);
        this.contactDone = root.findViewById(com.landetor.ringtones.R.id.contact_check);
        this.notificationButton = root.findViewById(com.landetor.ringtones.R.id.set_as_sms_notif_wrap);
        this.notificationProgress = root.findViewById(com.landetor.ringtones.R.id.download_progress_sat_as_notif);
        this.notificationDone = root.findViewById(com.landetor.ringtones.R.id.notification_check);
        this.alarmButton = root.findViewById(com.landetor.ringtones.R.id.set_as_alarm_wrap);
        this.alarmProgress = root.findViewById(com.landetor.ringtones.R.id.download_progress_sat_as_alarm);
        this.alarmDone = root.findViewById(com.landetor.ringtones.R.id.alarm_check);
        this.downloadButton = root.findViewById(com.landetor.ringtones.R.id.download_wrap);
        this.downloadDone = root.findViewById(com.landetor.ringtones.R.id.download_check);
        // Looks up the same download_popup id as downloadPopup, so both fields hold the same view,
        // or both are null.
        this.successView = root.findViewById(com.landetor.ringtones.R.id.download_popup);
        this.pathText = root.findViewById(com.landetor.ringtones.R.id.download_info_text);
        this.buttonsLayout = buttonsLayout;
        this.ratingText = ratingText;
        this.countText = countText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.extraText = extraText;
        this.lastLayout = lastLayout;
        // lockOverlay is a second name for lastLayout, not a separate view.
        this.lockOverlay = lastLayout;
    }

    /**
     * Both setters are left to subclasses; nothing in this class calls them.
     */
    public abstract void setRingtone(RingtoneFullData ringtoneData);
    public abstract void setPlayerState(RingtoneViewModel ringtoneViewModel);

    public final TextView infoText;
    /** the download hint shown after a save (download_popup) */
    public final View downloadPopup;
    // the set-as rows under their layout ids (view_single_ringtone_set_as_options)
    public final View ringtoneButton;
    /**
     * Each set-as option contributes a wrap view, a progress view and a check view, all looked up
     * by id in the constructor.
     */
    public final View ringtoneProgress;
    public final View ringtoneDone;
    public final View contactButton;
    public final View contactProgress;
    public final View contactDone;
    public final View notificationButton;
    public final View notificationProgress;
    public final View notificationDone;
    public final View alarmButton;
    public final View alarmProgress;
    public final View alarmDone;
    public final View downloadButton;
    public final View downloadDone;
    public final View successView;
    public final TextView pathText;
    /** the unlock row shown over a locked category's ringtone (binding_4) */
    public final ConstraintLayout lockOverlay;
}
