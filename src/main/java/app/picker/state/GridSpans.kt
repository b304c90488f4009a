package app.picker.state

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.gallery.Asset

/**
 * Spans, keys and content types of the picker grid (PickerGridContent). The demo header, the album
 * tab, the permission footer and the bottom spacer each take a whole line; a demo cell is keyed by
 * its asset id.
 */
internal object GridSpans {
    private val fullLine: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

    val demoHeaderSpan = fullLine
    val albumTabSpan = fullLine
    val permissionItemSpan = fullLine
    val spacerBottomSpan = fullLine

    val demoItemKey: (Any?) -> Any? = { (it as Asset).id }
    val demoItemContentType: (Any?) -> Any? = { "DemoItem" }
}
