// Bridge: s0.f1_2 stands for androidx.compose.material3.CardDefaults; a hands on to cardColors, b builds what
// cardElevation builds. The compiled a takes only the container colour and b only the default elevation: every caller
// left the rest at their defaults (the FilledCardTokens values), which a and b keep.
package s0;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.tokens.FilledCardTokens;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class f1_2 {
    private f1_2() {
    }

    // The JVM names carry the Dp/Color mangling suffix, which Java source cannot spell.
    private static final MethodHandle CARD_COLORS;

    private static float token(String name) throws Throwable {
        return (float) MethodHandles.publicLookup().findVirtual(FilledCardTokens.class, name, MethodType.methodType(float.class))
                .invokeExact(FilledCardTokens.INSTANCE);
    }

    private static final MethodHandle CARD_ELEVATION;
    private static final float CONTAINER;
    private static final float PRESSED;
    private static final float FOCUS;
    private static final float HOVER;
    private static final float DRAGGED;
    private static final float DISABLED;

    static {
        try {
            CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                    MethodType.methodType(CardColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class,
                            int.class));
            // CardElevation's constructor is internal; its public form takes a DefaultConstructorMarker.
            CARD_ELEVATION = MethodHandles.publicLookup().findConstructor(CardElevation.class, MethodType.methodType(void.class,
                    float.class, float.class, float.class, float.class, float.class, float.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class));
            CONTAINER = token("getContainerElevation-D9Ej5fM");
            PRESSED = token("getPressedContainerElevation-D9Ej5fM");
            FOCUS = token("getFocusContainerElevation-D9Ej5fM");
            HOVER = token("getHoverContainerElevation-D9Ej5fM");
            DRAGGED = token("getDraggedContainerElevation-D9Ej5fM");
            DISABLED = token("getDisabledContainerElevation-D9Ej5fM");
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** CardDefaults.cardColors(containerColor) */
    public static CardColors a(long containerColor, Composer composer, int changed) {
        try {
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, changed & 14, 14);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** CardDefaults.cardElevation(defaultElevation); bit 1 of defaults leaves defaultElevation at its default too. */
    public static CardElevation b(float defaultElevation, int defaults) {
        try {
            return (CardElevation) CARD_ELEVATION.invokeExact((defaults & 1) != 0 ? CONTAINER : defaultElevation, PRESSED, FOCUS, HOVER,
                    DRAGGED, DISABLED, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** cardElevation for callers that give the elevation as a whole number of dp. */
    public static CardElevation b(int defaultElevation, int defaults) {
        return b((float) defaultElevation, defaults);
    }
}
