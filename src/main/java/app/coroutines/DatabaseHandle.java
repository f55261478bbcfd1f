/*
 * Gives access to the SQLite connection an implementer holds through one getter.
 */
package app.coroutines;

import androidx.sqlite.SQLiteConnection;

public interface DatabaseHandle {
    SQLiteConnection getDatabase();
}
