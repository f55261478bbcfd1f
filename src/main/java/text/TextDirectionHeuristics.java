/*
 * Four shared DirectionHeuristic instances: fixed LTR and RTL carry no algorithm, while the
 * first-strong pair share FirstStrongAlgorithm.INSTANCE and differ only in the boolean.
 */
package text;

import bidi.DirectionHeuristic;

public abstract class TextDirectionHeuristics {
   public static final DirectionHeuristic LTR = new DirectionHeuristic(null, false);
   public static final DirectionHeuristic RTL = new DirectionHeuristic(null, true);
   public static final DirectionHeuristic FIRSTSTRONG_LTR = new DirectionHeuristic(FirstStrongAlgorithm.INSTANCE, false);
   public static final DirectionHeuristic FIRSTSTRONG_RTL = new DirectionHeuristic(FirstStrongAlgorithm.INSTANCE, true);
}
