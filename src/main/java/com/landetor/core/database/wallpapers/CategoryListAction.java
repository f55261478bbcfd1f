/*
 * Wraps one of three WallpapersCategoryDAO_Impl insert helpers as a Kotlin Function1, with the DAO
 * and a list fixed at construction. invoke() receives the Connection and forwards the stored list
 * object, so the helper sees the list as it is when the action runs.
 */
package com.landetor.core.database.wallpapers;

import db.Connection;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CategoryListAction implements Function1 {
   // Selects which DAO call invoke() makes.
   public final int kind;
   public final WallpapersCategoryDAO_Impl dao;
   public final ArrayList categories;

   public CategoryListAction(WallpapersCategoryDAO_Impl dao, ArrayList categories, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.categories = categories;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runInsertWallpapers(this.dao, this.categories, (Connection)argument);
         case 1:
            return WallpapersCategoryDAO_Impl.runInsertCategoryNames(this.dao, this.categories, (Connection)argument);
         // Any kind other than 0 or 1 inserts the list as categories.
         default:
            return WallpapersCategoryDAO_Impl.runInsertCategories(this.dao, this.categories, (Connection)argument);
      }
   }
}
