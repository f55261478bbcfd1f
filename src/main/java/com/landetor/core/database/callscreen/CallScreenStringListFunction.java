/*
 * Packs a string, a list and a selector id into a Function1 whose invoke, given a
 * SQLiteConnection, calls a static runSetCategoriesAsPremium or runSetCategoriesAsFeatured on one
 * of five DAO implementations. No DAO instance is held, because these routines are static and take
 * the string and list directly. Ten ids map to the ten routines. Which id of each pair means
 * premium and which means featured is not the same for every DAO, so callers must use the exact id
 * for the routine they want.
 */
package com.landetor.core.database.callscreen;

import androidx.sqlite.SQLiteConnection;

import com.landetor.core.database.classicalmusic.ClassicalMusicDAO_Impl;
import com.landetor.core.database.livewallpapers.LiveWallpaperDAO_Impl;
import com.landetor.core.database.ringtones.CategoryDAO_Impl;
import com.landetor.core.database.wallpapers.WallpapersCategoryDAO_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallScreenStringListFunction implements Function1 {
    /**
     * 0 call screen premium, 1 call screen featured, 2 classical music premium, 3 classical music
     * featured, 4 live wallpaper featured, 5 live wallpaper premium, 6 CategoryDAO_Impl premium, 7
     * CategoryDAO_Impl featured, 8 WallpapersCategoryDAO_Impl featured, and any other value
     * WallpapersCategoryDAO_Impl premium.
     */
    public final int id;
    /**
     * Forwarded unchanged as the first argument of the selected static routine.
     */
    public final String tableName;
    /**
     * A raw List forwarded unchanged; its element type is whatever the selected routine expects.
     */
    public final List values;

    public CallScreenStringListFunction(String str, List list, int i) {
        this.id = i;
        this.tableName = str;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                List items = this.values;
                // The argument must be a SQLiteConnection in every branch, since each one casts it
                // the same way before calling the routine.
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runSetCategoriesAsPremium(this.tableName, items, connection);
            }
            case 1: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CallScreenDAO_Impl.runSetCategoriesAsFeatured(this.tableName, items, connection);
            }
            case 2: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ClassicalMusicDAO_Impl.runSetCategoriesAsPremium(this.tableName, items, connection);
            }
            case 3: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return ClassicalMusicDAO_Impl.runSetCategoriesAsFeatured(this.tableName, items, connection);
            }
            // The order flips here: for LiveWallpaperDAO_Impl the lower id is featured. For
            // CallScreenDAO_Impl, ClassicalMusicDAO_Impl and CategoryDAO_Impl, the lower id is
            // premium.
            case 4: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return LiveWallpaperDAO_Impl.runSetCategoriesAsFeatured(this.tableName, items, connection);
            }
            case 5: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return LiveWallpaperDAO_Impl.runSetCategoriesAsPremium(this.tableName, items, connection);
            }
            case 6: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CategoryDAO_Impl.runSetCategoriesAsPremium(this.tableName, items, connection);
            }
            case 7: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return CategoryDAO_Impl.runSetCategoriesAsFeatured(this.tableName, items, connection);
            }
            // WallpapersCategoryDAO_Impl follows the live wallpaper order: the numbered id 8 is
            // featured, and premium is left to the default branch.
            case 8: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return WallpapersCategoryDAO_Impl.runSetCategoriesAsFeatured(this.tableName, items, connection);
            }
            // Any id outside 0 to 8 lands here, so an out-of-range value marks categories as
            // premium in WallpapersCategoryDAO_Impl.
            default: {
                List items = this.values;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return WallpapersCategoryDAO_Impl.runSetCategoriesAsPremium(this.tableName, items, connection);
            }
        }
    }
}
