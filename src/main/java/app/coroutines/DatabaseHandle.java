package app.coroutines;

import sqlite.SqlConnection;

/**
 * Gives the connection a holder owns, whatever type the holder is.
 */
public interface DatabaseHandle {
    SqlConnection getDatabase();
}
