/*
 * Opens the file named by fileName through the driver each time it is invoked as a no-argument
 * function. Kind 0 also makes the new connection query-only, and any other kind returns it
 * unchanged.
 */
package app.coroutines;

import kotlin.jvm.functions.Function0;

import sqlite.SqlConnection;
import sqlite.driver.SqlDriver;
import util.EdgeToEdgeController;

public final class DatabaseOpener implements Function0 {
    public final int kind;
    public final SqlDriver driver;
    public final String fileName;

    public DatabaseOpener(SqlDriver driver, String fileName, int kind) {
        this.kind = kind;
        this.driver = driver;
        this.fileName = fileName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Opens a connection that refuses writes
                SqlConnection connection = this.driver.open(this.fileName);
                EdgeToEdgeController.execSQL("PRAGMA query_only = 1", connection);
                return connection;
            default:
                return this.driver.open(this.fileName);
        }
    }
}
