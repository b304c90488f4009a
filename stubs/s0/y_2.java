// Bridge: s0.y_2 stands for androidx.compose.material3.BottomSheetDefaults; a is the object, and its a hands on to
// DragHandle(modifier, width, height, shape, color) in its compiled form (explicit composer, $changed and $default mask).
package s0;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class y_2 {
    /** BottomSheetDefaults */
    public static final y_2 a = new y_2();

    // DragHandle's JVM name carries the Dp/Color mangling suffix, which Java source cannot spell.
    private static final MethodHandle DRAG_HANDLE;

    static {
        try {
            DRAG_HANDLE = MethodHandles.publicLookup().findVirtual(BottomSheetDefaults.class, "DragHandle-lgZ2HuY",
                    MethodType.methodType(void.class, Modifier.class, float.class, float.class, Shape.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private y_2() {
    }

    /** BottomSheetDefaults.DragHandle(modifier, width, height, shape, color) */
    public void a(Modifier modifier, float width, float height, Shape shape, long color, Composer composer, int changed, int defaults) {
        try {
            DRAG_HANDLE.invokeExact(BottomSheetDefaults.INSTANCE, modifier, width, height, shape, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
