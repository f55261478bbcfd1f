package s0;

import android.content.Context;

/**
 * NavController subclass adding nothing; it only forwards the Context.
 */
public final class O_2 extends androidx.navigation.NavController {
    public O_2(Context context) {
        super(context);
    }
}
