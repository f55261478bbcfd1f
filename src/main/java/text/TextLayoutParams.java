/*
 * Value object holding the text paint, direction heuristic, break strategy and hyphenation
 * frequency used to lay out text. It is built either from those four values or from a platform
 * PrecomputedText.Params. equals and hashCode compare the paint by its text attributes rather than
 * by identity, so two separately created paints with the same settings count as equal, while the
 * direction heuristic is compared by reference.
 */
package text;

import compat.CompatApi29;

import util.ObjectsCompat;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutParams {
   public final int breakStrategy;
   public final int hyphenationFrequency;
   public final TextPaint textPaint;
   public final TextDirectionHeuristic textDirection;

   public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
      if (Build.VERSION.SDK_INT >= 29) {
         CompatApi29.buildParams(CompatApi29.createParamsBuilder(textPaint).setBreakStrategy(breakStrategy)
                 .setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirection));
      }
      this.textPaint = textPaint;
      this.textDirection = textDirection;
      this.breakStrategy = breakStrategy;
      this.hyphenationFrequency = hyphenationFrequency;
   }

   /**
    * Copies all four values from the platform params; PrecomputedText.Params exists only on API 28
    * and later, so callers of this constructor must run there.
    */
   public TextLayoutParams(PrecomputedText.Params params) {
      textPaint = params.getTextPaint();
      textDirection = params.getTextDirection();
      breakStrategy = params.getBreakStrategy();
      hyphenationFrequency = params.getHyphenationFrequency();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof TextLayoutParams)) {
         return false;
      }
      TextLayoutParams other = (TextLayoutParams) o;
      // The cheap integer checks come first; the paint attributes are compared only when both
      // match.
      if (breakStrategy == other.breakStrategy && hyphenationFrequency == other.hyphenationFrequency) {
         Paint paint = this.textPaint;
         Paint otherPaint = other.textPaint;
         // Font feature settings may be null and go through TextUtils.equals; a null typeface
         // equals only another null typeface.
         if (paint.getTextSize() == otherPaint.getTextSize() && paint.getTextScaleX() == otherPaint.getTextScaleX()
                 && paint.getTextSkewX() == otherPaint.getTextSkewX() && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                 && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                 && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                 && paint.getFlags() == otherPaint.getFlags() && paint.getTextLocales().equals(otherPaint.getTextLocales())
                 && (paint.getTypeface() == null ? otherPaint.getTypeface() == null : paint.getTypeface().equals(otherPaint.getTypeface()))) {
            // The heuristic must be the same object, not merely an equal one.
            return textDirection == other.textDirection;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // hashCode uses a subset of what equals compares and leaves out font feature settings, so
      // equal objects still produce equal hashes.
      Object[] values = new Object[11];
      Paint paint = this.textPaint;
      // Float and boolean values are boxed into the array before hashing.
      values[0] = paint.getTextSize();
      values[1] = paint.getTextScaleX();
      values[2] = paint.getTextSkewX();
      values[3] = paint.getLetterSpacing();
      values[4] = paint.getFlags();
      values[5] = paint.getTextLocales();
      values[6] = paint.getTypeface();
      values[7] = paint.isElegantTextHeight();
      values[8] = textDirection;
      values[9] = breakStrategy;
      values[10] = hyphenationFrequency;
      return ObjectsCompat.hash(values);
   }

   @Override
   public final String toString() {
      // Unlike equals, toString omits flags and font feature settings.
      StringBuilder builder = new StringBuilder("{");
      TextPaint paint = this.textPaint;
      builder.append("textSize=" + paint.getTextSize());
      builder.append(", textScaleX=" + paint.getTextScaleX());
      builder.append(", textSkewX=" + paint.getTextSkewX());
      int sdk = Build.VERSION.SDK_INT;
      builder.append(", letterSpacing=" + paint.getLetterSpacing());
      builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());
      builder.append(", textLocale=" + paint.getTextLocales());
      builder.append(", typeface=" + paint.getTypeface());
      // getFontVariationSettings was added in API 26, so older devices omit that entry.
      if (sdk >= 26) {
         builder.append(", variationSettings=" + paint.getFontVariationSettings());
      }
      return builder.append(", textDir=" + textDirection).append(", breakStrategy=" + breakStrategy)
              .append(", hyphenationFrequency=" + hyphenationFrequency).append("}").toString();
   }
}
