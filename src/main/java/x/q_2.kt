package x

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import app.editor.preview.ContentRenderer

/**
 * Composable lambdas of the picker, picked by kind. Kind 9 is the tabs of PickerScreenKt.ImagePager: one tab
 * per album, the selected album's tab marked, a click hands the album to onClick; ContentRenderer kind 8
 * draws the tab's title.
 */
class q_2(
    private val items: List<*>,
    private val selected: Any?,
    private val onClick: Function1<Any?, Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        for (album in items) {
            Tab(
                selected = album == selected,
                onClick = { onClick(album) },
                content = ContentRenderer(8, selected, album) as @Composable ColumnScope.() -> Unit,
            )
        }
    }

    private val content: @Composable () -> Unit = { invoke() }

    /** Composes it when Compose calls the instance through its ComposableLambda (composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?).invoke(composer, changed)
}
