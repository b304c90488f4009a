/*
 * Adapts a zero-argument provider to a colour producer: each call to a runs the provider again and
 * returns the Long a of its result, which must be an o1.v_2.
 */
package app.editor

class StateValueWrapper(
    valueProvider: s0.k4_2,
) : androidx.compose.ui.graphics.ColorProducer, kotlin.jvm.internal.g_2 {

    val valueProvider: () -> Any? = valueProvider

    override fun a(): Long {
        return (valueProvider() as o1.v_2).a
    }

    override fun b(): Function<*> {
        return valueProvider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is androidx.compose.ui.graphics.ColorProducer || other !is kotlin.jvm.internal.g_2) return false
        // Wrappers around the same provider are equal and hash alike.
        return valueProvider == other.b()
    }

    override fun hashCode(): Int {
        return valueProvider.hashCode()
    }
}
