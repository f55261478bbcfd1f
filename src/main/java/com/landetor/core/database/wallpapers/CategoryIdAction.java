/*
 * Packages one of four WallpapersCategoryDAO_Impl static query helpers as a Kotlin Function1. The
 * DAO and a category id are fixed at construction, so the caller only passes the database
 * Connection to invoke(). The kind value picks the helper, and every branch casts the argument to
 * Connection.
 */
package com.landetor.core.database.wallpapers;

import db.Connection;

import kotlin.jvm.functions.Function1;

public final class CategoryIdAction implements Function1 {
   // Selects which DAO call invoke() makes.
   public final int kind;
   public final WallpapersCategoryDAO_Impl dao;
   public final String categoryId;

   public CategoryIdAction(WallpapersCategoryDAO_Impl dao, String categoryId, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.categoryId = categoryId;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runSearchWallpapers(this.dao, this.categoryId, (Connection)argument);
         case 1:
            return WallpapersCategoryDAO_Impl.runGetMPCategories(this.dao, this.categoryId, (Connection)argument);
         case 2:
            return WallpapersCategoryDAO_Impl.runGetAllCategories(this.dao, this.categoryId, (Connection)argument);
         // Kind 3, and any other value outside 0 to 2, runs the wallpapers-by-category-id query.
         default:
            return WallpapersCategoryDAO_Impl.runGetAllWallpapersByCatId(this.dao, this.categoryId, (Connection)argument);
      }
   }
}
