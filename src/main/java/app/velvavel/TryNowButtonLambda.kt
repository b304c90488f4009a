package app.velvavel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import composables.asContent
import ixvelio.app.remove.R

// mode only tells the two shared instances apart; both render the same label
class TryNowButtonLambda(private val mode: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The row scope is accepted but unused; the label is the only content.
     */
    @Composable
    fun renderButton(scope: RowScope) {
        Text(
            text = stringResource(id = R.string.common_try_now)
        )
    }

    companion object {
        @JvmField
        val ZERO = TryNowButtonLambda(0)

        @JvmField
        val ONE = TryNowButtonLambda(1)
    }

    /**
     * Lets each shared instance be called as a row-scoped composable function value.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        this.renderButton(scope)
    }

    private val content: @Composable RowScope.() -> Unit = { renderButton(this) }

    /** Composes the label when Compose calls the instance through its ComposableLambda (scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        asContent<(Any?, Any?, Any?) -> Any?>(content).invoke(scope, composer, changed)
}
