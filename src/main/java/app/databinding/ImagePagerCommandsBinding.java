/*
 * Declares the views of the wallpaper command bar (two progress bars, share, fab, previous and
 * next) and three variables. SingleWallpaperBindingImpl calls setViewModel, setFragment and
 * setIsLoading on it from its own executeBindings, then runs this binding's pending work in the
 * same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallpaper.detail.WallpaperDetailViewModel;

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ImagePagerCommandsBinding extends ViewDataBinding {
  public final ProgressBar loadingProgress;

  public final ProgressBar downloadProgress;

  public final Button shareButton;

  public final FloatingActionButton fab;

  public final Button previousButton;

  public final Button nextButton;

  public WallpaperDetailViewModel mViewModel;

  public SingleWallpaperFragment mFragment;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean mIsLoading;

  /** The variables under the names the implementation (SingleWallpaperBinding) sets and reads. */
  public WallpaperDetailViewModel viewModel;

  /**
   * Independent of mFragment; writing one leaves the other unchanged.
   */
  public SingleWallpaperFragment fragment;

  public Boolean isLoading;

  public ImagePagerCommandsBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar loadingProgress, ProgressBar downloadProgress, Button shareButton,
      FloatingActionButton fab, Button previousButton, Button nextButton) {
    // No observable slots; changes arrive only through the setters.
    super(_bindingComponent, _root, 0);
    this.loadingProgress = loadingProgress;
    this.downloadProgress = downloadProgress;
    this.shareButton = shareButton;
    this.fab = fab;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(WallpaperDetailViewModel viewModel);

  public abstract void setFragment(SingleWallpaperFragment fragment);

  public abstract void setIsLoading(Boolean isLoading);
}
