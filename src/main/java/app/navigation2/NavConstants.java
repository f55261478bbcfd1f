/*
 * Shared constants: a one-element argument type array holding Bundle.class, and an empty ArrayMap.
 */
package app.navigation2;

import android.os.Bundle;

public abstract class NavConstants {

    public static final Class[] argumentTypes = new Class[]{Bundle.class};

    public static final androidx.collection.ArrayMap emptyInstance = new androidx.collection.ArrayMap(0);

}
