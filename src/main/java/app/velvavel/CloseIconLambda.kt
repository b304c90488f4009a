package app.velvavel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

// mode only tells the two shared instances apart; both render the same icon
class CloseIconLambda(private val mode: Int) : (Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val ZERO = CloseIconLambda(0)

        @JvmField
        val ONE = CloseIconLambda(1)
    }

    /**
     * Draws the close icon with 4dp padding inside a 20dp box; the icon is decorative, so it has
     * no content description.
     */
    @Composable
    fun renderContent() {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.padding(4.dp).size(20.dp),
            tint = androidx.compose.ui.graphics.Color.White
        )
    }

    /**
     * Lets each shared instance be called as a composable function value.
     */
    @Composable
    operator fun invoke() {
        this.renderContent()
    }

    private val content: @Composable () -> Unit = { renderContent() }

    /** Composes the icon when Compose calls the instance through its ComposableLambda (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?).invoke(composer, changed)
}
