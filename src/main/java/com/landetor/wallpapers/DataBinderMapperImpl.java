/*
 * Builds the data-binding object for one of 24 layouts from its inflated root view, and turns root
 * tags back into layout ids. The static layoutIds table is filled once when the class loads and
 * gives each known layout an index from 1 to 24. getDataBinder looks up that index and returns
 * null for layouts not in the table. It then requires the root view to carry the tag
 * "layout/<name>_0" and switches on the index. Simple layouts go to a binding constructor that
 * takes only the root view; the others first gather their views into an indexed slot array, cast
 * each slot, construct the binding, then set the flags, clear tags, register included bindings,
 * set the root tag and call invalidateAll, in that order. getLayoutId runs the lookup the other
 * way, from a tag string through reflection on R.layout back to an id that the table must also
 * contain.
 */
package com.landetor.wallpapers;

import app.binding.BindingSlots;
import app.databinding.WllpFragmentHomeBinding;
import app.databinding.WllpFragmentSearchBinding;
import app.databinding.WallpaperQuartetBinding;
import app.databinding.LabelItemBinding;
import app.databinding.WllpSearchResultsEmptyQueryStateBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.SearchFragmentBindingImpl;
import app.databinding.ThumbnailTextBindingImpl;
import app.databinding.WallpaperItemBindingImpl;
import app.databinding.PrimaryButtonBindingImpl;
import app.databinding.SecondaryButtonBindingImpl;
import app.databinding.ButtonWithLabelBindingImpl;
import app.databinding.ShimmerBindingImpl;
import app.databinding.WallpapersFragmentBinding;
import app.databinding.ImagePagerCommandsBinding;
import app.databinding.SingleWallpaperBinding;
import app.databinding.WallpaperItemBindingImpl2;
import app.databinding.SingleWallpaperBindingImpl;
import app.databinding.ViewStateBindingImpl;
import app.databinding.PermissionsBinding;
import app.databinding.CategoryItemBindingImpl;
import app.databinding.WllpCategoryListItemSearchBinding;
import app.databinding.WllpFragmentCategoriesBinding;
import app.databinding.WllpFragmentFavoritesBinding;
import app.databinding.WatchRewardedVideoBinding;
import app.databinding.IncludedLayoutSlots;
import app.databinding.RecyclerBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchFoundResultsStateBinding;
import app.databinding.TextPairBinding;

import androidx.viewbinding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.landetor.classes.ui.customview.PromoNotificationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a layout takes three matching edits: a put into layoutIds with the next index, a case for
 * that index in getDataBinder, and a tag string built from the same layout name. getLayoutId needs
 * no edit, since it reads R.layout by name and then checks layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> index of the binding built for it
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 24 equals the number of entries put below, so the array never
        // has to grow. Keys are R.layout ids and values are the case numbers used in
        // getDataBinder. The values start at 1 because SparseIntArray.get returns 0 for a missing
        // key, so 0 can only mean "not ours".
        SparseIntArray sparseIntArray = new SparseIntArray(24);
        // The local and the field name the same array, so puts through either one land in one
        // table.
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_wallpaer_loading, 1);
        layoutIds.put(R.layout.fragment_wallpapers, 2);
        layoutIds.put(R.layout.fullscreen_premium_wllp, 3);
        layoutIds.put(R.layout.image_pager_commands, 4);
        layoutIds.put(R.layout.image_pager_item, 5);
        layoutIds.put(R.layout.single_wallpaper_fragment, 6);
        layoutIds.put(R.layout.view_wallpaper_favorite_list_empty, 7);
        layoutIds.put(R.layout.wllp_bottom_sheet_permissions_items, 8);
        layoutIds.put(R.layout.wllp_category_list_item, 9);
        layoutIds.put(R.layout.wllp_category_list_item_search, 10);
        layoutIds.put(R.layout.wllp_fragment_categories, 11);
        layoutIds.put(R.layout.wllp_fragment_favorites, 12);
        layoutIds.put(R.layout.wllp_fragment_home, 13);
        layoutIds.put(R.layout.wllp_fragment_search, 14);
        layoutIds.put(R.layout.wllp_quartet_list_item, 15);
        layoutIds.put(R.layout.wllp_search_label_list_item, 16);
        layoutIds.put(R.layout.wllp_search_results_empty_query_state, 17);
        layoutIds.put(R.layout.wllp_search_results_found_results_state, 18);
        layoutIds.put(R.layout.wllp_search_results_initial_state, 19);
        layoutIds.put(R.layout.wllp_search_results_no_results_state, 20);
        layoutIds.put(R.layout.wllp_trio_list_item, 21);
        layoutIds.put(R.layout.wllp_view_watch_rewarded_video_var_1, 22);
        layoutIds.put(R.layout.wllp_view_watch_rewarded_video_var_2, 23);
        layoutIds.put(R.layout.wllp_view_watch_rewarded_video_var_3, 24);
    }

    /**
     * No other mapper is merged in. Each call returns a fresh empty list, so a caller may change
     * it without affecting this mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }

    /**
     * Resolves layout id i for the root view. An unknown id gives null before the tag is read, and
     * a known id with an untagged view throws RuntimeException. A tag other than "layout/<name>_0"
     * for that same layout throws IllegalArgumentException naming the layout and the received tag.
     * Example: i = R.layout.wllp_fragment_home maps to 13, so the view must be tagged
     * "layout/wllp_fragment_home_0". The dataBindingComponent argument is not read in this method.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // The result is 0 when i is not a key, so the <= 0 test below covers both a layout from
        // elsewhere and any non-positive stored index.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // Only the tag string is checked, never the view classes. The casts inside each case throw
        // ClassCastException if a slot holds another type.
        Object tag = view.getTag();
        if (tag != null) {
            switch (i2) {
                case 1:
                    if ("layout/fragment_wallpaer_loading_0".equals(tag)) {
                        // Requests 4 slots and reads them as follows: 0 is the root
                        // ConstraintLayout, 1 a LinearLayout, 2 a plain View and 3 the
                        // ShimmerFrameLayout. Only slots 2 and 3 go into the constructor; slots 0
                        // and 1 are read just to clear their tags.
                        Object[] bindings = BindingSlots.mapBindings(null, view, 4, null, ShimmerBindingImpl.sViewsWithIds);
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) bindings[3];
                        View placeholder = (View) bindings[2];
                        ShimmerBindingImpl binding = new ShimmerBindingImpl(null, view, shimmer, placeholder);
                        // -1L sets every one of the 64 bits of the flag word, and this happens
                        // before any other step on the new binding.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        ((LinearLayout) bindings[1]).setTag(null);
                        binding.setRootTag(view);
                        // invalidateAll runs last in every slot-mapped case. By then the binding's
                        // fields, cleared tags, contained bindings and root tag are all in place.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpaer_loading is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_wallpapers_0".equals(tag)) {
                        Object[] bindings = BindingSlots.mapBindings(null, view, 3, null, WallpapersFragmentBinding.sViewsWithIds);
                        // Slot 1 may be null. In that case the binding is built with a null
                        // recycler list, so code reading that field has to allow for null.
                        Object included = bindings[1];
                        RecyclerBinding recyclerList = included != null ? RecyclerBinding.bind((View) included) : null;
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        WallpapersFragmentBinding binding = new WallpapersFragmentBinding(null, view, recyclerList, rootLayout);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpapers is invalid. Received: " + tag);
                case 3:
                    if ("layout/fullscreen_premium_wllp_0".equals(tag)) {
                        // Requests 18 slots and passes the sIncludes table, so included layouts
                        // come back as bindings rather than views. Slots 9, 10 and 11 are cast to
                        // the same binding types that cases 22, 23 and 24 return.
                        Object[] bindings = IncludedLayoutSlots.mapBindings(null, view, 18, WatchRewardedVideoBinding.sIncludes,
                                WatchRewardedVideoBinding.sViewsWithIds);
                        ConstraintLayout firstLayout = (ConstraintLayout) bindings[4];
                        Button firstButton = (Button) bindings[17];
                        ConstraintLayout fourthLayout = (ConstraintLayout) bindings[14];
                        ConstraintLayout fifthLayout = (ConstraintLayout) bindings[16];
                        ConstraintLayout sixthLayout = (ConstraintLayout) bindings[12];
                        Button secondButton = (Button) bindings[8];
                        ImageView image = (ImageView) bindings[1];
                        ImageView secondImage = (ImageView) bindings[13];
                        ConstraintLayout secondLayout = (ConstraintLayout) bindings[5];
                        ConstraintLayout thirdLayout = (ConstraintLayout) bindings[7];
                        TextView firstText = (TextView) bindings[6];
                        TextView secondText = (TextView) bindings[2];
                        PrimaryButtonBindingImpl firstVideoOption = (PrimaryButtonBindingImpl) bindings[9];
                        SecondaryButtonBindingImpl secondVideoOption = (SecondaryButtonBindingImpl) bindings[10];
                        ButtonWithLabelBindingImpl thirdVideoOption = (ButtonWithLabelBindingImpl) bindings[11];
                        TextView thirdText = (TextView) bindings[3];
                        ConstraintLayout seventhLayout = (ConstraintLayout) bindings[15];
                        // The constructor takes the root view and values from 12 slots, and the
                        // argument order differs from the slot order. For example, slot 4 comes
                        // first and slot 17 second, while slot 0 is used only for its tag clear.
                        WatchRewardedVideoBinding binding = new WatchRewardedVideoBinding(null, view, firstLayout, firstButton,
                                secondButton, image, secondLayout, thirdLayout, firstText, secondText, firstVideoOption,
                                secondVideoOption, thirdVideoOption, thirdText);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.secondButton.setTag(null);
                        binding.thumbnail.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.buttonsLayout.setTag(null);
                        binding.controlsLayout.setTag(null);
                        binding.subtitleText.setTag(null);
                        binding.titleText.setTag(null);
                        // The three included bindings are registered after the tag clears and
                        // before setRootTag and invalidateAll.
                        binding.setContainedBinding(binding.actionBinding);
                        binding.setContainedBinding(binding.previewBinding);
                        binding.setContainedBinding(binding.infoBinding);
                        binding.round.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fullscreen_premium_wllp is invalid. Received: " + tag);
                case 4:
                    if ("layout/image_pager_commands_0".equals(tag)) {
                        // No slot mapping is done here: the constructor gets only the root view,
                        // and none of the flag, tag or invalidate steps of the slot-mapped cases
                        // run in this method. Cases 7 to 10, 12, 15 and 17 to 24 follow the same
                        // pattern.
                        return new SingleWallpaperBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for image_pager_commands is invalid. Received: " + tag);
                case 5:
                    if ("layout/image_pager_item_0".equals(tag)) {
                        // Requests 3 slots: 0 is the root, 1 the image and 2 the card. Both the
                        // image and the card go to the constructor, but only the image and root
                        // tags are cleared.
                        Object[] bindings = BindingSlots.mapBindings(null, view, 3, null, WallpaperItemBindingImpl2.sViewsWithIds);
                        CardView card = (CardView) bindings[2];
                        ImageView image = (ImageView) bindings[1];
                        WallpaperItemBindingImpl2 binding = new WallpaperItemBindingImpl2(null, view, card, image);
                        binding.mDirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for image_pager_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/single_wallpaper_fragment_0".equals(tag)) {
                        // Requests 11 slots with an include table, and slot 4 comes back as an
                        // ImagePagerCommandsBinding, which is later registered as contained. Eight
                        // slots feed the constructor, in argument order 2, 4, 3, 1, 0, 10, 8 and
                        // 9.
                        Object[] bindings = BindingSlots.mapBindings(null, view, 11, SingleWallpaperBindingImpl.sIncludes,
                                SingleWallpaperBindingImpl.sViewsWithIds);
                        ImageView fourthImage = (ImageView) bindings[6];
                        ImageView fifthImage = (ImageView) bindings[7];
                        ConstraintLayout imageLayout = (ConstraintLayout) bindings[5];
                        ImageView firstImage = (ImageView) bindings[2];
                        ImagePagerCommandsBinding commands = (ImagePagerCommandsBinding) bindings[4];
                        ImageView secondImage = (ImageView) bindings[3];
                        ImageView thirdImage = (ImageView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[10];
                        View overlayView = (View) bindings[8];
                        ViewPager2 pager = (ViewPager2) bindings[9];
                        SingleWallpaperBindingImpl binding = new SingleWallpaperBindingImpl(null, view, firstImage, commands,
                                secondImage, thirdImage, rootLayout, coordinator, overlayView, pager);
                        binding.mDirtyFlags = -1L;
                        binding.imageView.setTag(null);
                        binding.setContainedBinding(binding.commands);
                        binding.nextImage.setTag(null);
                        binding.previousImage.setTag(null);
                        binding.container.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for single_wallpaper_fragment is invalid. Received: " + tag);
                case 7:
                    if ("layout/view_wallpaper_favorite_list_empty_0".equals(tag)) {
                        return new ViewStateBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for view_wallpaper_favorite_list_empty is invalid. Received: " + tag);
                case 8:
                    if ("layout/wllp_bottom_sheet_permissions_items_0".equals(tag)) {
                        return new PermissionsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_bottom_sheet_permissions_items is invalid. Received: " + tag);
                case 9:
                    if ("layout/wllp_category_list_item_0".equals(tag)) {
                        return new CategoryItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_category_list_item is invalid. Received: " + tag);
                case 10:
                    if ("layout/wllp_category_list_item_search_0".equals(tag)) {
                        return new WllpCategoryListItemSearchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_category_list_item_search is invalid. Received: " + tag);
                case 11:
                    if ("layout/wllp_fragment_categories_0".equals(tag)) {
                        // Requests 4 slots with no include table, so slot 1 holds the included
                        // layout's root view rather than a binding. The recycler binding is
                        // therefore built by hand below.
                        Object[] bindings = BindingSlots.mapBindings(null, view, 4, null, WllpFragmentCategoriesBinding.sViewsWithIds);
                        PromoNotificationView promoView = (PromoNotificationView) bindings[3];
                        Object included = bindings[1];
                        RecyclerBinding recyclerList;
                        if (included != null) {
                            View includedView = (View) included;
                            // findChildViewById searches the included view for the categories_list
                            // child and returns null when there is none.
                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(includedView, R.id.categories_list);
                            if (recycler == null) {
                                // A missing child fails at once, and the message carries the full
                                // resource name of the id from getResourceName.
                                throw new NullPointerException("Missing required view with ID: "
                                        .concat(includedView.getResources().getResourceName(R.id.categories_list)));
                            }
                            // This cast throws ClassCastException if the included layout's root is
                            // not a ConstraintLayout.
                            ConstraintLayout includedRoot = (ConstraintLayout) includedView;
                            recyclerList = new RecyclerBinding(recycler);
                        } else {
                            // An empty slot 1 gives a null recycler list. This differs from the
                            // case above where the view is present but lacks its child, which
                            // throws.
                            recyclerList = null;
                        }
                        View divider = (View) bindings[2];
                        WllpFragmentCategoriesBinding binding = new WllpFragmentCategoriesBinding(null, view, promoView, recyclerList,
                                divider);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for wllp_fragment_categories is invalid. Received: " + tag);
                case 12:
                    if ("layout/wllp_fragment_favorites_0".equals(tag)) {
                        return new WllpFragmentFavoritesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_fragment_favorites is invalid. Received: " + tag);
                case 13:
                    if ("layout/wllp_fragment_home_0".equals(tag)) {
                        // Requests 11 slots. This constructor takes the root view first with no
                        // leading null argument, and it takes seven slot values plus one literal
                        // null.
                        Object[] bindings = BindingSlots.mapBindings(null, view, 11, null, WllpFragmentHomeBinding.sViewsWithIds);
                        ConstraintLayout firstLayout = (ConstraintLayout) bindings[5];
                        Button firstButton = (Button) bindings[1];
                        ImageView image = (ImageView) bindings[10];
                        ConstraintLayout secondLayout = (ConstraintLayout) bindings[4];
                        Button secondButton = (Button) bindings[2];
                        RelativeLayout relativeLayout = (RelativeLayout) bindings[7];
                        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[6];
                        TextView textView = (TextView) bindings[3];
                        ConstraintLayout bottomBarLayout = (ConstraintLayout) bindings[9];
                        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
                        BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[8];
                        WllpFragmentHomeBinding binding = new WllpFragmentHomeBinding(view, firstButton, secondButton, relativeLayout,
                                textView, bottomBarLayout, coordinator, null, bottomNavigation);
                        binding.mDirtyFlags = -1L;
                        // Tags are cleared only on the two buttons, the text view and the root
                        // coordinator; the remaining slot views keep theirs.
                        binding.firstButton.setTag(null);
                        binding.secondButton.setTag(null);
                        binding.textView.setTag(null);
                        binding.coordinator.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for wllp_fragment_home is invalid. Received: " + tag);
                case 14:
                    if ("layout/wllp_fragment_search_0".equals(tag)) {
                        // Requests 7 slots with an include table. Slots 2 to 5 come back as the
                        // bindings of four included layouts, slot 6 is the SearchView and slot 1
                        // the text view.
                        Object[] bindings = BindingSlots.mapBindings(null, view, 7, WllpFragmentSearchBinding.sIncludes,
                                WllpFragmentSearchBinding.sViewsWithIds);
                        WllpSearchResultsEmptyQueryStateBinding emptyQueryState = (WllpSearchResultsEmptyQueryStateBinding) bindings[3];
                        SearchFoundResultsStateBinding foundResultsState = (SearchFoundResultsStateBinding) bindings[4];
                        SearchFragmentBinding initialState = (SearchFragmentBinding) bindings[2];
                        TextPairBinding noResultsState = (TextPairBinding) bindings[5];
                        SearchView searchView = (SearchView) bindings[6];
                        TextView textView = (TextView) bindings[1];
                        WllpFragmentSearchBinding binding = new WllpFragmentSearchBinding(null, view, emptyQueryState,
                                foundResultsState, initialState, noResultsState, searchView, textView);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setContainedBinding(binding.emptyQueryState);
                        binding.setContainedBinding(binding.foundResultsState);
                        binding.setContainedBinding(binding.initialState);
                        binding.setContainedBinding(binding.noResultsState);
                        binding.textView.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // Example: a view tagged "layout/wllp_fragment_home_0" but passed with i =
                    // R.layout.wllp_fragment_search reaches case 14 and throws here.
                    throw new IllegalArgumentException("The tag for wllp_fragment_search is invalid. Received: " + tag);
                case 15:
                    if ("layout/wllp_quartet_list_item_0".equals(tag)) {
                        return new WallpaperQuartetBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_quartet_list_item is invalid. Received: " + tag);
                case 16:
                    if ("layout/wllp_search_label_list_item_0".equals(tag)) {
                        // Both tables are null here, and the only slots read are the root at 0 and
                        // the label at 1. Both go to the constructor and both have their tags
                        // cleared.
                        Object[] bindings = BindingSlots.mapBindings(null, view, 2, null, null);
                        TextView label = (TextView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        LabelItemBinding binding = new LabelItemBinding(null, view, label, rootLayout);
                        binding.mDirtyFlags = -1L;
                        binding.label.setTag(null);
                        binding.rootLayout.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_label_list_item is invalid. Received: " + tag);
                case 17:
                    if ("layout/wllp_search_results_empty_query_state_0".equals(tag)) {
                        return new WllpSearchResultsEmptyQueryStateBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_empty_query_state is invalid. Received: " + tag);
                case 18:
                    if ("layout/wllp_search_results_found_results_state_0".equals(tag)) {
                        return new RecyclerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_found_results_state is invalid. Received: " + tag);
                case 19:
                    if ("layout/wllp_search_results_initial_state_0".equals(tag)) {
                        return new SearchFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_initial_state is invalid. Received: " + tag);
                case 20:
                    if ("layout/wllp_search_results_no_results_state_0".equals(tag)) {
                        return new ThumbnailTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_no_results_state is invalid. Received: " + tag);
                case 21:
                    if ("layout/wllp_trio_list_item_0".equals(tag)) {
                        return new WallpaperItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_trio_list_item is invalid. Received: " + tag);
                case 22:
                    if ("layout/wllp_view_watch_rewarded_video_var_1_0".equals(tag)) {
                        return new PrimaryButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_view_watch_rewarded_video_var_1 is invalid. Received: " + tag);
                case 23:
                    if ("layout/wllp_view_watch_rewarded_video_var_2_0".equals(tag)) {
                        return new SecondaryButtonBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_view_watch_rewarded_video_var_2 is invalid. Received: " + tag);
                case 24:
                    if ("layout/wllp_view_watch_rewarded_video_var_3_0".equals(tag)) {
                        return new ButtonWithLabelBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_view_watch_rewarded_video_var_3 is invalid. Received: " + tag);
            }
        } else {
            // Reached only for a layout that is in the table, because unknown ids already returned
            // null before the tag was read.
            throw new RuntimeException("view must have a tag");
        }
        // Every index from 1 to 24 has a case that returns or throws, so this line is reached only
        // if layoutIds gains an index without a matching case.
        return null;
    }

    /**
     * Array form of getDataBinder, for layouts whose root spans several views. It returns null for
     * an empty array, an unknown layout or a tagged first view, and throws only when a known
     * layout's first view has no tag. No binding is built through this path.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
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
        // Both checks must pass before the substring below. Because "layout/" ends in '/' and "_0"
        // starts with '_', the two cannot overlap, so any tag that passes is at least 9 characters
        // long and the substring bounds stay valid.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // 7 is the length of "layout/" and 2 the length of "_0", so
            // "layout/wllp_fragment_home_0" becomes "wllp_fragment_home". The static int field of
            // that name in R.layout is then read with getInt(null).
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A name that exists in R.layout but was never put into layoutIds still yields 0. Only
            // the 24 layouts that getDataBinder handles get a non-zero result.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
