package app.billing.purchases;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * The purchase insert as a Function1 (kind 0): receiver is the PurchaseDao_Impl, argument the
 * PurchaseRecord. The other DAOs' writes run inside their own *_Impl.
 */
public final class DaoFunctionInvoker implements Function1 {
    public final Object receiver;
    public final Object argument;
    public final int kind;
    public DaoFunctionInvoker(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    @Override
    public Object invoke(Object obj) {
        // Kind 0 inserts a purchase and always returns null.
        SQLiteConnection db = (SQLiteConnection)obj;
        ((PurchaseDao_Impl)this.receiver).insertionAdapter.insert(db, (PurchaseRecord)this.argument);
        return null;
    }
}
