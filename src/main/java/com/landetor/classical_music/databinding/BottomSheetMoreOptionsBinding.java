/*
 * Declares the views and the two bound variables for the bottom_sheet_more_options layout: a
 * nullable favorite flag and a SongItem, which a concrete subclass turns into visibility and text.
 * Callers get an instance from the static inflate or bind methods, which pass the layout id to the
 * ViewDataBinding machinery. They then push data through setIsFavorite and setSong. The getters
 * only return what those setters stored. The view fields are set once in the constructor and are
 * final, so a binding stays tied to one inflated view tree.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.core.ui.model.classicalmusic.data.SongItem;

/**
 * The two setters are abstract here and implemented in the subclass, so all dirty tracking and
 * view updates happen there while this type holds references and accessors.
 */
public abstract class BottomSheetMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmCheck;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final ImageView contactCheck;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final ImageView creditsIcon;

  @NonNull
  public final TextView creditsTv;

  @NonNull
  public final ConstraintLayout creditsWrap;

  @NonNull
  public final ConstraintLayout divider;

  /**
   * One of four progress bars, one per set-as row; neither bound variable changes them, so callers
   * must show or hide them directly.
   */
  @NonNull
  public final ProgressBar downloadProgressSatAsAlarm;

  @NonNull
  public final ProgressBar downloadProgressSatAsContact;

  @NonNull
  public final ProgressBar downloadProgressSatAsNotif;

  @NonNull
  public final ProgressBar downloadProgressSatAsRt;

  @NonNull
  public final ImageView favoritesIcon;

  @NonNull
  public final ImageView favoritesIconFull;

  @NonNull
  public final TextView favoritesRemoveTv;

  @NonNull
  public final TextView favoritesTv;

  @NonNull
  public final ConstraintLayout favoritesWrap;

  @NonNull
  public final ConstraintLayout headerWrap;

  @NonNull
  public final ImageView notificationCheck;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ConstraintLayout optionsWrap;

  @NonNull
  public final ImageView ringtoneCheck;

  @NonNull
  public final ImageView ringtoneIcon;

  @NonNull
  public final TextView setAsAlarmTv;

  @NonNull
  public final ConstraintLayout setAsAlarmWrap;

  @NonNull
  public final TextView setAsContactTv;

  @NonNull
  public final ConstraintLayout setAsContactWrap;

  @NonNull
  public final TextView setAsNotificationSoundTv;

  @NonNull
  public final TextView setAsRingtoneTv;

  @NonNull
  public final ConstraintLayout setAsRingtoneWrap;

  @NonNull
  public final ConstraintLayout setAsSmsNotifWrap;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final CardView songImageCv;

  @NonNull
  public final TextView songSubtitle;

  @NonNull
  public final TextView songTitle;

  /**
   * Holds the last value given to setIsFavorite; null is allowed and is treated as false when the
   * favorite views are updated.
   */
  protected Boolean mIsFavorite;

  /**
   * Last SongItem given to setSong; when it is null, the title, subtitle and image are still
   * bound, with null values.
   */
  protected SongItem mSong;

  /**
   * Receives each view already located in the inflated tree, in a fixed parameter order. Several
   * parameters share a type, so a swapped argument still compiles but wires the wrong view.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public BottomSheetMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alarmCheck, ImageView alarmIcon, ImageView contactCheck, ImageView contactIcon,
      ImageView creditsIcon, TextView creditsTv, ConstraintLayout creditsWrap, ConstraintLayout divider,
      ProgressBar downloadProgressSatAsAlarm, ProgressBar downloadProgressSatAsContact,
      ProgressBar downloadProgressSatAsNotif, ProgressBar downloadProgressSatAsRt, ImageView favoritesIcon,
      ImageView favoritesIconFull, TextView favoritesRemoveTv, TextView favoritesTv,
      ConstraintLayout favoritesWrap, ConstraintLayout headerWrap, ImageView notificationCheck,
      ImageView notificationIcon, ConstraintLayout optionsWrap, ImageView ringtoneCheck,
      ImageView ringtoneIcon, TextView setAsAlarmTv, ConstraintLayout setAsAlarmWrap,
      TextView setAsContactTv, ConstraintLayout setAsContactWrap, TextView setAsNotificationSoundTv,
      TextView setAsRingtoneTv, ConstraintLayout setAsRingtoneWrap, ConstraintLayout setAsSmsNotifWrap,
      ImageView songImage, CardView songImageCv, TextView songSubtitle, TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmCheck = alarmCheck;
    this.alarmIcon = alarmIcon;
    this.contactCheck = contactCheck;
    this.contactIcon = contactIcon;
    this.creditsIcon = creditsIcon;
    this.creditsTv = creditsTv;
    this.creditsWrap = creditsWrap;
    this.divider = divider;
    this.downloadProgressSatAsAlarm = downloadProgressSatAsAlarm;
    this.downloadProgressSatAsContact = downloadProgressSatAsContact;
    this.downloadProgressSatAsNotif = downloadProgressSatAsNotif;
    this.downloadProgressSatAsRt = downloadProgressSatAsRt;
    this.favoritesIcon = favoritesIcon;
    this.favoritesIconFull = favoritesIconFull;
    this.favoritesRemoveTv = favoritesRemoveTv;
    this.favoritesTv = favoritesTv;
    this.favoritesWrap = favoritesWrap;
    this.headerWrap = headerWrap;
    this.notificationCheck = notificationCheck;
    this.notificationIcon = notificationIcon;
    this.optionsWrap = optionsWrap;
    this.ringtoneCheck = ringtoneCheck;
    this.ringtoneIcon = ringtoneIcon;
    this.setAsAlarmTv = setAsAlarmTv;
    this.setAsAlarmWrap = setAsAlarmWrap;
    this.setAsContactTv = setAsContactTv;
    this.setAsContactWrap = setAsContactWrap;
    this.setAsNotificationSoundTv = setAsNotificationSoundTv;
    this.setAsRingtoneTv = setAsRingtoneTv;
    this.setAsRingtoneWrap = setAsRingtoneWrap;
    this.setAsSmsNotifWrap = setAsSmsNotifWrap;
    this.songImage = songImage;
    this.songImageCv = songImageCv;
    this.songSubtitle = songSubtitle;
    this.songTitle = songTitle;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the views at once.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    // Returns the stored value as is, including null, not the unboxed value used during binding.
    return mIsFavorite;
  }

  public abstract void setSong(@Nullable SongItem song);

  @Nullable
  public SongItem getSong() {
    return mSong;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the new tree is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component, which is passed to inflateInternal together with the
   * layout id.
   */
  @NonNull
  @Deprecated
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMoreOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_more_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMoreOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_more_options, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from bottom_sheet_more_options, the layout id that bind is
    // given.
    return (BottomSheetMoreOptionsBinding)bind(component, view, R.layout.bottom_sheet_more_options);
  }
}
