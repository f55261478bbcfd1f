/*
 * Click handler for the entries of a SectionChooser; variant picks the section: 0 ringtones, 1
 * wallpapers, 2 call screens, and any other value classical music. Each click logs the chosen
 * section and posts a module switch request only when that section differs from
 * MainActivity.lastActiveModule. It then hides the chooser with its animation.
 */
package app.observers;

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel;

import com.landetor.common.ui.communication.viewevents.CallScreenModuleAction;
import com.landetor.common.ui.communication.viewevents.ClassicalMusicModuleAction;
import com.landetor.common.ui.communication.viewevents.RingtoneModuleAction;
import com.landetor.common.ui.communication.viewevents.WallpaperModuleAction;

import android.view.View;

import com.landetor.classes.MainActivity;
import com.landetor.classes.ui.customview.SectionChooser;
import com.landetor.core.utils.LastActiveModule;

public final class SectionChooserClickListener implements View.OnClickListener {
    public final int variant;
    public final SectionChooser chooser;

    public SectionChooserClickListener(SectionChooser chooser, int variant) {
        this.variant = variant;
        this.chooser = chooser;
    }

    @Override
    public final void onClick(View clicked) {
        SectionChooser chooser = this.chooser;
        switch(this.variant) {
            case 0: {
                int flags = SectionChooser.stateFlags;
                // Logging comes first, so a section tap is recorded even when no switch is needed.
                chooser.logSectionChosen("rintones");
                // Comparing with lastActiveModule avoids posting a switch to the module already
                // shown; for example, tapping ringtones while RINGTONE_MODULE is active only hides
                // the chooser.
                if (MainActivity.lastActiveModule != LastActiveModule.RINGTONE_MODULE) {
                    InterFragmentCommunicationModel.moduleSwitchRequests.postValue(RingtoneModuleAction.INSTANCE);
                    // The switch request is posted before the hide starts, and the chooser is
                    // hidden in both branches, so every tap closes it.
                    chooser.hideSectionsWithAnimation();
                } else {
                    chooser.hideSectionsWithAnimation();
                }

                return;
            }
            case 1: {
                int flags = SectionChooser.stateFlags;
                chooser.logSectionChosen("wallpapers");
                if (MainActivity.lastActiveModule != LastActiveModule.WALLPAPER_MODULE) {
                    InterFragmentCommunicationModel.moduleSwitchRequests.postValue(WallpaperModuleAction.INSTANCE);
                    chooser.hideSectionsWithAnimation();
                } else {
                    chooser.hideSectionsWithAnimation();
                }

                return;
            }
            case 2: {
                int flags = SectionChooser.stateFlags;
                chooser.logSectionChosen("call_screens");
                // Each branch pairs a LastActiveModule value with its matching action singleton,
                // so adding a section needs both plus a new variant value.
                if (MainActivity.lastActiveModule != LastActiveModule.CALL_SCREEN_MODULE) {
                    InterFragmentCommunicationModel.moduleSwitchRequests.postValue(CallScreenModuleAction.INSTANCE);
                    chooser.hideSectionsWithAnimation();
                } else {
                    chooser.hideSectionsWithAnimation();
                }

                return;
            }
            default: {
                int flags = SectionChooser.stateFlags;
                chooser.logSectionChosen("classical_music");
                if (MainActivity.lastActiveModule != LastActiveModule.CLASSICAL_MUSIC) {
                    InterFragmentCommunicationModel.moduleSwitchRequests.postValue(ClassicalMusicModuleAction.INSTANCE);
                    chooser.hideSectionsWithAnimation();
                } else {
                    chooser.hideSectionsWithAnimation();
                }
            }
        }
    }
}
