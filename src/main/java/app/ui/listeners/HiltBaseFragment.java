/*
 * Base fragment doing Hilt injection by hand. It wraps its context in a FragmentContextWrapper so
 * lookups through the fragment resolve against its Hilt component. That component's manager is
 * created lazily under lock. Both onAttach overloads build the wrapper, and the first one to run
 * performs the one-time injection step. The injection casts the component to
 * LanguagesFragment_GeneratedInjector and this to LanguagesFragment, so any subclass that is not a
 * LanguagesFragment fails with ClassCastException on attach.
 */
package app.ui.listeners;

import com.landetor.classes.R;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.landetor.classes.ui.fragment.LanguagesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.landetor.common.ui.base.BaseFragment;
import com.landetor.classes.ui.fragment.LanguagesFragment_GeneratedInjector;
import androidx.databinding.ViewDataBinding;

public abstract class HiltBaseFragment<B extends ViewDataBinding, VM> extends BaseFragment<B, VM> implements GeneratedComponentManager<Object> {

    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextAvailable;
    /**
     * volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Guards the injection block, since both onAttach overloads may run for one attach.
     */
    public boolean injected;
    public final Object lock;


    public HiltBaseFragment() {
        // Every subclass inflates the same fragment_languages layout.
        super(R.layout.fragment_languages);

        this.lock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and reused on every later attach, which is why
        // onAttach(Activity) insists the activity stays the same.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off; otherwise the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so injected ViewModels can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            LanguagesFragment_GeneratedInjector injector = (LanguagesFragment_GeneratedInjector) this.generatedComponent();
            LanguagesFragment fragment = (LanguagesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes views inflated by this fragment see
        // the Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, it must belong to the same activity; the check throws
        // rather than reuse a wrapper tied to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            LanguagesFragment_GeneratedInjector injector = (LanguagesFragment_GeneratedInjector) this.generatedComponent();
            LanguagesFragment fragment = (LanguagesFragment) this;
            injector.getClass();
        }
    }
}
