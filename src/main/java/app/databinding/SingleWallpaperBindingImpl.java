/*
 * Implements the wallpaper pager binding with an included command bar. Each setter ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, reloads the
 * three images through loadImage, and shows or hides the command bar. It then pushes isLoading,
 * fragment and viewModel down into the commands binding before running that binding's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the commands binding
 * too, so parent and child stay in step.
 */
package app.databinding;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.wallpaper.detail.WallpaperDetailViewModel;

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

public final class SingleWallpaperBindingImpl extends SingleWallpaperBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots: slot 4 holds the image_pager_commands layout included under the
        // root at index 0, and slots 5 to 10 hold the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"image_pager_commands"}, new int[] {4}, new int[] {com.landetor.wallpapers.R.layout.image_pager_commands});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.wallpapers.R.id.background_wrap, 5);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.background_mask, 6);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.background_mask_top, 7);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.overlay_view, 8);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.wallpapersViewPager, 9);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.snack_bar_parent, 10);
    }

    /**
     * Starts at 0 and the constructor does not invalidate, so a pass binds only what setters or an
     * explicit invalidateAll have flagged.
     */
    public long mDirtyFlags;

    public SingleWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView, ImagePagerCommandsBinding commands, ImageView nextImage,
            ImageView previousImage, ConstraintLayout container, CoordinatorLayout coordinator,
            View overlay, ViewPager2 pager) {
        super(bindingComponent, root, imageView, commands, nextImage, previousImage, container,
                coordinator, overlay, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is inside every mask that executeBindings tests, so this one bit forces a
                // full pass.
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the command bar, so its views are fully rebound as well.
        commands.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included command bar counts as pending here too.
        if (commands.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8192004 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (1 == variableId) {
            setFragment((SingleWallpaperFragment) variable);
        }
        else if (8192002 == variableId) {
            setCurrentImageUrl((String) variable);
        }
        else if (8192008 == variableId) {
            setPreviousImageUrl((String) variable);
        }
        else if (8192007 == variableId) {
            setNextImageUrl((String) variable);
        }
        else if (8192011 == variableId) {
            setViewModel((WallpaperDetailViewModel) variable);
        }
        else if (8192009 == variableId) {
            setShowCommands((Boolean) variable);
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsLoading(Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The value reaches the command bar only in the next executeBindings pass, when bit
            // 0x2 is seen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192004);
        super.requestRebind();
    }
    @Override
    public final void setFragment(SingleWallpaperFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setCurrentImageUrl(String CurrentImageUrl) {
        this.mCurrentImageUrl = CurrentImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8192002);
        super.requestRebind();
    }
    @Override
    public final void setPreviousImageUrl(String PreviousImageUrl) {
        this.mPreviousImageUrl = PreviousImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8192008);
        super.requestRebind();
    }
    @Override
    public final void setNextImageUrl(String NextImageUrl) {
        this.mNextImageUrl = NextImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8192007);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(WallpaperDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8192011);
        super.requestRebind();
    }
    @Override
    public final void setShowCommands(Boolean ShowCommands) {
        this.mShowCommands = ShowCommands;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8192009);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData used by the command bar's expressions observe the same
        // lifecycle.
        commands.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included commands binding.
                return onChangeCommands((ImagePagerCommandsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommands(ImagePagerCommandsBinding Commands, int fieldId) {
        // Field id 0 means that every property of the included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returns true so a pass is scheduled; no branch of executeBindings tests bit 0x1, so
            // that pass changes no view here and only runs executeBindingsOn(commands).
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = mIsLoading;
        SingleWallpaperFragment fragment = mFragment;
        String currentImageUrl = mCurrentImageUrl;
        String previousImageUrl = mPreviousImageUrl;
        String nextImageUrl = mNextImageUrl;
        WallpaperDetailViewModel viewModel = mViewModel;
        Boolean showCommands = mShowCommands;
        // Bits 0x80 (showCommands) and 0x100 (full bind).
        long showCommandsFlags = dirtyFlags & 0x180L;
        int commandsVisibility = 0;

        if (showCommandsFlags != 0) {
            // safeUnbox maps null to false, so the bar shows only for TRUE: TRUE gives visibility
            // 0 (View.VISIBLE), while FALSE or null gives GONE.
            boolean showCommandsValue = safeUnbox(showCommands);
            if (showCommandsFlags != 0) {
                dirtyFlags |= showCommandsValue ? 0x400L : 0x200L;
            }
            if (!showCommandsValue) {
                commandsVisibility = View.GONE;
            }
        }
        // Reloads the current image when its URL or a full bind is flagged; the next and previous
        // images follow the same pattern with bits 0x20 and 0x10.
        if ((dirtyFlags & 0x108L) != 0) {
            ImageViewBindingsKt.loadImage(this.imageView, currentImageUrl, R.drawable.wallpaper_placeholder, 10, 5);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The visibility goes on the included layout's root, so the whole bar shows or hides
            // together.
            this.commands.getRoot().setVisibility(commandsVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // These three calls run the command bar's own setters, which flag it dirty. They must
            // come before executeBindingsOn below so that its pass sees the new values.
            this.commands.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.commands.setFragment(fragment);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.commands.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ImageViewBindingsKt.loadImage(this.nextImage, nextImageUrl, R.drawable.wallpaper_placeholder, 10, 5);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ImageViewBindingsKt.loadImage(this.previousImage, previousImageUrl, R.drawable.wallpaper_placeholder, 10, 5);
        }
        // Runs the command bar's pending bindings within this pass.
        executeBindingsOn(commands);
    }
    /* flag mapping
        flag 0 (0x1L): commands
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): fragment
        flag 3 (0x8L): currentImageUrl
        flag 4 (0x10L): previousImageUrl
        flag 5 (0x20L): nextImageUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): showCommands
        flag 8 (0x100L): null
    flag mapping end*/

    /** The mapper sets the root tag from outside (protected in ViewDataBinding). */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** The mapper registers the included command bar from outside. */
    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }
}
