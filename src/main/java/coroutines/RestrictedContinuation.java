/*
 * Continuation base for restricted suspension that accepts only an empty coroutine context and
 * reports EmptyCoroutineContext as its own context.
 */
package coroutines;

import continuation.Continuation2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public abstract class RestrictedContinuation extends FetchErrorListener {
   public RestrictedContinuation(Continuation2 completion) {
      super(completion);
      // A null completion is allowed; a non-null one whose context is not
      // EmptyCoroutineContext.INSTANCE fails at construction.
      if(completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
      }
   }

   @Override
   @NotNull
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
