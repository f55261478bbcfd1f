/*
 * Maps a four-slot layout into a premium button, a name text and an image, and clears their
 * binding tags. It binds nothing: it accepts no variables and its executeBindings only clears the
 * dirty flag, so nothing here writes the views' content.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of wllp_category_list_item_search: a category row of the search results. Binds no expressions. */
public class WllpCategoryListItemSearchBinding extends ViewDataBinding {
    public final Button premiumButton;
    public final TextView nameText;
    public final ImageView imageView;
    public long mDirtyFlags;

    public WllpCategoryListItemSearchBinding(View root) {
        super(null, root, 0);
        // Slot 0 is the root, then slot 1 is the premium button, 2 the name text and 3 the image;
        // a layout with other tags fails these casts.
        Object[] bindings = mapBindings(null, root, 4, null, null);
        this.premiumButton = (Button) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        premiumButton.setTag(null);
        nameText.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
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
        // Refuses every variable, so any setVariable call on this binding reports it as unhandled.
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
