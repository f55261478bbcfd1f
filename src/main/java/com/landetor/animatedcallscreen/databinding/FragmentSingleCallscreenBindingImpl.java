/*
 * Keeps the single call-screen views in step with seven bound variables, using a bit mask of
 * pending changes. Each setter stores its value, sets its own bit under the instance lock,
 * announces the change and requests a rebind. executeBindings later takes and clears the mask,
 * then updates only the views whose bits are set. The included commands binding is treated as a
 * child: invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * It receives isFav, fragment and viewModel from here, and its root visibility follows
 * showCommands, while three image views load the current, previous and next URLs.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel;

public class FragmentSingleCallscreenBindingImpl extends FragmentSingleCallscreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots cover every view this binding tracks. Slot 0, the root, includes
    // call_screen_image_pager_commands, and that binding is placed in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"call_screen_image_pager_commands"}, new int[] {4}, new int[] {com.landetor.animatedcallscreen.R.layout.call_screen_image_pager_commands});
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.background_wrap, 5);
    sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.background_mask, 6);
    sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.background_mask_top, 7);
    sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.view, 8);
    sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.callscreenviewpager, 9);
    sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.snack_bar_parent, 10);
  }

  public FragmentSingleCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an 11-entry array, using the id table for slots 5
    // to 10; slots 0 to 3 are not in that table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSingleCallscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, which is the included binding at field id 0.
    // Each cast assumes its slot holds the view type this layout declares.
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (ViewPager2) bindings[9]
        , (ImageView) bindings[2]
        , (com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBinding) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (CoordinatorLayout) bindings[10]
        , (View) bindings[8]
        );
    // Resets the tags of the views that have no id-table entry, and registers the included binding
    // as contained by this one.
    this.currentSliderBckgImage.setTag(null);
    setContainedBinding(this.imagePagerCommandsCallScreen);
    this.nextSliderBckgImage.setTag(null);
    this.previousSliderBckgImage.setTag(null);
    this.singleWallpaperWrapper.setTag(null);
    setRootTag(root);
    // This call comes last, once every field and the child binding are in place, so the first
    // rebind finds all views set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x100 alone satisfies every mask in executeBindings
        // and so forces a full refresh. It also replaces the all-ones starting value of
        // mDirtyFlags.
        mDirtyFlags = 0x100L;
    }
    // Invalidates the child too, so its executeBindingsOn pass also refreshes everything.
    imagePagerCommandsCallScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The binding's own flags are read under the lock, while the child's pending state is
        // checked outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (imagePagerCommandsCallScreen.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An id that matches no branch leaves the value unused and returns false. A value of the wrong
    // type makes the branch's cast throw ClassCastException.
    boolean variableSet = true;
    if (8126471 == variableId) {
      setIsFav((java.lang.Boolean) variable);
    }
    else if (1 == variableId) {
      setFragment((com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen) variable);
    }
    else if (8126469 == variableId) {
      setCurrentImageUrl((java.lang.String) variable);
    }
    else if (8126475 == variableId) {
      setPreviousImageUrl((java.lang.String) variable);
    }
    else if (8126474 == variableId) {
      setNextImageUrl((java.lang.String) variable);
    }
    else if (8126478 == variableId) {
      setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel) variable);
    }
    else if (8126476 == variableId) {
      setShowCommands((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFav(@Nullable java.lang.Boolean IsFav) {
    this.mIsFav = IsFav;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost while executeBindings takes and
      // clears the mask; the same holds in every setter below.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8126471);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable SingleFragmentCallScreen Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setCurrentImageUrl(@Nullable java.lang.String CurrentImageUrl) {
    this.mCurrentImageUrl = CurrentImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8126469);
    super.requestRebind();
  }
  @Override
  public void setPreviousImageUrl(@Nullable java.lang.String PreviousImageUrl) {
    this.mPreviousImageUrl = PreviousImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8126475);
    super.requestRebind();
  }
  @Override
  public void setNextImageUrl(@Nullable java.lang.String NextImageUrl) {
    this.mNextImageUrl = NextImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8126474);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SingleFragmentCallScreenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(8126478);
    super.requestRebind();
  }
  @Override
  public void setShowCommands(@Nullable java.lang.Boolean ShowCommands) {
    this.mShowCommands = ShowCommands;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(8126476);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the included binding, is observed, so any other id reports no
        // change.
        return onChangeImagePagerCommandsCallScreen((com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImagePagerCommandsCallScreen(com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBinding ImagePagerCommandsCallScreen, int fieldId) {
    // Field id 0 marks 0x1 and returns true so a rebind follows; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask in one locked step means a setter that runs during this pass
      // sets a fresh bit and triggers another pass, rather than having its change erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals so that every branch uses one consistent value even if a
    // setter runs meanwhile.
    java.lang.Boolean isFav = mIsFav;
    com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen fragment = mFragment;
    java.lang.String currentImageUrl = mCurrentImageUrl;
    java.lang.String previousImageUrl = mPreviousImageUrl;
    java.lang.String nextImageUrl = mNextImageUrl;
    com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel viewModel = mViewModel;
    java.lang.Boolean showCommands = mShowCommands;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowCommands = false;
    int showCommandsViewGONEViewVISIBLE = 0;

    // Each mask pairs a variable's bit with 0x100. For example, 0x180 runs after setShowCommands
    // (0x80) or after invalidateAll (0x100), but not after only setIsFav (0x2).
    if ((dirtyFlags & 0x180L) != 0) {
      // A null showCommands unboxes to false, so the commands end up GONE.
      androidxDatabindingViewDataBindingSafeUnboxShowCommands = ViewDataBinding.safeUnbox(showCommands);
    if((dirtyFlags & 0x180L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxShowCommands) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
    }
      // the commands are visible only while showCommands is true
      showCommandsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowCommands) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x108L) != 0) {
        // This runs when currentImageUrl changed (0x8) or on a full refresh, and passes the URL
        // even when it is null, together with the placeholder drawable.
        ImageViewBindingsKt.loadImage(this.currentSliderBckgImage, currentImageUrl, R.drawable.wallpaper_placeholder, 10, 5);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        this.imagePagerCommandsCallScreen.getRoot().setVisibility(showCommandsViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        // The child's setters only mark its own flags; the values take effect when
        // executeBindingsOn runs at the end.
        this.imagePagerCommandsCallScreen.setIsFavorite(isFav);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        this.imagePagerCommandsCallScreen.setFragment(fragment);
    }
    if ((dirtyFlags & 0x140L) != 0) {
        this.imagePagerCommandsCallScreen.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        ImageViewBindingsKt.loadImage(this.nextSliderBckgImage, nextImageUrl, R.drawable.wallpaper_placeholder, 10, 5);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        ImageViewBindingsKt.loadImage(this.previousSliderBckgImage, previousImageUrl, R.drawable.wallpaper_placeholder, 10, 5);
    }
    // This runs last so the child applies, in this same pass, the variables just handed to it.
    executeBindingsOn(imagePagerCommandsCallScreen);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    // Forwarded so the included binding observes with the same lifecycle owner as this one.
    imagePagerCommandsCallScreen.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flags: 0x1 imagePagerCommandsCallScreen, 0x2 isFav, 0x4 fragment, 0x8 currentImageUrl,
  // 0x10 previousImageUrl, 0x20 nextImageUrl, 0x40 viewModel, 0x80 showCommands, 0x100 all,
  // 0x200 showCommands false, 0x400 showCommands true
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
