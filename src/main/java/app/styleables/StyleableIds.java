/*
 * Five public int tables filled once in the static initializer; each array keeps its values in the
 * order written, and 16842960 appears in both idAttrs and labelAttrs.
 */
package app.styleables;

public abstract class StyleableIds
{
    public static final int[] idAttrs;
    public static final int[] nameAttrs;
    public static final int[] mixedAttrs;
    public static final int[] singleAttr;
    public static final int[] labelAttrs;

    static
    {
        idAttrs = new int[]{16842960, 2130969035, 2130969091, 2130969102, 2130969299, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969672};
        nameAttrs = new int[]{16842755, 16843245, 2130968647, 2130969576};
        mixedAttrs = new int[]{16844014, 2130968578, 2130969505, 2130970015};
        // A one-element array, not a bare int.
        singleAttr = new int[]{2130969790};
        labelAttrs = new int[]{16842753, 16842960, 2130969678};
    }
}
