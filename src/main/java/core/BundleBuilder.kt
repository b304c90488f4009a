package core

import android.os.Bundle

/**
 * Base of the text/wire erase states (UnInitializedState, EmptyState, ScannedState, RemovedState).
 * The shrinker merged androidx.core.os.bundleOf into the same class; bundleOf hands on to it.
 */
abstract class BundleBuilder {
    companion object {
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    }
}
