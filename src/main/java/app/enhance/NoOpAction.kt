/*
 * A shared callback object whose invocation does nothing.
 */
package app.enhance

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
