/*
 * A zero-argument callback with an empty invoke, exposed as one shared instance.
 */
package app.passport.screens

import kotlin.jvm.internal.Lambda

class NoOpCallback(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override operator fun invoke(): Unit {}

    companion object {
        @JvmField
        val instance = NoOpCallback(0)
    }
}
