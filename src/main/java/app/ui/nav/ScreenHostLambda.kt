/*
 * Hosts a screen by passing a navigator, route, title, modifier, arrangement and five boolean
 * callbacks to l_2.c when composed. All values are fixed at construction, and none is changed
 * here.
 */
package app.ui.nav

import androidx.compose.runtime.Composable
import callbacks.BooleanCallback
import com.facebook.appevents.l_2
import layout.Arrangement3
import layout.Modifier3
import navigation.EnhanceVideoProcessor

class ScreenHostLambda(
    private val navigator: EnhanceVideoProcessor,
    private val route: String,
    private val modifier: Modifier3,
    private val arrangement: Arrangement3,
    private val title: String,
    private val leadingContent: BooleanCallback,
    private val trailingContent: BooleanCallback,
    private val bottomContent: BooleanCallback,
    private val actionsContent: BooleanCallback,
    private val extraContent: BooleanCallback,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must stay in step with l_2.c's parameters.
        l_2.c(
            navigator,
            route,
            modifier,
            arrangement,
            title,
            leadingContent,
            trailingContent,
            bottomContent,
            actionsContent,
            extraContent,
        )
    }
}
