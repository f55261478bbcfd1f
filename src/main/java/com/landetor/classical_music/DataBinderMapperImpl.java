/*
 * Maps Android layout resource ids and view tags to data binding objects for 25 layouts.
 * getDataBinder turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding class. getLayoutId goes the other way, from a tag string to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name
 * through InnerBrLookup. The tables are filled once in static initializers and only read in this
 * class, so adding a layout means changing a constant, its lookup entry, its switch case and its
 * tag entry together.
 */
package com.landetor.classical_music;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask this object for a binding by layout
 * id or by tag; it holds no instance state, so every call depends only on the static tables and
 * its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 25 without gaps, one per layout, and each must have exactly
   * one switch case in getDataBinder; 0 is never used because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_BOTTOMSHEETMOREOPTIONS = 1;

  private static final int LAYOUT_CATEGORYLISTITEMCM = 2;

  private static final int LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR1 = 3;

  private static final int LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR2 = 4;

  private static final int LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR3 = 5;

  private static final int LAYOUT_FRAGMENTCATEOGRIESCM = 6;

  private static final int LAYOUT_FRAGMENTFAVORITESCM = 7;

  private static final int LAYOUT_FRAGMENTHOMECM = 8;

  private static final int LAYOUT_FRAGMENTLOADINGCM = 9;

  private static final int LAYOUT_FRAGMENTPERMISSIONS = 10;

  private static final int LAYOUT_FRAGMENTPLAYER = 11;

  private static final int LAYOUT_FRAGMENTSEARCHCM = 12;

  private static final int LAYOUT_FRAGMENTSONGS = 13;

  private static final int LAYOUT_FULLSCREENPLAYER = 14;

  private static final int LAYOUT_FULLSCREENPREMIUMCM = 15;

  private static final int LAYOUT_FULLSCREENPREMIUMWITHCATEGORIESCM = 16;

  private static final int LAYOUT_PLAYERVIEWBOTTOM = 17;

  private static final int LAYOUT_SEARCHLABELLISTITEMCM = 18;

  private static final int LAYOUT_SEARCHRESULTSEMPTYQUERYSTATECM = 19;

  private static final int LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATECM = 20;

  private static final int LAYOUT_SEARCHRESULTSINITIALSTATECM = 21;

  private static final int LAYOUT_SEARCHRESULTSNORESULTSSTATECM = 22;

  private static final int LAYOUT_SONGBIOVIEW = 23;

  private static final int LAYOUT_SONGLISTITEM = 24;

  private static final int LAYOUT_VIEWFAVORITELISTEMPTYCM = 25;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 25 matches the 25 puts below, so filling it does not need to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put must use a distinct R.layout id, because a second put with the same key would
    // overwrite the first and leave one layout unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.bottom_sheet_more_options, LAYOUT_BOTTOMSHEETMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.category_list_item_cm, LAYOUT_CATEGORYLISTITEMCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_1, LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_2, LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_3, LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_cateogries_cm, LAYOUT_FRAGMENTCATEOGRIESCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_favorites_cm, LAYOUT_FRAGMENTFAVORITESCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_home_cm, LAYOUT_FRAGMENTHOMECM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_loading_cm, LAYOUT_FRAGMENTLOADINGCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_search_cm, LAYOUT_FRAGMENTSEARCHCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fragment_songs, LAYOUT_FRAGMENTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fullscreen_player, LAYOUT_FULLSCREENPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fullscreen_premium_cm, LAYOUT_FULLSCREENPREMIUMCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.fullscreen_premium_with_categories_cm, LAYOUT_FULLSCREENPREMIUMWITHCATEGORIESCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.player_view_bottom, LAYOUT_PLAYERVIEWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.search_label_list_item_cm, LAYOUT_SEARCHLABELLISTITEMCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.search_results_empty_query_state_cm, LAYOUT_SEARCHRESULTSEMPTYQUERYSTATECM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.search_results_found_results_state_cm, LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATECM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.search_results_initial_state_cm, LAYOUT_SEARCHRESULTSINITIALSTATECM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.search_results_no_results_state_cm, LAYOUT_SEARCHRESULTSNORESULTSSTATECM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.song_bio_view, LAYOUT_SONGBIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.song_list_item, LAYOUT_SONGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classical_music.R.layout.view_favorite_list_empty_cm, LAYOUT_VIEWFAVORITELISTEMPTYCM);
  }

  /**
   * No other mapper is chained, so a layout missing from these tables cannot be resolved anywhere
   * else through this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 0 because nothing is ever added; callers get an empty list, not null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Reverse lookup for binding variable ids, reading the static table in InnerBrLookup.
   */
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    // SparseArray.get returns null for a key it lacks, so 2 gives "imageUrl", 0 gives "_all", and
    // an id such as 3, which is never put, gives null.
    tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  /**
   * Resolves a single root view in two steps: resource id to local number, then local number to
   * binding class, with the view's tag acting as a check that the view really came from that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray, so for example
    // R.layout.fragment_home_cm yields 8 and enters the switch, while any id not put above yields
    // 0 and falls straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException rather than
        // returning null, so the caller can tell a missing tag apart from an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the exact string for that layout and
      // build its BindingImpl, or throw IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETMOREOPTIONS: {
          // The literal is on the left of equals, so a tag that is not a String, or a String with
          // another suffix such as "_1", never matches and reaches the throw below instead of
          // causing a ClassCastException.
          if ("layout/bottom_sheet_more_options_0".equals(tag)) {
            // The component and the tagged root view are passed on unchanged; each case returns a
            // new binding object, so two calls with the same view give two separate instances.
            return new com.landetor.classical_music.databinding.BottomSheetMoreOptionsBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag belongs to another layout, for
          // instance a fragment_home_cm view whose tag reads "layout/fragment_songs_0".
          throw new IllegalArgumentException("The tag for bottom_sheet_more_options is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEMCM: {
          if ("layout/category_list_item_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.CategoryListItemCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR1: {
          if ("layout/cm_view_watch_rewarded_video_var_1_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_view_watch_rewarded_video_var_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR2: {
          if ("layout/cm_view_watch_rewarded_video_var_2_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_view_watch_rewarded_video_var_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CMVIEWWATCHREWARDEDVIDEOVAR3: {
          if ("layout/cm_view_watch_rewarded_video_var_3_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_view_watch_rewarded_video_var_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEOGRIESCM: {
          if ("layout/fragment_cateogries_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentCateogriesCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cateogries_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESCM: {
          if ("layout/fragment_favorites_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentFavoritesCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECM: {
          if ("layout/fragment_home_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentHomeCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGCM: {
          if ("layout/fragment_loading_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentLoadingCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONS: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCM: {
          if ("layout/fragment_search_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentSearchCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGS: {
          if ("layout/fragment_songs_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FragmentSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYER: {
          if ("layout/fullscreen_player_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FullscreenPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPREMIUMCM: {
          if ("layout/fullscreen_premium_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FullscreenPremiumCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPREMIUMWITHCATEGORIESCM: {
          if ("layout/fullscreen_premium_with_categories_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.FullscreenPremiumWithCategoriesCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_with_categories_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIEWBOTTOM: {
          if ("layout/player_view_bottom_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.PlayerViewBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLABELLISTITEMCM: {
          if ("layout/search_label_list_item_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.SearchLabelListItemCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_label_list_item_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSEMPTYQUERYSTATECM: {
          if ("layout/search_results_empty_query_state_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.SearchResultsEmptyQueryStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATECM: {
          if ("layout/search_results_found_results_state_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.SearchResultsFoundResultsStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSINITIALSTATECM: {
          if ("layout/search_results_initial_state_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.SearchResultsInitialStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSNORESULTSSTATECM: {
          if ("layout/search_results_no_results_state_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.SearchResultsNoResultsStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state_cm is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGBIOVIEW: {
          if ("layout/song_bio_view_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.SongBioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_bio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGLISTITEM: {
          if ("layout/song_list_item_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.SongListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_list_item is invalid. Received: " + tag);
        }
        // Last of the 25 cases; a local number with no case here would leave the switch and return
        // null even though the lookup table knows it.
        case  LAYOUT_VIEWFAVORITELISTEMPTYCM: {
          if ("layout/view_favorite_list_empty_cm_0".equals(tag)) {
            return new com.landetor.classical_music.databinding.ViewFavoriteListEmptyCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_list_empty_cm is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch either returns a binding or throws.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id and returns 0 to mean "unknown", matching the 0
   * convention used for local numbers.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is checked first, so a null argument returns 0 here instead of being looked up
      // in the HashMap.
      return 0;
    }
    // The keys are the same "layout/<name>_0" strings that getDataBinder compares against, so a
    // tag accepted there always resolves here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing: a missing key gives 0, while "layout/song_list_item_0"
    // gives R.layout.song_list_item.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views; only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array returns null before any lookup, so views[0] below is never read out
      // of bounds.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts in the table; the other views
      // in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch above returns a binding, so this overload returns null for every input that does
    // not throw.
    return null;
  }

  /**
   * Table from binding variable ids to variable names, used only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Sized for its 14 puts; SparseArray keeps keys sorted and searches them by binary search, so
     * the mix of small and large ids below needs no particular order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 maps to "_all".
      sKeys.put(0, "_all");
      // Large and small ids are kept exactly as given; each key must be unique, since a repeated
      // key would replace the earlier name.
      sKeys.put(8060928, "activity");
      sKeys.put(8060929, "category");
      sKeys.put(1, "fragment");
      sKeys.put(2, "imageUrl");
      sKeys.put(8060930, "image_url");
      sKeys.put(8060931, "isFavorite");
      sKeys.put(8060932, "label_value");
      sKeys.put(4, "nativeItemTag");
      sKeys.put(8060933, "song");
      sKeys.put(8060934, "songListItem");
      sKeys.put(8060935, "videoAvailable");
      sKeys.put(8060936, "viewModel");
      sKeys.put(8060937, "viewState");
    }

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * sKeys table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Table from tag string to R.layout id, the inverse of the layout checks in getDataBinder, used
   * by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 25 is the initial HashMap capacity, not a size limit; more puts would still succeed, with
     * the map growing as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is the layout file name wrapped as "layout/<name>_0", and must stay identical to
      // the literal in the matching getDataBinder case, or that layout resolves by tag here but is
      // rejected there.
      sKeys.put("layout/bottom_sheet_more_options_0", com.landetor.classical_music.R.layout.bottom_sheet_more_options);
      sKeys.put("layout/category_list_item_cm_0", com.landetor.classical_music.R.layout.category_list_item_cm);
      sKeys.put("layout/cm_view_watch_rewarded_video_var_1_0", com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_1);
      sKeys.put("layout/cm_view_watch_rewarded_video_var_2_0", com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_2);
      sKeys.put("layout/cm_view_watch_rewarded_video_var_3_0", com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_3);
      sKeys.put("layout/fragment_cateogries_cm_0", com.landetor.classical_music.R.layout.fragment_cateogries_cm);
      sKeys.put("layout/fragment_favorites_cm_0", com.landetor.classical_music.R.layout.fragment_favorites_cm);
      sKeys.put("layout/fragment_home_cm_0", com.landetor.classical_music.R.layout.fragment_home_cm);
      sKeys.put("layout/fragment_loading_cm_0", com.landetor.classical_music.R.layout.fragment_loading_cm);
      sKeys.put("layout/fragment_permissions_0", com.landetor.classical_music.R.layout.fragment_permissions);
      sKeys.put("layout/fragment_player_0", com.landetor.classical_music.R.layout.fragment_player);
      sKeys.put("layout/fragment_search_cm_0", com.landetor.classical_music.R.layout.fragment_search_cm);
      sKeys.put("layout/fragment_songs_0", com.landetor.classical_music.R.layout.fragment_songs);
      sKeys.put("layout/fullscreen_player_0", com.landetor.classical_music.R.layout.fullscreen_player);
      sKeys.put("layout/fullscreen_premium_cm_0", com.landetor.classical_music.R.layout.fullscreen_premium_cm);
      sKeys.put("layout/fullscreen_premium_with_categories_cm_0", com.landetor.classical_music.R.layout.fullscreen_premium_with_categories_cm);
      sKeys.put("layout/player_view_bottom_0", com.landetor.classical_music.R.layout.player_view_bottom);
      sKeys.put("layout/search_label_list_item_cm_0", com.landetor.classical_music.R.layout.search_label_list_item_cm);
      sKeys.put("layout/search_results_empty_query_state_cm_0", com.landetor.classical_music.R.layout.search_results_empty_query_state_cm);
      sKeys.put("layout/search_results_found_results_state_cm_0", com.landetor.classical_music.R.layout.search_results_found_results_state_cm);
      sKeys.put("layout/search_results_initial_state_cm_0", com.landetor.classical_music.R.layout.search_results_initial_state_cm);
      sKeys.put("layout/search_results_no_results_state_cm_0", com.landetor.classical_music.R.layout.search_results_no_results_state_cm);
      sKeys.put("layout/song_bio_view_0", com.landetor.classical_music.R.layout.song_bio_view);
      sKeys.put("layout/song_list_item_0", com.landetor.classical_music.R.layout.song_list_item);
      // Last of the 25 entries, matching the last local layout number and the last switch case.
      sKeys.put("layout/view_favorite_list_empty_cm_0", com.landetor.classical_music.R.layout.view_favorite_list_empty_cm);
    }

    /**
     * Private constructor for the same reason as in InnerBrLookup: only the static table is meant
     * to be used.
     */
    private InnerLayoutIdLookup() {}
  }
}
