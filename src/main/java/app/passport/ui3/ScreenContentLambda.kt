/*
 * Runs one of several composable bodies chosen by kind from invoke. Kind 9 builds a column node
 * that shows a spinner rotated by an infinite transition and, when captured is a non-empty string,
 * a text under it. Kind 13 and every other kind delegate to itemContent with a grid item scope.
 * itemContent then shows UpdatePermissionPrompt for kind 13, with captured as its callback, or for
 * other kinds a SettingsPermissionPrompt whose click action is remembered for the captured
 * PermissionState.
 */
package app.passport.ui3

import animation.Easings
import animation.Transitions
import androidx.compose.animation.core.TweenSpec
import app.picker.state.PickerScreenKt.UpdatePermissionPrompt
import composeutil.ComposeUtils
import app.picker.state.PickerScreenKt.SettingsPermissionPrompt
import graphics.Colors
import keyhash.KeyHashes
import layout.Arrangements
import layout.ColumnLayouts as ColumnPolicies
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.editor.Icons
import app.editor.Texts
import node.NodeSetters
import resources.Resources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.Composers
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.PickerAction
import ixvelio.app.remove.screen.picker.PermissionState
import ui.Alignments
import ui.EmptyModifier
import kotlin.jvm.internal.Lambda

/**
 * Lambda de três argumentos compartilhada por vários pontos da UI:
 * [kind] escolhe qual corpo roda e [captured] é o valor capturado.
 */
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun itemContent(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        when (kind) {
            13 -> {
                // When the masked changed bits equal 16 and the composer is skipping, the group is
                // ended without emitting the prompt; any other bit pattern recomposes.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 13 passes captured straight through as the callback, so captured must be a
                // Function0 here.
                UpdatePermissionPrompt(0, 2, composer, null, captured as Function0<*>)
                return
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                // The replaceable group keeps the remembered action in a fixed slot;
                // startReplaceableGroup and endReplaceableGroup must stay paired on this path.
                composerImpl.startReplaceableGroup(463963922)
                // Other kinds require captured to be a PermissionState; any other value fails this
                // cast.
                val permissionState = captured as PermissionState
                val stateChanged = composerImpl.changedInstance(permissionState)
                var actionValue: Any? = composerImpl.rememberedValue()
                // A new PickerAction is built only when captured is a different instance from the
                // last composition or nothing was remembered yet; otherwise the stored action is
                // reused, keeping onClick the same object across recompositions.
                if (stateChanged || actionValue === Composers.empty) {
                    actionValue = PickerAction(permissionState, 1)
                    composerImpl.updateRememberedValue(actionValue)
                }
                val onClick = actionValue as Function0<*>
                composerImpl.endReplaceableGroup()
                SettingsPermissionPrompt(
                    48, 0, composerImpl,
                    androidx.compose.foundation.layout.a_2.v(EmptyModifier.instance, 0.0f, 100f, 0.0f, 0.0f, 13),
                    onClick
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            9 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This body checks a wider mask than itemContent; only when those bits equal 16
                // and the composer is skipping is the whole column skipped.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val base = EmptyModifier.instance
                val sized = androidx.compose.foundation.layout.d_2.a(base, 133f, 102f)
                val alignment = Alignments.horizontalCenter
                val arrangement = Arrangements.centered
                val message = captured as String
                val policy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 54)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materialize(composer, sized)
                val factory = NodeSetters.factory
                if (composerImpl.applier !is Applier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                // The node is opened here and closed by endNode at the end. While inserting, a new
                // node is created with factory; otherwise the existing node is reused, and its
                // policy, local map, key hash and modifier are set before the children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeUtils.set(composer, materialized, NodeSetters.setModifier)
                // The rotation targets 360 with a linear tween of 1000 ms and no delay, repeated
                // without end, and its value rotates the spinner icon.
                val transition = Transitions.rememberInfinite("loading_dialog", composer, 0)
                val easing = Easings.linear
                val rotation = Transitions.animateFloat(
                    transition, 360.0f, Transitions.infiniteRepeatable(TweenSpec(1000, 0, easing), 0L, 6), "loading_dialog", composer, 29112,
                    0
                )
                val spinner = Resources.painter(R.drawable.ic_spinner, composer, 0)
                val tint = Colors.tint
                Icons.icon(
                    spinner, null, androidx.compose.ui.draw.a_2.h(base, (rotation.value as Number).toFloat()), tint,
                    composer, 3128, 0
                )
                // The text is emitted conditionally, so it sits in its own replaceable group; an
                // empty message leaves only the spinner.
                composerImpl.startReplaceableGroup(784731938)
                if (message.length > 0) {
                    Texts.text(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070
                    )
                }
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
                return unit
            }
            13 -> {
                // p1 must be a LazyGridItemScope and p3 a Number; itemContent splits kind 13 from
                // the others again.
                itemContent(p1 as LazyGridItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                itemContent(p1 as LazyGridItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
