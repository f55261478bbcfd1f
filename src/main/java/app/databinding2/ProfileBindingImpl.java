/*
 * Binds a language to a selectable row: the name text shows the language's name, and a click on
 * the root layout hands the language to the profile view model. Each setter stores its variable,
 * sets its dirty bit, notifies the property and requests a rebind. executeBindings then updates
 * the text when the language bit or the full-rebind bit is set, and attaches the click listener
 * only on a full rebind. The click path reads both variables at click time rather than using
 * values from the last pass.
 */
package app.databinding2;

import com.landetor.classes.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.landetor.classes.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.utils.language.Language;

import viewmodel.ProfileViewModel;

public  final class ProfileBindingImpl extends ProfileBindingBase implements OnClickListener.Listener {

    public static final SparseIntArray viewIdMap;

    public final OnClickListener view;

    // bit 0: language changed, bit 1: profile changed, bit 2: full rebind
    public long dirtyFlags = -1;

    public ProfileBindingImpl(final View root) {
        // Four slots are mapped with no includes. Only slots 2 and 3 come from viewIdMap; slots 0
        // and 1, which are not in it, receive the root layout and the name text.
        this(root,ViewDataBinding.mapBindings(null,root,4,null,viewIdMap));
    }

    private ProfileBindingImpl(final View root, final Object[] objects) {
        super(null,root,((ImageView) objects[2]),((ConstraintLayout) objects[0]),((TextView) objects[1]));
        final ImageView profilePrefixIV = ((ImageView) objects[3]);
        rootLayout.setTag(null);
        nameText.setTag(null);
        super.setRootTag(root);
        // Created before invalidateAll so that the first full-rebind pass has a listener to
        // attach; source id 1 is the only one used.
        view = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int id, final Object variable) {
        boolean result = true;
        // Ids 3 and 5 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and the value is ignored.
        if (3 == id) {
            setLanguage(((Language) variable));
        } else if (5 == id) {
            setProfile(((ProfileViewModel) variable));
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setLanguage(final Language Language) {
        super.language = Language;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setProfile(final ProfileViewModel ProfileViewModel) {
        super.profile = ProfileViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Language language = super.language;
        // Mask 5 keeps bits 0 and 2. After setLanguage only, flags 1 give 1 and the text updates.
        // After setProfile only, flags 2 give 0 and no view changes. On the first pass, flags 4
        // set both the text and the listener.
        final long languageFlags = 5L & dirtyFlags;
        String languageName = null;
        if (languageFlags != 0) {
            if (language != null) {
                languageName = language.getName();
            }
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            rootLayout.setOnClickListener(this.view);
        }

        if (languageFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, languageName);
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

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // language
        final Language language = super.language;
        // viewModel
        final ProfileViewModel viewModel = super.profile;
        // viewModel != null
        if (viewModel != null) {
            // A null language is passed on as it is; with no profile set, the click does nothing.
            viewModel.onLanguageSelected(language);
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatarImage,2);
        viewIdMap.put(R.id.image_check,3);
    }

}
