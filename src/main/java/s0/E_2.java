package s0;

import android.os.Bundle;

/**
 * Immutable pair of an int id and a Bundle of arguments.
 */
public final class E_2 {
    public final int a;
    public final Bundle b;

    public E_2(int id, Bundle args) {
        this.a = id;
        this.b = args;
    }
}
