/*
 * Maps a nine-slot layout into four card and image pairs, then binds a QuadWallpaperKey and a
 * SearchViewModel to them. Either setter invalidates everything, and executeBindings rebuilds all
 * four slots from that slot's wallpaper: visibility, preview image and click listener. The only
 * dirty value ever set is 0x1, so there are no partial rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.QuadWallpaperKey;
import app.wallpaper.detail.SearchViewModel;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;
import com.landetor.core.database.wallpapers.entity.Wallpaper;

/**
 * Binding of wllp_quartet_list_item: four wallpaper previews of the search results; a tap on a
 * filled card opens that wallpaper through the view model, an empty card is hidden.
 */
public class WallpaperQuartetBinding extends ViewDataBinding {
    public final CardView[] cards = new CardView[4];
    public final ImageView[] images = new ImageView[4];
    public long mDirtyFlags;
    public QuadWallpaperKey mWallpaperQuartet;
    public SearchViewModel mViewModel;

    public WallpaperQuartetBinding(View root) {
        super(null, root, 0);
        // Slot 0 is the root, card i sits at slot 1 + 2i and its image at 2 + 2i: i = 0 gives
        // slots 1 and 2, and i = 3 gives 7 and 8. A layout whose tags differ fails these casts.
        Object[] bindings = mapBindings(null, root, 9, null, null);
        for (int i = 0; i < 4; i++) {
            cards[i] = (CardView) bindings[1 + 2 * i];
            images[i] = (ImageView) bindings[2 + 2 * i];
            cards[i].setTag(null);
            images[i].setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Binds once at construction; with no quartet set yet, all four cards start invisible.
        invalidateAll();
    }

    public static WallpaperQuartetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.landetor.wallpapers.R.layout.wllp_quartet_list_item, parent, attachToParent);
    }

    public void setWallpaperQuartet(QuadWallpaperKey wallpaperQuartet) {
        this.mWallpaperQuartet = wallpaperQuartet;
        invalidateAll();
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof QuadWallpaperKey) {
            setWallpaperQuartet((QuadWallpaperKey) variable);
        } else if (variable instanceof SearchViewModel) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        QuadWallpaperKey quartet = mWallpaperQuartet;
        // A null quartet yields four null slots. Example: a quartet whose fourthWallpaper is null
        // shows three cards and makes the fourth INVISIBLE, which keeps its space so the grid
        // stays aligned.
        Wallpaper[] wallpapers = quartet == null ? new Wallpaper[4] : new Wallpaper[] {
            quartet.firstWallpaper, quartet.secondWallpaper, quartet.thirdWallpaper, quartet.fourthWallpaper };
        for (int i = 0; i < 4; i++) {
            final Wallpaper wallpaper = wallpapers[i];
            cards[i].setVisibility(wallpaper == null ? View.INVISIBLE : View.VISIBLE);
            ImageViewBindingsKt.loadImage(images[i], wallpaper == null ? null : wallpaper.getPreview_image_url(), null, null, null);
            // An empty slot loses any listener left by a recycled row. The view model is read at
            // click time, so one set after binding is still used, and a click with no view model
            // does nothing.
            cards[i].setOnClickListener(wallpaper == null ? null : v -> {
                SearchViewModel viewModel = mViewModel;
                if (viewModel != null) viewModel.onWallpaperSelected(wallpaper);
            });
        }
    }
}
