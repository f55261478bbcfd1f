/*
 * Annotation kept at runtime with a single required string value.
 */
package s0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c0_2 {
    String value();
}
