/*
 * Abstract data-binding holder for a song row, R.layout.song_list_item, with five views and two
 * layout variables. The constructor only stores the views handed over by the subclass. The
 * subclass implements the two setters, which write mSong and mSongListItem, while the getters here
 * just return those fields. The static inflate and bind methods pass the default binding component
 * to the deprecated overloads that take a component explicitly.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces;
import com.landetor.core.ui.model.classicalmusic.data.SongItem;

/**
 * Holds the views of R.layout.song_list_item (one song row) and its two layout variables, song
 * and songListItem (the list's view model). Written in the generated style of
 * CategoryListItemCmBinding.
 */
public abstract class SongListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ringtoneItemWrapper;

  @NonNull
  public final ImageView songImage;

  /**
   * The image card has no binding expression. SongListItemBindingImpl finds it by id and maps it
   * to slot 4.
   */
  @NonNull
  public final CardView songImageCv;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView songSubtitle;

  /**
   * Written by setSong in the subclass and read by its executeBindings to fill the name, author
   * and image.
   */
  protected SongItem mSong;

  /**
   * The subclass's setter only stores this, and its executeBindings never reads it.
   */
  protected ClassicalMusicInterfaces.SongListItem mSongListItem;

  /**
   * Views are assigned to the fields of the same name, so callers must pass them in this order.
   */
  public SongListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ringtoneItemWrapper, ImageView songImage, CardView songImageCv,
      TextView songName, TextView songSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringtoneItemWrapper = ringtoneItemWrapper;
    this.songImage = songImage;
    this.songImageCv = songImageCv;
    this.songName = songName;
    this.songSubtitle = songSubtitle;
  }

  public abstract void setSong(@Nullable SongItem song);

  @Nullable
  public SongItem getSong() {
    return mSong;
  }

  public abstract void setSongListItem(@Nullable ClassicalMusicInterfaces.SongListItem songListItem);

  @Nullable
  public ClassicalMusicInterfaces.SongListItem getSongListItem() {
    return mSongListItem;
  }

  @NonNull
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SongListItemBinding>inflateInternal(inflater, R.layout.song_list_item, root, attachToRoot, component);
  }

  public static SongListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SongListItemBinding)bind(component, view, R.layout.song_list_item);
  }
}
