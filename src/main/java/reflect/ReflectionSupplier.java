/*
 * Lazy value supplier whose result depends on variant. Variants 0 and 1 look up hidden SQLite
 * methods by reflection and return null on any failure. The other variants return fixed values.
 */
package reflect;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public final class ReflectionSupplier implements Function0 {
   public final int variant;

   public ReflectionSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         Method getThreadSessionMethod = null;
         try {
            // Any Throwable, such as NoSuchMethodException on a platform without this method, is
            // swallowed and yields null.
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            getThreadSessionMethod = method;
         } catch (Throwable ignored) {
         }

         return getThreadSessionMethod;
      case 1:
         Method beginTransactionMethod = null;
         try {
            // Uses the cached method held in ReflectionCacheHolder; if it is null, the lookup is
            // skipped and null is returned.
            Method threadSession = (Method)ReflectionCacheHolder.threadSessionMethod.getValue();
            if(threadSession != null) {
               Class sessionClass = threadSession.getReturnType();
               if(sessionClass != null) {
                  // beginTransaction is looked up on that method's return type with the parameters
                  // int, SQLiteTransactionListener, int and CancellationSignal, in that order.
                  Class[] parameterTypes = new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class};
                  beginTransactionMethod = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
               }
            }
         } catch (Throwable ignored) {
         }

         return beginTransactionMethod;
      case 2:
         return Boolean.TRUE;
      default:
         return ForegroundMusicService.emptyUnitAction();
      }
   }
}
