/*
 * A singleton () -> Unit whose invocation does nothing.
 */
package app.melvovan.ui

private object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
