/*
 * Abstract data-binding holder for the song bio card layout, R.layout.song_bio_view, exposing
 * fourteen views as public final fields and no layout variables. A concrete subclass maps the
 * inflated hierarchy into an array and passes each view, cast to its type, to the constructor,
 * which only stores them. The static inflate creates the hierarchy through
 * ViewDataBinding.inflateInternal with the default binding component. The static bind wraps a view
 * that already exists. Both hand back the binding that data binding creates for this layout.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;

/**
 * Holds the views of R.layout.song_bio_view (the song bio card: content, loading and error
 * wrappers and the Wikipedia link). The layout has no variables. Written in the generated style
 * of the module's other bindings.
 */
public abstract class SongBioViewBinding extends ViewDataBinding {
  /**
   * The layout root. SongBioViewBindingImpl fills it from slot 0 of the mapped views, the only
   * slot that is not looked up by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout songBioRoot;

  @NonNull
  public final androidx.cardview.widget.CardView bioCardWrap;

  @NonNull
  public final android.widget.TextView bioContentTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bioContentWrapper;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bioErrorWrapper;

  @NonNull
  public final android.widget.TextView bioLabelTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bioLoadingWrapper;

  @NonNull
  public final android.widget.ProgressBar downloadBioDataProgress;

  @NonNull
  public final android.widget.TextView errorLoadingBioFeedTv;

  @NonNull
  public final android.widget.Button retryLoadingFeedBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout songBioContent;

  @NonNull
  public final android.widget.ImageView wikipediaIcon;

  @NonNull
  public final android.widget.TextView wikipediaLink;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wikipediaWrap;

  /**
   * Each view parameter is stored in the field of the same name, so callers must pass the views in
   * exactly this order. _localFieldCount is the number of observed fields, and the subclass gives
   * 0.
   */
  public SongBioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout songBioRoot, androidx.cardview.widget.CardView bioCardWrap, android.widget.TextView bioContentTv, androidx.constraintlayout.widget.ConstraintLayout bioContentWrapper, androidx.constraintlayout.widget.ConstraintLayout bioErrorWrapper, android.widget.TextView bioLabelTv, androidx.constraintlayout.widget.ConstraintLayout bioLoadingWrapper, android.widget.ProgressBar downloadBioDataProgress, android.widget.TextView errorLoadingBioFeedTv, android.widget.Button retryLoadingFeedBtn, androidx.constraintlayout.widget.ConstraintLayout songBioContent, android.widget.ImageView wikipediaIcon, android.widget.TextView wikipediaLink, androidx.constraintlayout.widget.ConstraintLayout wikipediaWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songBioRoot = songBioRoot;
    this.bioCardWrap = bioCardWrap;
    this.bioContentTv = bioContentTv;
    this.bioContentWrapper = bioContentWrapper;
    this.bioErrorWrapper = bioErrorWrapper;
    this.bioLabelTv = bioLabelTv;
    this.bioLoadingWrapper = bioLoadingWrapper;
    this.downloadBioDataProgress = downloadBioDataProgress;
    this.errorLoadingBioFeedTv = errorLoadingBioFeedTv;
    this.retryLoadingFeedBtn = retryLoadingFeedBtn;
    this.songBioContent = songBioContent;
    this.wikipediaIcon = wikipediaIcon;
    this.wikipediaLink = wikipediaLink;
    this.wikipediaWrap = wikipediaWrap;
  }

  @NonNull
  public static SongBioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root to it.
    return ViewDataBinding.<SongBioViewBinding>inflateInternal(inflater, R.layout.song_bio_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SongBioViewBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from song_bio_view, so the lookup yields
    // this layout's binding.
    return (SongBioViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.song_bio_view);
  }
}
