/*
 * A callback that does nothing when invoked, for places needing a () -> Unit.
 */
package app.editor.actions

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
