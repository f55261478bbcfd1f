/*
 * Annotation kept at runtime carrying an array of names, so reflection can read it.
 */
package app.model.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Набор имён
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerialNames {

    public String[] names();
}
