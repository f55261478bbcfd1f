/*
 * Wraps one of two WallpapersCategoryDAO_Impl lookups that take two strings as a Kotlin Function1.
 * Both strings and the DAO are fixed at construction, and invoke() adds the Connection.
 */
package com.landetor.core.database.wallpapers;

import db.Connection;

import kotlin.jvm.functions.Function1;

public final class TwoStringAction implements Function1 {
   // Selects which DAO call invoke() makes.
   public final int kind;
   public final WallpapersCategoryDAO_Impl dao;
   public final String firstValue;
   public final String secondValue;

   public TwoStringAction(WallpapersCategoryDAO_Impl dao, String firstValue, String secondValue, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runSearchCategoryNames(this.dao, this.firstValue, this.secondValue, (Connection)argument);
         // Any kind other than 0 looks up a category by id, passing firstValue and secondValue in
         // the same order as the search branch.
         default:
            return WallpapersCategoryDAO_Impl.runGetCategoryById(this.dao, this.firstValue, this.secondValue, (Connection)argument);
      }
   }
}
