/*
 * Holds two shared no-op lambdas to use as default callbacks.
 */
package app.background


object InitialValueFactory {

    val emptyAction: () -> Unit = {}

    val emptyCallback: () -> Unit = {}
}
