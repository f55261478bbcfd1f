/*
 * Routes a single argument to one of fifteen static functions chosen by kind, so one class can
 * stand in for many stateless Kotlin Function1 lambdas. Kinds 0 to 5 run
 * WallpapersCategoryDAO_Impl helpers on a Connection, and 6 and 7 run InAppHelper checks on a
 * List. Kind 8 applies remote config to a FavoriteListBindingBase, and 9 upward map lists through
 * UI item mappers. Because kind is the only field, one instance can be reused for many calls.
 */
package com.landetor.core.database.wallpapers;

import binding.FavoriteListBindingBase;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItemMapper;
import com.landetor.core.ui.model.callscreen.CallScreenItemMapper;
import com.landetor.core.ui.model.classicalmusic.mapper.CategoryCMListItemMapper;
import com.landetor.core.ui.model.classicalmusic.mapper.SongMapper;
import com.landetor.core.ui.model.livewallpapers.mapper.CategoryLWListItemMapper;
import com.landetor.core.ui.model.livewallpapers.mapper.LiveWallpaperItemMapper;

import db.Connection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MapperDispatcher implements Function1 {
   // Selects which static call invoke() makes.
   public final int kind;

   public MapperDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runDeleteAllCategories((Connection)argument);
         case 1:
            return WallpapersCategoryDAO_Impl.runGetFirstCatIdForUnlockingOnVideo((Connection)argument);
         case 2:
            return WallpapersCategoryDAO_Impl.runDeleteAllWallpapers((Connection)argument);
         case 3:
            return WallpapersCategoryDAO_Impl.runDeleteAllCategoryNames((Connection)argument);
         case 4:
            return WallpapersCategoryDAO_Impl.runSetPremiumCatsAsRewarded((Connection)argument);
         case 5:
            return WallpapersCategoryDAO_Impl.runCountWallpapers((Connection)argument);
         // From here on, the functions live outside the wallpapers DAO. The caller must pass a
         // List for kinds 6, 7 and 9 to 14, or the cast throws ClassCastException.
         case 6:
            return InAppHelper.collectBoughtInappIds((List) argument);
         case 7:
            return InAppHelper.checkUserPremium((List) argument);
         case 8:
            return RemoteConfigHelper.applyRemoteConfigSettings((FavoriteListBindingBase)argument);
         case 9:
            return CallScreenCategoryItemMapper.mapToItems((List) argument);
         case 10:
            return CallScreenItemMapper.mapToItems((List) argument);
         case 11:
            return CategoryCMListItemMapper.mapCategoryItems((List) argument);
         case 12:
            return SongMapper.mapSongItems((List) argument);
         case 13:
            return CategoryLWListItemMapper.mapList((List) argument);
         // Kind 14, and any value above 14 or below 0, maps live wallpaper items.
         default:
            return LiveWallpaperItemMapper.mapList((List) argument);
      }
   }
}
