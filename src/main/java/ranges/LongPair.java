package ranges;

/**
 * Immutable pair of longs. Both values are fixed at construction.
 */
public final class LongPair {
   public final long first;
   public final long second;

   // The third argument is accepted but not used.
   public LongPair(long first, long second, int flags) {
      this.first = first;
      this.second = second;
   }
}
