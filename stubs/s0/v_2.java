// Bridge: s0.v_2 stands for androidx.compose.material3.AppBarKt; a hands on to TopAppBar, c to CenterAlignedTopAppBar,
// in their compiled form (explicit composer, $changed and $default mask).
package s0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class v_2 {
    private v_2() {
    }

    // The JVM names carry the Dp mangling suffix, which Java source cannot spell.
    private static final MethodHandle TOP_APP_BAR = find("TopAppBar-GHTll3U");
    private static final MethodHandle CENTER_ALIGNED_TOP_APP_BAR = find("CenterAlignedTopAppBar-GHTll3U");

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(AppBarKt.class, name, MethodType.methodType(void.class, Function2.class,
                    Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class, TopAppBarColors.class,
                    TopAppBarScrollBehavior.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(MethodHandle handle, Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
                             float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors,
                             TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int defaults) {
        try {
            handle.invokeExact(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior,
                    composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) */
    public static void a(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
                         WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior,
                         Composer composer, int changed, int defaults) {
        call(TOP_APP_BAR, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior,
                composer, changed, defaults);
    }

    /** TopAppBar for callers that leave scrollBehavior out (it takes its default). */
    public static void a(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
                         WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        a(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer, changed, defaults | 128);
    }

    /** CenterAlignedTopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior) */
    public static void c(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
                         WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior,
                         Composer composer, int changed, int defaults) {
        call(CENTER_ALIGNED_TOP_APP_BAR, title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                scrollBehavior, composer, changed, defaults);
    }

    /** CenterAlignedTopAppBar for callers that leave scrollBehavior out (it takes its default). */
    public static void c(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
                         WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer, changed, defaults | 128);
    }
}
