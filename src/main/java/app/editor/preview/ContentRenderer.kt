/*
 * Renders several Compose UI pieces through one function object, and kind picks the body. Kinds 6
 * and 7 go to renderPaddedContent with PaddingValues, kind 9 draws an image pager for a lazy grid
 * item, and every other kind goes to renderScopedContent with a ColumnScope. The captured argument
 * and argument2 are cast per kind into states, albums, view models or click callbacks, so a
 * mismatched kind and argument pair fails with a ClassCastException. Each body first checks the
 * changed bitmask and the composer's skipping flag, and it returns early after skipToGroupEnd when
 * nothing needs redrawing. Remembered callbacks are cached in replace groups and rebuilt only when
 * their captured instances change.
 */
package app.editor.preview

import app.ui3.BitmapUtils
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.login.LoginLauncher
import app.login.LoginViewModel
import app.login.UiState as LoginState
import app.lookup.CallbackLambda as ActionCallback
import app.erase.state.UiState as EraseUiState
import app.model.SnapAlbum
import app.picker.state.PickerScreenKt
import app.picker.state.UiState as PickerUiState
import app.velvavel.EditorComposables
import app.ui.theme.ThemeColors
import app.editor.r3_2
import ui.AppColors
import s0.a5_2
import androidx.compose.material3.Typography
import s0.i5_2
import androidx.compose.runtime.State
import ixvelio.app.remove.R

// Several composable lambdas in one class: kind selects the body, argument and argument2 are its captured values.
class ContentRenderer(val kind: Int, val argument: Any?, val argument2: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * p3 carries the changed bitmask, and it is cast to Number, so a null or non-numeric third
     * argument throws before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val captured2 = argument2
        val captured = argument
        when (kind) {
            1 -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                renderPaddedContent(p1 as androidx.compose.foundation.layout.PaddingValues, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                renderPaddedContent(p1 as androidx.compose.foundation.layout.PaddingValues, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                val scope = p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val frame = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // With changed = 16, masking with 0x11 gives 16, so the pager is skipped if the
                // composer is skipping. With changed = 17 or 0 the result is 17 or 0, and the
                // pager is composed.
                if ((changed and 0x11) == 16 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return Unit }
                val uiState = captured as PickerUiState
                // Here argument must be the picker UiState and argument2 a one-argument function,
                // and both are handed to ImagePager together with the selected album and album
                // list.
                PickerScreenKt.ImagePager(uiState.selectedAlbum, uiState.albums, captured2 as (Any?) -> Any?, null, frame, 0, 8)
                return Unit
            }
            10 -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                renderScopedContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Serves kinds 1, 8, 10 and all unlisted kinds: kind 8 draws an album tab label, kind 10 a
     * popup built from the super erase title and body strings, and the rest a toggle row.
     */
    fun renderScopedContent(scope: androidx.compose.foundation.layout.ColumnScope, frame: androidx.compose.runtime.Composer, changed: Int) {
        val base = h1.n_2.b
        val captured2 = argument2
        val captured = argument
        when (kind) {
            8 -> {
                if ((changed and 0x11) == 16 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return }
                val current = captured as SnapAlbum
                val tab = captured2 as SnapAlbum
                // The tab that equals the current album is drawn SemiBold and every other tab
                // Medium. The comparison uses SnapAlbum's equals, so two distinct but equal
                // objects also count as selected.
                val fontWeight = if (current == tab) androidx.compose.ui.text.font.FontWeight.SemiBold else androidx.compose.ui.text.font.FontWeight.Medium
                val title = tab.albumName
                val style = ((frame as androidx.compose.runtime.Composer).consume(i5_2.a) as Typography).labelLarge
                a5_2.b(title, androidx.compose.foundation.layout.a_2.s(base, 12f, 10f), 0L, 0L, null, fontWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, frame, 48, 0, 65500)
            }
            10 -> {
                if ((changed and 0x11) == 16 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return }
                val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.d_2.a
                val primaryClick = captured as () -> Any?
                val closeClick = captured2 as () -> Any?
                val columnPolicy = b0.v_2.a(b0.j_2.c, h1.b_2.m, frame, 0)
                val impl = frame as androidx.compose.runtime.Composer
                val keyA = impl.compoundKeyHash
                val localsA = impl.currentCompositionLocalMap
                val modA = to.g0_2.v(frame, fill)
                val constructor = f2.k_2.b
                // validApplier is computed once and reused for both nodes.
                val validApplier = impl.applier is androidx.compose.runtime.Applier<*>
                if (!validApplier) {
                    to.g0_2.s()
                }
                // Outer node: on first insertion a new node is created, and on recomposition the
                // existing one is reused. Its policy, locals, key hash and modifier are then
                // written in a fixed order, and it stays open until the last endNode, so
                // everything below becomes its child.
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(constructor) else impl.useNode()
                val setPolicy = f2.k_2.f
                to.g0_2.y(frame, columnPolicy, setPolicy)
                val setLocals = f2.k_2.e
                to.g0_2.y(frame, localsA, setLocals)
                val setKeyHash = f2.k_2.g
                // The key hash is written only while inserting or when the remembered value
                // differs from keyA, so unchanged recompositions skip this write.
                if (impl.inserting || impl.rememberedValue() != keyA) md.a_2.v(keyA, impl, keyA, setKeyHash)
                val setModifier = f2.k_2.d
                to.g0_2.y(frame, modA, setModifier)
                val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = b0.o_2.e(h1.b_2.a, false)
                val keyB = impl.compoundKeyHash
                val localsB = impl.currentCompositionLocalMap
                val modB = to.g0_2.v(frame, fill)
                if (!validApplier) {
                    to.g0_2.s()
                }
                // Inner box node, opened inside the outer one. It holds the image and the close
                // icon and is closed by the first endNode below. Moving or dropping either endNode
                // would attach later children to the wrong parent.
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(constructor) else impl.useNode()
                to.g0_2.y(frame, boxPolicy, setPolicy)
                to.g0_2.y(frame, localsB, setLocals)
                if (impl.inserting || impl.rememberedValue() != keyB) md.a_2.v(keyB, impl, keyB, setKeyHash)
                to.g0_2.y(frame, modB, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val painter = resources.Resources.painter(R.drawable.super_erase_onboarding_dialog, frame, 6)
                // spacing (8f) feeds both the image modifier and the two spacers below, and
                // padding (16f) feeds the title, body and button modifiers.
                val spacing = 8f
                androidx.compose.foundation.a_2.c(painter, null, androidx.compose.foundation.layout.a_2.r(base, spacing), null,
                        null, 0.0f, null, frame, 432, 120)
                val iconTint = o1.v_2.b(o1.v_2.b, 0.4f, 14)
                val iconShape = h0.h_2.a
                r3_2.b(closeClick, boxScope.a(base, h1.b_2.c), false, iconShape, iconTint, 0L, 0.0f, null, null,
                        EditorComposables.closeIcon, frame, 24576, 996)
                impl.endNode()
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(base, spacing), frame)
                val title = com.bumptech.glide.c_2.J(R.string.popup_new_feature_super_erase_title, frame)
                val typography = i5_2.a
                val impl2 = frame as androidx.compose.runtime.Composer
                // impl2 is the same composer as impl. Both text styles come from the Typography it
                // provides: titleLarge here and bodyMedium for the body.
                val titleStyle = (impl2.consume(typography) as Typography).titleLarge
                val textColor = AppColors.textColor
                val padding = 16f
                a5_2.b(title, androidx.compose.foundation.layout.a_2.t(base, padding, 0.0f, 2).then(fill), textColor, 0L, null, null, null,
                        0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, frame, 48, 0, 65016)
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(base, spacing), frame)
                val body = com.bumptech.glide.c_2.J(R.string.popup_new_feature_super_erase_body, frame)
                val bodyStyle = (impl2.consume(typography) as Typography).bodyMedium
                a5_2.b(body, androidx.compose.foundation.layout.a_2.t(base, padding, 0.0f, 2).then(fill), textColor, 0L, null, null, null,
                        0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, frame, 48, 0, 65016)
                val buttonModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.r(base,
                        padding).then(fill), 56f)
                val contentPadding = s0.a0_2.a
                val buttonColors = s0.a0_2.a(ThemeColors.primary, 0L, frame, 14)
                // primaryClick, taken from argument, is passed together with the tryNowButton
                // content, while closeClick, from argument2, went to the icon inside the box.
                com.bumptech.glide.e_2.c(primaryClick, buttonModifier, false, h0.h_2.a(30), buttonColors, null, null, null, null,
                        EditorComposables.tryNowButton, frame, 805306416, 484)
                // Closes the outer node opened before the box. It must stay after the button so
                // the texts and the button remain its children.
                impl.endNode()
            }
            else -> {
                if ((changed and 0x11) == 16 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return }
                // The label comes from the setting_label_super_erase string, the toggle state is
                // read from isVelvaVelEnabled on argument, and changes go to argument2 as a
                // Boolean callback.
                BitmapUtils.ToggleRow(com.bumptech.glide.c_2.J(R.string.setting_label_super_erase, frame),
                        (captured as EraseUiState).isVelvaVelEnabled, captured2 as (Boolean) -> Unit, null, frame, 0, 8)
            }
        }
    }

    /**
     * Serves kinds 6 and 7. Both pass the received paddingValues, applied to base through a_2.q,
     * as the modifier of their content.
     */
    fun renderPaddedContent(paddingValues: androidx.compose.foundation.layout.PaddingValues, frame: androidx.compose.runtime.Composer, changed: Int) {
        val empty = v0.n_2.a
        val base = h1.n_2.b
        val captured = argument
        val captured2 = argument2
        when (kind) {
            6 -> {
                // add the padding's changed bits before deciding whether to skip
                val dirty = if ((changed and 6) == 0) changed or (if (!(frame as androidx.compose.runtime.Composer).changed(paddingValues)) 2 else 4) else changed
                // Example: with changed = 16 and unchanged padding, dirty becomes 18, and 18 and
                // 0x13 equals 18, so the body is skipped if the composer is skipping. If the
                // padding changed, dirty becomes 20, the mask gives 16, and the body runs.
                if ((dirty and 0x13) == 18 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return }
                val contextLocal = LocalContext
                val impl = frame as androidx.compose.runtime.Composer
                val context = impl.consume(contextLocal) as Context
                // argument must be the main action and argument2 the LoginViewModel. The context
                // comes from LocalContext, so the launchers are rebuilt when it changes.
                val mainAction = captured as () -> Any?
                val viewModel = captured2 as LoginViewModel
                impl.startReplaceGroup(215834125)
                // The or operator does not short-circuit, so both changedInstance checks run on
                // every pass and the composer sees the same sequence of checks. The launcher is
                // rebuilt when either instance differs or the slot still equals empty.
                val firstChanged = impl.changedInstance(viewModel) or impl.changedInstance(context)
                var first = impl.rememberedValue()
                if (firstChanged || first == empty) { first = LoginLauncher(0, viewModel, context); impl.updateRememberedValue(first) }
                val firstLogin = first as () -> Any?
                impl.endReplaceGroup()
                // The second and third groups repeat the pattern with launcher indices 1 and 2.
                // Each has its own group key, so the three remembered launchers keep separate
                // slots.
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
            else -> {
                // This is the same dirty computation as kind 6, written the other way round: 4
                // when the padding changed and 2 when it did not. For example, changed = 16 with
                // unchanged padding gives 18, which allows skipping.
                val dirty = if ((changed and 6) == 0) changed or (if ((frame as androidx.compose.runtime.Composer).changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return }
                // The State value is read during composition, so a new LoginState makes this body
                // run again. argument2 must be a State holding a LoginState, and argument must be
                // the LoginViewModel.
                val state = (captured2 as State<*>).value as LoginState
                val impl = frame as androidx.compose.runtime.Composer
                impl.startReplaceGroup(604245243)
                val viewModel = captured as LoginViewModel
                val viewModelChanged = impl.changedInstance(viewModel)
                var composed = impl.rememberedValue()
                // The event callback is cached with tag 23 and rebuilt only when the view model
                // instance changes or the slot equals empty.
                if (viewModelChanged || composed == empty) { composed = ActionCallback(viewModel, 23); impl.updateRememberedValue(composed) }
                val onEvent = composed as (Any?) -> Any?
                impl.endReplaceGroup()
                BitmapUtils.stateContent(state, onEvent, androidx.compose.foundation.layout.a_2.q(base, paddingValues), impl, 0, 0)
            }
        }
    }
}
