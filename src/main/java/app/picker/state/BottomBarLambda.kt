/*
 * Wraps a kind selector and two no-argument callbacks in a composable invoke.
 */
package app.picker.state

import androidx.compose.runtime.Composable

internal class BottomBarLambda(
    private val kind: Int,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
        }
    }
}
