// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ContentRenderer.kt; see README.
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.callbacks.ActionCallback
import app.login.LoginLauncher
import app.login.LoginState
import app.login.LoginViewModel
import app.serialization.ActionsHelper
import app.ui.helpers.UiHelpers
import v0.s3_2
            5 -> {
                // "All" category item
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val frame = p2 as v0.o_2
                val changed = (p3 as Number).toInt()
                // Bits 0x11 equal to 16 mean no argument changed; if the composer also allows
                // skipping, the call is skipped and nothing is emitted.
                if ((changed and 0x11) == 16 && (frame as v0.s_2).skipping) { frame.skipToGroupEnd(); return Unit }
                val title = com.bumptech.glide.c_2.J(R.string.anime_category_all, frame)
                val selectedCategory = captured as String?
                val allSelected = selectedCategory == null || ro.m_2.Z1(selectedCategory)
                ActionsHelper.categoryChip(title, allSelected, captured2 as (Any?) -> Any?, frame, 0)
                // Eight units of start padding after the chip, the only spacing this item adds.
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.v(h1.n_2.b, 8f, 0.0f, 0.0f, 0.0f, 14), frame)
                return Unit
            }
            7 -> {
                renderPaddedContent(p1 as b0.j1_2, p2 as v0.o_2, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                if ((changed and 0x11) == 16 && (frame as v0.s_2).skipping) { frame.skipToGroupEnd(); return }
                val impl = frame as v0.s_2
                var remembered = impl.rememberedValue()
                // The builder is remembered, then cleared and refilled on every recomposition, so
                // stale entries never carry over.
                if (remembered == v0.n_2.a) { remembered = x.i_2(); impl.updateRememberedValue(remembered) }
                val builder = remembered as x.i_2
                val content = captured as (Any?) -> Any?
                val target = captured2 as x.b_2
                builder.a.clear()
                content.invoke(builder)
                builder.a(target, impl, 0)
            }

            else -> {
                // Same dirty-bit merge as kind 6, with the condition written in the opposite
                // order: 4 when the padding changed, 2 when it did not.
                val dirty = if ((changed and 6) == 0) changed or (if ((frame as v0.s_2).changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (frame as v0.s_2).skipping) { frame.skipToGroupEnd(); return }
                // The login state is read here, so a change in it recomposes this content.
                val state = (captured2 as s3_2).value as LoginState
                val impl = frame as v0.s_2
                impl.startReplaceGroup(604245243)
                val viewModel = captured as LoginViewModel
                val viewModelChanged = impl.changedInstance(viewModel)
                var composed = impl.rememberedValue()
                // The event callback is cached per view model, so UI state changes alone never
                // recreate it.
                if (viewModelChanged || composed == empty) { composed = ActionCallback(viewModel, 23); impl.updateRememberedValue(composed) }
                val onEvent = composed as (Any?) -> Any?
                impl.endReplaceGroup()
                UiHelpers.stateContent(state, onEvent, androidx.compose.foundation.layout.a_2.q(base, paddingValues), impl, 0, 0)
            }
        }
    }
