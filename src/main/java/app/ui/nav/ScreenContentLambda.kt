/*
 * Renders a screen by forwarding its stored navigator, entry, modifier, arrangement and four
 * boolean callbacks to l_2.d. The constructor captures everything, so composing it takes no
 * arguments and makes the same call each time it runs.
 */
package app.ui.nav

import androidx.compose.runtime.Composable
import callbacks.BooleanCallback
import com.facebook.appevents.l_2
import layout.Arrangement3
import layout.Modifier3
import navigation.EnhanceVideoProcessor
import navigation.HomeTemplateTitleItemView

class ScreenContentLambda(
    private val kind: Int,
    private val navigator: EnhanceVideoProcessor,
    private val entry: HomeTemplateTitleItemView,
    private val modifier: Modifier3,
    private val arrangement: Arrangement3,
    private val leadingContent: BooleanCallback,
    private val trailingContent: BooleanCallback,
    private val bottomContent: BooleanCallback,
    private val extraContent: BooleanCallback,
) : @Composable () -> Unit {
    /**
     * Composes through renderScreen, which must itself be composable because composable functions
     * can be called only from a composable scope.
     */
    @Composable
    override fun invoke() {
        renderScreen()
    }

    @Composable
    private fun renderScreen() {
        // Kinds 0 and 1, and any other value, make an identical call with the arguments in the
        // same positional order.
        when (kind) {
            0 -> l_2.d(
                navigator,
                entry,
                modifier,
                arrangement,
                leadingContent,
                trailingContent,
                bottomContent,
                extraContent,
            )

            1 -> l_2.d(
                navigator,
                entry,
                modifier,
                arrangement,
                leadingContent,
                trailingContent,
                bottomContent,
                extraContent,
            )

            else -> l_2.d(
                navigator,
                entry,
                modifier,
                arrangement,
                leadingContent,
                trailingContent,
                bottomContent,
                extraContent,
            )
        }
    }
}
