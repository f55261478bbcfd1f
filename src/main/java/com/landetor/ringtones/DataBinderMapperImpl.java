/*
 * Turns the root view of an inflated layout into the matching ViewDataBinding for 23 of the app's
 * layouts. A static sparse array maps a layout resource id to a case number. getDataBinder looks
 * up that number and checks that the root's tag names the same layout. It then either calls a
 * binding constructor that takes only the root view, or collects tagged views into a slot array
 * and passes them to a binding constructor. In the second form it also clears tags, links the
 * binding to the root and invalidates it. getLayoutId goes the other way, from a root tag to a
 * layout id filtered by the same map.
 */
package com.landetor.ringtones;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.classes.ui.customview.PromoNotificationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingSlots;
import app.binding.ViewStateBindingImpl;
import app.binding.SearchBinding;
import app.binding.SearchBindingImpl;
import app.binding.ItemBinding;
import app.binding.ItemBindingImpl;
import app.binding.ListHolder;
import app.binding.ButtonBindingImpl;
import app.binding.CardBindingImpl;
import app.binding.FabBindingImpl;
import app.binding.RingtoneItemBinding2;
import app.binding.PremiumButtonBinding;
import app.binding.SubscribeButtonBinding;
import app.binding.TitleAndButtonBinding;
import app.binding.PermissionsBinding;
import app.binding.CategoryItemBindingImpl;
import app.binding.PromoBindingImpl;
import app.binding.FavoriteListBinding;
import app.binding.BottomNavBindingImpl;
import app.binding.ShimmerBindingImpl;
import app.binding.RingtonesFragmentBinding;
import app.binding.SearchFragmentBindingImpl;
import app.binding.RingtoneDetailBindingImpl;
import app.binding.RingtonePlayerBinding;
import app.binding.RewardedVideoBindingImpl;
import app.binding.RingtoneItemBindingImpl;
import app.binding.SectionLabelBinding;
import app.binding.SearchInitialStateBinding;
import app.binding.SearchInitialStateBindingImpl;
import app.binding.SearchResultsListBinding;

/**
 * Lists no dependencies, so it answers only for layouts in its own map and gives null or 0 for
 * every other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static initializer and read by both getDataBinder overloads and
     * getLayoutId. Every value put is 1 to 23, so 0, which SparseIntArray.get returns for a
     * missing key, means a layout not handled here.
     */
    public static final SparseIntArray layoutIdToIndex;

    // Maps layout resource ids to the case indices used in getDataBinder.
    static {
        // The initial capacity of 23 equals the number of entries put below.
        layoutIdToIndex = new SparseIntArray(23);
        layoutIdToIndex.put(R.layout.bottom_sheet_permissions_items, 1);
        layoutIdToIndex.put(R.layout.category_list_item, 2);
        layoutIdToIndex.put(R.layout.fragment_categories, 3);
        layoutIdToIndex.put(R.layout.fragment_favorites, 4);
        layoutIdToIndex.put(R.layout.fragment_home, 5);
        layoutIdToIndex.put(R.layout.fragment_loading, 6);
        layoutIdToIndex.put(R.layout.fragment_ringtones, 7);
        layoutIdToIndex.put(R.layout.fragment_search, 8);
        layoutIdToIndex.put(R.layout.fragment_single_ringtone, 9);
        layoutIdToIndex.put(R.layout.fullscreen_premium, 10);
        layoutIdToIndex.put(R.layout.ringtone_list_item, 11);
        layoutIdToIndex.put(R.layout.search_label_list_item, 12);
        layoutIdToIndex.put(R.layout.search_results_empty_query_state, 13);
        layoutIdToIndex.put(R.layout.search_results_found_results_state, 14);
        layoutIdToIndex.put(R.layout.search_results_initial_state, 15);
        layoutIdToIndex.put(R.layout.search_results_no_results_state, 16);
        layoutIdToIndex.put(R.layout.view_favorite_list_empty, 17);
        layoutIdToIndex.put(R.layout.view_favorites_list, 18);
        layoutIdToIndex.put(R.layout.view_single_ringtone_player, 19);
        layoutIdToIndex.put(R.layout.view_single_ringtone_set_as_options, 20);
        layoutIdToIndex.put(R.layout.view_watch_rewarded_video_var_1, 21);
        layoutIdToIndex.put(R.layout.view_watch_rewarded_video_var_2, 22);
        layoutIdToIndex.put(R.layout.view_watch_rewarded_video_var_3, 23);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // i is the layout resource id, and the value read back is the case number 1 to 23. An id
        // not in the map yields 0, and null is returned before the view's tag is looked at.
        int layoutId = layoutIdToIndex.get(i);
        // Only 0 can occur here for a missing key, because every stored value is positive.
        if (layoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose root has no tag is an error rather than a null result, because
        // every case below decides by comparing this tag.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }

        switch (layoutId) {
            case 1:
                // Each case accepts only the root tag spelled for its own layout, here
                // layout/bottom_sheet_permissions_items_0. A root with any other tag makes the
                // case throw IllegalArgumentException quoting the tag it received.
                if ("layout/bottom_sheet_permissions_items_0".equals(tag)) {
                    // For layouts like this one, the binding constructor gets only the root view.
                    return new PermissionsBinding(view);
                }
                // A layout known to the map but with an unexpected root tag throws, while null is
                // kept for ids the map does not know.
                throw new IllegalArgumentException("The tag for bottom_sheet_permissions_items is invalid. Received: " + tag);

            case 2:
                if ("layout/category_list_item_0".equals(tag)) {
                    return new CategoryItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);

            case 3:
                if ("layout/fragment_categories_0".equals(tag)) {
                    // Collects up to 4 views into a slot array using the promo id map. Slot 0 is
                    // cast as the root ConstraintLayout, 1 as the included list's root, 2 as the
                    // loading view and 3 as the PromoNotificationView, so these numbers must stay
                    // in step with that map.
                    Object[] bindings = BindingSlots.mapBindings(null, view, 4, null, PromoBindingImpl.VIEW_ID_MAP);
                    PromoNotificationView promoNotification = (PromoNotificationView) bindings[3];
                    ListHolder listHolder = null;
                    View root2 = (View) bindings[1];
                    // The list's root may be absent; in that case listHolder stays null and the
                    // binding is built with a null list holder.
                    if (root2 != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root2, R.id.categories_list);
                        // A list root that is present but has no categories_list child is fatal.
                        // getResourceName puts the full name, package:id/categories_list, into the
                        // NullPointerException message.
                        if (recyclerView == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(root2.getResources().getResourceName(R.id.categories_list)));
                        }
                        ConstraintLayout listRoot = (ConstraintLayout) root2;
                        listHolder = new ListHolder(recyclerView);
                    }
                    View loading = (View) bindings[2];
                    PromoBindingImpl binding = new PromoBindingImpl(null, view, promoNotification, listHolder, loading);
                    // -1L has all 64 bits set, so every dirty flag starts set before invalidateAll
                    // runs.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The root's layout tag has just been cleared. setRootTag then links the root
                    // view to this binding, and invalidateAll runs last, once the constructor,
                    // flags and tags are all in place.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);

            case 4:
                if ("layout/fragment_favorites_0".equals(tag)) {
                    return new FavoriteListBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);

            case 5:
                if ("layout/fragment_home_0".equals(tag)) {
                    // Uses 11 slots, numbered by BottomNavBindingImpl.VIEW_ID_MAP, with slot 0
                    // cast as the CoordinatorLayout container.
                    Object[] bindings = BindingSlots.mapBindings(null, view, 11, null, BottomNavBindingImpl.VIEW_ID_MAP);
                    ConstraintLayout rateUsTitle = (ConstraintLayout) bindings[6];
                    Button btnRate = (Button) bindings[1];
                    ImageView close = (ImageView) bindings[10];
                    BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[3];
                    ConstraintLayout rateUsLayout = (ConstraintLayout) bindings[5];
                    Button btnLater = (Button) bindings[2];
                    RelativeLayout rvRingtone = (RelativeLayout) bindings[8];
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[7];
                    TextView ringtonesTitle = (TextView) bindings[4];
                    ConstraintLayout ringtonesTitleLayout = (ConstraintLayout) bindings[9];
                    CoordinatorLayout container = (CoordinatorLayout) bindings[0];
                    BottomNavBindingImpl binding = new BottomNavBindingImpl(view, btnRate, btnLater,
                            rvRingtone, ringtonesTitle, ringtonesTitleLayout, container, null, bottomNavigation);
                    binding.dirtyFlags = -1L;
                    // Tags are cleared through the binding's own fields after construction, so
                    // each of these five fields must be non-null or setTag throws
                    // NullPointerException.
                    binding.primaryButton.setTag(null);
                    binding.secondaryButton.setTag(null);
                    binding.panel.setTag(null);
                    binding.container.setTag(null);
                    binding.coordinator.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);

            case 6:
                if ("layout/fragment_loading_0".equals(tag)) {
                    // Uses 4 slots from the shimmer id map. Slots 0 and 1 are only cleared of
                    // their tags, while slots 2 and 3 go to the constructor.
                    Object[] bindings = BindingSlots.mapBindings(null, view, 4, null, ShimmerBindingImpl.VIEW_ID_MAP);
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[3];
                    View rvRingtone = (View) bindings[2];
                    ShimmerBindingImpl binding = new ShimmerBindingImpl(null, view, shimmerLayout, rvRingtone);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);

            case 7:
                if ("layout/fragment_ringtones_0".equals(tag)) {
                    // Uses 3 slots from RingtonesFragmentBinding.idToLayout: slot 1 is the
                    // included list's root and slot 0 the container.
                    Object[] bindings = BindingSlots.mapBindings(null, view, 3, null, RingtonesFragmentBinding.idToLayout);
                    ListHolder listHolder = null;
                    View root2 = (View) bindings[1];
                    // As in case 3, a missing list root leaves listHolder null. A list root
                    // without ringtones_list throws NullPointerException naming that id.
                    if (root2 != null) {
                        ConstraintLayout listRoot = (ConstraintLayout) root2;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root2, R.id.ringtones_list);
                        if (recyclerView == null) {
                            throw new NullPointerException("Missing required view with ID: "
                                    .concat(root2.getResources().getResourceName(R.id.ringtones_list)));
                        }
                        listHolder = new ListHolder(recyclerView);
                    }
                    ConstraintLayout emptyLayout = (ConstraintLayout) bindings[2];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    RingtonesFragmentBinding binding = new RingtonesFragmentBinding(null, view, listHolder, container);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_ringtones is invalid. Received: " + tag);

            case 8:
                if ("layout/fragment_search_0".equals(tag)) {
                    // Uses 7 slots with an include table. Slots 2 to 5 come back as already built
                    // bindings of included layouts rather than plain views, which is why they are
                    // cast to binding types.
                    Object[] bindings = BindingSlots.mapBindings(null, view, 7, SearchFragmentBindingImpl.sIncludes, SearchFragmentBindingImpl.sViewsWithIds);
                    SearchInitialStateBinding initialSearchView = (SearchInitialStateBinding) bindings[3];
                    SearchResultsListBinding searchResultsView = (SearchResultsListBinding) bindings[4];
                    SearchBinding searchView = (SearchBinding) bindings[2];
                    ItemBinding queryEmptyView = (ItemBinding) bindings[5];
                    SearchView searchWithAutocomplete = (SearchView) bindings[6];
                    TextView noResultsView = (TextView) bindings[1];
                    SearchFragmentBindingImpl binding = new SearchFragmentBindingImpl(null, view, initialSearchView, searchResultsView, searchView, queryEmptyView, searchWithAutocomplete, noResultsView);
                    // This binding's all-dirty field is mDirtyFlags, set to -1L like the others.
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // setContainedBinding makes this binding the container of each included one.
                    // All four are registered before setRootTag and invalidateAll.
                    binding.setContainedBinding(binding.initialState);
                    binding.setContainedBinding(binding.resultsList);
                    binding.setContainedBinding(binding.foundResultsState);
                    binding.setContainedBinding(binding.noResultsState);
                    binding.messageView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);

            case 9:
                if ("layout/fragment_single_ringtone_0".equals(tag)) {
                    return new RingtoneDetailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_single_ringtone is invalid. Received: " + tag);

            case 10:
                if ("layout/fullscreen_premium_0".equals(tag)) {
                    // This layout uses RewardedVideoBindingImpl's own slot mapping. Slot 17 is
                    // read, so the array must hold at least 18 entries or
                    // ArrayIndexOutOfBoundsException follows.
                    Object[] bindings = RewardedVideoBindingImpl.mapBindings(view);
                    ConstraintLayout layout = (ConstraintLayout) bindings[4];
                    Button btnStart = (Button) bindings[17];
                    ConstraintLayout fast14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout watchVideoLayout = (ConstraintLayout) bindings[16];
                    ConstraintLayout rvRingtone = (ConstraintLayout) bindings[12];
                    Button buttonTry = (Button) bindings[8];
                    ImageView close = (ImageView) bindings[1];
                    ImageView fast11 = (ImageView) bindings[13];
                    ConstraintLayout premiumLayoutRoot = (ConstraintLayout) bindings[5];
                    ConstraintLayout premiumLayout = (ConstraintLayout) bindings[7];
                    TextView title = (TextView) bindings[6];
                    TextView subtitletop = (TextView) bindings[3];
                    TextView subtitle = (TextView) bindings[2];
                    // Slots 9 to 11 hold bindings of included layouts, which are registered as
                    // contained bindings further down.
                    PremiumButtonBinding bottomButton = (PremiumButtonBinding) bindings[9];
                    SubscribeButtonBinding lottiePremiumView = (SubscribeButtonBinding) bindings[10];
                    TitleAndButtonBinding subscribeButton = (TitleAndButtonBinding) bindings[11];
                    ConstraintLayout offerLayout = (ConstraintLayout) bindings[15];
                    RewardedVideoBindingImpl binding = new RewardedVideoBindingImpl(null, view, layout, btnStart,
                            buttonTry, close, premiumLayoutRoot, premiumLayout, title, subtitle, bottomButton,
                            lottiePremiumView, subscribeButton, subtitletop);
                    binding.dirtyFlags = -1L;
                    // Tags are cleared on each view the binding keeps as a field, plus slot 0, all
                    // before the contained bindings are registered.
                    binding.rootLayout.setTag(null);
                    binding.rightButton.setTag(null);
                    binding.iconImage.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.headerLayout.setTag(null);
                    binding.contentLayout.setTag(null);
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    // The three included bindings are attached to this one after the tags are
                    // cleared and before setRootTag and invalidateAll.
                    binding.setContainedBinding(binding.headerBinding);
                    binding.setContainedBinding(binding.bodyBinding);
                    binding.setContainedBinding(binding.footerBinding);
                    binding.actionText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fullscreen_premium is invalid. Received: " + tag);

            case 11:
                if ("layout/ringtone_list_item_0".equals(tag)) {
                    return new RingtoneItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ringtone_list_item is invalid. Received: " + tag);

            case 12:
                if ("layout/search_label_list_item_0".equals(tag)) {
                    // Only 2 slots, with neither an include table nor an id map. Slot 1 is cast as
                    // the label TextView and slot 0 as the root layout, and both tags are cleared
                    // after construction.
                    Object[] bindings = BindingSlots.mapBindings(null, view, 2, null, null);
                    TextView title = (TextView) bindings[1];
                    ConstraintLayout rootView = (ConstraintLayout) bindings[0];
                    SectionLabelBinding binding = new SectionLabelBinding(null, view, title, rootView);
                    binding.mDirtyFlags = -1L;
                    binding.labelText.setTag(null);
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for search_label_list_item is invalid. Received: " + tag);

            case 13:
                if ("layout/search_results_empty_query_state_0".equals(tag)) {
                    return new SearchInitialStateBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for search_results_empty_query_state is invalid. Received: " + tag);

            case 14:
                if ("layout/search_results_found_results_state_0".equals(tag)) {
                    return new ViewStateBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for search_results_found_results_state is invalid. Received: " + tag);

            case 15:
                if ("layout/search_results_initial_state_0".equals(tag)) {
                    return new SearchBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for search_results_initial_state is invalid. Received: " + tag);

            case 16:
                if ("layout/search_results_no_results_state_0".equals(tag)) {
                    return new ItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for search_results_no_results_state is invalid. Received: " + tag);

            case 17:
                if ("layout/view_favorite_list_empty_0".equals(tag)) {
                    return new ButtonBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for view_favorite_list_empty is invalid. Received: " + tag);

            case 18:
                if ("layout/view_favorites_list_0".equals(tag)) {
                    return new CardBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for view_favorites_list is invalid. Received: " + tag);

            case 19:
                if ("layout/view_single_ringtone_player_0".equals(tag)) {
                    // Uses 3 slots from FabBindingImpl.sparseIds: slot 1 is the
                    // FloatingActionButton, slot 2 the ProgressBar and slot 0 the root whose tag
                    // is cleared.
                    Object[] bindings = BindingSlots.mapBindings(null, view, 3, null, FabBindingImpl.sparseIds);
                    FloatingActionButton btnStartStop = (FloatingActionButton) bindings[1];
                    ProgressBar progressBar = (ProgressBar) bindings[2];
                    FabBindingImpl binding = new FabBindingImpl(null, view, btnStartStop, progressBar);
                    // This binding's all-dirty field is pendingFlags, and it too starts at -1L
                    // with every bit set.
                    binding.pendingFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for view_single_ringtone_player is invalid. Received: " + tag);

            case 20:
                if ("layout/view_single_ringtone_set_as_options_0".equals(tag)) {
                    return new RingtoneItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for view_single_ringtone_set_as_options is invalid. Received: " + tag);

            case 21:
                if ("layout/view_watch_rewarded_video_var_1_0".equals(tag)) {
                    return new PremiumButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_1 is invalid. Received: " + tag);

            case 22:
                if ("layout/view_watch_rewarded_video_var_2_0".equals(tag)) {
                    return new SubscribeButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_2 is invalid. Received: " + tag);

            case 23:
                if ("layout/view_watch_rewarded_video_var_3_0".equals(tag)) {
                    return new TitleAndButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_3 is invalid. Received: " + tag);

            default:
                // Every value put into the map above has a case, so this is reached only for a
                // value above 23 put into the public map elsewhere.
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Returns null when the array is empty, when the layout id is not in the map, or when the
        // first root view has a tag. It throws only for a known layout whose first root has no
        // tag, so this overload never builds a binding.
        if (viewArr.length == 0 || layoutIdToIndex.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * This module's bindings name no variables for the tooling (they are set through their own
     * setters), so no id has a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The layout id of a root tag "layout/<name>_0" of one of this module's layouts; 0 for any other
     * tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // Together these checks guarantee a length of at least 9, because layout/ and _0 cannot
        // overlap, so the substring below never gets inverted bounds.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Drops the 7-character prefix and the 2-character suffix, so layout/fragment_home_0
            // becomes fragment_home. It then reads that public static int field of R.layout by
            // reflection.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists but is not one of the 23 mapped layouts still gives 0.
            return layoutIdToIndex.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no such field (NoSuchFieldException) or a field that cannot be read
            // (IllegalAccessException) gives 0 rather than an exception.
            return 0;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a fresh empty list on each call, since this mapper names no other mappers to
        // consult.
        return new ArrayList<>(0);
    }
}
