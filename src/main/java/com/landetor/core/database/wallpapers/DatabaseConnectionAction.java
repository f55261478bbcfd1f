/*
 * Wraps a relation-fetch step as a Kotlin Function1. The DAO and a Connection are fixed at
 * construction, and invoke() receives a RelationMap and hands all three to the
 * WallpapersCategoryDAO_Impl categories fetch (kind 0) or the wallpaper favorites fetch (any other
 * kind).
 */
package com.landetor.core.database.wallpapers;

import db.Connection;

import kotlin.jvm.functions.Function1;

import relation.RelationMap;

public final class DatabaseConnectionAction implements Function1 {
   // Selects which DAO call invoke() makes.
   public final int kind;
   public final WallpapersCategoryDAO_Impl dao;
   public final Connection connection;

   public DatabaseConnectionAction(WallpapersCategoryDAO_Impl dao, Connection connection, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.connection = connection;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            return WallpapersCategoryDAO_Impl.runFetchCategories(this.dao, this.connection, (RelationMap)argument);
         default:
            return WallpapersCategoryDAO_Impl.runFetchWallpaperFavorites(this.dao, this.connection, (RelationMap)argument);
      }
   }
}
