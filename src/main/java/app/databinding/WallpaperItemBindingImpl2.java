/*
 * Binds one wallpaper item. setWallpaper sets bit 0x1 and schedules a rebind, and executeBindings
 * reads the wallpaper's preview image URL through two null-checked steps and passes it to
 * loadImage for imageView. invalidateAll sets bit 0x2, which reloads the image as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.landetor.core.database.wallpapers.entity.Wallpaper;
import com.landetor.core.database.wallpapers.relations.WallpaperFullData;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

public final class WallpaperItemBindingImpl2 extends WallpaperItemBinding {

    /**
     * cardView sits in slot 2 by id and takes part in no expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.wallpapers.R.id.cardView, 2);
    }

    /**
     * Starts at 0 and the constructor does not invalidate, so nothing binds until setWallpaper or
     * invalidateAll flags a bit.
     */
    public long mDirtyFlags;

    public WallpaperItemBindingImpl2(DataBindingComponent bindingComponent, View root,
            CardView cardView, ImageView imageView) {
        super(bindingComponent, root, cardView, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; others return false.
        if (8192014 == variableId) {
            setWallpaper((WallpaperFullData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWallpaper(WallpaperFullData Wallpaper) {
        this.mWallpaper = Wallpaper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192014);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallpaperFullData Wallpaper = mWallpaper;
        String WallpaperWallpaperPreview_image_url = null;

        // Bit 0x1 (wallpaper) or 0x2 (full bind).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null wallpaper or null inner Wallpaper leaves the URL null, and loadImage
                // still runs with it.
                if (Wallpaper != null) {
                    // read wallpaper.wallpaper
                    Wallpaper WallpaperWallpaper = Wallpaper.getWallpaper();

                    if (WallpaperWallpaper != null) {
                        // read wallpaper.wallpaper.preview_image_url
                        WallpaperWallpaperPreview_image_url = WallpaperWallpaper.getPreview_image_url();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder and the last two arguments are null here, unlike the pager images.
            ImageViewBindingsKt.loadImage(this.imageView, WallpaperWallpaperPreview_image_url, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): wallpaper
        flag 1 (0x2L): null
    flag mapping end*/

    /** The mapper sets the root tag from outside (protected in ViewDataBinding). */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
