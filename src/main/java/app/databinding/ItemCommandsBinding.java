/*
 * Declares the views of an item with three included button layouts and a footer, and exposes the
 * same objects under several names: the m-prefixed fields, unprefixed aliases, and VariantButton
 * wrappers around each included layout's root. All aliases are final and set in the constructor,
 * so each keeps pointing at the object passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallpaper.detail.PlaybackInfo;

public abstract class ItemCommandsBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final Button firstButton;

  public final Button secondButton;

  public final ImageView thumbnail;

  public final ConstraintLayout controlsLayout;

  public final ConstraintLayout buttonsLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final PrimaryButtonBinding mPreviewBinding;

  public final SecondaryButtonBinding mActionBinding;

  public final ButtonWithLabelBinding mInfoBinding;

  public final TextView footerText;

  /**
   * Independent of viewModel; assigning one leaves the other unchanged.
   */
  public PlaybackInfo mViewModel;

  /** The included bindings and the footer under the names the implementation uses. */
  public final PrimaryButtonBinding actionBinding;

  public final SecondaryButtonBinding previewBinding;

  public final ButtonWithLabelBinding infoBinding;

  public final TextView round;

  public PlaybackInfo viewModel;

  /** The three watch-video buttons (the roots of the included layouts) as the dialog names them. */
  public final VariantButton onlyVideo;

  public final VariantButton audioVideo;

  public final VariantButton audioText;

  /** Root view of an included button layout; container and cardContainer are the same view. */
  public static final class VariantButton {
    public final View container;

    public final View cardContainer;

    VariantButton(ViewDataBinding binding) {
      // A null binding yields a wrapper whose container and cardContainer are both null, instead
      // of an exception.
      this.container = binding == null ? null : binding.getRoot();
      this.cardContainer = this.container;
    }
  }

  public ItemCommandsBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, Button firstButton, Button secondButton, ImageView thumbnail,
      ConstraintLayout controlsLayout, ConstraintLayout buttonsLayout, TextView titleText,
      TextView subtitleText, PrimaryButtonBinding mPreviewBinding,
      SecondaryButtonBinding mActionBinding, ButtonWithLabelBinding mInfoBinding,
      TextView footerText) {
    // Four observable slots are reserved for the implementing class.
    super(_bindingComponent, _root, 4);
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thumbnail = thumbnail;
    this.controlsLayout = controlsLayout;
    this.buttonsLayout = buttonsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.mPreviewBinding = mPreviewBinding;
    this.mActionBinding = mActionBinding;
    this.mInfoBinding = mInfoBinding;
    this.footerText = footerText;
    // The names cross here: actionBinding is the PrimaryButtonBinding passed as mPreviewBinding,
    // and previewBinding is the SecondaryButtonBinding passed as mActionBinding, so edits through
    // either name reach the same views.
    this.actionBinding = mPreviewBinding;
    this.previewBinding = mActionBinding;
    this.infoBinding = mInfoBinding;
    // round is the footer TextView under another name.
    this.round = footerText;
    // onlyVideo wraps the root of mPreviewBinding, audioVideo that of mActionBinding, and
    // audioText that of mInfoBinding.
    this.onlyVideo = new VariantButton(mPreviewBinding);
    this.audioVideo = new VariantButton(mActionBinding);
    this.audioText = new VariantButton(mInfoBinding);
  }

  public abstract void setViewModel(PlaybackInfo viewModel);
}
