// Bridge: p3.b_2 stands for merged static helpers (androidx.core.os.BundleKt, androidx.lifecycle.LifecycleKt,
// androidx.compose.ui.res.PainterResources_androidKt, lottie-compose's animateLottieCompositionAsState, kotlinx.serialization's
// SerializersKt, media3's BundleCollectionUtil); members hand on to them.
package p3;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.media3.common.util.BundleCollectionUtil;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.List;
import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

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

    /**
     * animateLottieCompositionAsState(composition) in its compiled form; a set bit of defaults takes that parameter's
     * default (every caller leaves all but the composition at their defaults).
     */
    public static LottieAnimationState O(LottieComposition composition, int changed, Composer composer, int defaults) {
        // Unlike the library function, which lets callers choose the playing state, speed,
        // iterations and the rest, this stub fixes them all here; only the composition and the
        // Compose bookkeeping arguments come from the caller.
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, true, true, false, null, 1f, 1,
                LottieCancellationBehavior.Immediately, false, false, composer, changed, defaults);
    }

    /** serializersForParameters(module, typeArguments, failOnMissingTypeArgSerializer) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<KSerializer<Object>> U0(SerializersModule module, List typeArguments, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, typeArguments, failOnMissing);
    }

    /** clazz.parametrizedSerializerOrNull(serializers) { typeArguments[0].classifier } */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer F0(KClass clazz, List typeArguments, List serializers) {
        return SerializersKt.parametrizedSerializerOrNull(clazz, serializers, () -> ((KType) typeArguments.get(0)).getClassifier());
    }

    /** BundleCollectionUtil.fromBundleList(fromBundle, bundleList) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ImmutableList p0(Function fromBundle, List bundleList) {
        return BundleCollectionUtil.fromBundleList(fromBundle, bundleList);
    }
}
