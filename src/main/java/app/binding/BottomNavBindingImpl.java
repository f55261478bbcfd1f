/*
 * Binds a HomeViewModel to the bottom-navigation views. The primary button follows isLoading, the
 * secondary button follows isPremium, the bar is shown only for a LoadedState, and the title gets
 * a fixed string. Setters and LiveData callbacks only OR bits into dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The LiveData observers are swapped during executeBindings, so a new view model's
 * data is watched only from the first pass after setViewModel.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.landetor.ringtones.ui.viewmodels.HomeViewModel;
import com.landetor.common.ui.viewstate.BottomNavigationState;
import com.landetor.common.ui.viewstate.BottomNavigationState.LoadedState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

public final class BottomNavBindingImpl extends BottomNavBinding {
    /**
     * Pairs six layout ids with the slot numbers 5 to 10, the form mapBindings takes for views
     * found by id.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 is isPremium, 2 isLoading, 4 bottomNavState, 8 the view model itself and 16 a full
     * rebind; 0 means nothing is pending. Every write happens under the instance lock.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.content_wrapper, 5);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.app_bar_layout, 6);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.nav_host_container, 7);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.fixed_bottom_wrapper, 8);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.no_internet_notif, 9);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.bt_close, 10);
    }

    public BottomNavBindingImpl(View view, Button button2, Button button, RelativeLayout imageView, TextView imageView2, ConstraintLayout constraintLayout, CoordinatorLayout constraintLayout2, DataBindingComponent bindingComponent, BottomNavigationView textView) {
        super(view, button2, button, imageView, imageView2, constraintLayout, constraintLayout2, bindingComponent, textView);
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 16 is in every mask in executeBindings (25, 26, 28,
            // 31), so this single bit redraws every view, including the title text that only this
            // bit sets.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout does not declare
        // it. A value of the wrong type fails the cast with a ClassCastException.
        if (8257545 == variableId) {
            this.setViewModel((HomeViewModel)value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isPremium, 1 isLoading,
        // 2 bottomNavState. Only field id 0 marks a bit, and returning true makes the base class
        // schedule a rebind.
        switch(localFieldId) {
            case 0:
                LiveData premiumData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }

                    variableSet = true;
                }
                break;
            case 1:
                LiveData loadingData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    variableSet = true;
                }
                break;
            case 2:
                LiveData stateData = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }

                    variableSet = true;
                }
        }

        return variableSet;
    }

    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model refreshes all three
            // LiveData-driven views and re-registers their observers.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(8257545);
        super.requestRebind();
    }

    public final void executeBindings() {
        long localDirtyFlags;
        // Snapshot and clear under the lock. A setter or LiveData change that lands while views
        // are being updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeViewModel currentViewModel = this.viewModel;
        int secondaryButtonVisibility;
        int primaryButtonVisibility;
        boolean stateBooleanTrue;
        // 31 is the union of all five bits. When none is set, every value keeps its default and no
        // view below is touched.
        if ((31L & localDirtyFlags) != 0L) {
            if ((localDirtyFlags & 25L) != 0L) {
                LiveData liveDataIsPremium;
                if (currentViewModel != null) {
                    liveDataIsPremium = currentViewModel.isPremium;
                } else {
                    liveDataIsPremium = null;
                }

                // Moves the slot 0 observer to the current isPremium LiveData. With a null view
                // model the slot is cleared and the value read below is null.
                this.updateLiveDataRegistration(0, liveDataIsPremium);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value behaves like false.
                boolean androidXDatabindingViewDataBindingSafeUnboxLiveDataIsPremiumGet = ViewDataBinding.safeUnbox(liveDataIsPremium != null ? (Boolean)liveDataIsPremium.getValue() : null);
                if ((localDirtyFlags & 25L) != 0L) {
                    if (androidXDatabindingViewDataBindingSafeUnboxLiveDataIsPremiumGet) {
                        localDirtyFlags |= 256L;
                    } else {
                        localDirtyFlags |= 128L;
                    }
                }

                // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the button's space. For
                // example, isPremium true gives 0, while false or null gives 4.
                secondaryButtonVisibility = androidXDatabindingViewDataBindingSafeUnboxLiveDataIsPremiumGet ? 0 : 4;
            } else {
                secondaryButtonVisibility = 0;
            }

            // Example: only isLoading posted a value, so the flags are 2. Then 2 & 25 is 0 and the
            // secondary button is skipped, 2 & 26 is 2 so this block runs, and 2 & 28 is 0.
            if ((localDirtyFlags & 26L) != 0L) {
                LiveData liveDataIsLoading;
                if (currentViewModel != null) {
                    liveDataIsLoading = currentViewModel.isLoading;
                } else {
                    liveDataIsLoading = null;
                }

                this.updateLiveDataRegistration(1, liveDataIsLoading);
                boolean androidXDatabindingViewDataBindingSafeUnboxLiveDataIsPremiumGetPrimaryButtonVisibility = ViewDataBinding.safeUnbox(liveDataIsLoading != null ? (Boolean)liveDataIsLoading.getValue() : null);
                if ((localDirtyFlags & 26L) != 0L) {
                    if (androidXDatabindingViewDataBindingSafeUnboxLiveDataIsPremiumGetPrimaryButtonVisibility) {
                        localDirtyFlags |= 64L;
                    }
                    else {
                        localDirtyFlags |= 32L;
                    }
                }

                primaryButtonVisibility = androidXDatabindingViewDataBindingSafeUnboxLiveDataIsPremiumGetPrimaryButtonVisibility ? 0 : 4;
            } else {
                primaryButtonVisibility = 0;
            }

            if ((localDirtyFlags & 28L) != 0L) {
                LiveData liveDataState;
                if (currentViewModel != null) {
                    liveDataState = currentViewModel.bottomNavState;
                } else {
                    liveDataState = null;
                }

                this.updateLiveDataRegistration(2, liveDataState);
                BottomNavigationState loadState;
                if (liveDataState != null) {
                    loadState = (BottomNavigationState)liveDataState.getValue();
                } else {
                    loadState = null;
                }

                // Any state other than LoadedState hides the bar, including a null state or no
                // view model.
                if (loadState != null) {
                    stateBooleanTrue = loadState instanceof LoadedState;
                } else {
                    stateBooleanTrue = false;
                }
            } else {
                stateBooleanTrue = false;
            }
        }
        else {
            stateBooleanTrue = false;
            secondaryButtonVisibility = 0;
            primaryButtonVisibility = 0;
        }

        if ((localDirtyFlags & 26L) != 0L) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }

        if ((localDirtyFlags & 28L) != 0L) {
            // Runs only when the state, the view model or a full rebind is pending, so the bar
            // keeps its visibility across isPremium or isLoading changes.
            ViewBindingsKt.setVisible((View) this.bottomNav, stateBooleanTrue);
        }

        if ((localDirtyFlags & 25L) != 0L) {
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }

        if ((localDirtyFlags & 16L) != 0L) {
            // Set only on a full rebind (bit 16), since this text depends on no variable.
            this.titleText.setText(R.string.no_internet_connection);
        }

    }
    /** Public for the module's data binding mapper, which sets the root tag once the binding is built. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
