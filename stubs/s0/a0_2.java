// Bridge: s0.a0_2 stands for androidx.compose.material3.ButtonDefaults; a (field) is ContentPadding, c and d are
// MinWidth and MinHeight, a (method) hands on to buttonColors in its compiled form. The compiled a takes no disabled
// colours: every caller left them at their defaults, which a keeps.
package s0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class a0_2 {
    private a0_2() {
    }

    // The JVM names carry the Dp/Color mangling suffix, which Java source cannot spell.
    private static final MethodHandle BUTTON_COLORS;

    /** ButtonDefaults.ContentPadding */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    /** ButtonDefaults.MinWidth */
    public static final float c;

    /** ButtonDefaults.MinHeight */
    public static final float d;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BUTTON_COLORS = lookup.findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88", MethodType.methodType(ButtonColors.class,
                    long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));
            c = (float) lookup.findVirtual(ButtonDefaults.class, "getMinWidth-D9Ej5fM", MethodType.methodType(float.class))
                    .invokeExact(ButtonDefaults.INSTANCE);
            d = (float) lookup.findVirtual(ButtonDefaults.class, "getMinHeight-D9Ej5fM", MethodType.methodType(float.class))
                    .invokeExact(ButtonDefaults.INSTANCE);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor) */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L, composer, 0,
                    defaults | 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
