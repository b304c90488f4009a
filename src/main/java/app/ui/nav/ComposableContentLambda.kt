package app.ui.nav

import androidx.compose.runtime.Composable

// Kinds 0-2 render a navigation destination, any other kind renders a pager page.
class ComposableContentLambda(
    private val kind: Int,
    private val payload: Any,
    private val source: Any,
) : @Composable (Any?, Any?) -> Unit {
    /**
     * Kinds 0 to 2 require a ScreenScope and NavEntry pair, other kinds a PagerScope and Int page;
     * a mismatch fails with ClassCastException.
     */
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
        }
    }
}
