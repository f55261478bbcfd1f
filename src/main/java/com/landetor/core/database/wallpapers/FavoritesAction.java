/*
 * Wraps adding or removing one WallpaperFavorites record as a Kotlin Function1. The DAO and the
 * record are fixed at construction, and invoke() takes the Connection and calls the
 * WallpapersCategoryDAO_Impl insert helper for kind 0 or the delete helper for any other kind.
 */
package com.landetor.core.database.wallpapers;

import com.landetor.core.database.wallpapers.entity.WallpaperFavorites;

import db.Connection;

import kotlin.jvm.functions.Function1;

public final class FavoritesAction implements Function1 {
   // Selects which DAO call invoke() makes.
   public final int kind;
   public final WallpapersCategoryDAO_Impl dao;
   public final WallpaperFavorites favorites;

   public FavoritesAction(WallpapersCategoryDAO_Impl dao, WallpaperFavorites favorites, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.favorites = favorites;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runInsertFavoriteWallpaper(this.dao, this.favorites, (Connection)argument);
         default:
            return WallpapersCategoryDAO_Impl.runDeleteFavoriteWallpaper(this.dao, this.favorites, (Connection)argument);
      }
   }
}
