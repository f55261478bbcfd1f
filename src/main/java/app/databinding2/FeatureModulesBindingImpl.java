/*
 * Drives the rebind of that layout and of its included header binding together. A change reaches
 * it in one of two ways: invalidateAll marks a full rebind and invalidates the header, while
 * onFieldChange marks bit 0 when the observed header reports field 0. executeBindings takes and
 * clears the flags under the lock, sets the title text only on a full rebind, then always runs the
 * header's pending bindings. hasPendingBindings counts both this binding's flags and the header's.
 */
package app.databinding2;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.classes.ui.customview.SectionChooser;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FeatureModulesBindingImpl extends FeatureModulesBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    // bit 0: header binding changed, bit 1: full rebind
    public long dirtyFlags;

    public FeatureModulesBindingImpl(final DataBindingComponent binding,final View root,final ConstraintLayout headerLayout,final TextBindingBase headerBinding,final ConstraintLayout contentLayout,final ConstraintLayout navLayout,final TextView titleText,final SectionChooser sectionChooser,final ConstraintLayout bottomLayout,final Button actionButton,final KonfettiView konfettiView,final ConstraintLayout sectionTutorialPopup) {
        super(binding,root,headerLayout,headerBinding,contentLayout,navLayout,titleText,sectionChooser,bottomLayout,actionButton,konfettiView,sectionTutorialPopup);
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on keeps the header's lifecycle-aware observers tied to the same
        // lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int id, final Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending bit 0, but the pass it triggers still runs the
            // header's bindings.
            dirtyFlags = 2L;
        }
        // Invalidating the header here means its own views are refreshed when executeBindingsOn
        // runs it in the next pass.
        headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = false;
        // Local field 0, the header binding, is the only observed field; any other index reports
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        // An object that is not a TextBindingBase throws ClassCastException here, before any flag
        // is set.
        final TextBindingBase changedHeader = (TextBindingBase) object;
        // Only field id 0 marks bit 0 and returns true; any other field id leaves the flags and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a flag set while views are being
            // updated survives for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            this.titleText.setText(R.string.pick_a_section);
        }
        // Runs on every pass, whatever the flags, so pending header work is done after this
        // binding's own views.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // A header with pending work makes this binding report pending too, even when its own
        // flags are clear.
        if(headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // There are 16 view slots. The include under slot 1 places the header binding in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The three arrays are parallel: index 0 of each gives the tag name, the slot and the
        // layout of the one include.
        includedLayouts.setIncludes(1, new String[] {"header_view_feature_modules_navigation", },new int[] {3, },new int[] {R.layout.header_view_feature_modules_navigation, });
        // Maps view ids to slots 4–15. Slots must stay unique and below the 16 given above.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main_layout4,4);
        viewIdMap.put(R.id.actionButton,5);
        viewIdMap.put(R.id.bottomLayout,6);
        viewIdMap.put(R.id.main_image7,7);
        viewIdMap.put(R.id.navLayout,8);
        viewIdMap.put(R.id.sectionChooser,9);
        viewIdMap.put(R.id.contentLayout,10);
        viewIdMap.put(R.id.main_progress11,11);
        viewIdMap.put(R.id.main_layout12,12);
        viewIdMap.put(R.id.main_layout13,13);
        viewIdMap.put(R.id.konfettiView,14);
        viewIdMap.put(com.landetor.classes.R.id.sectionTutorialPopup,15);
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

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

}
