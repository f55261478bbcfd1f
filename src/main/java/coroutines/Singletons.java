/*
 * Holds a shared instance, an EmptyState built from three nulls, and a mutable cached state that
 * starts null.
 */
package coroutines;

import state.EmptyState;

import org.jetbrains.annotations.NotNull;

public final class Singletons {
   @NotNull
   public static final Singletons INSTANCE = new Singletons();
   public static final EmptyState EMPTY = new EmptyState(null, null, null);
   public static EmptyState cachedHolder;
}
