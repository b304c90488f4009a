// Bridge: p3.b_2 stands for merged static helpers (androidx.core.os.BundleKt, androidx.lifecycle.LifecycleKt,
// androidx.compose.ui.res.PainterResources_androidKt); members hand on to them.
package p3;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import kotlin.Pair;

public final class b_2 {
    private b_2() {
    }

    /** bundleOf(pairs) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Bundle T(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** lifecycle.coroutineScope */
    public static LifecycleCoroutineScope q0(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** painterResource(id) */
    public static Painter R0(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
