/*
 * Holds typed references to the views of the section chooser layout: a ConstraintLayout root with
 * four ConstraintLayout sections plus their TextViews and ImageViews. The inflate overloads build
 * the view tree and pass its root to bind. Bind finds every required child by ID and creates the
 * object through the private constructor. A missing child stops binding with an exception. After
 * that, callers reach the views through the public final fields and the root through getRoot.
 */
package com.landetor.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landetor.classes.R;

/**
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot without knowing this layout.
 */
public final class SectionChooserBinding implements ViewBinding {
  /**
   * This is the same object as layoutWrapper, because bind casts the root view for both; it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout callScreensSection;

  @NonNull
  public final ConstraintLayout classicalMusicSection;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final ConstraintLayout ringtonesSection;

  @NonNull
  public final TextView sectionCallScreens;

  @NonNull
  public final TextView sectionClassicalMusic;

  @NonNull
  public final ImageView sectionIconCallScreens;

  @NonNull
  public final ImageView sectionIconClassicalMusic;

  @NonNull
  public final ImageView sectionIconRingtones;

  @NonNull
  public final ImageView sectionIconWallpapers;

  @NonNull
  public final TextView sectionRingtones;

  @NonNull
  public final TextView sectionWallpapers;

  @NonNull
  public final ConstraintLayout wallpapersSection;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private SectionChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout callScreensSection,
      @NonNull ConstraintLayout classicalMusicSection, @NonNull ConstraintLayout layoutWrapper,
      @NonNull ConstraintLayout ringtonesSection, @NonNull TextView sectionCallScreens,
      @NonNull TextView sectionClassicalMusic, @NonNull ImageView sectionIconCallScreens,
      @NonNull ImageView sectionIconClassicalMusic, @NonNull ImageView sectionIconRingtones,
      @NonNull ImageView sectionIconWallpapers, @NonNull TextView sectionRingtones,
      @NonNull TextView sectionWallpapers, @NonNull ConstraintLayout wallpapersSection) {
    this.rootView = rootView;
    this.callScreensSection = callScreensSection;
    this.classicalMusicSection = classicalMusicSection;
    this.layoutWrapper = layoutWrapper;
    this.ringtonesSection = ringtonesSection;
    this.sectionCallScreens = sectionCallScreens;
    this.sectionClassicalMusic = sectionClassicalMusic;
    this.sectionIconCallScreens = sectionIconCallScreens;
    this.sectionIconClassicalMusic = sectionIconClassicalMusic;
    this.sectionIconRingtones = sectionIconRingtones;
    this.sectionIconWallpapers = sectionIconWallpapers;
    this.sectionRingtones = sectionRingtones;
    this.sectionWallpapers = sectionWallpapers;
    this.wallpapersSection = wallpapersSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static SectionChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent rather than the
    // inflated view when it attaches, and bind needs the inflated root. Passing parent still lets
    // the root take layout params suited to it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.section_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionChooserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before searching, so breaking out of this labeled block leaves id naming
    // the first missing view, checked in the order written here.
    missingId: {
      id = R.id.call_screens_section;
      ConstraintLayout callScreensSection = ViewBindings.findChildViewById(rootView, id);
      if (callScreensSection == null) {
        break missingId;
      }

      id = R.id.classical_music_section;
      ConstraintLayout classicalMusicSection = ViewBindings.findChildViewById(rootView, id);
      if (classicalMusicSection == null) {
        break missingId;
      }

      // The root itself serves as layoutWrapper, so rootView must be a ConstraintLayout or this
      // cast throws ClassCastException before the later lookups run.
      ConstraintLayout layoutWrapper = (ConstraintLayout) rootView;

      id = R.id.ringtones_section;
      ConstraintLayout ringtonesSection = ViewBindings.findChildViewById(rootView, id);
      if (ringtonesSection == null) {
        break missingId;
      }

      id = R.id.section_call_screens;
      TextView sectionCallScreens = ViewBindings.findChildViewById(rootView, id);
      if (sectionCallScreens == null) {
        break missingId;
      }

      id = R.id.section_classical_music;
      TextView sectionClassicalMusic = ViewBindings.findChildViewById(rootView, id);
      if (sectionClassicalMusic == null) {
        break missingId;
      }

      id = R.id.section_icon_call_screens;
      ImageView sectionIconCallScreens = ViewBindings.findChildViewById(rootView, id);
      if (sectionIconCallScreens == null) {
        break missingId;
      }

      id = R.id.section_icon_classical_music;
      ImageView sectionIconClassicalMusic = ViewBindings.findChildViewById(rootView, id);
      if (sectionIconClassicalMusic == null) {
        break missingId;
      }

      id = R.id.sectionIcon_Ringtones;
      ImageView sectionIconRingtones = ViewBindings.findChildViewById(rootView, id);
      if (sectionIconRingtones == null) {
        break missingId;
      }

      id = R.id.sectionIcon_Wallpapers;
      ImageView sectionIconWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (sectionIconWallpapers == null) {
        break missingId;
      }

      id = R.id.section_Ringtones;
      TextView sectionRingtones = ViewBindings.findChildViewById(rootView, id);
      if (sectionRingtones == null) {
        break missingId;
      }

      id = R.id.section_Wallpapers;
      TextView sectionWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (sectionWallpapers == null) {
        break missingId;
      }

      id = R.id.wallpapers_section;
      ConstraintLayout wallpapersSection = ViewBindings.findChildViewById(rootView, id);
      if (wallpapersSection == null) {
        break missingId;
      }

      return new SectionChooserBinding((ConstraintLayout) rootView, callScreensSection,
          classicalMusicSection, layoutWrapper, ringtonesSection, sectionCallScreens,
          sectionClassicalMusic, sectionIconCallScreens, sectionIconClassicalMusic,
          sectionIconRingtones, sectionIconWallpapers, sectionRingtones, sectionWallpapers,
          wallpapersSection);
    }
    // getResourceName gives the package-qualified name, so a missing ringtones_section is reported
    // with the app package, then ":id/ringtones_section" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
