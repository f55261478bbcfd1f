/*
 * Binds one row of up to three wallpaper previews to a TripleWallpaperKey item and forwards taps
 * to an ImagePagerViewModel. Setters mark bit 0x1 for the item and 0x2 for the callback, and
 * invalidateAll sets 0x4. executeBindings redraws the three cards and images when 0x1 or 0x4 is
 * set, and wires the three click listeners only on 0x4. A tap reaches _internalCallbackOnClick
 * with the listener's source id; it reads mItem and mCallback at that moment and passes the
 * matching wallpaper to select.
 */
package app.databinding;

import com.landetor.classes.R;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.TripleWallpaperKey;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;
import com.landetor.wallpapers.generated.callback.OnClickListener;
import app.wallpaper.viewmodels.ImagePagerViewModel;

import com.landetor.core.database.wallpapers.entity.Wallpaper;

public final class WallpaperItemBindingImpl extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Zero observable fields, matching the 0 passed to the superclass constructor and the constant
     * false from onFieldChange.
     */
    public static final int sLocalFieldCount;

    static {
        sLocalFieldCount = 0;
    }
    public TripleWallpaperKey mItem;
    public ImagePagerViewModel mCallback;
    public final ConstraintLayout rootLayout;
    public final ImageView firstPreviewImage;
    public final ImageView secondPreviewImage;
    public final ImageView thirdPreviewImage;
    public final CardView firstPreviewCard;
    public final CardView secondPreviewCard;
    public final CardView thirdPreviewCard;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;

    public WallpaperItemBindingImpl(View root) {
        super(null, root, 0);
        // Seven slots: 0 is the root, then each card is followed by its image (1/2, 3/4, 5/6).
        final Object[] bindings = mapBindings(null, root, 7, null, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.firstPreviewImage = (ImageView) bindings[2];
        this.secondPreviewImage = (ImageView) bindings[4];
        this.thirdPreviewImage = (ImageView) bindings[6];
        this.rootLayout.setTag(null);
        this.firstPreviewCard = (CardView) bindings[1];
        this.firstPreviewCard.setTag(null);
        this.secondPreviewCard = (CardView) bindings[3];
        this.secondPreviewCard.setTag(null);
        this.thirdPreviewCard = (CardView) bindings[5];
        this.thirdPreviewCard.setTag(null);
        this.firstPreviewImage.setTag(null);
        this.secondPreviewImage.setTag(null);
        this.thirdPreviewImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 item test and the 0x4 listener test, so the first
                // pass does everything.
                mDirtyFlags = 0x4L;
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
        // Id 8192017 goes to the item and 8192011 to the callback; other ids return false, and a
        // wrong type throws ClassCastException.
        if (8192017 == variableId) {
            setItem((TripleWallpaperKey) variable);
        }
        else if (8192011 == variableId) {
            setCallback((ImagePagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setItem(TripleWallpaperKey item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192017);
        super.requestRebind();
    }
    /**
     * Changing the callback alone (bit 0x2) redraws nothing, because taps read mCallback when they
     * happen.
     */
    public final void setCallback(ImagePagerViewModel Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192011);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemFirstWallpaperPreview_image_url = null;
        String itemSecondWallpaperPreview_image_url = null;
        String itemThirdWallpaperPreview_image_url = null;
        int firstPreviewCardVisibility = 0;
        int secondPreviewCardVisibility = 0;
        int thirdPreviewCardVisibility = 0;
        TripleWallpaperKey item = mItem;

        // Also runs on a full refresh with no item: all three wallpapers stay null, so every card
        // becomes INVISIBLE and each image gets a null URL with the placeholder drawable.
        if ((dirtyFlags & 0x5L) != 0) {
                Wallpaper itemFirstWallpaper = null;
                Wallpaper itemSecondWallpaper = null;
                Wallpaper itemThirdWallpaper = null;
                if (item != null) {
                    itemSecondWallpaper = item.secondWallpaper;
                    itemFirstWallpaper = item.firstWallpaper;
                    itemThirdWallpaper = item.thirdWallpaper;
                }

                // read item.secondWallpaper != null
                boolean itemSecondWallpaperNotNull = (itemSecondWallpaper) != (null);
                // read item.firstWallpaper != null
                boolean itemFirstWallpaperNotNull = (itemFirstWallpaper) != (null);
                // read item.thirdWallpaper != null
                boolean itemThirdWallpaperNotNull = (itemThirdWallpaper) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSecondWallpaperNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFirstWallpaperNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemThirdWallpaperNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (itemSecondWallpaper != null) {
                    itemSecondWallpaperPreview_image_url = itemSecondWallpaper.getPreview_image_url();
                }
                if (itemFirstWallpaper != null) {
                    itemFirstWallpaperPreview_image_url = itemFirstWallpaper.getPreview_image_url();
                }
                if (itemThirdWallpaper != null) {
                    itemThirdWallpaperPreview_image_url = itemThirdWallpaper.getPreview_image_url();
                }
                // a missing wallpaper keeps its card's space but hides it
                secondPreviewCardVisibility = (itemSecondWallpaperNotNull) ? View.VISIBLE : View.INVISIBLE;
                firstPreviewCardVisibility = (itemFirstWallpaperNotNull) ? View.VISIBLE : View.INVISIBLE;
                thirdPreviewCardVisibility = (itemThirdWallpaperNotNull) ? View.VISIBLE : View.INVISIBLE;
        }

        // Example: an item with only firstWallpaper set gives VISIBLE, INVISIBLE, INVISIBLE for
        // cards one to three, and only the first image receives a non-null URL.
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstPreviewCard.setVisibility(firstPreviewCardVisibility);
            this.secondPreviewCard.setVisibility(secondPreviewCardVisibility);
            this.thirdPreviewCard.setVisibility(thirdPreviewCardVisibility);
            ImageViewBindingsKt.loadImage(this.firstPreviewImage, itemFirstWallpaperPreview_image_url, R.drawable.category_wallpapers_placeholder, null, null);
            ImageViewBindingsKt.loadImage(this.secondPreviewImage, itemSecondWallpaperPreview_image_url, R.drawable.category_wallpapers_placeholder, null, null);
            ImageViewBindingsKt.loadImage(this.thirdPreviewImage, itemThirdWallpaperPreview_image_url, R.drawable.category_wallpapers_placeholder, null, null);
        }
        // Listeners are attached once per full refresh and need no update when the item or
        // callback changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstPreviewImage.setOnClickListener(mCallback5);
            this.secondPreviewImage.setOnClickListener(mCallback6);
            this.thirdPreviewImage.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the listeners built in the constructor; any other id matches no case
        // and does nothing.
        switch(sourceId) {
            case 2: {
                TripleWallpaperKey item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                ImagePagerViewModel callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Both the callback and the item must be set; the wallpaper in the chosen slot is
                // not checked and may reach select as null.
                if ((callbackJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    callback.select(item.secondWallpaper);
                }
                break;
            }
            case 3: {
                TripleWallpaperKey item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                ImagePagerViewModel callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((callbackJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    callback.select(item.thirdWallpaper);
                }
                break;
            }
            case 1: {
                TripleWallpaperKey item = mItem;
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                ImagePagerViewModel callback = mCallback;

                callbackJavaLangObjectNull = (callback) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if ((callbackJavaLangObjectNull) && (itemJavaLangObjectNull)) {
                    callback.select(item.firstWallpaper);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
