package app.login

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.editor.a5_2
import ixvelio.app.remove.R

// ============================================================================
// Text button content that shows the common close label.
// Both kinds render the same text.
// ============================================================================
class CloseButtonContent(val kind: Int) {
    companion object {
        val CLOSE_PRIMARY = CloseButtonContent(0)
        val CLOSE_ALTERNATE = CloseButtonContent(1)
    }
    /**
     * Content never reads kind, so CLOSE_PRIMARY and CLOSE_ALTERNATE render identically.
     */
    val content: @Composable RowScope.() -> Unit = { renderCloseButton(this) }

    @Composable
    fun renderCloseButton(scope: RowScope) {
        // The label is always the common_close string; there are no per-kind variants to maintain.
        a5_2.b(androidx.compose.ui.res.stringResource(R.string.common_close))
    }
}
