/*
 * Wraps one of two DAO operations that need no bound data as a Kotlin Function1 tied to a
 * WallpapersCategoryDAO_Impl; kind chooses between reading favorites and deleting all data.
 */
package com.landetor.core.database.wallpapers;

import async.Continuation2;

import db.Connection;

import kotlin.jvm.functions.Function1;

public final class DaoAction implements Function1 {
   // Selects which DAO call invoke() makes.
   public final int kind;
   public final WallpapersCategoryDAO_Impl dao;

   public DaoAction(WallpapersCategoryDAO_Impl dao, int kind) {
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runGetFavorites(this.dao, (Connection)argument);
         default:
            // This branch casts the argument to Continuation2 instead of Connection, so the caller
            // must pass the type that matches the kind or the cast throws ClassCastException.
            return WallpapersCategoryDAO_Impl.runDeleteAllData(this.dao, (Continuation2)argument);
      }
   }
}
