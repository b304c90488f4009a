// Bridge: s0.y3_2 stands for androidx.compose.material3.TabKt; a hands on to Tab(selected, onClick, ..., content) in its
// compiled form (explicit composer, $changed and $default mask).
package s0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class y3_2 {
    private y3_2() {
    }

    // Tab's JVM name carries the Color mangling suffix, which Java source cannot spell.
    private static final MethodHandle TAB;

    static {
        try {
            TAB = MethodHandles.publicLookup().findStatic(TabKt.class, "Tab-bogVsAg", MethodType.methodType(void.class, boolean.class,
                    Function0.class, Modifier.class, boolean.class, long.class, long.class, MutableInteractionSource.class,
                    Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource, content) */
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, long selectedContentColor,
                         long unselectedContentColor, MutableInteractionSource interactionSource, Function3 content, Composer composer,
                         int changed, int defaults) {
        try {
            TAB.invokeExact(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource,
                    content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
