/*
 * Holds the views of three permission rows (storage, contacts and write settings) as final fields
 * set once in the constructor, plus three data binding variables whose setters the subclass
 * implements. Besides the layout-named fields, each row gets role-named aliases that point at the
 * very same view objects, so showing or hiding a view through either name changes the same view.
 * The storage and contacts rows have four roles each. The settings row has three, with no
 * don't-show alias, so settingsHint is reachable only by its own field.
 */
package app.binding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.PermissionsViewModel;
import com.landetor.ringtones.ui.fragments.PermissionsFragment;

/**
 * Binding of layout bottom_sheet_permissions_items (the ringtones PermissionsFragment screen);
 * the implementation is PermissionsBinding. Constructor order is the one PermissionsBinding
 * passes: each view arrives from its slot of the mapped array (tagged views 1 to 13, views found
 * by id 18 to 26).
 */
public abstract class PermissionsBindingBase extends ViewDataBinding {
    public final Button allowSettingsButton;       // binding_13
    public final Button allowAllButton;            // contactPermissionALlowBtnRl
    public final TextView settingsSubtitle;        // binding_12
    public final Button allowStorageButton;        // binding_9
    public final Button settingsAllowRow;          // settings_permission_allow_btn_rl
    public final ConstraintLayout container;       // root
    public final ConstraintLayout writeSettingsLayout; // permission_settings_wrap
    public final TextView settingsTitle;           // binding_10
    public final TextView storageTitle;            // binding_6
    public final ConstraintLayout storageLayout;   // permission_storage_wrap
    public final TextView contactsHint;            // binding_4
    public final TextView contactsTitle;           // binding_3
    public final ConstraintLayout contactsLayout;  // permission_contacts_wrap
    public final TextView settingsHint;            // binding_11
    public final TextView storageHint;             // binding_7
    public final TextView contactsSubtitle;        // binding_2
    public final TextView permissionsNote;         // binding_1
    public final Button allowContactsButton;       // binding_5
    public final Button storageAllowRow;           // storagePermissionALlowBtnRl
    public final TextView storageSubtitle;         // binding_8

    // The per-permission state views the screen toggles: the allow button requests, the allow row
    // shows a granted permission, the subtitle a denied one, the hint the don't-show-again note.
    public final View storageRequestView;
    /**
     * Declared as View rather than Button or TextView, so through these names callers get only
     * View operations such as visibility.
     */
    public final View storageAllowedView;
    public final View storageDeniedView;
    public final View storageDontShowView;
    public final View contactsRequestView;
    public final View contactsAllowedView;
    public final View contactsDeniedView;
    public final View contactsDontShowView;
    public final View settingsRequestView;
    public final View settingsAllowedView;
    public final View settingsDeniedView;

    @Bindable
    protected PermissionsFragment fragment;
    @Bindable
    protected Activity activity;
    @Bindable
    protected PermissionsViewModel viewModel;

    /**
     * Arguments are positional and many share a type, so two swapped TextView or Button arguments
     * still compile and silently wire the wrong views; keep this order in step with the caller.
     */
    protected PermissionsBindingBase(DataBindingComponent bindingComponent, View root,
            Button allowSettingsButton, Button allowAllButton, TextView settingsSubtitle,
            Button allowStorageButton, Button settingsAllowRow, ConstraintLayout container,
            ConstraintLayout writeSettingsLayout, TextView settingsTitle, TextView storageTitle,
            ConstraintLayout storageLayout, TextView contactsHint, TextView contactsTitle,
            ConstraintLayout contactsLayout, TextView settingsHint, TextView storageHint,
            TextView contactsSubtitle, TextView permissionsNote, Button allowContactsButton,
            Button storageAllowRow, TextView storageSubtitle) {
        // Zero local fields: this binding observes no observable objects of its own, so nothing
        // here triggers a rebind when data changes.
        super(bindingComponent, root, 0);
        this.allowSettingsButton = allowSettingsButton;
        this.allowAllButton = allowAllButton;
        this.settingsSubtitle = settingsSubtitle;
        this.allowStorageButton = allowStorageButton;
        this.settingsAllowRow = settingsAllowRow;
        this.container = container;
        this.writeSettingsLayout = writeSettingsLayout;
        this.settingsTitle = settingsTitle;
        this.storageTitle = storageTitle;
        this.storageLayout = storageLayout;
        this.contactsHint = contactsHint;
        this.contactsTitle = contactsTitle;
        this.contactsLayout = contactsLayout;
        this.settingsHint = settingsHint;
        this.storageHint = storageHint;
        this.contactsSubtitle = contactsSubtitle;
        this.permissionsNote = permissionsNote;
        this.allowContactsButton = allowContactsButton;
        this.storageAllowRow = storageAllowRow;
        this.storageSubtitle = storageSubtitle;
        // From here on the fields are aliases, not new views: the storage request, allowed, denied
        // and don't-show roles map to allowStorageButton, storageAllowRow, storageSubtitle and
        // storageHint.
        this.storageRequestView = allowStorageButton;
        this.storageAllowedView = storageAllowRow;
        this.storageDeniedView = storageSubtitle;
        this.storageDontShowView = storageHint;
        this.contactsRequestView = allowContactsButton;
        // The contacts allowed role is allowAllButton, not a contacts-named view, so hiding it
        // also hides the button held as allowAllButton.
        this.contactsAllowedView = allowAllButton;
        this.contactsDeniedView = contactsSubtitle;
        this.contactsDontShowView = contactsHint;
        this.settingsRequestView = allowSettingsButton;
        this.settingsAllowedView = settingsAllowRow;
        this.settingsDeniedView = settingsSubtitle;
    }

    /**
     * Abstract: the implementing binding decides how the value is stored and whether a rebind is
     * requested.
     */
    public abstract void setFragment(PermissionsFragment fragment);

    public abstract void setActivity(Activity activity);

    public abstract void setViewModel(PermissionsViewModel viewModel);
}
