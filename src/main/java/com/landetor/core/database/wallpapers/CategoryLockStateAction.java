/*
 * Wraps an insert or a delete of one WallpaperCategoryLockState as a Kotlin Function1. The DAO and
 * the lock state are fixed at construction, and invoke() takes the Connection and passes all three
 * to the matching WallpapersCategoryDAO_Impl helper.
 */
package com.landetor.core.database.wallpapers;

import com.landetor.core.database.wallpapers.entity.WallpaperCategoryLockState;

import db.Connection;

import kotlin.jvm.functions.Function1;

public final class CategoryLockStateAction implements Function1 {
   // Selects which DAO call invoke() makes.
   public final int kind;
   public final WallpapersCategoryDAO_Impl dao;
   public final WallpaperCategoryLockState lockState;

   public CategoryLockStateAction(WallpapersCategoryDAO_Impl dao, WallpaperCategoryLockState lockState, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.lockState = lockState;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runInsertCategoryLockState(this.dao, this.lockState, (Connection)argument);
         // Every kind except 0 deletes, with no range check on the value.
         default:
            return WallpapersCategoryDAO_Impl.runDeleteCategoryLockState(this.dao, this.lockState, (Connection)argument);
      }
   }
}
