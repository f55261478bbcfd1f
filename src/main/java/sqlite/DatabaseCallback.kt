/*
 * Base for database open callbacks: subclasses must implement the open, create, upgrade and
 * downgrade hooks, while the configure hook defaults to doing nothing. Each instance also carries
 * a mutable bit set in flags and a kind that only affects toString. The companion deletes a
 * database file, skipping in-memory and blank names and logging instead of throwing on failure,
 * and renders an int as four characters.
 */
package sqlite

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File

abstract class DatabaseCallback(
    @JvmField
    var flags: Int,

    @JvmField
    val kind: Int
) {

    constructor() : this(0, 0)

    /**
     * True only if every bit of mask is set: flags 0b0110 with mask 0b0100 gives true, with mask
     * 0b0011 false; a mask of 0 is always true.
     */
    open fun hasFlags(mask: Int): Boolean {
        return (flags and mask) == mask
    }

    open fun addFlags(mask: Int) {
        // Bits are only ever added here; nothing in this class clears them.
        flags = flags or mask
    }

    open fun onConfigure(db: SupportSQLiteDatabase) {}

    abstract fun onOpen(db: SupportSQLiteDatabase)

    abstract fun onCreate(db: SupportSQLiteDatabase)

    abstract fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

    abstract fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int)

    companion object {

        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            if (!fileName.equals(":memory:", ignoreCase = true)) {
                if (fileName.trim { it <= ' ' }.length == 0) {
                    return
                }

                Log.w("SupportSQLite", "deleting the database file: $fileName")

                try {
                    SQLiteDatabase.deleteDatabase(File(fileName))
                } catch (e: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", e)
                }
            }

        }

        @JvmStatic
        fun getTopByte(value: Int): Int {
            // Masking after the arithmetic shift keeps the result in 0..255 even for negative
            // values, e.g. 0x80000000 gives 128.
            return value shr 24 and 255
        }

        // Reads the four bytes of the value, high byte first, as characters
        @JvmStatic
        fun toFourCc(value: Int): String {
            // For example 0x41424344 gives "ABCD".
            val sb = StringBuilder()
            sb.append((getTopByte(value) and 255).toChar())
            sb.append((value shr 16 and 255).toChar())
            sb.append((value shr 8 and 255).toChar())
            sb.append((value and 255).toChar())
            return sb.toString()
        }
    }

    override fun toString(): String {
        when (kind) {
            2 -> return toFourCc(flags)

            else -> return super.toString()
        }
    }
}
