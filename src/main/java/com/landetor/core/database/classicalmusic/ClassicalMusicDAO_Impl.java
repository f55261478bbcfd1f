/*
 * Provides the Room-backed data access for a music catalog held in five tables: categories,
 * localized category names, songs, per-song favorite flags and unlocked category ids. The
 * constructor builds the insert and delete adapters once, and the write methods hand entities to
 * them on a Room connection. Simple reads prepare one SQL statement, bind its arguments, read the
 * row or rows and close the statement in a finally block. Reads that return SongFullData or
 * CategoryFullData make two passes over their statement. The first pass collects keys, one or two
 * private fetch helpers then load the related rows, and the second pass builds the results.
 * LiveData reads re-run their query whenever a listed table changes, and the two bulk operations
 * run the interface's own default bodies inside one transaction.
 */
package com.landetor.core.database.classicalmusic;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.landetor.core.database.classicalmusic.entity.ClassicalMusicUnlockedCategories;
import com.landetor.core.database.classicalmusic.entity.Song;
import com.landetor.core.database.classicalmusic.entity.SongCategory;
import com.landetor.core.database.classicalmusic.entity.SongCategoryName;
import com.landetor.core.database.classicalmusic.entity.SongFavorites;
import com.landetor.core.database.classicalmusic.relations.CMCategoryWithName;
import com.landetor.core.database.classicalmusic.relations.CategoryFullData;
import com.landetor.core.database.classicalmusic.relations.SongFullData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state beyond the connection handle and seven adapters, all of them final and
 * set in the constructor, so one instance can serve many concurrent callers as far as this class
 * is concerned. Each public method picks its execution style by return type: Continuation-taking
 * methods suspend, LiveData methods register with the invalidation tracker, and plain return types
 * block the calling thread.
 */
public final class ClassicalMusicDAO_Impl implements ClassicalMusicDAO {
    /**
     * The database every query and adapter runs against; all connections are obtained through it
     * by the DBUtil helpers or its invalidation tracker, never opened directly here.
     */
    private final RoomDatabase __db;

    /**
     * Writes SongCategory rows with INSERT OR IGNORE, so a category whose key already exists keeps
     * its stored row and the new values are dropped silently instead of raising a constraint
     * error.
     */
    private final EntityInsertAdapter<SongCategory> __insertAdapterOfSongCategory;

    private final EntityInsertAdapter<SongCategoryName> __insertAdapterOfSongCategoryName;

    private final EntityInsertAdapter<Song> __insertAdapterOfSong;

    /**
     * Writes favorite flags with INSERT OR REPLACE, so saving a song that already has a favorite
     * row overwrites it instead of failing; this is what lets insertFavoriteSong be called
     * repeatedly for the same song.
     */
    private final EntityInsertAdapter<SongFavorites> __insertAdapterOfSongFavorites;

    private final EntityInsertAdapter<ClassicalMusicUnlockedCategories> __insertAdapterOfClassicalMusicUnlockedCategories;

    /**
     * Delete adapters bind only the key column of the entity they receive, so the other fields of
     * a SongFavorites or ClassicalMusicUnlockedCategories passed in do not affect which row is
     * removed.
     */
    private final EntityDeleteOrUpdateAdapter<SongFavorites> __deleteAdapterOfSongFavorites;

    private final EntityDeleteOrUpdateAdapter<ClassicalMusicUnlockedCategories> __deleteAdapterOfClassicalMusicUnlockedCategories;

    /**
     * Only wires up the adapters; no SQL runs here, and each adapter's createQuery text and bind
     * order must stay in step, because placeholder positions are matched purely by number.
     */
    public ClassicalMusicDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfSongCategory = new EntityInsertAdapter<SongCategory>() {
            @Override
            @NonNull
            public String createQuery() {
                // Six columns and six placeholders; bind below fills positions 1 to 6 in exactly
                // this column order, so adding a column means changing both the list and every
                // bind index after it.
                return "INSERT OR IGNORE INTO `category_table_cm` (`id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order`) VALUES (?,?,?,?,?,?)";
            }

            // Nullable text fields are bound as SQL NULL rather than an empty string, so a
            // category without an image or colour is stored as NULL and read back as null by the
            // fetch helper.
            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SongCategory entity) {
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
                // lock_type, number_of_songs and sorting_order come from primitive getters and are
                // bound with bindLong without a null check; the int values are widened to long, so
                // a lock_type of 3 is stored as the integer 3.
                statement.bindLong(3, entity.getLock_type());
                statement.bindLong(4, entity.getNumber_of_songs());
                if (entity.getCategory_color() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCategory_color());
                }
                statement.bindLong(6, entity.getSorting_order());
            }
        };
        this.__insertAdapterOfSongCategoryName = new EntityInsertAdapter<SongCategoryName>() {
            @Override
            @NonNull
            public String createQuery() {
                // Category names also use OR IGNORE, so re-inserting a name row whose key already
                // exists leaves the earlier text in place; the id column is listed last and bound
                // at position 4.
                return "INSERT OR IGNORE INTO `category_names_cm` (`language`,`catNameId`,`catName`,`id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SongCategoryName entity) {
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
                // The id getter returns a nullable Integer, so a name built without an id is
                // inserted with NULL in that column, while a set id is bound as a long.
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getId());
                }
            }
        };
        this.__insertAdapterOfSong = new EntityInsertAdapter<Song>() {
            @Override
            @NonNull
            public String createQuery() {
                // Twelve columns for a song; the nullable text fields 1 to 11 each get a null
                // check below and position 12 carries the primitive sorting order.
                return "INSERT OR IGNORE INTO `song_table` (`id`,`categoryID`,`name`,`song_url`,`image_url`,`licence`,`licence_url`,`author`,`author_url`,`bio`,`compositor`,`sorting_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final Song entity) {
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
                if (entity.getSong_url() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getSong_url());
                }
                if (entity.getImage_url() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getImage_url());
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
                if (entity.getBio() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getBio());
                }
                if (entity.getCompositor() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getCompositor());
                }
                // sorting_order is the only non-nullable song column in this bind; the query
                // methods below sort songs by it in ascending order, so lower values appear first.
                statement.bindLong(12, entity.getSorting_order());
            }
        };
        this.__insertAdapterOfSongFavorites = new EntityInsertAdapter<SongFavorites>() {
            @Override
            @NonNull
            public String createQuery() {
                // Two columns per favorite row: the song id used as the match key by the delete
                // adapter and the fetch helper, and the flag value.
                return "INSERT OR REPLACE INTO `song_favorite_table` (`songId`,`favorite`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SongFavorites entity) {
                if (entity.getSongId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSongId());
                }
                // Converts the nullable Boolean flag into a nullable integer, giving three stored
                // states: true becomes 1, false becomes 0 and null stays SQL NULL; the favorites
                // fetch helper reverses this mapping.
                final Integer _tmp;
                if (entity.getFavorite() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getFavorite() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
            }
        };
        this.__insertAdapterOfClassicalMusicUnlockedCategories = new EntityInsertAdapter<ClassicalMusicUnlockedCategories>() {
            @Override
            @NonNull
            public String createQuery() {
                // A single-column table: inserting an id marks that category as present in the
                // unlocked table, and OR REPLACE makes a repeated insert of the same id harmless.
                return "INSERT OR REPLACE INTO `unlocked_categories_cm` (`unlockedCatId`) VALUES (?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final ClassicalMusicUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }
        };
        this.__deleteAdapterOfSongFavorites = new EntityDeleteOrUpdateAdapter<SongFavorites>() {
            @Override
            @NonNull
            public String createQuery() {
                // Removes a favorite row by song id only; if the id is null, `songId = NULL`
                // matches nothing in SQL, so no row is deleted.
                return "DELETE FROM `song_favorite_table` WHERE `songId` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final SongFavorites entity) {
                if (entity.getSongId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSongId());
                }
            }
        };
        this.__deleteAdapterOfClassicalMusicUnlockedCategories = new EntityDeleteOrUpdateAdapter<ClassicalMusicUnlockedCategories>() {
            @Override
            @NonNull
            public String createQuery() {
                // Removes one unlocked-category row by its id; after this, the EXISTS checks
                // further down return false for that category.
                return "DELETE FROM `unlocked_categories_cm` WHERE `unlockedCatId` = ?";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final ClassicalMusicUnlockedCategories entity) {
                if (entity.getUnlockedCatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getUnlockedCatId());
                }
            }
        };
    }

    /**
     * Fills a map whose keys are category ids with the matching category_table_cm rows. Callers
     * put each key in with a null value, this method replaces the value for every id that has a
     * row, and ids without a row keep null. The caller's later get therefore returns null for a
     * missing category.
     */
    private void __fetchRelationshipcategoryTableCmAscomBraCoreDatabaseClassicalmusicEntitySongCategory(
            @NonNull final androidx.sqlite.SQLiteConnection _connection,
            @NonNull final ArrayMap<String, SongCategory> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set would produce `IN ()` and a wasted query, so the method returns at once
        // and every value stays null.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for a single statement: fetch in chunks
        if (_map.size() > 999) {
            // The helper splits the map into smaller maps and the lambda calls this same method on
            // each one, so every chunk reaches the single-statement path below with at most 999
            // keys.
            RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
                __fetchRelationshipcategoryTableCmAscomBraCoreDatabaseClassicalmusicEntitySongCategory(_connection, _tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        // The SQL is built per call because the number of placeholders depends on the key count;
        // with 3 keys appendPlaceholders adds `?,?,?` and the final text ends `IN (?,?,?)`.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`image_url`,`lock_type`,`number_of_songs`,`category_color`,`sorting_order` FROM `category_table_cm` WHERE `id` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        // Binds keys in key-set iteration order starting at index 1; the order does not matter for
        // an IN list, but the count must equal the placeholder count written above.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            // If the statement has no "id" column the method returns without reading rows, leaving
            // every map value null; the finally block still closes the statement.
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Rows can arrive in any order; each is matched back to its map entry by the key
            // column, not by position.
            while (_stmt.step()) {
                final String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                // Rows with a NULL key or a key not present in the map are skipped, so only
                // requested categories are ever stored.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
                    final String _tmpImage_url = _stmt.isNull(1) ? null : _stmt.getText(1);
                    // Reads the fixed SELECT positions 0 to 5 directly; getLong on a NULL column
                    // yields 0 in SQLite, so a NULL lock_type or sorting_order becomes 0 here and
                    // is then narrowed to int.
                    final int _tmpLock_type = (int) _stmt.getLong(2);
                    final int _tmpNumber_of_songs = (int) _stmt.getLong(3);
                    final String _tmpCategory_color = _stmt.isNull(4) ? null : _stmt.getText(4);
                    final int _tmpSorting_order = (int) _stmt.getLong(5);
                    _map.put(_tmpKey, new SongCategory(_tmpId, _tmpImage_url, _tmpLock_type, _tmpNumber_of_songs, _tmpCategory_color, _tmpSorting_order));
                }
            }
        } finally {
            // Closing in finally releases the prepared statement even when a read throws or the
            // early return above is taken.
            _stmt.close();
        }
    }

    /**
     * Same keyed-fill pattern for favorites: the keys are song ids, and each value becomes the
     * song's SongFavorites row, or stays null when the song has no favorite row.
     */
    private void __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(
            @NonNull final androidx.sqlite.SQLiteConnection _connection,
            @NonNull final ArrayMap<String, SongFavorites> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for a single statement: fetch in chunks
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `songId`,`favorite` FROM `song_favorite_table` WHERE `songId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "songId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                final String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final String _tmpSongId = _stmt.isNull(0) ? null : _stmt.getText(0);
                    // Reverses the insert adapter's encoding: NULL stays a null Boolean, 0 becomes
                    // false and any other integer becomes true, so a stored 2 would also read as
                    // true.
                    final Integer _tmp = _stmt.isNull(1) ? null : Integer.valueOf((int) _stmt.getLong(1));
                    Boolean _tmpFavorite = null;
                    if (_tmp != null) {
                        _tmpFavorite = _tmp.intValue() != 0;
                    }
                    _map.put(_tmpKey, new SongFavorites(_tmpSongId, _tmpFavorite));
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same keyed-fill pattern for unlocked categories. A key that ends up with a non-null value
     * means a row with that unlockedCatId exists; a null value means it does not.
     */
    private void __fetchRelationshipunlockedCategoriesCmAscomBraCoreDatabaseClassicalmusicEntityClassicalMusicUnlockedCategories(
            @NonNull final androidx.sqlite.SQLiteConnection _connection,
            @NonNull final ArrayMap<String, ClassicalMusicUnlockedCategories> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Too many keys for a single statement: fetch in chunks
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (_tmpMap) -> {
                __fetchRelationshipunlockedCategoriesCmAscomBraCoreDatabaseClassicalmusicEntityClassicalMusicUnlockedCategories(_connection, _tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `unlockedCatId` FROM `unlocked_categories_cm` WHERE `unlockedCatId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        final String _sql = _stringBuilder.append(")").toString();
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "unlockedCatId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                final String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final String _tmpUnlockedCatId = _stmt.isNull(0) ? null : _stmt.getText(0);
                    // The entity is built from column 0, which holds the same value as the key, so
                    // the stored object carries the id that was looked up.
                    _map.put(_tmpKey, new ClassicalMusicUnlockedCategories(_tmpUnlockedCatId));
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns an empty list because every column here is mapped inline, including the Boolean
     * favorite flag, so no type converter classes have to be supplied for this DAO.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Clears category_table_cm in a write suspend call (read-only false, in a transaction);
     * unlocked ids and names are not touched, so categoryless name rows can remain afterwards.
     */
    @Override
    public Object deleteAllCategories(final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM category_table_cm";
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteAllCategoryNames(final Continuation<? super Unit> $completion) {
        // Clears every localized category name row; category and song rows are left as they are.
        final String _sql = "DELETE FROM CATEGORY_NAMES_CM";
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Runs the interface's own default deleteAllData body inside one transaction, so the deletes
     * it issues through this DAO either all commit or all roll back together.
     */
    @Override
    public Object deleteAllData(final Continuation<? super Unit> $completion) {
        return DBUtil.performInTransactionSuspending(__db,
                (_continuation) -> ClassicalMusicDAO.DefaultImpls.deleteAllData(this, _continuation), $completion);
    }

    /**
     * Clears every song row; favorite rows keyed by song id stay behind, so a later insert of a
     * song with the same id is matched with its old favorite flag again.
     */
    @Override
    public Object deleteAllSongs(final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM SONG_TABLE";
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Runs the delete adapter on a writable connection inside a transaction; passing an entity
     * whose id is absent from the table deletes nothing and does not fail.
     */
    @Override
    public Object deleteCategoryLockState(final ClassicalMusicUnlockedCategories unlockedCates,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __deleteAdapterOfClassicalMusicUnlockedCategories.handle(_connection, unlockedCates);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Deleting removes the favorite row entirely rather than storing false, so afterwards the
     * song's SongFavorites in the read results is null instead of a false flag.
     */
    @Override
    public Object deleteFavoriteSong(final SongFavorites songFav,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __deleteAdapterOfSongFavorites.handle(_connection, songFav);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Emits the full category list for one display language as LiveData, rebuilding it after any
     * write to the observed tables. The list combines each name row with its category row and its
     * unlocked marker.
     */
    @Override
    public LiveData getAllCategories(final String languageCode) {
        // The subquery picks one language: the language of the highest-ID row whose language is
        // the requested code or 'en'. If 'de' rows hold IDs 50 to 60 and 'en' rows hold IDs 1 to
        // 10, it yields 'de'; if no 'de' row exists, it yields 'en'. The outer query then keeps
        // one row per catNameId in that language.
        final String _sql = "SELECT * FROM category_names_cm  where language in (SELECT language from CATEGORY_NAMES_CM where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
        // Any write to the listed tables reruns this query, and the true flag runs the three
        // statements it issues in one transaction, so the name rows and the related rows come from
        // the same database state.
        return __db.getInvalidationTracker().createLiveData(new String[] {"unlocked_categories_cm", "category_table_cm", "category_names_cm", "CATEGORY_NAMES_CM"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // A null code binds NULL, and `language IN (NULL, 'en')` only matches 'en', so a
                // null code falls back to English names.
                if (languageCode == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, languageCode);
                }
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                // Both maps start empty and are keyed by catNameId; putting the same id twice
                // keeps one entry, so duplicate names cause only one lookup per category.
                final ArrayMap<String, ClassicalMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<>(0);
                // The first pass only gathers keys; nothing is built yet, because the related rows
                // have to be loaded before the result objects can be put together.
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey != null) {
                        _collectionUnlockedCategories.put(_tmpKey, null);
                    }
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                // reset rewinds the statement so it can be stepped again from the first row; the
                // bound language stays in place, so the second pass sees the same rows.
                _stmt.reset();
                // Both helpers use catNameId as the key, which links a name row to the
                // category_table_cm row with that id and to the unlocked row with that
                // unlockedCatId.
                __fetchRelationshipunlockedCategoriesCmAscomBraCoreDatabaseClassicalmusicEntityClassicalMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
                __fetchRelationshipcategoryTableCmAscomBraCoreDatabaseClassicalmusicEntitySongCategory(_connection, _collectionSongCategory);
                final List<CategoryFullData> _result = new ArrayList<>();
                // The second pass builds one CategoryFullData per name row, in the order the query
                // returns them.
                while (_stmt.step()) {
                    final String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                    final String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
                    final SongCategoryName _tmpCategoryName = new SongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                    // The name id is nullable: a NULL id stays null instead of becoming 0, unlike
                    // the primitive category columns.
                    _tmpCategoryName.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                    final String _tmpKey_2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    // A name whose catNameId has no category row gets a null SongCategory; the
                    // entry is still added to the result instead of being dropped.
                    final SongCategory _tmpSongCategory = _tmpKey_2 != null ? _collectionSongCategory.get(_tmpKey_2) : null;
                    final CMCategoryWithName _tmpCategory = new CMCategoryWithName(_tmpCategoryName, _tmpSongCategory);
                    final String _tmpKey_3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final ClassicalMusicUnlockedCategories _tmpUnlockedCat = _tmpKey_3 != null ? _collectionUnlockedCategories.get(_tmpKey_3) : null;
                    _result.add(new CategoryFullData(_tmpCategory, _tmpUnlockedCat));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns every song that has a row in the favorite table, sorted by sorting order, blocking
     * the calling thread. Room rejects this kind of call on the main thread unless main-thread
     * queries are allowed.
     */
    @Override
    public List<SongFullData> getAllCurrentFavoritesList() {
        // The join keeps songs that have a favorite row whatever its stored flag, so a row holding
        // 0 still lists the song; that flag is read again below through the keyed favorite lookup.
        final String _sql = "SELECT * FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == id ORDER BY SORTING_ORDER ASC";
        return DBUtil.performBlocking(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                // Keyed by song id; the favorite helper fills each entry, and songs keep a null
                // entry only when no favorite row matches.
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                // Rewinds the joined query for the second pass after the key pass has read every
                // row.
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final List<SongFullData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    // Pairs the song with the favorite object found by its id; a song with a NULL
                    // id gets a null favorite, because null keys were never added to the map.
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result.add(new SongFullData(_tmpSong, _tmpSongFavorites));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns all songs of one category in ascending sorting order, each paired with its favorite
     * row or null, as a blocking call.
     */
    @Override
    public List<SongFullData> getAllCurrentSongsByCatId(final String catId) {
        // A null catId binds NULL, and `categoryId = NULL` is never true in SQL, so the result is
        // then an empty list rather than songs without a category.
        final String _sql = "SELECT * FROM SONG_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC";
        return DBUtil.performBlocking(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catId);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final List<SongFullData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result.add(new SongFullData(_tmpSong, _tmpSongFavorites));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Emits the same per-category song list as getAllSongsById's blocking sibling, but as LiveData
     * rebuilt after any change to the song or favorite tables.
     */
    @Override
    public LiveData getAllSongsById(final String catId) {
        final String _sql = "SELECT * FROM SONG_TABLE WHERE categoryId = ?  ORDER BY SORTING_ORDER ASC";
        // The favorite table is observed too, because changing a favorite changes the SongFullData
        // values even though the main query reads only the song table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"song_favorite_table", "SONG_TABLE"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catId);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final List<SongFullData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result.add(new SongFullData(_tmpSong, _tmpSongFavorites));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns one category with its name in the requested language or English, plus its category
     * row and unlocked marker, or null when no name row matches.
     */
    @Override
    public Object getCategoryById(final String catNameId, final String languageCode,
            final Continuation<? super CategoryFullData> $completion) {
        // Among the rows for this catNameId in the requested language or 'en', the highest ID
        // wins; with an 'en' row at ID 3 and an 'fr' row at ID 40, a request for 'fr' returns the
        // 'fr' name, and a request for 'es' with no 'es' row falls back to the 'en' row.
        final String _sql = "SELECT * FROM CATEGORY_NAMES_CM  WHERE  catNameId = ? AND language IN (?,'en') ORDER BY ID DESC LIMIT 1";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catNameId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catNameId);
                }
                if (languageCode == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, languageCode);
                }
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final ArrayMap<String, ClassicalMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey != null) {
                        _collectionUnlockedCategories.put(_tmpKey, null);
                    }
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipunlockedCategoriesCmAscomBraCoreDatabaseClassicalmusicEntityClassicalMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
                __fetchRelationshipcategoryTableCmAscomBraCoreDatabaseClassicalmusicEntitySongCategory(_connection, _collectionSongCategory);
                final CategoryFullData _result;
                // At most one row can come back because of LIMIT 1, so a single step decides
                // between building a result and returning null.
                if (_stmt.step()) {
                    final String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                    final String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
                    final SongCategoryName _tmpCategoryName = new SongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                    _tmpCategoryName.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                    final String _tmpKey_2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final SongCategory _tmpSongCategory = _tmpKey_2 != null ? _collectionSongCategory.get(_tmpKey_2) : null;
                    final CMCategoryWithName _tmpCategory = new CMCategoryWithName(_tmpCategoryName, _tmpSongCategory);
                    final String _tmpKey_3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final ClassicalMusicUnlockedCategories _tmpUnlockedCat = _tmpKey_3 != null ? _collectionUnlockedCategories.get(_tmpKey_3) : null;
                    _result = new CategoryFullData(_tmpCategory, _tmpUnlockedCat);
                } else {
                    // No matching name row leaves the result null, which the suspend call passes
                    // back to the caller as is.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Looks up a song's category id; it returns null both when the song does not exist and when
     * its categoryID column is NULL.
     */
    @Override
    public Object getCategoryBySongId(final String songId,
            final Continuation<? super String> $completion) {
        final String _sql = "SELECT categoryID from SONG_TABLE WHERE  id = ?";
        // The false flag skips the transaction because this is a single one-column read with no
        // relation lookups.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (songId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, songId);
                }
                // step returns false when no row matches, and the short-circuit then returns null
                // without reading column 0.
                return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Emits a category's lock_type as LiveData, rerun after writes to the category table, such as
     * the lock-type updates at the end of this class.
     */
    @Override
    public LiveData getCategoryLockType(final String cat) {
        final String _sql = "SELECT lock_type from CATEGORY_TABLE_CM WHERE  id = ?";
        return __db.getInvalidationTracker().createLiveData(new String[] {"CATEGORY_TABLE_CM"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (cat == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, cat);
                }
                // Returns null when the category id is unknown or the column is NULL, so an
                // observer can tell a missing category from a stored value of 0.
                return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the English name of one category, or null when it has no 'en' row, as a blocking
     * call on the calling thread.
     */
    @Override
    public String getCategoryNameInEnglish(final String catNameId) {
        final String _sql = "SELECT catName FROM category_names_cm WHERE catNameId = ? and language = 'en'";
        return DBUtil.performBlocking(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catNameId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catNameId);
                }
                return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * LiveData form of the English-name lookup; it recomputes after any write to
     * category_names_cm, such as a bulk name insert.
     */
    @Override
    public LiveData getCategoryNameInEnglishLiveData(final String catNameId) {
        final String _sql = "SELECT catName FROM category_names_cm WHERE catNameId = ? and language = 'en'";
        return __db.getInvalidationTracker().createLiveData(new String[] {"category_names_cm"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catNameId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catNameId);
                }
                return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Loads one song by id together with its favorite row, blocking the caller; the result is null
     * when no song has that id.
     */
    @Override
    public SongFullData getCurrentSongById(final String idd) {
        final String _sql = "SELECT * FROM SONG_TABLE WHERE id = ?";
        return DBUtil.performBlocking(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (idd == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, idd);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                // Collects the ids of all matching rows in the first pass, even though only the
                // first row is turned into a result below.
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final SongFullData _result;
                // Only the first row after the reset is read, so if several songs shared an id the
                // others would be ignored.
                if (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result = new SongFullData(_tmpSong, _tmpSongFavorites);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * LiveData form of the favorites list; it reruns after writes to either table, so adding or
     * deleting a favorite refreshes observers.
     */
    @Override
    public LiveData getFavorites() {
        final String _sql = "SELECT * FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == id ORDER BY SORTING_ORDER ASC";
        // The favorite table appears under both spellings in this list, and a change recorded
        // under either one triggers a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[] {"song_favorite_table", "SONG_TABLE", "SONG_FAVORITE_TABLE"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final List<SongFullData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result.add(new SongFullData(_tmpSong, _tmpSongFavorites));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns the id of one category whose lock_type equals 2, or null when none has that value.
     */
    @Override
    public Object getFirstCatIDForUnlockingOnVideo(final Continuation<? super String> $completion) {
        // There is no ORDER BY, so when several categories match, the one returned is whichever
        // row SQLite reaches first.
        final String _sql = "SELECT id FROM CATEGORY_TABLE_CM WHERE lock_type = 2 LIMIT 1";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Suspend version of the language-resolved category list used by getAllCategories, with the
     * same SQL and row assembly but a single result rather than a live stream.
     */
    @Override
    public Object getMPCategories(final String language,
            final Continuation<? super List<CategoryFullData>> $completion) {
        final String _sql = "SELECT * FROM category_names_cm  where language in (SELECT language from CATEGORY_NAMES_CM where language in(?, 'en') ORDER BY ID DESC LIMIT 1) GROUP BY catNameId";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (language == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, language);
                }
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final ArrayMap<String, ClassicalMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey != null) {
                        _collectionUnlockedCategories.put(_tmpKey, null);
                    }
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipunlockedCategoriesCmAscomBraCoreDatabaseClassicalmusicEntityClassicalMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
                __fetchRelationshipcategoryTableCmAscomBraCoreDatabaseClassicalmusicEntitySongCategory(_connection, _collectionSongCategory);
                final List<CategoryFullData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                    final String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
                    final SongCategoryName _tmpCategoryName = new SongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                    _tmpCategoryName.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                    final String _tmpKey_2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final SongCategory _tmpSongCategory = _tmpKey_2 != null ? _collectionSongCategory.get(_tmpKey_2) : null;
                    final CMCategoryWithName _tmpCategory = new CMCategoryWithName(_tmpCategoryName, _tmpSongCategory);
                    final String _tmpKey_3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final ClassicalMusicUnlockedCategories _tmpUnlockedCat = _tmpKey_3 != null ? _collectionUnlockedCategories.get(_tmpKey_3) : null;
                    _result.add(new CategoryFullData(_tmpCategory, _tmpUnlockedCat));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * LiveData form of the single-song lookup, observing the song and favorite tables so a
     * favorite toggle for this song refreshes the emitted value.
     */
    @Override
    public LiveData getSingleSongById(final String idd) {
        final String _sql = "SELECT * FROM SONG_TABLE WHERE id = ?";
        return __db.getInvalidationTracker().createLiveData(new String[] {"song_favorite_table", "SONG_TABLE"}, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (idd == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, idd);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final SongFullData _result;
                if (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result = new SongFullData(_tmpSong, _tmpSongFavorites);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Finds a song by its exact song_url and returns it with its favorite row, or null when no
     * song has that URL.
     */
    @Override
    public Object getSingleSongByUrl(final String url,
            final Continuation<? super SongFullData> $completion) {
        // `==` is SQLite's equality operator, so this is an exact, case-sensitive text match; a
        // null URL matches nothing and gives a null result.
        final String _sql = "SELECT * FROM SONG_TABLE WHERE song_url == ?";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (url == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, url);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final SongFullData _result;
                if (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result = new SongFullData(_tmpSong, _tmpSongFavorites);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Counts songs with a non-NULL id, since COUNT(id) skips NULLs; with an empty table, COUNT
     * still returns one row holding 0.
     */
    @Override
    public Object getSongsTotalNum(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(id) FROM SONG_TABLE";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // The null branch only applies if no row comes back; for a COUNT query, 0 is the
                // normal empty-table answer.
                return _stmt.step() && !_stmt.isNull(0) ? Integer.valueOf((int) _stmt.getLong(0)) : null;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Inserts the whole list in one transactional write through the OR IGNORE adapter, so existing
     * categories in the list are skipped instead of updated.
     */
    @Override
    public Object insertAllCategories(final ArrayList<SongCategory> categories,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // Because of OR IGNORE, refreshing a category's lock type or sorting order by
            // re-inserting it has no effect; the update methods below change those columns
            // instead.
            __insertAdapterOfSongCategory.insert(_connection, categories);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Bulk-inserts name rows; rows that clash with an existing key are skipped under OR IGNORE
     * rather than aborting the whole list.
     */
    @Override
    public Object insertAllCategoryNames(final ArrayList<SongCategoryName> categoryNames,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfSongCategoryName.insert(_connection, categoryNames);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Runs the interface's default insertAllData body inside one transaction, so the category,
     * name and song inserts it makes succeed or roll back as one unit.
     */
    @Override
    public Object insertAllData(final ArrayList<SongCategory> categories,
            final ArrayList<SongCategoryName> categoryNames, final ArrayList<Song> songs,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performInTransactionSuspending(__db,
                (_continuation) -> ClassicalMusicDAO.DefaultImpls.insertAllData(this, categories, categoryNames, songs, _continuation), $completion);
    }

    /**
     * Bulk-inserts songs with OR IGNORE; a song whose key already exists keeps its stored URL,
     * name and sorting order.
     */
    @Override
    public Object insertAllSongs(final ArrayList<Song> songs,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfSong.insert(_connection, songs);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Marks a category as unlocked by storing its id; OR REPLACE makes a repeated call for the
     * same id harmless.
     */
    @Override
    public Object insertCategoryLockState(final ClassicalMusicUnlockedCategories unlockedCates,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfClassicalMusicUnlockedCategories.insert(_connection, unlockedCates);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Saves or overwrites a song's favorite flag; because of OR REPLACE, calling it with false
     * replaces an earlier true for the same song id.
     */
    @Override
    public Object insertFavoriteSong(final SongFavorites songFav,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            __insertAdapterOfSongFavorites.insert(_connection, songFav);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Blocking check that returns true when a row with this id exists in the unlocked table;
     * EXISTS always produces a row, so the false branch only covers a missing row.
     */
    @Override
    public boolean isCategoryClickedLocked(final String catId) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_CM WHERE unlockedCatId = ?)";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catId);
                }
                final boolean _result;
                // EXISTS yields 1 or 0; a null catId compares with `= NULL`, which matches no row,
                // so the answer is then false.
                if (_stmt.step()) {
                    _result = (int) _stmt.getLong(0) != 0;
                } else {
                    _result = false;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * LiveData form of the same EXISTS check on the unlocked table, rerun whenever that table
     * changes, for example after insertCategoryLockState or deleteCategoryLockState.
     */
    @Override
    public LiveData isCategoryLocked(final String catId) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_CM WHERE unlockedCatId = ?)";
        return __db.getInvalidationTracker().createLiveData(new String[] {"UNLOCKED_CATEGORIES_CM"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catId);
                }
                // Uses a nullable Boolean, so the emitted value would be null only if no row or a
                // NULL came back; a normal EXISTS result becomes true or false.
                Boolean _result = null;
                if (_stmt.step()) {
                    final Integer _tmp = _stmt.isNull(0) ? null : Integer.valueOf((int) _stmt.getLong(0));
                    if (_tmp != null) {
                        _result = _tmp.intValue() != 0;
                    }
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Blocking check with the same SQL and mapping as isCategoryClickedLocked: true when the id is
     * present in the unlocked table, otherwise false.
     */
    @Override
    public boolean isCategoryLockedSimpleBool(final String catId) {
        final String _sql = "SELECT EXISTS(SELECT * FROM UNLOCKED_CATEGORIES_CM WHERE unlockedCatId = ?)";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (catId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, catId);
                }
                final boolean _result;
                if (_stmt.step()) {
                    _result = (int) _stmt.getLong(0) != 0;
                } else {
                    _result = false;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Suspend check that returns true when the EXISTS query finds a row for this song id in the
     * favorite table, wrapped as a nullable Boolean.
     */
    @Override
    public Object isFavorite(final String id, final Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS (SELECT* FROM SONG_TABLE, SONG_FAVORITE_TABLE WHERE songId == ?)";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, id);
                }
                // A NULL EXISTS result would leave the Boolean null; in practice EXISTS returns 1
                // or 0, which become true or false.
                Boolean _result = null;
                if (_stmt.step()) {
                    final Integer _tmp = _stmt.isNull(0) ? null : Integer.valueOf((int) _stmt.getLong(0));
                    if (_tmp != null) {
                        _result = _tmp.intValue() != 0;
                    }
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Searches category names by substring in the requested language or English and returns one
     * CategoryFullData per matching catNameId, with its category row and unlocked marker.
     */
    @Override
    public Object searchCategoryNames(final String query, final String language,
            final Continuation<? super List<CategoryFullData>> $completion) {
        // `'%' || ? || '%'` wraps the query so it matches anywhere in the name: a query of "noct"
        // matches "Nocturnes". SQLite's LIKE ignores case for ASCII letters by default, and the
        // inner ORDER BY ID DESC runs before grouping.
        final String _sql = "SELECT * FROM (SELECT * FROM CATEGORY_NAMES_CM  where catName LIKE '%' || ? || '%' and language in(?, 'en') ORDER BY ID DESC) GROUP BY catNameId";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // A null query makes the concatenated pattern NULL, and LIKE against NULL is never
                // true, so a null search returns an empty list rather than every name.
                if (query == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, query);
                }
                if (language == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, language);
                }
                final int _cursorIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
                final int _cursorIndexOfCatNameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catNameId");
                final int _cursorIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final ArrayMap<String, ClassicalMusicUnlockedCategories> _collectionUnlockedCategories = new ArrayMap<>(0);
                final ArrayMap<String, SongCategory> _collectionSongCategory = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey != null) {
                        _collectionUnlockedCategories.put(_tmpKey, null);
                    }
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    if (_tmpKey_1 != null) {
                        _collectionSongCategory.put(_tmpKey_1, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipunlockedCategoriesCmAscomBraCoreDatabaseClassicalmusicEntityClassicalMusicUnlockedCategories(_connection, _collectionUnlockedCategories);
                __fetchRelationshipcategoryTableCmAscomBraCoreDatabaseClassicalmusicEntitySongCategory(_connection, _collectionSongCategory);
                final List<CategoryFullData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final String _tmpLanguage = _stmt.isNull(_cursorIndexOfLanguage) ? null : _stmt.getText(_cursorIndexOfLanguage);
                    final String _tmpCatNameId = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final String _tmpCatName = _stmt.isNull(_cursorIndexOfCatName) ? null : _stmt.getText(_cursorIndexOfCatName);
                    final SongCategoryName _tmpCategoryName = new SongCategoryName(_tmpLanguage, _tmpCatNameId, _tmpCatName);
                    _tmpCategoryName.setId(_stmt.isNull(_cursorIndexOfId) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfId)));
                    final String _tmpKey_2 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final SongCategory _tmpSongCategory = _tmpKey_2 != null ? _collectionSongCategory.get(_tmpKey_2) : null;
                    final CMCategoryWithName _tmpCategory = new CMCategoryWithName(_tmpCategoryName, _tmpSongCategory);
                    final String _tmpKey_3 = _stmt.isNull(_cursorIndexOfCatNameId) ? null : _stmt.getText(_cursorIndexOfCatNameId);
                    final ClassicalMusicUnlockedCategories _tmpUnlockedCat = _tmpKey_3 != null ? _collectionUnlockedCategories.get(_tmpKey_3) : null;
                    _result.add(new CategoryFullData(_tmpCategory, _tmpUnlockedCat));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Searches songs by a substring of their name, in ascending sorting order, each paired with
     * its favorite row or null.
     */
    @Override
    public Object searchSongs(final String query,
            final Continuation<? super List<SongFullData>> $completion) {
        // Same wrapped LIKE pattern as the category search: an empty query gives the pattern '%%',
        // which matches every non-NULL name, while a null query matches nothing.
        final String _sql = "SELECT * FROM SONG_TABLE WHERE name LIKE '%' || ? || '%' ORDER BY SORTING_ORDER ASC";
        return DBUtil.performSuspending(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (query == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, query);
                }
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _cursorIndexOfSongUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_url");
                final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
                final int _cursorIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
                final int _cursorIndexOfLicenceUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_url");
                final int _cursorIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
                final int _cursorIndexOfAuthorUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author_url");
                final int _cursorIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
                final int _cursorIndexOfCompositor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compositor");
                final int _cursorIndexOfSortingOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sorting_order");
                final ArrayMap<String, SongFavorites> _collectionSongFavorites = new ArrayMap<>(0);
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    if (_tmpKey != null) {
                        _collectionSongFavorites.put(_tmpKey, null);
                    }
                }
                _stmt.reset();
                __fetchRelationshipsongFavoriteTableAscomBraCoreDatabaseClassicalmusicEntitySongFavorites(_connection, _collectionSongFavorites);
                final List<SongFullData> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final Song _tmpSong = new Song();
                    _tmpSong.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                    _tmpSong.setCategoryID(_stmt.isNull(_cursorIndexOfCategoryID) ? null : _stmt.getText(_cursorIndexOfCategoryID));
                    _tmpSong.setName(_stmt.isNull(_cursorIndexOfName) ? null : _stmt.getText(_cursorIndexOfName));
                    _tmpSong.setSong_url(_stmt.isNull(_cursorIndexOfSongUrl) ? null : _stmt.getText(_cursorIndexOfSongUrl));
                    _tmpSong.setImage_url(_stmt.isNull(_cursorIndexOfImageUrl) ? null : _stmt.getText(_cursorIndexOfImageUrl));
                    _tmpSong.setLicence(_stmt.isNull(_cursorIndexOfLicence) ? null : _stmt.getText(_cursorIndexOfLicence));
                    _tmpSong.setLicence_url(_stmt.isNull(_cursorIndexOfLicenceUrl) ? null : _stmt.getText(_cursorIndexOfLicenceUrl));
                    _tmpSong.setAuthor(_stmt.isNull(_cursorIndexOfAuthor) ? null : _stmt.getText(_cursorIndexOfAuthor));
                    _tmpSong.setAuthor_url(_stmt.isNull(_cursorIndexOfAuthorUrl) ? null : _stmt.getText(_cursorIndexOfAuthorUrl));
                    _tmpSong.setBio(_stmt.isNull(_cursorIndexOfBio) ? null : _stmt.getText(_cursorIndexOfBio));
                    _tmpSong.setCompositor(_stmt.isNull(_cursorIndexOfCompositor) ? null : _stmt.getText(_cursorIndexOfCompositor));
                    _tmpSong.setSorting_order((int) _stmt.getLong(_cursorIndexOfSortingOrder));
                    final String _tmpKey_1 = _stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId);
                    final SongFavorites _tmpSongFavorites = _tmpKey_1 != null ? _collectionSongFavorites.get(_tmpKey_1) : null;
                    _result.add(new SongFullData(_tmpSong, _tmpSongFavorites));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Sets sorting_order to -1000 for every category whose id is in the list, so those categories
     * sort before any category with a higher sorting_order.
     */
    @Override
    public Object setCategoriesAsFeatured(final List<String> ids,
            final Continuation<? super Unit> $completion) {
        // The placeholder count is fixed from ids.size() when the method is called, before the
        // lambda runs; the same list is then bound inside it, so it must not change size in
        // between.
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE category_table_cm SET SORTING_ORDER = -1000 WHERE ID in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        final String _sql = _stringBuilder.append(")").toString();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Binds ids in list order from index 1; a null entry binds NULL, which matches no
                // row in an IN list, and an empty list yields `IN ()`, which SQLite treats as
                // matching nothing.
                for (String _item : ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Sets lock_type to 3 for the listed category ids, except rows excluded by the NOT IN subquery
     * appended to the SQL.
     */
    @Override
    public Object setCategoriesAsPremium(final List<String> ids,
            final Continuation<? super Unit> $completion) {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE category_table_cm SET LOCK_TYPE = 3 WHERE ID in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        // The fixed NOT IN clause is appended after the closing bracket of the placeholder list
        // and adds no placeholders, so the bound argument count still equals ids.size().
        final String _sql = _stringBuilder.append(") AND ID NOT IN (SELECT id FROM UNLOCKED_CATEGORIES_CM)").toString();
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                for (String _item : ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Changes every category with lock_type 3 to lock_type 2 in a single UPDATE; categories with
     * any other lock type are left unchanged.
     */
    @Override
    public Object setPremiumCatsCatsAsRewarded(final Continuation<? super Unit> $completion) {
        // The WHERE clause makes the update idempotent: after one run no row holds 3, so calling
        // it again changes nothing until setCategoriesAsPremium sets 3 on some rows again.
        final String _sql = "UPDATE category_table_cm SET LOCK_TYPE = 2 WHERE LOCK_TYPE == 3";
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
