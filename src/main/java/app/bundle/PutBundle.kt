package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** Puts pairs into the fragment's arguments bundle, creating it when there is none. */
fun Fragment.putBundle(vararg pairs: Pair<String, Any?>) {
    arguments = (arguments ?: Bundle()).apply { putAll(bundleOf(*pairs)) }
}
