/*
 * Turns the favorite flag and the song item into view state for the more-options bottom sheet,
 * deferring all view work to executeBindings. Each setter stores its value, sets one bit in
 * mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits under a
 * lock and updates only the view groups whose inputs changed; bit 0x4 forces every group to
 * refresh. The constructor locates the views, clears their tags, registers the binding on the root
 * and calls invalidateAll. mDirtyFlags is the state shared between the setters and the binding
 * pass, and each access after construction goes through synchronized(this).
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.core.ui.model.classicalmusic.data.SongItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BottomSheetMoreOptionsBindingImpl extends BottomSheetMoreOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that carry no binding expression to their slots in the bindings array, 13 to
   * 35; slots 0 to 12 hold the root and the views that are bound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerWrap, 13);
    sViewsWithIds.put(R.id.songImageCv, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.optionsWrap, 16);
    sViewsWithIds.put(R.id.favoritesWrap, 17);
    sViewsWithIds.put(R.id.setAsRingtoneWrap, 18);
    sViewsWithIds.put(R.id.downloadProgressSatAsRt, 19);
    sViewsWithIds.put(R.id.ringtoneIcon, 20);
    sViewsWithIds.put(R.id.ringtoneCheck, 21);
    sViewsWithIds.put(R.id.setAsContactWrap, 22);
    sViewsWithIds.put(R.id.downloadProgressSatAsContact, 23);
    sViewsWithIds.put(R.id.contactIcon, 24);
    sViewsWithIds.put(R.id.contactCheck, 25);
    sViewsWithIds.put(R.id.setAsSmsNotifWrap, 26);
    sViewsWithIds.put(R.id.downloadProgressSatAsNotif, 27);
    sViewsWithIds.put(R.id.notificationIcon, 28);
    sViewsWithIds.put(R.id.notificationCheck, 29);
    sViewsWithIds.put(R.id.setAsAlarmWrap, 30);
    sViewsWithIds.put(R.id.downloadProgressSatAsAlarm, 31);
    sViewsWithIds.put(R.id.alarmIcon, 32);
    sViewsWithIds.put(R.id.alarmCheck, 33);
    sViewsWithIds.put(R.id.creditsWrap, 34);
    sViewsWithIds.put(R.id.creditsIcon, 35);
  }
  /**
   * Root ConstraintLayout taken from slot 0; the base class has no public field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomSheetMoreOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 36 slots, one more than the highest slot index, 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private BottomSheetMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the base constructor expects at that parameter position; for
    // example, slot 33, which sViewsWithIds gives to R.id.alarmCheck, fills alarmCheck.
    // localFieldCount is 0 because no observable fields are bound.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.ProgressBar) bindings[31]
        , (android.widget.ProgressBar) bindings[23]
        , (android.widget.ProgressBar) bindings[27]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag on each bound view now that mapBindings has located it.
    this.creditsTv.setTag(null);
    this.favoritesIcon.setTag(null);
    this.favoritesIconFull.setTag(null);
    this.favoritesRemoveTv.setTag(null);
    this.favoritesTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setAsAlarmTv.setTag(null);
    this.setAsContactTv.setTag(null);
    this.setAsNotificationSoundTv.setTag(null);
    this.setAsRingtoneTv.setTag(null);
    this.songImage.setTag(null);
    this.songSubtitle.setTag(null);
    this.songTitle.setTag(null);
    // Stores this binding on the root so that bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so that the first pass sets both the fixed texts and the data-driven
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone selects every block in executeBindings: it is
        // part of both the 0x5 and 0x6 masks and is the only bit of the text block.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or invalidateAll has marked work that executeBindings has not yet
        // cleared.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the BR id. A value of the wrong type throws ClassCastException. An unknown id
    // returns false and changes nothing.
    if (com.landetor.classical_music.BR.isFavorite == variableId) {
      setIsFavorite((Boolean) variable);
    }
    else if (com.landetor.classical_music.BR.song == variableId) {
      setSong((SongItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFavorite(@Nullable Boolean IsFavorite) {
    // The field is written before the locked flag update, so a binding pass that sees bit 0x1 also
    // sees the new value.
    this.mIsFavorite = IsFavorite;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding about the variable, then schedules executeBindings
    // instead of updating views here.
    notifyPropertyChanged(com.landetor.classical_music.BR.isFavorite);
    super.requestRebind();
  }
  @Override
  public void setSong(@Nullable SongItem Song) {
    this.mSong = Song;
    synchronized(this) {
        // Bit 0x2 matches only the song mask 0x6, so the favorite views are left alone.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.landetor.classical_music.BR.song);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable fields exist, so every change report is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the pending bits and resets them in one locked step, so a setter called during this
    // pass sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFavorite = mIsFavorite;
    java.lang.String songCompositor = null;
    java.lang.String songImageUrl = null;
    boolean isFavoriteRoJavaLangBooleanFalse = false;
    int JavaLangBooleanTrueFavoritesIconVISIBLEJavaLangBooleanFalseFavoritesIconFullVISIBLE = 0;
    int isFoundedDownloadedSongINVISIBLEViewVISIBLE = 0;
    com.landetor.core.ui.model.classicalmusic.data.SongItem song = mSong;
    java.lang.String songName = null;

    // Example: setIsFavorite(true) leaves flags at 0x1, and 0x1 & 0x5 is nonzero.
    // favoritesIconFull and favoritesRemoveTv become VISIBLE, while favoritesIcon and favoritesTv
    // become INVISIBLE. Because 0x1 & 0x6 is zero, the song views are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // read isFavorite.booleanValue() ? true : false
      isFavoriteRoJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isFavorite);
      if((dirtyFlags & 0x5L) != 0) {
        if(isFavoriteRoJavaLangBooleanFalse) {
            dirtyFlags |= 0x50L;
        }
        else {
            dirtyFlags |= 0x28L;
        }
      }
        // read isFavorite.booleanValue() ? View.VISIBLE : View.INVISIBLE
        JavaLangBooleanTrueFavoritesIconVISIBLEJavaLangBooleanFalseFavoritesIconFullVISIBLE = ((isFavoriteRoJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read isFavorite.booleanValue() ? View.INVISIBLE : View.VISIBLE
        isFoundedDownloadedSongINVISIBLEViewVISIBLE = ((isFavoriteRoJavaLangBooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // When song is null, the three locals stay null and are still pushed to the views below.
        if (song != null) {
            // read song.getCompositor()
            songCompositor = song.getCompositor();
            // read song.getImage_url()
            songImageUrl = song.getImage_url();
            // read song.getName()
            songName = song.getName();
        }
    }
    // Only a full invalidation sets these texts, since no bound variable feeds them.
    if ((dirtyFlags & 0x4L) != 0) {

        this.creditsTv.setText(R.string.credits);
        this.favoritesRemoveTv.setText(R.string.remove_from_favorites);
        this.favoritesTv.setText(R.string.add_to_favorites);
        this.setAsAlarmTv.setText(R.string.set_as_alarm_upper);
        this.setAsContactTv.setText(R.string.set_as_contact_upper);
        this.setAsNotificationSoundTv.setText(R.string.set_as_notification_sound_upper);
        this.setAsRingtoneTv.setText(R.string.set_as_phone_ringtone_upper);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // INVISIBLE keeps each hidden view's space in the layout while its counterpart is shown.
        this.favoritesIcon.setVisibility(isFoundedDownloadedSongINVISIBLEViewVISIBLE);
        this.favoritesIconFull.setVisibility(JavaLangBooleanTrueFavoritesIconVISIBLEJavaLangBooleanFalseFavoritesIconFullVISIBLE);
        this.favoritesRemoveTv.setVisibility(JavaLangBooleanTrueFavoritesIconVISIBLEJavaLangBooleanFalseFavoritesIconFullVISIBLE);
        this.favoritesTv.setVisibility(isFoundedDownloadedSongINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs for a new song or a full invalidation, passing the possibly null url along with
        // R.drawable.default_cover_square_new and two null arguments.
        ImageViewBindingsKt.loadImage(this.songImage, songImageUrl, R.drawable.default_cover_square_new, null, null);
        TextViewBindingAdapter.setText(this.songSubtitle, songCompositor);
        TextViewBindingAdapter.setText(this.songTitle, songName);
    }
  }
  // 0x1L: isFavorite, 0x2L: song, 0x4L: rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
