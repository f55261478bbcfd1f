/*
 * Holds the categories screen's views: the promo view, the included list binding and a divider,
 * plus a CategoriesContent wrapper that exposes the included list's RecyclerView directly. The
 * view model is kept only as a field: setViewModel stores it without a rebind, and executeBindings
 * just clears the dirty flag, since nothing is bound. sViewsWithIds is a static table from view id
 * to slot, filled once in the static block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.detail.CategoryUnlockViewModel;
import com.landetor.classes.ui.customview.PromoNotificationView;

/**
 * Binding of wllp_fragment_categories (the code also names it CategoriesViewBinding): the in-app
 * promo view and the included categories list. Binds no expressions.
 */
public class WllpFragmentCategoriesBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.landetor.wallpapers.R.id.include_list, 1);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.overlay_view, 2);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.include_inappnotif, 3);
    }

    /** The included list of the categories screen. */
    public static final class CategoriesContent {
        public final RecyclerView categoryListRecyclerView;

        CategoriesContent(RecyclerView categoryListRecyclerView) {
            this.categoryListRecyclerView = categoryListRecyclerView;
        }
    }

    public final PromoNotificationView promoNotificationView;
    public final RecyclerBinding recyclerList;
    public final CategoriesContent categoriesContent;
    public final View divider;
    public long mDirtyFlags;
    public CategoryUnlockViewModel mViewModel;

    public WllpFragmentCategoriesBinding(DataBindingComponent bindingComponent, View root, PromoNotificationView promoView,
                                         RecyclerBinding recyclerList, View divider) {
        super(bindingComponent, root, 0);
        this.promoNotificationView = promoView;
        this.recyclerList = recyclerList;
        // A null recyclerList still yields a CategoriesContent that holds a null RecyclerView, so
        // categoriesContent is never null but its field can be.
        this.categoriesContent = new CategoriesContent(recyclerList != null ? recyclerList.recyclerView : null);
        this.divider = divider;
    }

    public void setViewModel(CategoryUnlockViewModel viewModel) {
        // Only stores the value; no rebind is requested, which is enough because executeBindings
        // reads no variable.
        this.mViewModel = viewModel;
    }

    public CategoryUnlockViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setRootTag(View view) {
        // Declared public so code outside the binding can call it; the behaviour is the
        // superclass's.
        super.setRootTag(view);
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
        // Matched by runtime type, not by variableId; any other value is refused with false.
        if (variable instanceof CategoryUnlockViewModel) {
            setViewModel((CategoryUnlockViewModel) variable);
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
