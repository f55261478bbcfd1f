/*
 * Holds three fixed int arrays of attribute ids: groupAttrs and rowAttrs have one entry each, and
 * layoutAttrs has five.
 */
package app.navigation2;

public abstract class StyleableAttrs {
    public static final int[] groupAttrs = new int[]{2130969352};
    public static final int[] layoutAttrs = new int[]{16842755, 2130968578, 2130968892, 2130968893, 2130969636};

    public static final int[] rowAttrs = new int[]{2130969046};
}
