/*
 * Adapts either a ConnectionHolder or a SupportConnectionHolder, chosen by kind, to DatabaseHandle
 * and A_2. It forwards prepared-statement calls and the connection lookup to that target.
 */
package app.coroutines;

import androidx.room.A_2;

import coroutines.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import sqlite.SqlConnection;
import sqlite.support.SupportConnectionHolder;

public final class RoomTransactionAdapter implements DatabaseHandle, A_2 {
    public final int kind;
    public final Object target;

    public RoomTransactionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.room.A_2
    public final Object c(String sql, Function1 block, ContinuationImpl continuation) {
        // kind must match the class of target: 0 needs a ConnectionHolder and any other value
        // needs a SupportConnectionHolder, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((ConnectionHolder) this.target).usePrepared(sql, block, continuation);
            default:
                return ((SupportConnectionHolder) this.target).usePrepared(sql, block, continuation);
        }
    }

    @Override // app.coroutines.DatabaseHandle
    public final SqlConnection getDatabase() {
        // The same kind-to-class rule applies here as in c.
        switch (this.kind) {
            case 0:
                return ((ConnectionHolder) this.target).connection;
            default:
                return ((SupportConnectionHolder) this.target).connection;
        }
    }
}
