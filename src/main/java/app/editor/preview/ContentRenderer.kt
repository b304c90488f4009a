package app.editor.preview

import app.ui3.BitmapUtils
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.login.LoginLauncher
import app.login.LoginViewModel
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
            6 -> {
                renderPaddedContent(p1 as b0.j1_2, p2 as v0.o_2, (p3 as Number).toInt())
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

    fun renderPaddedContent(paddingValues: b0.j1_2, frame: v0.o_2, changed: Int) {
        val empty = v0.n_2.a
        val base = h1.n_2.b
        val captured = argument
        val captured2 = argument2
        when (kind) {
            6 -> {
                // add the padding's changed bits before deciding whether to skip
                val dirty = if ((changed and 6) == 0) changed or (if (!(frame as v0.s_2).changed(paddingValues)) 2 else 4) else changed
                // Skips only if all relevant bits, including the padding's, say unchanged.
                if ((dirty and 0x13) == 18 && (frame as v0.s_2).skipping) { frame.skipToGroupEnd(); return }
                val contextLocal = LocalContext
                val impl = frame as v0.s_2
                val context = impl.consume(contextLocal) as Context
                val mainAction = captured as () -> Any?
                val viewModel = captured2 as LoginViewModel
                // Each login launcher sits in its own keyed group so the three remembered values
                // don't share slots.
                impl.startReplaceGroup(215834125)
                val firstChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
                var first = impl.rememberedValue()
                // Rebuilt when the view model or the context changes; index 0, 1 and 2 choose the
                // login kind.
                if (firstChanged || first == empty) { first = LoginLauncher(0, viewModel, context); impl.updateRememberedValue(first) }
                val firstLogin = first as () -> Any?
                impl.endReplaceGroup()
                impl.startReplaceGroup(215834246)
                val secondChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
                var second = impl.rememberedValue()
                if (secondChanged || second == empty) { second = LoginLauncher(1, viewModel, context); impl.updateRememberedValue(second) }
                val secondLogin = second as () -> Any?
                impl.endReplaceGroup()
                impl.startReplaceGroup(215834364)
                val thirdChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
                var third = impl.rememberedValue()
                if (thirdChanged || third == empty) { third = LoginLauncher(2, viewModel, context); impl.updateRememberedValue(third) }
                val thirdLogin = third as () -> Any?
                impl.endReplaceGroup()
                BitmapUtils.loginOptions(mainAction, firstLogin, secondLogin, thirdLogin,
                        androidx.compose.foundation.layout.a_2.q(base, paddingValues), impl, 0, 0)
            }
        }
    }
}
