package app.lookup

import app.serialization.ActionsHelper
import app.serialization.DefaultListeners
import types.TypeKey

// ============================================================================
// Lambda: LookupFunction
// Kind 0 returns the listener found for a type, falling back to the defaults.
// Any other kind does the same lookup and passes a found listener through
// com.bumptech.glide.d_2.V.
// ============================================================================
class LookupFunction(val kind: Int) : Function1<TypeKey, AddTextMenuListener?> {
    companion object {
        val LOOKUP_PRIMARY = LookupFunction(0)
        val LOOKUP_FALLBACK = LookupFunction(1)
    }
    override fun invoke(p1: TypeKey): AddTextMenuListener? {
        return when (kind) {
            0 -> {
                // The resolver wins; the defaults map is consulted only when resolve returns null,
                // and the result is null when neither has an entry.
                ActionsHelper.resolve(p1) ?: DefaultListeners.byType[p1]
            }
            else -> {
                val result = ActionsHelper.resolve(p1) ?: DefaultListeners.byType[p1]
                // A null lookup stays null, so V is called only with a found listener.
                result?.let { com.bumptech.glide.d_2.V(it) }
            }
        }
    }
}
