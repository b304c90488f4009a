package app.passport.ui3

import kotlin.jvm.internal.Lambda

/**
 * Lambda de um argumento: o tipo 0 compara o argumento com [value];
 * os demais ignoram o índice recebido e devolvem [value].
 */
class SelectorLambda(
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Uses equals, so a null value matches only a null argument.
            0 -> return p1 == value
            1 -> {
                (p1 as Number).toInt()
                return value
            }
            2 -> {
                (p1 as Number).toInt()
                return value
            }
            3 -> {
                (p1 as Number).toInt()
                return value
            }
            else -> {
                (p1 as Number).toInt()
                return value
            }
        }
    }
}
