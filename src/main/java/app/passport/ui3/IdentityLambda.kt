/*
 * Shared function object, exposed as IDENTITY, that returns its argument unchanged.
 */
package app.passport.ui3

class IdentityLambda : (Any?) -> Any? {

    companion object {
        @JvmField
        val IDENTITY: IdentityLambda = IdentityLambda()
    }

    override fun invoke(value: Any?): Any? {
        return value
    }
}
