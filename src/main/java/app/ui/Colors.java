/*
 * Exposes three packed color values, built with the Compose Color factory, as static constants
 * computed once at class load.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Colors {
  public static final long Blue = ColorKt.Color(4278221567L);

  public static final long Indigo = ColorKt.Color(4278211054L);

  public static final long Purple = ColorKt.Color(4280624696L);

  static {
    ColorKt.Color(4278190080L);
    ColorKt.Color(4279244840L);
  }
}
