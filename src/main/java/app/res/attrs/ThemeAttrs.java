/*
 * Holds one fixed int array, styleableIds. The order of the array gives each entry its index.
 */
package app.res.attrs;

public abstract class ThemeAttrs {
   public static final int[] styleableIds = new int[]{
      16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757,
      2130968758, 2130968934, 2130968935, 2130968937, 2130968938, 2130968940
   };
}
