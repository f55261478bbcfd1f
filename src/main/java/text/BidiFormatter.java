/*
 * Adds Unicode bidirectional marks and embeddings so that inserted text keeps its own direction
 * inside a surrounding context, with one shared instance per context direction. unicodeWrap judges
 * the text's overall direction and embeds the text when that direction differs from the context.
 * It then asks getEntryDirection and getExitDirection whether a mark is needed before or after the
 * text. Those two methods scan directionality classes forward or backward while tracking embedding
 * depth.
 */
package text;

import bidi.DirectionHeuristic;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
   /**
    * True for a right-to-left surrounding context; it decides which mark unicodeWrap may add.
    */
   public final boolean isRtlContext;
   public static final BidiFormatter LTR_INSTANCE;
   public static final BidiFormatter RTL_INSTANCE;
   public static final String LRM;
   public static final String RLM;

   static {
      DirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      LRM = Character.toString('\u200e');
      RLM = Character.toString('\u200f');
      LTR_INSTANCE = new BidiFormatter(false);
      RTL_INSTANCE = new BidiFormatter(true);
   }

   public BidiFormatter(boolean isRtlContext) {
      DirectionHeuristic fallbackHeuristic = TextDirectionHeuristics.LTR;
      this.isRtlContext = isRtlContext;
   }

   // Direction at the start of the text: -1 for left-to-right, 1 for right-to-left, 0 if unknown.
   public static int getEntryDirection(CharSequence sequence) {
      DirectionalityReader reader = new DirectionalityReader(sequence);
      int result = 0;
      reader.position = 0;
      int firstEmbeddingLevel = 0;
      int embeddingDirection = 0;
      int embeddingLevel = 0;
      while (true) {
         int position = reader.position;
         if (position < reader.length && firstEmbeddingLevel == 0) {
            CharSequence text = reader.text;
            byte directionality;
            // A high surrogate starts a supplementary code point, so the whole code point is
            // classified and position skips both chars.
            if (Character.isHighSurrogate(reader.lastChar = text.charAt(position))) {
               int codePoint = Character.codePointAt(text, reader.position);
               int current = reader.position;
               reader.position = Character.charCount(codePoint) + current;
               directionality = Character.getDirectionality(codePoint);
            } else {
               reader.position++;
               char lastChar = reader.lastChar;
               if (lastChar < '\u0700') {
                  directionality = DirectionalityReader.DIRECTIONALITY_CACHE[lastChar];
               } else {
                  directionality = Character.getDirectionality(lastChar);
               }
            }
            // The numbers are Character.DIRECTIONALITY constants: 0 left-to-right, 1 and 2
            // right-to-left, 9 boundary neutral, 14 and 15 LRE and LRO, 16 and 17 RLE and RLO, and
            // 18 PDF.
            if (directionality != 0) {
               if (directionality != 1 && directionality != 2) {
                  if (directionality == 9) {
                     continue;
                  }
                  switch (directionality) {
                     case 14:
                     case 15:
                        embeddingLevel++;
                        embeddingDirection = -1;
                        continue;
                     case 16:
                     case 17:
                        embeddingLevel++;
                        embeddingDirection = 1;
                        continue;
                     case 18:
                        embeddingLevel--;
                        embeddingDirection = 0;
                        continue;
                     default:
                        break;
                  }
               } else if (embeddingLevel == 0) {
                  // A right-to-left character outside any embedding decides the answer at once;
                  // for example, Hebrew text starting with a letter returns 1.
                  return 1;
               }
            } else if (embeddingLevel == 0) {
               // A left-to-right character at depth 0 leaves both loops and reaches the final
               // return of -1.
               break;
            }
            // Weak and neutral characters at depth 0 leave firstEmbeddingLevel at 0, so scanning
            // goes on; inside an embedding, any character fixes it.
            firstEmbeddingLevel = embeddingLevel;
            continue;
         }
         if (firstEmbeddingLevel == 0) {
            // Reached when the whole text was scanned without fixing a depth; text of only digits
            // and spaces, all weak or neutral at depth 0, returns 0.
            return result;
         }
         // embeddingDirection is set by the latest LRE, LRO, RLE or RLO and cleared by PDF, so a
         // nonzero value names the embedding that holds the first character found.
         if (embeddingDirection != 0) {
            return embeddingDirection;
         }
         // Walk back to find the embedding that holds the first strong character.
         while (reader.position > 0) {
            switch (reader.previousDirectionality()) {
               case 14:
               case 15:
                  if (firstEmbeddingLevel == embeddingLevel) {
                     return -1;
                  }
                  break;
               case 16:
               case 17:
                  if (firstEmbeddingLevel == embeddingLevel) {
                     return 1;
                  }
                  break;
               case 18:
                  // Scanning backward, a PDF re-enters an embedding, so depth rises; each opener
                  // passed first checks whether it holds the first character's depth, then lowers
                  // depth.
                  embeddingLevel++;
                  continue;
               default:
                  continue;
            }
            embeddingLevel--;
         }
         return result;
      }
      return -1;
   }

   // Direction at the end of the text: -1 for left-to-right, 1 for right-to-left, 0 if unknown.
   public static int getExitDirection(CharSequence sequence) {
      DirectionalityReader reader = new DirectionalityReader(sequence);
      reader.position = reader.length;
      int result = 0;
      int embeddingLevel = 0;
      outer: while (true) {
         // lastNonEmptyLevel records the depth of the last non-control character seen from the
         // end; the outer loop is restarted to update it only while it is still 0.
         int lastNonEmptyLevel = embeddingLevel;
         while (true) {
            if (reader.position > 0) {
               byte directionality = reader.previousDirectionality();
               if (directionality != 0) {
                  if (directionality == 1 || directionality == 2) {
                     if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                           break;
                        }
                        continue;
                     }
                     return 1;
                  }
                  if (directionality == 9) {
                     continue;
                  }
                  switch (directionality) {
                     case 14:
                     case 15:
                        if (lastNonEmptyLevel == embeddingLevel) {
                           break;
                        }
                        embeddingLevel--;
                        continue;
                     case 16:
                     case 17:
                        if (lastNonEmptyLevel == embeddingLevel) {
                           return 1;
                        }
                        embeddingLevel--;
                        continue;
                     case 18:
                        embeddingLevel++;
                        continue;
                     default:
                        if (lastNonEmptyLevel == 0) {
                           continue outer;
                        }
                        continue;
                  }
               } else if (embeddingLevel != 0) {
                  if (lastNonEmptyLevel == 0) {
                     break;
                  }
                  continue;
               }
               // Reached by a left-to-right character at depth 0, or by an LRE or LRO whose depth
               // matches lastNonEmptyLevel through the switch break; if position reaches 0
               // instead, result stays 0.
               result = -1;
            }
            return result;
         }
      }
   }

   // Wraps the text in directional embedding characters and adds marks so it does not disturb the surrounding context.
   public final SpannableStringBuilder unicodeWrap(CharSequence sequence) {
      DirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
      if (sequence == null) {
         return null;
      }
      boolean isRtl = heuristic.isRtl(sequence, sequence.length());
      SpannableStringBuilder builder = new SpannableStringBuilder();
      boolean startsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(sequence, sequence.length());
      String exitMark = "";
      String rlm = RLM;
      String lrm = LRM;
      boolean rtlContext = this.isRtlContext;
      // In a left-to-right context, an LRM is prepended when the text starts right-to-left; in a
      // right-to-left context, an RLM is prepended when it starts left-to-right; otherwise nothing
      // is prepended.
      builder.append(!rtlContext && (startsRtl || getEntryDirection(sequence) == 1) ? lrm
              : rtlContext && (!startsRtl || getEntryDirection(sequence) == -1) ? rlm : "");
      // Only text whose direction differs from the context is embedded; for example, in a
      // left-to-right context a right-to-left text becomes U+202B, the text, then U+202C.
      if (isRtl != rtlContext) {
         builder.append(isRtl ? '\u202b' : '\u202a');
         builder.append(sequence);
         builder.append('\u202c');
      } else {
         builder.append(sequence);
      }
      boolean endsRtl = (isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(sequence, sequence.length());
      // The exit mark mirrors the entry mark, using getExitDirection, so that the context
      // direction resumes after the text.
      if (!rtlContext && (endsRtl || getExitDirection(sequence) == 1)) {
         exitMark = lrm;
      } else if (rtlContext && (!endsRtl || getExitDirection(sequence) == -1)) {
         exitMark = rlm;
      }
      builder.append(exitMark);
      return builder;
   }
}
