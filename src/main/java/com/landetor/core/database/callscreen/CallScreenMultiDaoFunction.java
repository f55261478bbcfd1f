/*
 * Runs the runInsertAllData routine of one of five DAO implementations, chosen by id, passing
 * three captured lists and the M7.b_2 argument given to invoke. The DAO is held as Object so one
 * class can serve all five implementations. Each case casts it to its own type, so the id must
 * match the DAO passed to the constructor, or a ClassCastException results.
 */
package com.landetor.core.database.callscreen;

import com.landetor.core.database.classicalmusic.ClassicalMusicDAO_Impl;
import com.landetor.core.database.livewallpapers.LiveWallpaperDAO_Impl;
import com.landetor.core.database.ringtones.CategoryDAO_Impl;
import com.landetor.core.database.wallpapers.WallpapersCategoryDAO_Impl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CallScreenMultiDaoFunction implements Function1 {
    /**
     * The id selects the DAO: 0 CallScreenDAO_Impl, 1 ClassicalMusicDAO_Impl, 2
     * LiveWallpaperDAO_Impl, 3 CategoryDAO_Impl, and any other value WallpapersCategoryDAO_Impl.
     */
    public final int id;
    /**
     * The three lists are forwarded in constructor order (ids, values, values2) to the same
     * parameter positions of every runInsertAllData call. Swapping them at construction swaps what
     * each routine receives.
     */
    public final ArrayList ids;
    public final ArrayList values;
    public final ArrayList values2;
    public final Object dao;

    public CallScreenMultiDaoFunction(Object obj, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, int i) {
        this.id = i;
        this.dao = obj;
        this.ids = arrayList;
        this.values = arrayList2;
        this.values2 = arrayList3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                obj = CallScreenDAO_Impl.runInsertAllData((CallScreenDAO_Impl) this.dao, this.ids, this.values, this.values2, (M7.b_2) obj);
                return obj;
            case 1:
                obj = ClassicalMusicDAO_Impl.runInsertAllData((ClassicalMusicDAO_Impl) this.dao, this.ids, this.values, this.values2, (M7.b_2) obj);
                return obj;
            case 2:
                obj = LiveWallpaperDAO_Impl.runInsertAllData((LiveWallpaperDAO_Impl) this.dao, this.ids, this.values, this.values2, (M7.b_2) obj);
                return obj;
            case 3:
                obj = CategoryDAO_Impl.runInsertAllData((CategoryDAO_Impl) this.dao, this.ids, this.values, this.values2, (M7.b_2) obj);
                return obj;
            // Any id outside 0 to 3 lands here and casts the DAO to WallpapersCategoryDAO_Impl.
            default:
                obj = WallpapersCategoryDAO_Impl.runInsertAllData((WallpapersCategoryDAO_Impl) this.dao, this.ids, this.values, this.values2, (M7.b_2) obj);
                return obj;
        }
    }
}
