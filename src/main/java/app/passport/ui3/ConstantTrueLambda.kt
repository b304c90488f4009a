/*
 * Supplies a shared zero-argument function that always returns true.
 */
package app.passport.ui3

class ConstantTrueLambda(val arity: Int) : () -> Boolean {
    override fun invoke(): Boolean = true

    companion object {
        @JvmField
        val instance = ConstantTrueLambda(0)
    }
}
