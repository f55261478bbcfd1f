/*
 * Declares the binding for the call screen pager command bar. It holds two progress bars, the
 * set-as-call-screen button, the set-as-contact button and two favorite buttons. The binding also
 * carries three variables: the hosting fragment, a favorite flag and a view model. Every bind and
 * inflate overload ends in a ViewDataBinding call with this layout's id and casts the result back
 * to this type. Setting the variables and applying them to the views is left to the subclass
 * through the abstract setters.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CallScreenImagePagerCommandsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBarSetAsContact;
    @NonNull
    public final ProgressBar progressBarSetCallScreen;
    @NonNull
    public final FloatingActionButton setAsCallScreenBtn;
    @NonNull
    public final Button setAsContactBtn;
    @NonNull
    public final Button updateFavoriteEmpty;
    @NonNull
    public final Button updateFavoriteFull;
    /**
     * Current values of the three binding variables; they are null until the matching setter runs,
     * and the getters below return them as they are.
     */
    protected SingleFragmentCallScreen mFragment;
    protected Boolean mIsFavorite;
    protected SingleFragmentCallScreenViewModel mViewModel;

    public CallScreenImagePagerCommandsBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBarSetAsContact, ProgressBar progressBarSetCallScreen, FloatingActionButton setAsCallScreenBtn, Button setAsContactBtn, Button updateFavoriteEmpty, Button updateFavoriteFull) {
        super(bindingComponent, root, localFieldCount);

        this.progressBarSetAsContact = progressBarSetAsContact;
        this.progressBarSetCallScreen = progressBarSetCallScreen;
        this.setAsCallScreenBtn = setAsCallScreenBtn;
        this.setAsContactBtn = setAsContactBtn;
        this.updateFavoriteEmpty = updateFavoriteEmpty;
        this.updateFavoriteFull = updateFavoriteFull;
    }

    /**
     * Binds an existing view with no binding component.
     */
    public static CallScreenImagePagerCommandsBinding bind(@NonNull View view) {
        return CallScreenImagePagerCommandsBinding.bind(view, null);
    }

    @Deprecated
    public static CallScreenImagePagerCommandsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning a binding created for this layout id.
        return ((CallScreenImagePagerCommandsBinding)ViewDataBinding.bind(component, view, com.landetor.animatedcallscreen.R.layout.call_screen_image_pager_commands));
    }

    @NonNull
    public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; the no-parent overload below likewise passes a null
        // parent and no attach.
        return CallScreenImagePagerCommandsBinding.inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater) {
        return CallScreenImagePagerCommandsBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding for it, attaching to
        // root only when attachToRoot is true.
        return ((CallScreenImagePagerCommandsBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.call_screen_image_pager_commands, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static CallScreenImagePagerCommandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((CallScreenImagePagerCommandsBinding)ViewDataBinding.inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.call_screen_image_pager_commands, null, false, component));
    }

    @Nullable
    public SingleFragmentCallScreen getFragment() {
        return this.mFragment;
    }

    @Nullable
    public Boolean getIsFavorite() {
        return this.mIsFavorite;
    }

    @Nullable
    public SingleFragmentCallScreenViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass must store each value in its field and schedule a rebind so the views reflect
     * it.
     */
    public abstract void setFragment(@Nullable SingleFragmentCallScreen fragment);

    public abstract void setIsFavorite(@Nullable Boolean isFavorite);

    public abstract void setViewModel(@Nullable SingleFragmentCallScreenViewModel viewModel);
}
