/*
 * Binding for a layout with a web view and no variables, so a rebind pass only clears the pending
 * flag. invalidateAll sets bit 0 and requests a rebind, and hasPendingBindings reports the bit
 * until executeBindings clears it. Each access to dirtyFlags in this class holds this binding's
 * lock. idMap gives mapBindings the slots of five view ids.
 */
package app.databinding2;

import com.landetor.classes.R;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class WebViewBindingImpl extends WebViewBindingBase {

    public static final SparseIntArray idMap;

    public long dirtyFlags;

    public WebViewBindingImpl(final DataBindingComponent binding,final View root,final ConstraintLayout rootLayout,final WebView webView) {
        super(binding,root,rootLayout,webView);
    }

    @Override
    public final boolean setVariable(final int id, final Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment is used rather than OR; with a single bit, the two give the same result.
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public final void executeBindings() {
        // No view depends on the flags, so this is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        // Slots run from 1 to 5. R.id.back_button takes slot 3 here, as it does in
        // RecyclerBindingImpl and SettingsBindingImpl.
        idMap = new SparseIntArray();
        idMap.put(R.id.webView,1);
        idMap.put(R.id.wiki_layout2,2);
        idMap.put(R.id.back_button,3);
        idMap.put(R.id.wiki_text4,4);
        idMap.put(R.id.wiki_layout5,5);
    }

    // The module's DataBinderMapperImpl builds this binding from the inflated views, so the
    // ViewDataBinding steps it takes (protected there) are opened to it here.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

}
