package app.billing.purchases;

import com.landetor.core.database.callscreen.CallScreenDAO_Impl;
import com.landetor.core.database.callscreen.entity.ContactCallScreenSelection;
import com.landetor.core.database.callscreen.entity.DefaultCallScreenSelection;
import com.landetor.core.database.ringtones.CategoryDAO_Impl;
import com.landetor.core.database.ringtones.entity.PlayedRingtone;
import com.landetor.core.exoplayer.foregroundplayer.callbacks.MusicPlaybackPrepared;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 class stands in for several lambdas, and kind picks the body. The casts assume
 * receiver and argument match kind, and a mismatch throws ClassCastException.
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
        final int classId = this.kind;
        // Kinds 1 to 3 take obj as the database and return the DAO write's result. Any other
        // non-zero kind gets obj as a Boolean and argument as a String.
        if(classId != 0) {
            if(classId == 1) {
                ContactCallScreenSelection selection = (ContactCallScreenSelection)this.argument;
                N0.a_2 db = (N0.a_2)obj;
                return CallScreenDAO_Impl.writeContactSelection((CallScreenDAO_Impl) this.receiver, selection, db);
            } else if(classId == 2) {
                DefaultCallScreenSelection selection = (DefaultCallScreenSelection) this.argument;
                N0.a_2 db = (N0.a_2)obj;
                return CallScreenDAO_Impl.writeDefaultSelection((CallScreenDAO_Impl)this.receiver, selection, db);
            } else if(classId == 3) {
                PlayedRingtone ringtone = (PlayedRingtone) this.argument;
                N0.a_2 db = (N0.a_2)obj;
                return CategoryDAO_Impl.writePlayedRingtone((CategoryDAO_Impl)this.receiver, ringtone, db);
            }
            return MusicPlaybackPrepared.notifyPrepared((MusicPlaybackPrepared) this.receiver, (String)this.argument, ((Boolean)obj).booleanValue());
        }
        // Kind 0 inserts a purchase and always returns null.
        N0.a_2 db = (N0.a_2)obj;
        ((PurchaseDao_Impl)this.receiver).insertionAdapter.insert(db, (PurchaseRecord)this.argument);
        return null;
    }
}
