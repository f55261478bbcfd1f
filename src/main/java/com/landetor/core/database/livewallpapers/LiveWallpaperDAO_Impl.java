/*
 * Provides the Room data-access layer for live wallpapers, their categories, localized category
 * names, favorites and unlocked categories, running raw SQLite statements on connections that Room
 * hands out. Each DAO method wraps a private helper: writes go through insert or delete adapters
 * built once in the constructor, and single-value reads step one statement and close it. Relation
 * reads run in two passes. The first pass collects keys, then one batched IN query per related
 * table fills a key-to-entity map, and a second pass over the same reset statement assembles the
 * result objects. LiveData methods re-run their helper whenever a listed table changes, and
 * suspending methods finish through a Continuation. deleteAllData and insertAllData run the
 * interface's default bodies inside one transaction, so those bodies call back into this class.
 */
package com.landetor.core.database.livewallpapers;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.landetor.core.database.livewallpapers.entity.LiveWallpaper;
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory;
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName;
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites;
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories;
import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData;
import com.landetor.core.database.livewallpapers.relations.LWCategoryWithName;
import com.landetor.core.database.livewallpapers.relations.LiveWallpaperFullData;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LiveWallpaperDAO_Impl implements LiveWallpaperDAO {
    /**
     * Database handle shared by every method here, used to open connections and transactions and
     * to reach the invalidation tracker behind the LiveData queries.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapters, one per entity type, each pairing a fixed SQL string with a bind routine
     * that fills its positional parameters. They are assigned once in the constructor and reused
     * by the run*Impl helpers.
     */
    private final EntityInsertAdapter<LiveWallpaperFavorites> __insertAdapterOfLiveWallpaperFavorites;
    private final EntityInsertAdapter<LiveWallpaperCategory> __insertAdapterOfLiveWallpaperCategory;
    private final EntityInsertAdapter<LiveWallpaperCategoryName> __insertAdapterOfLiveWallpaperCategoryName;
    private final EntityInsertAdapter<LiveWallpaper> __insertAdapterOfLiveWallpaper;
    private final EntityInsertAdapter<LiveWallpaperUnlockedCategories> __insertAdapterOfLiveWallpaperUnlockedCategories;
    /**
     * Delete adapters match rows on one column only, so only that field of the passed entity
     * affects which rows go.
     */
    private final EntityDeleteOrUpdateAdapter<LiveWallpaperFavorites> __deleteAdapterOfLiveWallpaperFavorites;
    private final EntityDeleteOrUpdateAdapter<LiveWallpaperUnlockedCategories> __deleteAdapterOfLiveWallpaperUnlockedCategories;

    /**
     * Builds all seven adapters up front. Their bind methods number parameters from 1 in the same
     * order as the column list in their SQL, so a column added to a query must be bound at the
     * matching position.
     */
    public LiveWallpaperDAO_Impl(@NonNull RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfLiveWallpaperFavorites = new EntityInsertAdapter<LiveWallpaperFavorites>() {
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR REPLACE means that on a key conflict the new row replaces the old one.
                // Saving a favorite again for the same wallpaper therefore overwrites its flag
                // instead of failing.
                return "INSERT OR REPLACE INTO `live_wallpaper_favorite_table` (`liveWallpaperId`,`favorite`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull LiveWallpaperFavorites entity) {
                // The nullable Boolean is stored as an SQLite integer: true becomes 1, false
                // becomes 0, and null becomes SQL NULL, so the column keeps three states.
                Integer favoriteValue;
                if (entity.getLiveWallpaperId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getLiveWallpaperId());
                }
                if (entity.getFavorite() == null) {
                    favoriteValue = null;
                } else {
                    // For example, getFavorite() returning Boolean.TRUE binds 1 to parameter 2,
                    // and Boolean.FALSE binds 0.
                    favoriteValue = Integer.valueOf(entity.getFavorite().booleanValue() ? 1 : 0);
                }
                if (favoriteValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, favoriteValue.intValue());
                }
            }
        };
        this.__insertAdapterOfLiveWallpaperCategory = new EntityInsertAdapter<LiveWallpaperCategory>() {
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR IGNORE keeps an existing row on a key conflict. Re-inserting a
                // category leaves its stored lock_type and sorting_order alone, including values
                // changed later by the set* update methods.
                return "INSERT OR IGNORE INTO `category_table` (`id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull LiveWallpaperCategory entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getImage_url() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getImage_url());
                }
                // lock_type, number_of_wallpapers and sorting_order are primitive ints, so they
                // are bound directly with no null branch.
                statement.bindLong(3, entity.getLock_type());
                statement.bindLong(4, entity.getNumber_of_wallpapers());
                if (entity.getCategory_color() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCategory_color());
                }
                statement.bindLong(6, entity.getSorting_order());
            }
        };
        this.__insertAdapterOfLiveWallpaperCategoryName = new EntityInsertAdapter<LiveWallpaperCategoryName>() {
            @Override
            @NonNull
            public String createQuery() {
                // The generated id column is listed last, so it is bound as parameter 4 after the
                // three text columns.
                return "INSERT OR IGNORE INTO `category_names` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull LiveWallpaperCategoryName entity) {
                if (entity.getLanguage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getLanguage());
                }
                if (entity.getCatNameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCatNameId());
                }
                if (entity.getCatName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getCatName());
                }
                // A null Integer id binds SQL NULL and a set id binds its int value.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId().intValue());
                }
            }
        };
        this.__insertAdapterOfLiveWallpaper = new EntityInsertAdapter<LiveWallpaper>() {
            @Override
            @NonNull
            public String createQuery() {
                // Ten columns map to ten parameters. The nine text fields may each be NULL, and
                // sorting_order at position 10 is always a number.
                return "INSERT OR IGNORE INTO `live_wallpaper_table` (`id`,`categoryID`,`name`,`preview_image_url`,`video_url`,`licence`,`licence_url`,`author`,`author_url`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull LiveWallpaper entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getCategoryID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCategoryID());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                if (entity.getPreview_image_url() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPreview_image_url());
                }
                if (entity.getVideo_url() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getVideo_url());
                }
                if (entity.getLicence() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getLicence());
                }
                if (entity.getLicence_url() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getLicence_url());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getAuthor());
                }
                if (entity.getAuthor_url() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getAuthor_url());
                }
                // sorting_order is a primitive int, so it is always bound as a number and never as
                // NULL.
                statement.bindLong(10, entity.getSorting_order());
            }
        };
        this.__insertAdapterOfLiveWallpaperUnlockedCategories = new EntityInsertAdapter<LiveWallpaperUnlockedCategories>() {
            @Override
            @NonNull
            public String createQuery() {
                // A row's mere presence in unlocked_categories is the state
                // (queryIsCategoryLockedImpl tests it with EXISTS). REPLACE makes a repeated
                // insert for the same id harmless.
                return "INSERT OR REPLACE INTO `unlocked_categories` (`unlockedCatId`) VALUES (?)";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull LiveWallpaperUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }
        };
        this.__deleteAdapterOfLiveWallpaperFavorites = new EntityDeleteOrUpdateAdapter<LiveWallpaperFavorites>() {
            @Override
            @NonNull
            public String createQuery() {
                // Deletes by liveWallpaperId alone, so the favorite flag on the passed entity is
                // ignored. No matching row means nothing is deleted.
                return "DELETE FROM `live_wallpaper_favorite_table` WHERE `liveWallpaperId` = ?";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull LiveWallpaperFavorites liveWallpaperFavorites) {
                if (liveWallpaperFavorites.getLiveWallpaperId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, liveWallpaperFavorites.getLiveWallpaperId());
                }
            }
        };
        this.__deleteAdapterOfLiveWallpaperUnlockedCategories = new EntityDeleteOrUpdateAdapter<LiveWallpaperUnlockedCategories>() {
            @Override
            @NonNull
            public String createQuery() {
                // Deletes the unlocked row for this id. Afterwards an EXISTS check on the same id
                // returns false.
                return "DELETE FROM `unlocked_categories` WHERE `unlockedCatId` = ?";
            }

            @Override
            public void bind(@NonNull SQLiteStatement statement, @NonNull LiveWallpaperUnlockedCategories liveWallpaperUnlockedCategories) {
                if (liveWallpaperUnlockedCategories.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, liveWallpaperUnlockedCategories.getUnlockedCatId());
                }
            }
        };
    }

    /**
     * Fills the caller's map in place. The keys are category ids collected beforehand, all mapped
     * to null. On return, each key that has a category_table row maps to a built
     * LiveWallpaperCategory, and keys with no row stay null, which callers pass on as "no
     * category".
     */
    private void fetchCategoryTableRelation(@NonNull SQLiteConnection connection,
            @NonNull ArrayMap<String, LiveWallpaperCategory> map) {
        Set<String> keySet = map.keySet();
        // With no keys there is nothing to query, and building "IN ()" is skipped entirely.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: fetch in smaller batches
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, subMap -> runFetchCategoryTableRelationImpl(connection, subMap));
            return;
        }
        // The IN list gets one ? per key. For three keys the final SQL ends with "WHERE `id` IN
        // (?,?,?)".
        StringBuilder builder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_wallpapers`,`category_color`,`sorting_order` FROM `category_table` WHERE `id` IN (");
        StringUtil.appendPlaceholders(builder, keySet.size());
        SQLiteStatement statement = connection.prepare(builder.append(")").toString());
        // Parameters are bound in keySet iteration order, one per placeholder, so the count always
        // equals the number of ? appended above.
        int argIndex = 1;
        for (String item : keySet) {
            if (item == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindText(argIndex, item);
            }
            argIndex++;
        }
        try {
            // If the id column cannot be found, the method returns with every map value still
            // null.
            int itemKeyIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            if (itemKeyIndex == -1) {
                return;
            }
            while (statement.step()) {
                // The key is re-read through the looked-up index. Rows whose id is NULL or not a
                // requested key are skipped by the check below.
                String key = statement.isNull(itemKeyIndex) ? null : statement.getText(itemKeyIndex);
                if (key != null && map.containsKey(key)) {
                    String id = statement.isNull(0) ? null : statement.getText(0);
                    String imageUrl = statement.isNull(1) ? null : statement.getText(1);
                    // Integer columns are read with getLong and narrowed to int. A NULL there
                    // reads as 0, following SQLite's numeric conversion of NULL.
                    int lockType = (int) statement.getLong(2);
                    int numberOfWallpapers = (int) statement.getLong(3);
                    String categoryColor = statement.isNull(4) ? null : statement.getText(4);
                    int sortingOrder = (int) statement.getLong(5);
                    // Replaces the null placeholder for this key. If several rows shared one id,
                    // the last row stepped would be the one kept.
                    map.put(key, new LiveWallpaperCategory(id, imageUrl, lockType, numberOfWallpapers, categoryColor, sortingOrder));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Same batched pattern as fetchCategoryTableRelation, keyed by wallpaper id. Wallpapers with
     * no row in live_wallpaper_favorite_table keep a null value.
     */
    private void fetchFavoriteTableRelation(@NonNull SQLiteConnection connection,
            @NonNull ArrayMap<String, LiveWallpaperFavorites> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: fetch in smaller batches
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, subMap -> runFetchFavoriteTableRelationImpl(connection, subMap));
            return;
        }
        // Both selected columns are read by position below (0 = liveWallpaperId, 1 = favorite), so
        // this column order must not change.
        StringBuilder builder = new StringBuilder("SELECT `liveWallpaperId`,`favorite` FROM `live_wallpaper_favorite_table` WHERE `liveWallpaperId` IN (");
        StringUtil.appendPlaceholders(builder, keySet.size());
        SQLiteStatement statement = connection.prepare(builder.append(")").toString());
        int argIndex = 1;
        for (String item : keySet) {
            if (item == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindText(argIndex, item);
            }
            argIndex++;
        }
        try {
            // A missing key column leaves the whole map unfilled instead of throwing.
            int itemKeyIndex = SQLiteStatementUtil.getColumnIndex(statement, "liveWallpaperId");
            if (itemKeyIndex == -1) {
                return;
            }
            while (statement.step()) {
                String key = statement.isNull(itemKeyIndex) ? null : statement.getText(itemKeyIndex);
                if (key != null && map.containsKey(key)) {
                    String liveWallpaperId = statement.isNull(0) ? null : statement.getText(0);
                    Boolean favorite = null;
                    // Reverses the bind-time mapping: NULL stays null, 0 becomes false, and any
                    // other integer, not only 1, becomes true.
                    Integer favoriteValue = statement.isNull(1) ? null : Integer.valueOf((int) statement.getLong(1));
                    if (favoriteValue != null) {
                        favorite = Boolean.valueOf(favoriteValue.intValue() != 0);
                    }
                    map.put(key, new LiveWallpaperFavorites(liveWallpaperId, favorite));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Unlocked state is presence only. After this runs, a non-null map value means a row with that
     * id exists in unlocked_categories.
     */
    private void fetchUnlockedCategoriesRelation(@NonNull SQLiteConnection connection,
            @NonNull ArrayMap<String, LiveWallpaperUnlockedCategories> map) {
        Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: fetch in smaller batches
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, subMap -> runFetchUnlockedCategoriesRelationImpl(connection, subMap));
            return;
        }
        // Only the id column is selected, because the entity carries nothing else.
        StringBuilder builder = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories` WHERE `unlockedCatId` IN (");
        StringUtil.appendPlaceholders(builder, keySet.size());
        SQLiteStatement statement = connection.prepare(builder.append(")").toString());
        int argIndex = 1;
        for (String item : keySet) {
            if (item == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindText(argIndex, item);
            }
            argIndex++;
        }
        try {
            // Same guard as the other relation fetches: with no key column, every entry stays null
            // and so reads as "not unlocked".
            int itemKeyIndex = SQLiteStatementUtil.getColumnIndex(statement, "unlockedCatId");
            if (itemKeyIndex == -1) {
                return;
            }
            while (statement.step()) {
                String key = statement.isNull(itemKeyIndex) ? null : statement.getText(itemKeyIndex);
                if (key != null && map.containsKey(key)) {
                    String unlockedCatId = statement.isNull(0) ? null : statement.getText(0);
                    map.put(key, new LiveWallpaperUnlockedCategories(unlockedCatId));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Returns an empty list because every column here maps directly to String, int, Integer or a
     * Boolean stored as an integer, so no type converters are involved.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Bridges the void fetch method to the Unit-returning lambda that RelationUtil's chunking
     * calls for each sub-map.
     */
    private Unit runFetchCategoryTableRelationImpl(SQLiteConnection connection, ArrayMap<String, LiveWallpaperCategory> map) {
        fetchCategoryTableRelation(connection, map);
        return Unit.INSTANCE;
    }

    /**
     * Same bridge for favorites, re-entering fetchFavoriteTableRelation with one chunk of at most
     * 999 keys.
     */
    private Unit runFetchFavoriteTableRelationImpl(SQLiteConnection connection, ArrayMap<String, LiveWallpaperFavorites> map) {
        fetchFavoriteTableRelation(connection, map);
        return Unit.INSTANCE;
    }

    /**
     * Same bridge for unlocked categories.
     */
    private Unit runFetchUnlockedCategoriesRelationImpl(SQLiteConnection connection,
            ArrayMap<String, LiveWallpaperUnlockedCategories> map) {
        fetchUnlockedCategoriesRelation(connection, map);
        return Unit.INSTANCE;
    }

    /**
     * Deletes every row of CATEGORY_TABLE with no WHERE clause. It returns null only because the
     * blocking runner's lambda must return a value.
     */
    private static Object deleteAllCategoriesImpl(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM CATEGORY_TABLE");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Clears every localized name row. Categories themselves stay until deleteAllCategoriesImpl
     * runs.
     */
    private static Object deleteAllCategoryNamesImpl(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM CATEGORY_NAMES");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Hands control to the interface's default body, passing this instance so that its calls land
     * back on this class's methods. It runs inside the transaction opened by deleteAllData.
     */
    private Object deleteAllDataImpl(Continuation continuation) {
        return LiveWallpaperDAO.DefaultImpls.deleteAllData(this, continuation);
    }

    /**
     * Removes every wallpaper row. Favorites rows for those wallpapers are not touched by this
     * statement.
     */
    private static Object deleteAllWallpapersImpl(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM LIVE_WALLPAPER_TABLE");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }

    /**
     * Deleting the unlocked row makes the category read as locked again in
     * queryIsCategoryLockedImpl and in the category queries' unlocked field.
     */
    private Unit deleteCategoryLockStateImpl(LiveWallpaperUnlockedCategories unlockedCat, SQLiteConnection connection) {
        __deleteAdapterOfLiveWallpaperUnlockedCategories.handle(connection, unlockedCat);
        return Unit.INSTANCE;
    }

    /**
     * Deletes the favorites row keyed by the entity's liveWallpaperId. After that the wallpaper
     * drops out of queryFavoritesImpl, whose join needs a favorites row.
     */
    private Unit deleteFavoriteWallpaperImpl(LiveWallpaperFavorites favorite, SQLiteConnection connection) {
        __deleteAdapterOfLiveWallpaperFavorites.handle(connection, favorite);
        return Unit.INSTANCE;
    }

    /**
     * The subquery picks one language: of all name rows in the requested language or 'en', the one
     * with the highest ID wins. The outer query then returns that language's names, one row per
     * catNameId. For example, if 'de' rows have higher IDs than 'en' rows, German names come back,
     * otherwise English. A null language binds NULL, which matches nothing in the IN list, so
     * English is used.
     */
    private List<LWCategoryFullData> queryAllCategoriesImpl(String language, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId");
        List<LWCategoryFullData> result;
        try {
            if (language == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, language);
            }
            // These lookups throw if a column is missing, unlike the relation fetches, which
            // quietly return.
            int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int catNameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catNameId");
            int catNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catName");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            // Both maps are keyed by catNameId. That one value serves both as the category_table
            // id and as the unlocked_categories id.
            ArrayMap<String, LiveWallpaperUnlockedCategories> unlockedCategoriesMap = new ArrayMap<>(0);
            ArrayMap<String, LiveWallpaperCategory> categoriesMap = new ArrayMap<>(0);
            // The first pass only gathers keys, and duplicate catNameIds collapse into one map
            // entry. No result objects are built yet.
            while (statement.step()) {
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (unlockedKey != null) {
                    unlockedCategoriesMap.put(unlockedKey, null);
                }
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (categoryKey != null) {
                    categoriesMap.put(categoryKey, null);
                }
            }
            // reset rewinds the statement to run again with its bindings intact, so the second
            // loop steps through a fresh execution of the same query.
            statement.reset();
            // Both relation maps must be filled before the second pass, because that pass only
            // looks values up in them.
            fetchUnlockedCategoriesRelation(connection, unlockedCategoriesMap);
            fetchCategoryTableRelation(connection, categoriesMap);
            result = new ArrayList<>();
            while (statement.step()) {
                String rowLanguage = statement.isNull(languageIndex) ? null : statement.getText(languageIndex);
                String catNameId = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                String catName = statement.isNull(catNameIndex) ? null : statement.getText(catNameIndex);
                LiveWallpaperCategoryName categoryName = new LiveWallpaperCategoryName(rowLanguage, catNameId, catName);
                // The id is set after construction rather than passed to the constructor, and a
                // NULL id stays null.
                categoryName.setId(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)));
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                // category is null when no category_table row has this catNameId as its id.
                LiveWallpaperCategory category = categoryKey != null ? categoriesMap.get(categoryKey) : null;
                LWCategoryWithName categoryWithName = new LWCategoryWithName(categoryName, category);
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                // Stays null unless a row for this category exists in unlocked_categories, so null
                // here stands for "not unlocked".
                LiveWallpaperUnlockedCategories unlockedCategories = unlockedKey != null
                        ? unlockedCategoriesMap.get(unlockedKey) : null;
                result.add(new LWCategoryFullData(categoryWithName, unlockedCategories));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns this category's wallpapers ordered by sorting_order ascending, each paired with its
     * favorites row if any. A null catId binds NULL, and "categoryId = NULL" is never true, so the
     * list comes back empty.
     */
    private List<LiveWallpaperFullData> queryAllWallpapersByCatIdImpl(String catId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM LIVE_WALLPAPER_TABLE WHERE categoryId = ? ORDER BY SORTING_ORDER ASC");
        List<LiveWallpaperFullData> result;
        try {
            if (catId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, catId);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryID");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int previewImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_image_url");
            int videoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_url");
            int licenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence");
            int licenceUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence_url");
            int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int authorUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author_url");
            int sortingOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sorting_order");
            // Keyed by wallpaper id. The first pass only collects ids, and
            // fetchFavoriteTableRelation later fills in values.
            ArrayMap<String, LiveWallpaperFavorites> favoritesMap = new ArrayMap<>(0);
            while (statement.step()) {
                String key = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                if (key != null) {
                    favoritesMap.put(key, null);
                }
            }
            // Rewinds the statement so the second loop re-runs the query and sees the rows from
            // the start.
            statement.reset();
            fetchFavoriteTableRelation(connection, favoritesMap);
            result = new ArrayList<>();
            while (statement.step()) {
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                String categoryId = statement.isNull(categoryIdIndex) ? null : statement.getText(categoryIdIndex);
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String previewImageUrl = statement.isNull(previewImageUrlIndex) ? null : statement.getText(previewImageUrlIndex);
                String videoUrl = statement.isNull(videoUrlIndex) ? null : statement.getText(videoUrlIndex);
                String licence = statement.isNull(licenceIndex) ? null : statement.getText(licenceIndex);
                String licenceUrl = statement.isNull(licenceUrlIndex) ? null : statement.getText(licenceUrlIndex);
                String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                String authorUrl = statement.isNull(authorUrlIndex) ? null : statement.getText(authorUrlIndex);
                // sorting_order is read as a number, and a NULL there would become 0.
                int sortingOrder = (int) statement.getLong(sortingOrderIndex);
                LiveWallpaper wallpaper = new LiveWallpaper(id, categoryId, name, previewImageUrl, videoUrl, licence,
                        licenceUrl, author, authorUrl, sortingOrder);
                String favoriteKey = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                LiveWallpaperFavorites favorite;
                if (favoriteKey != null) {
                    // Null when the wallpaper has never had a favorites row.
                    favorite = favoritesMap.get(favoriteKey);
                } else {
                    favorite = null;
                }
                result.add(new LiveWallpaperFullData(wallpaper, favorite));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns at most one row: the highest-ID name row for this catNameId in either the requested
     * language or English. For example, with an 'en' row at ID 5 and a 'fr' row at ID 9, asking
     * for 'fr' returns the French row.
     */
    private LWCategoryFullData queryCategoryByIdImpl(String catNameId, String language, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM CATEGORY_NAMES  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1");
        try {
            if (catNameId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, catNameId);
            }
            if (language == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, language);
            }
            int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int catNameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catNameId");
            int catNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catName");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            ArrayMap<String, LiveWallpaperUnlockedCategories> unlockedCategoriesMap = new ArrayMap<>(0);
            ArrayMap<String, LiveWallpaperCategory> categoriesMap = new ArrayMap<>(0);
            // The LIMIT 1 means this loop adds at most one key to each map, yet it still uses the
            // same two-pass pattern as the list queries.
            while (statement.step()) {
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (unlockedKey != null) {
                    unlockedCategoriesMap.put(unlockedKey, null);
                }
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (categoryKey != null) {
                    categoriesMap.put(categoryKey, null);
                }
            }
            statement.reset();
            fetchUnlockedCategoriesRelation(connection, unlockedCategoriesMap);
            fetchCategoryTableRelation(connection, categoriesMap);
            LWCategoryFullData result = null;
            // if instead of while, because one row at most can come back. With no match the method
            // returns null.
            if (statement.step()) {
                String rowLanguage = statement.isNull(languageIndex) ? null : statement.getText(languageIndex);
                String rowCatNameId = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                String catName = statement.isNull(catNameIndex) ? null : statement.getText(catNameIndex);
                LiveWallpaperCategoryName categoryName = new LiveWallpaperCategoryName(rowLanguage, rowCatNameId, catName);
                categoryName.setId(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)));
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                LiveWallpaperCategory category = categoryKey != null ? categoriesMap.get(categoryKey) : null;
                LWCategoryWithName categoryWithName = new LWCategoryWithName(categoryName, category);
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                LiveWallpaperUnlockedCategories unlockedCategories = unlockedKey != null
                        ? unlockedCategoriesMap.get(unlockedKey) : null;
                result = new LWCategoryFullData(categoryWithName, unlockedCategories);
            }
            // Returning inside try still runs the finally block, so the statement is closed on
            // both the null path and the found path.
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the raw lock_type of one category. It returns null when no row has this id or the
     * value is NULL, and a null catId always gives null.
     */
    private static Integer queryCategoryLockTypeImpl(String catId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT lock_type from CATEGORY_TABLE WHERE  id = ?");
        try {
            if (catId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, catId);
            }
            // The whole answer comes from the first row's first column, and any further rows are
            // ignored.
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Always asks for the 'en' name whatever the app language. It returns null when the category
     * has no English row.
     */
    private static String queryCategoryNameInEnglishImpl(String catNameId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT catName FROM CATEGORY_NAMES WHERE catNameId = ? and language = 'en'");
        try {
            if (catNameId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, catNameId);
            }
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * The implicit join keeps only wallpapers that have a row in the favorites table, and it does
     * not test the favorite column. The flag is instead handed back in the paired
     * LiveWallpaperFavorites, loaded again by the relation fetch.
     */
    private List<LiveWallpaperFullData> queryFavoritesImpl(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM LIVE_WALLPAPER_TABLE, LIVE_WALLPAPER_FAVORITE_TABLE WHERE id = liveWallpaperId ORDER BY SORTING_ORDER ASC");
        List<LiveWallpaperFullData> result;
        try {
            // SELECT * also returns the favorites columns, but only wallpaper columns are read,
            // each through its name-based index.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryID");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int previewImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_image_url");
            int videoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_url");
            int licenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence");
            int licenceUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence_url");
            int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int authorUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author_url");
            int sortingOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sorting_order");
            // The favorites are fetched a second time through the relation helper, so the
            // assembled objects take the same form as in the other wallpaper queries.
            ArrayMap<String, LiveWallpaperFavorites> favoritesMap = new ArrayMap<>(0);
            while (statement.step()) {
                String key = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                if (key != null) {
                    favoritesMap.put(key, null);
                }
            }
            statement.reset();
            fetchFavoriteTableRelation(connection, favoritesMap);
            result = new ArrayList<>();
            while (statement.step()) {
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                String categoryId = statement.isNull(categoryIdIndex) ? null : statement.getText(categoryIdIndex);
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String previewImageUrl = statement.isNull(previewImageUrlIndex) ? null : statement.getText(previewImageUrlIndex);
                String videoUrl = statement.isNull(videoUrlIndex) ? null : statement.getText(videoUrlIndex);
                String licence = statement.isNull(licenceIndex) ? null : statement.getText(licenceIndex);
                String licenceUrl = statement.isNull(licenceUrlIndex) ? null : statement.getText(licenceUrlIndex);
                String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                String authorUrl = statement.isNull(authorUrlIndex) ? null : statement.getText(authorUrlIndex);
                int sortingOrder = (int) statement.getLong(sortingOrderIndex);
                LiveWallpaper wallpaper = new LiveWallpaper(id, categoryId, name, previewImageUrl, videoUrl, licence,
                        licenceUrl, author, authorUrl, sortingOrder);
                String favoriteKey = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                LiveWallpaperFavorites favorite;
                if (favoriteKey != null) {
                    favorite = favoritesMap.get(favoriteKey);
                } else {
                    favorite = null;
                }
                result.add(new LiveWallpaperFullData(wallpaper, favorite));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Returns the id of a category whose lock_type is 2 (the value runSetPremiumCatsAsRewardedImpl
     * writes), or null if there is none. With no ORDER BY, which matching row comes back is left
     * to SQLite.
     */
    private static String queryFirstCatIdForUnlockingOnVideoImpl(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT id FROM CATEGORY_TABLE WHERE lock_type = 2 LIMIT 1");
        try {
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Uses the same SQL, language choice and two-pass assembly as queryAllCategoriesImpl. It
     * differs only in being run once through a suspending call instead of feeding LiveData.
     */
    private List<LWCategoryFullData> queryMPCategoriesImpl(String language, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM CATEGORY_NAMES  where language in (SELECT language from CATEGORY_NAMES where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId");
        List<LWCategoryFullData> result;
        try {
            if (language == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, language);
            }
            int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int catNameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catNameId");
            int catNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catName");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            ArrayMap<String, LiveWallpaperUnlockedCategories> unlockedCategoriesMap = new ArrayMap<>(0);
            ArrayMap<String, LiveWallpaperCategory> categoriesMap = new ArrayMap<>(0);
            // The same value is read twice into two maps because the unlocked and category
            // relations happen to share the catNameId key.
            while (statement.step()) {
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (unlockedKey != null) {
                    unlockedCategoriesMap.put(unlockedKey, null);
                }
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (categoryKey != null) {
                    categoriesMap.put(categoryKey, null);
                }
            }
            statement.reset();
            fetchUnlockedCategoriesRelation(connection, unlockedCategoriesMap);
            fetchCategoryTableRelation(connection, categoriesMap);
            result = new ArrayList<>();
            while (statement.step()) {
                String rowLanguage = statement.isNull(languageIndex) ? null : statement.getText(languageIndex);
                String catNameId = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                String catName = statement.isNull(catNameIndex) ? null : statement.getText(catNameIndex);
                LiveWallpaperCategoryName categoryName = new LiveWallpaperCategoryName(rowLanguage, catNameId, catName);
                categoryName.setId(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)));
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                LiveWallpaperCategory category = categoryKey != null ? categoriesMap.get(categoryKey) : null;
                LWCategoryWithName categoryWithName = new LWCategoryWithName(categoryName, category);
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                LiveWallpaperUnlockedCategories unlockedCategories = unlockedKey != null
                        ? unlockedCategoriesMap.get(unlockedKey) : null;
                result.add(new LWCategoryFullData(categoryWithName, unlockedCategories));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * COUNT(id) counts rows with a non-NULL id and always yields exactly one row. Zero wallpapers
     * gives 0, not null.
     */
    private static Integer queryWallpapersTotalNumImpl(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT COUNT(id) FROM live_wallpaper_table");
        try {
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Binds and runs the category insert for each list element. Because the SQL is INSERT OR
     * IGNORE, existing categories are left as they are.
     */
    private Unit runInsertAllCategoriesImpl(ArrayList<LiveWallpaperCategory> categories, SQLiteConnection connection) {
        __insertAdapterOfLiveWallpaperCategory.insert(connection, categories);
        return Unit.INSTANCE;
    }

    /**
     * Inserts every name row with INSERT OR IGNORE, so a row that conflicts with a stored one is
     * skipped.
     */
    private Unit runInsertAllCategoryNamesImpl(ArrayList<LiveWallpaperCategoryName> categoryNames, SQLiteConnection connection) {
        __insertAdapterOfLiveWallpaperCategoryName.insert(connection, categoryNames);
        return Unit.INSTANCE;
    }

    /**
     * Delegates to the interface's default insertAllData, which receives this instance. Its calls
     * run inside the transaction opened by insertAllData, so a failure part-way rolls back all
     * three lists.
     */
    private Object runInsertAllDataImpl(ArrayList<LiveWallpaperCategory> categories,
            ArrayList<LiveWallpaperCategoryName> categoryNames, ArrayList<LiveWallpaper> wallpapers,
            Continuation continuation) {
        return LiveWallpaperDAO.DefaultImpls.insertAllData(this, categories, categoryNames, wallpapers, continuation);
    }

    /**
     * Inserts each wallpaper, and conflicting rows are ignored instead of updated.
     */
    private Unit runInsertAllWallpapersImpl(ArrayList<LiveWallpaper> wallpapers, SQLiteConnection connection) {
        __insertAdapterOfLiveWallpaper.insert(connection, wallpapers);
        return Unit.INSTANCE;
    }

    /**
     * Records the category as unlocked. REPLACE makes a second call for the same id a no-op in
     * effect.
     */
    private Unit runInsertCategoryLockStateImpl(LiveWallpaperUnlockedCategories unlockedCat, SQLiteConnection connection) {
        __insertAdapterOfLiveWallpaperUnlockedCategories.insert(connection, unlockedCat);
        return Unit.INSTANCE;
    }

    /**
     * Writes or overwrites the favorite flag for one wallpaper.
     */
    private Unit runInsertFavoriteWallpaperImpl(LiveWallpaperFavorites favorite, SQLiteConnection connection) {
        __insertAdapterOfLiveWallpaperFavorites.insert(connection, favorite);
        return Unit.INSTANCE;
    }

    /**
     * Returns TRUE when a row for catId exists in UNLOCKED_CATEGORIES and FALSE otherwise. Because
     * EXISTS always yields 0 or 1, null only comes back if the statement produces no row.
     */
    private static Boolean queryIsCategoryLockedImpl(String catId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES WHERE unlockedCatId = ?)");
        Boolean result;
        try {
            if (catId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, catId);
            }
            result = null;
            if (statement.step()) {
                Integer value = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                if (value != null) {
                    // Any non-zero value maps to TRUE. EXISTS returns 1 when the row is found.
                    result = Boolean.valueOf(value.intValue() != 0);
                }
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Finds names containing textSearch, case-insensitively for ASCII under SQLite's default LIKE,
     * in the requested language or English, then keeps one row per catNameId. For example, "cat"
     * matches "Cats". A null textSearch makes the pattern NULL and matches nothing, and % or _
     * inside textSearch act as wildcards.
     */
    private List<LWCategoryFullData> querySearchCategoryNamesImpl(String textSearch, String language, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM (SELECT * FROM CATEGORY_NAMES  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId");
        List<LWCategoryFullData> result;
        try {
            if (textSearch == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, textSearch);
            }
            if (language == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, language);
            }
            int languageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
            int catNameIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catNameId");
            int catNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catName");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            ArrayMap<String, LiveWallpaperUnlockedCategories> unlockedCategoriesMap = new ArrayMap<>(0);
            ArrayMap<String, LiveWallpaperCategory> categoriesMap = new ArrayMap<>(0);
            // The first pass over the grouped rows collects each catNameId once, which is enough
            // for the batched relation fetches.
            while (statement.step()) {
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (unlockedKey != null) {
                    unlockedCategoriesMap.put(unlockedKey, null);
                }
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                if (categoryKey != null) {
                    categoriesMap.put(categoryKey, null);
                }
            }
            // After the reset, the grouped query runs again, and the second loop builds one
            // LWCategoryFullData per returned row.
            statement.reset();
            fetchUnlockedCategoriesRelation(connection, unlockedCategoriesMap);
            fetchCategoryTableRelation(connection, categoriesMap);
            result = new ArrayList<>();
            while (statement.step()) {
                String rowLanguage = statement.isNull(languageIndex) ? null : statement.getText(languageIndex);
                String catNameId = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                String catName = statement.isNull(catNameIndex) ? null : statement.getText(catNameIndex);
                LiveWallpaperCategoryName categoryName = new LiveWallpaperCategoryName(rowLanguage, catNameId, catName);
                categoryName.setId(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)));
                String categoryKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                LiveWallpaperCategory category = categoryKey != null ? categoriesMap.get(categoryKey) : null;
                LWCategoryWithName categoryWithName = new LWCategoryWithName(categoryName, category);
                String unlockedKey = statement.isNull(catNameIdIndex) ? null : statement.getText(catNameIdIndex);
                LiveWallpaperUnlockedCategories unlockedCategories = unlockedKey != null
                        ? unlockedCategoriesMap.get(unlockedKey) : null;
                result.add(new LWCategoryFullData(categoryWithName, unlockedCategories));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Matches wallpapers whose name contains textSearch, sorted by sorting_order ascending. As
     * with the category search, a null textSearch returns an empty list.
     */
    private List<LiveWallpaperFullData> querySearchWallpapersImpl(String textSearch, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM LIVE_WALLPAPER_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC");
        List<LiveWallpaperFullData> result;
        try {
            if (textSearch == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, textSearch);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int categoryIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "categoryID");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int previewImageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_image_url");
            int videoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_url");
            int licenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence");
            int licenceUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "licence_url");
            int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
            int authorUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author_url");
            int sortingOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sorting_order");
            // Favorites are keyed by wallpaper id, the same as in the other wallpaper queries.
            ArrayMap<String, LiveWallpaperFavorites> favoritesMap = new ArrayMap<>(0);
            while (statement.step()) {
                String key = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                if (key != null) {
                    favoritesMap.put(key, null);
                }
            }
            statement.reset();
            fetchFavoriteTableRelation(connection, favoritesMap);
            result = new ArrayList<>();
            while (statement.step()) {
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                String categoryId = statement.isNull(categoryIdIndex) ? null : statement.getText(categoryIdIndex);
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                String previewImageUrl = statement.isNull(previewImageUrlIndex) ? null : statement.getText(previewImageUrlIndex);
                String videoUrl = statement.isNull(videoUrlIndex) ? null : statement.getText(videoUrlIndex);
                String licence = statement.isNull(licenceIndex) ? null : statement.getText(licenceIndex);
                String licenceUrl = statement.isNull(licenceUrlIndex) ? null : statement.getText(licenceUrlIndex);
                String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                String authorUrl = statement.isNull(authorUrlIndex) ? null : statement.getText(authorUrlIndex);
                int sortingOrder = (int) statement.getLong(sortingOrderIndex);
                LiveWallpaper wallpaper = new LiveWallpaper(id, categoryId, name, previewImageUrl, videoUrl, licence,
                        licenceUrl, author, authorUrl, sortingOrder);
                // The favorite lookup uses the same id as the map key. A NULL id skips the lookup
                // and pairs the wallpaper with null.
                String favoriteKey = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                LiveWallpaperFavorites favorite;
                if (favoriteKey != null) {
                    favorite = favoritesMap.get(favoriteKey);
                } else {
                    favorite = null;
                }
                result.add(new LiveWallpaperFullData(wallpaper, favorite));
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * The caller builds query with exactly categoryIds.size() placeholders, and ids are bound to
     * positions 1..n in list order. A single step runs the UPDATE.
     */
    private static Unit runSetCategoriesAsFeaturedImpl(String query, List<String> categoryIds, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(query);
        try {
            Iterator<String> iterator = categoryIds.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                String categoryId = iterator.next();
                if (categoryId == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindText(i, categoryId);
                }
                i++;
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Same binding loop as the featured helper, so the placeholder count in query must equal the
     * list size.
     */
    private static Unit runSetCategoriesAsPremiumImpl(String query, List<String> categoryIds, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(query);
        try {
            Iterator<String> iterator = categoryIds.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                String categoryId = iterator.next();
                if (categoryId == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindText(i, categoryId);
                }
                i++;
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Turns every lock_type 3 (the value setCategoriesAsPremium writes) into 2 (the value
     * queryFirstCatIdForUnlockingOnVideoImpl searches for). Categories with other lock types are
     * untouched.
     */
    private static Unit runSetPremiumCatsAsRewardedImpl(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3");
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    @Override
    public void deleteAllCategories() {
        // Runs on the calling thread and blocks until the delete finishes. The flags mark the work
        // as a write and as transactional.
        DBUtil.performBlocking(__db, false, true, connection -> deleteAllCategoriesImpl(connection));
    }

    @Override
    public void deleteAllCategoryNames() {
        DBUtil.performBlocking(__db, false, true, connection -> deleteAllCategoryNamesImpl(connection));
    }

    @Override
    public Object deleteAllData(Continuation continuation) {
        // The default body runs as one transaction, so its separate deletes either all take effect
        // or none do.
        return DBUtil.performInTransactionSuspending(__db,
                innerContinuation -> deleteAllDataImpl(innerContinuation), continuation);
    }

    @Override
    public void deleteAllWallpapers() {
        // Blocking, transactional delete of all wallpapers, built the same way as the other
        // deleteAll* methods.
        DBUtil.performBlocking(__db, false, true, connection -> deleteAllWallpapersImpl(connection));
    }

    @Override
    public Object deleteCategoryLockState(LiveWallpaperUnlockedCategories unlockedCat, Continuation continuation) {
        // Suspends until the delete adapter has run on a writable connection.
        return DBUtil.performSuspending(__db, false, true,
                connection -> deleteCategoryLockStateImpl(unlockedCat, connection), continuation);
    }

    @Override
    public Object deleteFavoriteWallpaper(LiveWallpaperFavorites favorite, Continuation continuation) {
        // Suspending delete of one favorites row, matched by its wallpaper id.
        return DBUtil.performSuspending(__db, false, true,
                connection -> deleteFavoriteWallpaperImpl(favorite, connection), continuation);
    }

    @Override
    public LiveData getAllCategories(String language) {
        // The LiveData recomputes queryAllCategoriesImpl whenever a listed table changes, so
        // unlocking a category or changing names or categories pushes a new list to observers.
        return __db.getInvalidationTracker().createLiveData(
                new String[]{"unlocked_categories", "category_table", "CATEGORY_NAMES"}, true,
                connection -> queryAllCategoriesImpl(language, connection));
    }

    @Override
    public LiveData getAllWallpapersByCatId(String catId) {
        // Watches the favorites table as well as wallpapers, so toggling a favorite re-emits the
        // list with updated flags.
        return __db.getInvalidationTracker().createLiveData(
                new String[]{"live_wallpaper_favorite_table", "LIVE_WALLPAPER_TABLE"}, true,
                connection -> queryAllWallpapersByCatIdImpl(catId, connection));
    }

    @Override
    public Object getCategoryById(String catNameId, String language, Continuation continuation) {
        // A read-only transactional query. The Continuation receives the single result, or null
        // when no name row matches.
        return DBUtil.performSuspending(__db, true, true,
                connection -> queryCategoryByIdImpl(catNameId, language, connection), continuation);
    }

    @Override
    public LiveData getCategoryLockType(String catId) {
        // Watches only CATEGORY_TABLE, which is the only table this single-statement query reads,
        // so changes such as setCategoriesAsPremium re-emit the lock type.
        return __db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_TABLE"}, false,
                connection -> queryCategoryLockTypeImpl(catId, connection));
    }

    @Override
    public LiveData getCategoryNameInEnglish(String catNameId) {
        // Re-emits whenever name rows change, for example after insertAllCategoryNames.
        return __db.getInvalidationTracker().createLiveData(new String[]{"CATEGORY_NAMES"}, true,
                connection -> queryCategoryNameInEnglishImpl(catNameId, connection));
    }

    @Override
    public LiveData getFavorites() {
        // The favorites table is listed under two spellings, and the wallpaper table is listed
        // too, so changes to either table refresh the joined result.
        return __db.getInvalidationTracker().createLiveData(
                new String[]{"live_wallpaper_favorite_table", "LIVE_WALLPAPER_TABLE", "LIVE_WALLPAPER_FAVORITE_TABLE"},
                true, connection -> queryFavoritesImpl(connection));
    }

    @Override
    public Object getFirstCatIDForUnlockingOnVideo(Continuation continuation) {
        // A one-shot read through the Continuation. It returns null when no category has lock_type
        // 2.
        return DBUtil.performSuspending(__db, true, true,
                connection -> queryFirstCatIdForUnlockingOnVideoImpl(connection), continuation);
    }

    @Override
    public Object getMPCategories(String language, Continuation continuation) {
        // A one-shot suspending version of the category list. The language rules are the same as
        // in getAllCategories.
        return DBUtil.performSuspending(__db, true, true,
                connection -> queryMPCategoriesImpl(language, connection), continuation);
    }

    @Override
    public Object getWallpapersTotalNum(Continuation continuation) {
        // A one-shot count. With no wallpapers the Continuation receives 0.
        return DBUtil.performSuspending(__db, true, true,
                connection -> queryWallpapersTotalNumImpl(connection), continuation);
    }

    @Override
    public Object insertAllCategories(ArrayList<LiveWallpaperCategory> categories, Continuation<? super Unit> continuation) {
        // A suspending write. Each category is inserted under INSERT OR IGNORE inside one
        // transaction.
        return DBUtil.performSuspending(__db, false, true,
                connection -> runInsertAllCategoriesImpl(categories, connection), continuation);
    }

    @Override
    public Object insertAllCategoryNames(ArrayList<LiveWallpaperCategoryName> categoryNames, Continuation<? super Unit> continuation) {
        // The same pattern for localized names. Conflicting rows are skipped rather than updated.
        return DBUtil.performSuspending(__db, false, true,
                connection -> runInsertAllCategoryNamesImpl(categoryNames, connection), continuation);
    }

    @Override
    public Object insertAllData(ArrayList<LiveWallpaperCategory> categories, ArrayList<LiveWallpaperCategoryName> categoryNames,
            ArrayList<LiveWallpaper> wallpapers, Continuation<? super Unit> continuation) {
        // Wraps the interface's default insert sequence in one transaction so categories, names
        // and wallpapers land together or not at all.
        return DBUtil.performInTransactionSuspending(__db,
                innerContinuation -> runInsertAllDataImpl(categories, categoryNames, wallpapers, innerContinuation), continuation);
    }

    @Override
    public Object insertAllWallpapers(ArrayList<LiveWallpaper> wallpapers, Continuation<? super Unit> continuation) {
        // A suspending bulk insert of wallpapers in one transaction.
        return DBUtil.performSuspending(__db, false, true,
                connection -> runInsertAllWallpapersImpl(wallpapers, connection), continuation);
    }

    @Override
    public Object insertCategoryLockState(LiveWallpaperUnlockedCategories unlockedCat, Continuation continuation) {
        // Marks one category unlocked. Observers of isCategoryLocked and getAllCategories refresh,
        // because both watch unlocked_categories.
        return DBUtil.performSuspending(__db, false, true,
                connection -> runInsertCategoryLockStateImpl(unlockedCat, connection), continuation);
    }

    @Override
    public Object insertFavoriteWallpaper(LiveWallpaperFavorites favorite, Continuation continuation) {
        // Stores or replaces one favorite. getFavorites and getAllWallpapersByCatId observers
        // refresh through their watched tables.
        return DBUtil.performSuspending(__db, false, true,
                connection -> runInsertFavoriteWallpaperImpl(favorite, connection), continuation);
    }

    @Override
    public LiveData isCategoryLocked(String catId) {
        // Emits the existence check for catId whenever UNLOCKED_CATEGORIES changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"UNLOCKED_CATEGORIES"}, false,
                connection -> queryIsCategoryLockedImpl(catId, connection));
    }

    @Override
    public Object searchCategoryNames(String textSearch, String language, Continuation continuation) {
        // A one-shot search. The result list may be empty but is never null.
        return DBUtil.performSuspending(__db, true, true,
                connection -> querySearchCategoryNamesImpl(textSearch, language, connection), continuation);
    }

    @Override
    public Object searchWallpapers(String textSearch, Continuation continuation) {
        // A one-shot wallpaper search by name substring.
        return DBUtil.performSuspending(__db, true, true,
                connection -> querySearchWallpapersImpl(textSearch, connection), continuation);
    }

    @Override
    public Object setCategoriesAsFeatured(List<String> categoryIds, Continuation<? super Unit> continuation) {
        // Moves the listed categories' sorting_order to -1000, so any ascending sort on that
        // column puts them ahead of every category with a higher value.
        StringBuilder builder = new StringBuilder("UPDATE CATEGORY_TABLE SET SORTING_ORDER = -1000 WHERE ID in (");
        // The SQL is built here, before the suspending call, with one placeholder per id. An empty
        // list yields "IN ()", which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(builder, categoryIds.size());
        String sqlQuery = builder.append(")").toString();
        return DBUtil.performSuspending(__db, false, true,
                connection -> runSetCategoriesAsFeaturedImpl(sqlQuery, categoryIds, connection), continuation);
    }

    @Override
    public Object setCategoriesAsPremium(List<String> categoryIds, Continuation<? super Unit> continuation) {
        // Sets lock_type 3 on the listed categories, with one placeholder per id.
        StringBuilder builder = new StringBuilder("UPDATE CATEGORY_TABLE SET LOCK_TYPE = 3 WHERE ID in (");
        StringUtil.appendPlaceholders(builder, categoryIds.size());
        // The NOT IN subquery leaves out categories already in UNLOCKED_CATEGORIES, so an unlock
        // recorded earlier is not overridden by this update.
        String sqlQuery = builder.append(") AND ID NOT IN (SELECT unlockedCatId FROM UNLOCKED_CATEGORIES)").toString();
        return DBUtil.performSuspending(__db, false, true,
                connection -> runSetCategoriesAsPremiumImpl(sqlQuery, categoryIds, connection), continuation);
    }

    @Override
    public Object setPremiumCatsCatsAsRewarded(Continuation continuation) {
        // A suspending wrapper around the bulk lock_type change from 3 to 2, run as one
        // transactional write.
        return DBUtil.performSuspending(__db, false, true,
                connection -> runSetPremiumCatsAsRewardedImpl(connection), continuation);
    }
}
