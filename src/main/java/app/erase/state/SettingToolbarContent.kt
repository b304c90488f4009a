/*
 * Provides two toolbar pieces for the remover settings screen: a title text and a back-arrow icon.
 * Each enum constant also works as a two-argument function. Its invoke passes the composer and
 * change arguments to a stored lambda that calls Render, so a constant can be handed over wherever
 * composable content is expected.
 */
package app.erase.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ixvelio.app.remove.R

enum class SettingToolbarContent : (Any?, Any?) -> Any? {
    TITLE {
        @Composable
        override fun Render() {
            Text(stringResource(R.string.setting_label_remover))
        }
    },
    ICON {
        @Composable
        override fun Render() {
            // A null description gives accessibility services no label for the arrow.
            Icon(Icons.Outlined.ArrowBack, contentDescription = null)
        }
    };

    @Composable
    abstract fun Render()

    private val content: @Composable () -> Unit = { Render() }

    /** Composes Render when Compose calls the constant through its ComposableLambda (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?).invoke(composer, changed)
}
