// Bridge: p1.e_2 stands for androidx.compose.ui.graphics.colorspace.ColorSpaces; a is SrgbPrimaries.
package p1;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class e_2 {
    private e_2() {
    }

    /** ColorSpaces.SrgbPrimaries (Kotlin-internal to ui-graphics; read through its public JVM getter) */
    public static final float[] a = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
}
