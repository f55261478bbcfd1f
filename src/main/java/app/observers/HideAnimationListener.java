/*
 * Hides a SectionChooser when an animation on it ends, so the chooser stays visible while the
 * animation runs.
 */
package app.observers;

import android.view.animation.Animation;

import com.landetor.classes.ui.customview.SectionChooser;

public final class HideAnimationListener implements Animation.AnimationListener {
    public final SectionChooser chooser;

    public HideAnimationListener(SectionChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int flags = SectionChooser.stateFlags;
        // 4 is View.INVISIBLE, so the chooser stops drawing but keeps its layout space.
        this.chooser.setVisibility(4);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
