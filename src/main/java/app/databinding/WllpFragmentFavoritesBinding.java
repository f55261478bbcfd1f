/*
 * Builds its fields by lookup rather than by slot mapping. The title and the list are found by
 * view id, and the empty state by the tag that data binding puts on an included layout's root,
 * which DataBindingUtil.bind then binds. The view model is stored only; no variable is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.detail.WallpaperClickViewModel;

/**
 * Binding of wllp_fragment_favorites (the code also names it FavoriteListBinding): the title, the
 * favourites list ([listBinding]) and the included empty state ([actionBinding], its button
 * browses the wallpapers). Binds no expressions.
 */
public class WllpFragmentFavoritesBinding extends ViewDataBinding {
    /** The favourites list. */
    public static final class ListBinding {
        public final RecyclerView recyclerView;

        ListBinding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    public final TextView title;
    public final ListBinding listBinding;
    public final ViewStateBinding actionBinding;
    public long mDirtyFlags;
    public WallpaperClickViewModel mViewModel;

    public WllpFragmentFavoritesBinding(View root) {
        super(null, root, 0);
        // findViewById returns null when the layout lacks the id; the title is guarded below, and
        // the list wrapper may then hold a null RecyclerView.
        this.title = root.findViewById(com.landetor.wallpapers.R.id.wllp_favorites_title);
        this.listBinding = new ListBinding(root.findViewById(com.landetor.wallpapers.R.id.recycler_view));
        View empty = root.findViewWithTag("layout/view_wallpaper_favorite_list_empty_0");
        // A missing tag leaves actionBinding null. The bound result is returned as
        // ViewStateBinding, so an included layout with another binding type fails here with a
        // ClassCastException.
        this.actionBinding = empty != null ? DataBindingUtil.bind(empty) : null;
        if (title != null) title.setTag(null);
        setRootTag(root);
        // Marks the binding dirty after the root tag is set, so the first executeBindings runs.
        invalidateAll();
    }

    public void setViewModel(WallpaperClickViewModel viewModel) {
        // Stores only; no rebind is requested.
        this.mViewModel = viewModel;
    }

    public WallpaperClickViewModel getViewModel() {
        return mViewModel;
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
        if (variable instanceof WallpaperClickViewModel) {
            setViewModel((WallpaperClickViewModel) variable);
            return true;
        }
        return false;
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
    }
}
