/*
 * Zero-argument function that does nothing; INSTANCE is one shared copy built with arity 0.
 */
package ui.premium

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
