// Made-up name: utils.BundleBuilder stands for kotlinx.coroutines.DelayKt (delay) and androidx.core.os.BundleKt (bundleOf) merged under one name; members hand on to them.
package utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class BundleBuilder {
    private BundleBuilder() {
    }

    /** delay(timeMillis) called from a suspend function with its continuation. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
