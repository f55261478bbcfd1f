/*
 * Maps this module's ten data-bound layouts to their binding classes for the androidx data binding
 * runtime. getDataBinder turns a layout resource id into a case number from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string, gathers the layout's views with mapBindings and builds the binding.
 * getLayoutId maps a tag string back to a resource id, and convertBrIdToString gives the name of a
 * bindable property id. The lookup tables are static, filled once when each class is loaded, and
 * never changed afterwards.
 */
package com.landetor.classes;

import app.databinding2.ContentBindingImpl;
import app.databinding2.FeatureModulesBindingImpl;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.ProgressBindingImpl;
import app.databinding2.RadioGroupBindingImpl;
import app.databinding2.RecyclerBindingImpl;
import app.databinding2.SettingsBindingImpl;
import app.databinding2.TextBindingBase;
import app.databinding2.TextBindingImpl;
import app.databinding2.ToolbarBindingImpl;
import app.databinding2.WebViewBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.classes.ui.customview.SectionChooser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to the case number used in getDataBinder's switch.
     * SparseIntArray.get returns 0 for a missing key, so 0 means this mapper does not handle the
     * layout.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Numbering starts at 1 so that 0 stays free as the not-found marker.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_still_listening, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_theme, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_subscribed, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wikipedia_external_data, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entry_activity, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_feature_modules_navigation, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_list_item, 10);
    }

    /**
     * The module's BR ids (the merged BR of this module and its dependencies), by id.
     */
    private static class InnerBrLookup {
        /**
         * Index 0, "_all", is the data binding id meaning every property changed. The other
         * entries are the bindable variable names, in alphabetical order.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "fragment");
            sKeys.put(2, "imageUrl");
            sKeys.put(3, "language");
            sKeys.put(4, "nativeItemTag");
            sKeys.put(5, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder expects on each layout's root, each
         * ending in _0, and values are the matching resource ids.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_still_listening_0", R.layout.dialog_still_listening);
            sKeys.put("layout/dialog_system_theme_0", R.layout.dialog_system_theme);
            sKeys.put("layout/dialog_user_subscribed_0", R.layout.dialog_user_subscribed);
            sKeys.put("layout/dialog_wikipedia_external_data_0", R.layout.dialog_wikipedia_external_data);
            sKeys.put("layout/fragment_entry_activity_0", R.layout.fragment_entry_activity);
            sKeys.put("layout/fragment_languages_0", R.layout.fragment_languages);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/header_view_feature_modules_navigation_0", R.layout.header_view_feature_modules_navigation);
            sKeys.put("layout/language_list_item_0", R.layout.language_list_item);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an absent key. For example, 5 yields "viewModel" and 6
        // yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // With a null tag there is nothing to look up, so 0 is returned, the same result as an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Checking for null before unboxing keeps an unknown tag from throwing
        // NullPointerException; it returns 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The mapper of the data binding base adapters. The common and core modules' mappers are
        // loaded by name by androidx.databinding.DataBinderMapperImpl, like every module's.
        ArrayList arrayList = new ArrayList<>(1);
        // Kept in a fresh list built on each call.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Builds the binding for a layout whose root is a single view. It returns null for a layout it
     * does not know and throws for a known layout whose root tag is missing or wrong.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from the table gives 0. The method then returns null, which tells the
        // caller this mapper has no binding for the layout.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // The tag is checked once before the switch, so an untagged root fails with the same
        // message whatever the layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The casts of unused slots check that the inflated views match the layout.
        switch (internalId) {
            case 1:
                // A known layout id with a different tag means the view came from another layout,
                // so the case throws rather than returning null. For example, the
                // fragment_settings tag arriving with the activity_main id throws.
                if ("layout/activity_main_0".equals(tag)) {
                    // The count argument is the highest view index plus one: 16 slots cover the
                    // root in bindings[0] through bindings[15]. includedLayouts describes the included
                    // header, which lands in bindings[3].
                    Object[] bindings = FeatureModulesBindingImpl.mapBindings(null, view, 16, FeatureModulesBindingImpl.includedLayouts, FeatureModulesBindingImpl.viewIdMap);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
                    ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
                    ImageView image7 = (ImageView) bindings[7];
                    // Slot 3 holds the binding object built for the included header, not a plain
                    // View, which is why it is cast to TextBindingBase.
                    TextBindingBase header3 = (TextBindingBase) bindings[3];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                    TextView textView2 = (TextView) bindings[2];
                    ProgressBar progressBar11 = (ProgressBar) bindings[11];
                    SectionChooser chooser9 = (SectionChooser) bindings[9];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    Button button5 = (Button) bindings[5];
                    KonfettiView konfetti14 = (KonfettiView) bindings[14];
                    ConstraintLayout popup15 = (ConstraintLayout) bindings[15];
                    // Only some of the cast views go to the constructor, and its parameter order,
                    // not the slot order, decides where each lands. For example, header3 from slot
                    // 3 is the second view argument, right after layout1.
                    FeatureModulesBindingImpl binding = new FeatureModulesBindingImpl(null, view, layout1, header3, layout10, layout8, textView2, chooser9, layout6, button5, konfetti14, popup15);
                    // -1L sets all 64 bits, so every tracked flag starts out dirty before the
                    // first evaluation.
                    binding.dirtyFlags = -1L;
                    // Clears the tag that mapBindings used to find this view, now that the binding
                    // holds a direct reference to it.
                    binding.headerLayout.setTag(null);
                    // Registers the header's binding as contained in this one, so the included
                    // layout is tied to its parent binding.
                    binding.setContainedBinding(binding.headerBinding);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.titleText.setTag(null);
                    // Stores this binding on the root view under the data binding key, where it
                    // can later be found from the view.
                    binding.setRootTag(view);
                    // Requests the first evaluation of the binding expressions. It comes last so
                    // that every field and tag is set first.
                    binding.invalidateAll();
                    return binding;
                }
                // Reached only when the layout id matched but the tag string did not.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 2:
                if ("layout/dialog_still_listening_0".equals(tag)) {
                    // null stands for no included layouts. Six slots cover indices 0 to 5, the
                    // highest one cast below.
                    Object[] bindings = ContentBindingImpl.mapBindings(null, view, 6, null, ContentBindingImpl.idMap);
                    TextView textView2 = (TextView) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                    Button button5 = (Button) bindings[5];
                    Button button4 = (Button) bindings[4];
                    // This constructor takes none of the cast views, so for this layout the casts
                    // above serve only as the type check.
                    ContentBindingImpl binding = new ContentBindingImpl(null, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for dialog_still_listening is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_system_theme_0".equals(tag)) {
                    // Seven slots, 0 to 6. Here slot 0 is the root ConstraintLayout itself, so it
                    // is cast like the others.
                    Object[] bindings = RadioGroupBindingImpl.mapBindings(null, view, 7, null, RadioGroupBindingImpl.idMap);
                    Button button6 = (Button) bindings[6];
                    RadioButton radio4 = (RadioButton) bindings[4];
                    RadioButton radio3 = (RadioButton) bindings[3];
                    RadioGroup radioGroup2 = (RadioGroup) bindings[2];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    RadioButton radio5 = (RadioButton) bindings[5];
                    TextView textView1 = (TextView) bindings[1];
                    // The root from slot 0 is passed in and becomes rootLayout, which is why its
                    // tag is cleared through that field below.
                    RadioGroupBindingImpl binding = new RadioGroupBindingImpl(null, view, button6, radioGroup2, layout0);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for dialog_system_theme is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_user_subscribed_0".equals(tag)) {
                    // Seven slots, 0 to 6. The root in slot 0 is not passed on, so its tag is
                    // cleared by casting that slot.
                    Object[] bindings = ToolbarBindingImpl.mapBindings(null, view, 7, null, ToolbarBindingImpl.idMap);
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    ImageView image2 = (ImageView) bindings[2];
                    ImageView image3 = (ImageView) bindings[3];
                    Button button6 = (Button) bindings[6];
                    // As in the dialog_still_listening case, none of the cast views reach the
                    // constructor.
                    ToolbarBindingImpl binding = new ToolbarBindingImpl(null, view, 0);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for dialog_user_subscribed is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_wikipedia_external_data_0".equals(tag)) {
                    // Six slots, 0 to 5. Only the root and the WebView in slot 1 are passed on;
                    // the buttons and texts are cast for checking only.
                    Object[] bindings = WebViewBindingImpl.mapBindings(null, view, 6, null, WebViewBindingImpl.idMap);
                    Button button3 = (Button) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
                    TextView textView4 = (TextView) bindings[4];
                    WebView webView1 = (WebView) bindings[1];
                    WebViewBindingImpl binding = new WebViewBindingImpl(null, view, layout0, webView1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for dialog_wikipedia_external_data is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_entry_activity_0".equals(tag)) {
                    // Seven slots, 0 to 6. The Guideline in slot 5 is cast but not passed to the
                    // constructor.
                    Object[] bindings = ProgressBindingImpl.mapBindings(null, view, 7, null, ProgressBindingImpl.idMap);
                    TextView textView1 = (TextView) bindings[1];
                    Button button2 = (Button) bindings[2];
                    Guideline guideline5 = (Guideline) bindings[5];
                    ProgressBar progressBar4 = (ProgressBar) bindings[4];
                    ImageView image3 = (ImageView) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                    ProgressBindingImpl binding = new ProgressBindingImpl(null, view, textView1, button2, progressBar4, image3, layout0, layout6);
                    binding.dirtyFlags = -1L;
                    // Three mapped views keep fields, and each one's lookup tag is cleared through
                    // its field.
                    binding.contentView.setTag(null);
                    binding.continueButton.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_entry_activity is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_languages_0".equals(tag)) {
                    // Five slots, 0 to 4. Only the button in slot 3 and the RecyclerView in slot 4
                    // are passed on.
                    Object[] bindings = RecyclerBindingImpl.mapBindings(null, view, 5, null, RecyclerBindingImpl.idMap);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    Button button3 = (Button) bindings[3];
                    RecyclerView recycler4 = (RecyclerView) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, button3, recycler4);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_settings_0".equals(tag)) {
                    // 41 slots cover indices 0 to 40. All 40 non-root views are cast, but only 16
                    // go to the constructor.
                    Object[] bindings = SettingsBindingImpl.mapBindings(null, view, 41, null, SettingsBindingImpl.idMap);
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    TextView textView28 = (TextView) bindings[28];
                    Button button3 = (Button) bindings[3];
                    TextView textView18 = (TextView) bindings[18];
                    ConstraintLayout layout16 = (ConstraintLayout) bindings[16];
                    SwitchCompat switch23 = (SwitchCompat) bindings[23];
                    TextView textView20 = (TextView) bindings[20];
                    TextView textView22 = (TextView) bindings[22];
                    ImageView image24 = (ImageView) bindings[24];
                    ImageView image19 = (ImageView) bindings[19];
                    TextView textView15 = (TextView) bindings[15];
                    TextView textView14 = (TextView) bindings[14];
                    ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
                    TextView textView38 = (TextView) bindings[38];
                    ConstraintLayout layout37 = (ConstraintLayout) bindings[37];
                    ConstraintLayout layout33 = (ConstraintLayout) bindings[33];
                    ConstraintLayout layout21 = (ConstraintLayout) bindings[21];
                    SwitchCompat switch9 = (SwitchCompat) bindings[9];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                    ConstraintLayout layout35 = (ConstraintLayout) bindings[35];
                    ConstraintLayout layout29 = (ConstraintLayout) bindings[29];
                    ScrollView scroll4 = (ScrollView) bindings[4];
                    TextView textView2 = (TextView) bindings[2];
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    ConstraintLayout layout31 = (ConstraintLayout) bindings[31];
                    ConstraintLayout layout39 = (ConstraintLayout) bindings[39];
                    TextView textView25 = (TextView) bindings[25];
                    TextView textView27 = (TextView) bindings[27];
                    TextView textView6 = (TextView) bindings[6];
                    TextView textView8 = (TextView) bindings[8];
                    TextView textView11 = (TextView) bindings[11];
                    TextView textView30 = (TextView) bindings[30];
                    TextView textView40 = (TextView) bindings[40];
                    TextView textView32 = (TextView) bindings[32];
                    TextView textView36 = (TextView) bindings[36];
                    TextView textView34 = (TextView) bindings[34];
                    TextView textView17 = (TextView) bindings[17];
                    TextView textView12 = (TextView) bindings[12];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout26 = (ConstraintLayout) bindings[26];
                    // The arguments follow the constructor's order, not the slot order; for
                    // example, slot 28 comes before slot 3.
                    SettingsBindingImpl binding = new SettingsBindingImpl(null, view, textView28, button3, textView18, layout16, switch23, textView15, layout13, layout37, layout33, switch9, layout35, layout29, layout31, layout39, textView12, layout10);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            case 9:
                if ("layout/header_view_feature_modules_navigation_0".equals(tag)) {
                    // Three slots: the root in 0, the image in 1 and the text in 2, and all three
                    // are passed on.
                    Object[] bindings = TextBindingImpl.mapBindings(null, view, 3, null, TextBindingImpl.idMap);
                    TextView textView2 = (TextView) bindings[2];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ImageView image1 = (ImageView) bindings[1];
                    TextBindingImpl binding = new TextBindingImpl(null, view, textView2, layout0, image1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for header_view_feature_modules_navigation is invalid. Received: " + tag);
            case 10:
                if ("layout/language_list_item_0".equals(tag)) {
                    // Here the whole construction is left to ProfileBindingImpl's single-view
                    // constructor, with no mapBindings call in this method.
                    return new ProfileBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
            default:
                // Not reached for ids from INTERNAL_LAYOUT_ID_LOOKUP, whose values are 1 to 10.
                // Any other positive number gives null.
                return null;
        }
    }

    /**
     * Handles layouts whose root is an array of views. No layout gets a binding here, so the
     * result is always null. The only other outcome is the missing-tag error when the layout id is
     * known and the first view has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for layout ids this mapper knows.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
