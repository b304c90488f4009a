package app.editor.preview

import app.ui3.BitmapUtils
import app.erase.state.UiState as EraseUiState
import app.model.SnapAlbum
import app.picker.state.PickerScreenKt
import app.picker.state.UiState as PickerUiState
import s0.a5_2
import s0.h5_2
import s0.i5_2
import ixvelio.app.remove.R

// Several composable lambdas in one class: kind selects the body, argument and argument2 are its captured values.
class ContentRenderer(val kind: Int, val argument: Any?, val argument2: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val captured2 = argument2
        val captured = argument
        when (kind) {
            1 -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as v0.o_2, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as v0.o_2, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                val scope = p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val frame = p2 as v0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (frame as v0.s_2).skipping) { frame.skipToGroupEnd(); return Unit }
                val uiState = captured as PickerUiState
                PickerScreenKt.ImagePager(uiState.selectedAlbum, uiState.albums, captured2 as (Any?) -> Any?, null, frame, 0, 8)
                return Unit
            }
            10 -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as v0.o_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as v0.o_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    fun renderScopedContent(scope: androidx.compose.foundation.layout.ColumnScope, frame: v0.o_2, changed: Int) {
        val base = h1.n_2.b
        val captured2 = argument2
        val captured = argument
        when (kind) {
            8 -> {
                if ((changed and 0x11) == 16 && (frame as v0.s_2).skipping) { frame.skipToGroupEnd(); return }
                val current = captured as SnapAlbum
                val tab = captured2 as SnapAlbum
                // The tab equal to the current album is drawn in a different weight from the
                // others.
                val fontWeight = if (current == tab) s2.d0_2.SemiBold else s2.d0_2.Medium
                val title = tab.albumName
                val style = ((frame as v0.s_2).consume(i5_2.a) as h5_2).labelLarge
                a5_2.b(title, androidx.compose.foundation.layout.a_2.s(base, 12f, 10f), 0L, 0L, null, fontWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, frame, 48, 0, 65500)
            }
            else -> {
                if ((changed and 0x11) == 16 && (frame as v0.s_2).skipping) { frame.skipToGroupEnd(); return }
                BitmapUtils.ToggleRow(com.bumptech.glide.c_2.J(R.string.setting_label_super_erase, frame),
                        (captured as EraseUiState).isVelvaVelEnabled, captured2 as (Boolean) -> Unit, null, frame, 0, 8)
            }
        }
    }
}
