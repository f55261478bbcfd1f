/*
 * Turns an inflated view into its data-binding object, and translates between layout resource ids,
 * tag strings and binding-variable names. getDataBinder first maps a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then switches on that constant and
 * requires the root view's tag to equal the matching "layout/<name>_0" string before it constructs
 * the binding class. getLayoutId runs the other way, from a tag string to a layout resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. The tables are filled in static initializers and nothing here changes them
 * afterwards, so the three layout tables must list the same 26 layouts.
 */
package com.landetor.animatedcallscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * can mean "not one of these layouts". Each number is also a switch case label in getDataBinder,
   * so every number must stay unique.
   */
  private static final int LAYOUT_CALLSCREENIMAGEPAGERCOMMANDS = 1;

  private static final int LAYOUT_CALLSCREENPAGERITEM = 2;

  private static final int LAYOUT_CALLSCREENSEARCHLABELLISTITEM = 3;

  private static final int LAYOUT_CATEGORYLISTITEMCALLSCREEN = 4;

  private static final int LAYOUT_CSQUARTETLISTITEM = 5;

  private static final int LAYOUT_CSTRIOLISTITEM = 6;

  private static final int LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR1 = 7;

  private static final int LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR2 = 8;

  private static final int LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR3 = 9;

  private static final int LAYOUT_DEFAULTCALLERPERMISSIONSCALLSCREEN = 10;

  private static final int LAYOUT_FIRSTSETPERMISSIONSCALLSCREEN = 11;

  private static final int LAYOUT_FRAGMENTCATEGORIESCALLSCREEN = 12;

  private static final int LAYOUT_FRAGMENTFAVORITESCALLSCREEN = 13;

  private static final int LAYOUT_FRAGMENTHOMECALLSCREEN = 14;

  private static final int LAYOUT_FRAGMENTLOADINGCALLSCREEN = 15;

  private static final int LAYOUT_FRAGMENTPERMISSIONSCALLSCREEN = 16;

  private static final int LAYOUT_FRAGMENTPRIVIEWSCALLSCREEN = 17;

  private static final int LAYOUT_FRAGMENTSEARCHCALLSCREEN = 18;

  private static final int LAYOUT_FRAGMENTSINGLECALLSCREEN = 19;

  private static final int LAYOUT_FULLSCREENPREMIUMCS = 20;

  private static final int LAYOUT_FULLSCREENPREMIUMWITHCATEGORIES = 21;

  private static final int LAYOUT_SEARCHRESULTSEMPTYQUERYSTATECALLSCREEN = 22;

  private static final int LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATECALLSCREEN = 23;

  private static final int LAYOUT_SEARCHRESULTSINITIALSTATECALLSCREEN = 24;

  private static final int LAYOUT_SEARCHRESULTSNORESULTSSTATECALLSCREEN = 25;

  private static final int LAYOUT_VIEWCALLSCREENFAVORITELISTEMPTY = 26;

  /**
   * Maps each R.layout resource id to one of the 26 local constants above. The initial capacity of
   * 26 matches the entry count, and adding more entries only makes the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put here needs a matching case in getDataBinder and a matching tag entry in
    // InnerLayoutIdLookup. A layout added here without a case matches no case in the switch, and
    // getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.call_screen_image_pager_commands, LAYOUT_CALLSCREENIMAGEPAGERCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.callscreen_pager_item, LAYOUT_CALLSCREENPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.callscreen_search_label_list_item, LAYOUT_CALLSCREENSEARCHLABELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.category_list_item_callscreen, LAYOUT_CATEGORYLISTITEMCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.cs_quartet_list_item, LAYOUT_CSQUARTETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.cs_trio_list_item, LAYOUT_CSTRIOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_1, LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_2, LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_3, LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.default_caller_permissions_call_screen, LAYOUT_DEFAULTCALLERPERMISSIONSCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.first_set_permissions_callscreen, LAYOUT_FIRSTSETPERMISSIONSCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_categories_callscreen, LAYOUT_FRAGMENTCATEGORIESCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_favorites_call_screen, LAYOUT_FRAGMENTFAVORITESCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_home_call_screen, LAYOUT_FRAGMENTHOMECALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_loading_call_screen, LAYOUT_FRAGMENTLOADINGCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_permissions_callscreen, LAYOUT_FRAGMENTPERMISSIONSCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_priviews_callscreen, LAYOUT_FRAGMENTPRIVIEWSCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_search_callscreen, LAYOUT_FRAGMENTSEARCHCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen, LAYOUT_FRAGMENTSINGLECALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fullscreen_premium_cs, LAYOUT_FULLSCREENPREMIUMCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.fullscreen_premium_with_categories, LAYOUT_FULLSCREENPREMIUMWITHCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.search_results_empty_query_state_callscreen, LAYOUT_SEARCHRESULTSEMPTYQUERYSTATECALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.search_results_found_results_state_callscreen, LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATECALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.search_results_initial_state_callscreen, LAYOUT_SEARCHRESULTSINITIALSTATECALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.search_results_no_results_state_callscreen, LAYOUT_SEARCHRESULTSNORESULTSSTATECALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.animatedcallscreen.R.layout.view_callscreen_favorite_list_empty, LAYOUT_VIEWCALLSCREENFAVORITELISTEMPTY);
  }

  /**
   * Reports no further mappers to consult: every call returns a new, empty list created with
   * capacity 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Looks the variable id up in InnerBrLookup. For example, 8126466 gives "category", while an id
   * with no entry, such as 3, gives null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates the binding for one root view. For example, with layoutId R.layout.cs_trio_list_item
   * the lookup yields 6 and the LAYOUT_CSTRIOLISTITEM case runs. The view's tag must then be
   * exactly "layout/cs_trio_list_item_0" for a CsTrioListItemBindingImpl to be returned; any other
   * tag throws an IllegalArgumentException that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, so unknown layouts skip every check and
    // reach the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag on a known layout is an error rather
      // than a null result, so the caller gets a RuntimeException instead of an unbound view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the expected tag string with the tag, build
      // the binding on a match, and throw otherwise. The literal is the receiver of equals, so a
      // tag that is not a String never matches and ends in the IllegalArgumentException rather
      // than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_CALLSCREENIMAGEPAGERCOMMANDS: {
          if ("layout/call_screen_image_pager_commands_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so a tag object of any type can appear
          // in the message.
          throw new IllegalArgumentException("The tag for call_screen_image_pager_commands is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSCREENPAGERITEM: {
          if ("layout/callscreen_pager_item_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CallscreenPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callscreen_pager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSCREENSEARCHLABELLISTITEM: {
          if ("layout/callscreen_search_label_list_item_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CallscreenSearchLabelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callscreen_search_label_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEMCALLSCREEN: {
          if ("layout/category_list_item_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_CSQUARTETLISTITEM: {
          if ("layout/cs_quartet_list_item_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CsQuartetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_quartet_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CSTRIOLISTITEM: {
          if ("layout/cs_trio_list_item_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CsTrioListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_trio_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR1: {
          if ("layout/cs_view_watch_rewarded_video_var_1_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_view_watch_rewarded_video_var_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR2: {
          if ("layout/cs_view_watch_rewarded_video_var_2_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_view_watch_rewarded_video_var_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CSVIEWWATCHREWARDEDVIDEOVAR3: {
          if ("layout/cs_view_watch_rewarded_video_var_3_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_view_watch_rewarded_video_var_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTCALLERPERMISSIONSCALLSCREEN: {
          if ("layout/default_caller_permissions_call_screen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.DefaultCallerPermissionsCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_caller_permissions_call_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTSETPERMISSIONSCALLSCREEN: {
          if ("layout/first_set_permissions_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FirstSetPermissionsCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_set_permissions_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESCALLSCREEN: {
          if ("layout/fragment_categories_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentCategoriesCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESCALLSCREEN: {
          if ("layout/fragment_favorites_call_screen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentFavoritesCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_call_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECALLSCREEN: {
          if ("layout/fragment_home_call_screen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentHomeCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_call_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGCALLSCREEN: {
          if ("layout/fragment_loading_call_screen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentLoadingCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_call_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONSCALLSCREEN: {
          if ("layout/fragment_permissions_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentPermissionsCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVIEWSCALLSCREEN: {
          if ("layout/fragment_priviews_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentPriviewsCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_priviews_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCALLSCREEN: {
          if ("layout/fragment_search_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentSearchCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLECALLSCREEN: {
          if ("layout/fragment_single_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FragmentSingleCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPREMIUMCS: {
          if ("layout/fullscreen_premium_cs_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FullscreenPremiumCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_cs is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPREMIUMWITHCATEGORIES: {
          if ("layout/fullscreen_premium_with_categories_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.FullscreenPremiumWithCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_with_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSEMPTYQUERYSTATECALLSCREEN: {
          if ("layout/search_results_empty_query_state_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATECALLSCREEN: {
          if ("layout/search_results_found_results_state_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSINITIALSTATECALLSCREEN: {
          if ("layout/search_results_initial_state_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state_callscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSNORESULTSSTATECALLSCREEN: {
          if ("layout/search_results_no_results_state_callscreen_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state_callscreen is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs a case of its own here, using the tag string
        // that InnerLayoutIdLookup maps to the same resource id.
        case  LAYOUT_VIEWCALLSCREENFAVORITELISTEMPTY: {
          if ("layout/view_callscreen_favorite_list_empty_0".equals(tag)) {
            return new com.landetor.animatedcallscreen.databinding.ViewCallscreenFavoriteListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_callscreen_favorite_list_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local constant has
    // no case in the switch. Every case that matches either returns or throws before this point.
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: a tag such as
   * "layout/fragment_home_call_screen_0" gives R.layout.fragment_home_call_screen.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 before any lookup, the same value as an unknown tag, so callers test a
    // single sentinel.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown tag. The ternary turns that into 0 before unboxing,
    // because unboxing a null Integer would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding that spans several root views; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for an unknown layout skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as it does in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built on this path, so once the tag check passes the result is null.
    return null;
  }

    /**
     * Table from binding-variable ids to their names, read by convertBrIdToString. The keys are
     * not contiguous: 0, 1, 2 and 4, then a run from 8126464 to 8126479. A SparseArray stores them
     * without allocating the gaps between them.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 20 equals the number of entries put in the block below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(20);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "fragment");
            sKeys.put(2, "imageUrl");
            sKeys.put(4, "nativeItemTag");
            // From here the ids are consecutive, one per name, sixteen entries ending at 8126479.
            sKeys.put(8126464, "activity");
            sKeys.put(8126465, "callScreenItem");
            sKeys.put(8126466, "category");
            sKeys.put(8126467, "csQuartet");
            sKeys.put(8126468, "csTrio");
            sKeys.put(8126469, "currentImageUrl");
            sKeys.put(8126470, "image_url");
            sKeys.put(8126471, "isFav");
            sKeys.put(8126472, "isFavorite");
            sKeys.put(8126473, "label_value");
            sKeys.put(8126474, "nextImageUrl");
            sKeys.put(8126475, "previousImageUrl");
            sKeys.put(8126476, "showCommands");
            sKeys.put(8126477, "videoAvailable");
            sKeys.put(8126478, "viewModel");
            sKeys.put(8126479, "viewState");
        }

        /**
         * The private constructor leaves the class as a holder for its static table only.
         */
        private InnerBrLookup() {
        }
    }

  /**
   * Table from tag strings to layout resource ids, read by getLayoutId. Its keys must be exactly
   * the strings that getDataBinder compares against; otherwise a tag accepted there would map to 0
   * here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 26 matches the 26 tags. HashMap resizes past its load factor, so the
     * number is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key has the form "layout/" + layout name + "_0", and each value is the same R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key.
      sKeys.put("layout/call_screen_image_pager_commands_0", com.landetor.animatedcallscreen.R.layout.call_screen_image_pager_commands);
      sKeys.put("layout/callscreen_pager_item_0", com.landetor.animatedcallscreen.R.layout.callscreen_pager_item);
      sKeys.put("layout/callscreen_search_label_list_item_0", com.landetor.animatedcallscreen.R.layout.callscreen_search_label_list_item);
      sKeys.put("layout/category_list_item_callscreen_0", com.landetor.animatedcallscreen.R.layout.category_list_item_callscreen);
      sKeys.put("layout/cs_quartet_list_item_0", com.landetor.animatedcallscreen.R.layout.cs_quartet_list_item);
      sKeys.put("layout/cs_trio_list_item_0", com.landetor.animatedcallscreen.R.layout.cs_trio_list_item);
      sKeys.put("layout/cs_view_watch_rewarded_video_var_1_0", com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_1);
      sKeys.put("layout/cs_view_watch_rewarded_video_var_2_0", com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_2);
      sKeys.put("layout/cs_view_watch_rewarded_video_var_3_0", com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_3);
      sKeys.put("layout/default_caller_permissions_call_screen_0", com.landetor.animatedcallscreen.R.layout.default_caller_permissions_call_screen);
      sKeys.put("layout/first_set_permissions_callscreen_0", com.landetor.animatedcallscreen.R.layout.first_set_permissions_callscreen);
      sKeys.put("layout/fragment_categories_callscreen_0", com.landetor.animatedcallscreen.R.layout.fragment_categories_callscreen);
      sKeys.put("layout/fragment_favorites_call_screen_0", com.landetor.animatedcallscreen.R.layout.fragment_favorites_call_screen);
      sKeys.put("layout/fragment_home_call_screen_0", com.landetor.animatedcallscreen.R.layout.fragment_home_call_screen);
      sKeys.put("layout/fragment_loading_call_screen_0", com.landetor.animatedcallscreen.R.layout.fragment_loading_call_screen);
      sKeys.put("layout/fragment_permissions_callscreen_0", com.landetor.animatedcallscreen.R.layout.fragment_permissions_callscreen);
      sKeys.put("layout/fragment_priviews_callscreen_0", com.landetor.animatedcallscreen.R.layout.fragment_priviews_callscreen);
      sKeys.put("layout/fragment_search_callscreen_0", com.landetor.animatedcallscreen.R.layout.fragment_search_callscreen);
      sKeys.put("layout/fragment_single_callscreen_0", com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen);
      sKeys.put("layout/fullscreen_premium_cs_0", com.landetor.animatedcallscreen.R.layout.fullscreen_premium_cs);
      sKeys.put("layout/fullscreen_premium_with_categories_0", com.landetor.animatedcallscreen.R.layout.fullscreen_premium_with_categories);
      sKeys.put("layout/search_results_empty_query_state_callscreen_0", com.landetor.animatedcallscreen.R.layout.search_results_empty_query_state_callscreen);
      sKeys.put("layout/search_results_found_results_state_callscreen_0", com.landetor.animatedcallscreen.R.layout.search_results_found_results_state_callscreen);
      sKeys.put("layout/search_results_initial_state_callscreen_0", com.landetor.animatedcallscreen.R.layout.search_results_initial_state_callscreen);
      sKeys.put("layout/search_results_no_results_state_callscreen_0", com.landetor.animatedcallscreen.R.layout.search_results_no_results_state_callscreen);
      sKeys.put("layout/view_callscreen_favorite_list_empty_0", com.landetor.animatedcallscreen.R.layout.view_callscreen_favorite_list_empty);
    }

    /**
     * The private constructor prevents instances; only the static map is used.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
