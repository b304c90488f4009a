/*
 * A provider with no arguments that returns null on every call.
 */
package providers

object NullProviderLambda : () -> Any? {
    override fun invoke(): Any? = null
}
