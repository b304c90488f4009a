@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import a2.ValueUtils
import androidx.compose.foundation.lazy.layout.c0_2
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.foundation.lazy.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.a_2
import app.home.ItemModel
import app.login.ItemEntry
import app.login.UiState
import d2.SubcomposeHost
import d2.SubcomposeHostState
import d3.DialogSettings
import app.onboarding.OptionGroup
import app.onboarding.OptionState
import ei.SharedComposables
import app.serialization.ScreenComposables
import hp.EnhanceComposables
import jb.LayoutComposables
import kotlin.jvm.internal.Lambda
import app.passport.screens.ScreenState
import n0.LayoutState
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.erase.state.ProgressModel
import app.editor.models.StatusModel
import w6.RouteController

/**
 * Restart lambda that re-invokes one composable, selected by [kind], with the captured arguments.
 */
class ComposeContentLambda(
    @JvmField val changed: Int,
    @JvmField val changed2: Int,
    @JvmField val kind: Int,
    @JvmField val slot1: Any?,
    @JvmField val slot2: Any?,
    @JvmField val slot3: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Lazy-layout form: index and flags are the two flag words and kind is 1; provider goes to
     * slot1, key to slot2, value to slot3, matching the argument order of case 1.
     */
    constructor(provider: c0_2, key: Any?, index: Int, value: Any?, flags: Int) :
        this(index, flags, 1, provider, key, value)

    /**
     * kind 17 falls to the else branch, so any kind above 16 reaches taskCard; task is stored in
     * slot1 and modifier in slot2, and invoke swaps them back into the callee's order.
     */
    constructor(modifier: Modifier, task: EnhanceVideoTask, action: Function0<*>, changed: Int, changed2: Int) :
        this(changed, changed2, 17, task, modifier, action)

    /**
     * kind 2 keeps key in slot1 and pinned items in slot2 so case 2 can cast slot2 to m0_2 and
     * slot3 to the content function.
     */
    constructor(key: Any?, index: Int, pinnedItems: m0_2, content: Function2<*, *, *>, flags: Int) :
        this(index, flags, 2, key, pinnedItems, content)

    /**
     * Generic form for kinds 0 and 3 to 16: the modifier always lands in slot2, so each branch
     * reads slot2 as the Modifier unless it is one of the lazy-layout kinds 1 and 2.
     */
    constructor(first: Any?, third: Any?, modifier: Modifier, changed: Int, changed2: Int, kind: Int) :
        this(changed, changed2, kind, first, modifier, third)

    /**
     * Casts are unchecked because slots are stored as Any?; a slot filled by the wrong constructor
     * for its kind fails only here, with a ClassCastException at recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val current = kind
        val first = slot1
        val second = slot2
        val third = slot3
        val changedFlags = changed
        val otherFlags = changed2
        // Each branch ORs 1 into the first flag word before updateChangedFlags, forcing the callee
        // to recompose rather than skip, and passes the other word unchanged; the incoming p2 is
        // never read.
        when (current) {
            0 -> PopupComposables.anchoredContent(
                first as PopupState, second as Modifier, third as Function3<Any?, Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            // Kinds 1 and 2 invert the pattern: changedFlags is passed as a plain argument and the
            // forced bit goes into otherFlags instead.
            1 -> s_2.g(first as c0_2, second, changedFlags, third, p1, updateChangedFlags(otherFlags or 1))
            2 -> s_2.e(
                first, changedFlags, second as m0_2, third as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(otherFlags or 1)
            )
            3 -> {
                // slot1 is only consumed here; container takes no value from it.
                ValueUtils.consume(first)
                LayoutComposables.container(
                    second as Modifier, third as Function3<Any?, Any?, Any?, Unit>,
                    p1, updateChangedFlags(changedFlags or 1), otherFlags
                )
            }
            4 -> LayoutComposables.scopedContainer(
                first as LayoutState, second as Modifier, third as Function3<Any?, Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            5 -> SubcomposeHost.layout(
                first as SubcomposeHostState, second as Modifier, third as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            6 -> a_2.b(
                first as Function1<Any?, Unit>, second as Modifier, third as Function1<Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            7 -> SharedComposables.dialog(
                first as Function0<Unit>, second as DialogSettings, third as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            8 -> ScreenComposables.contentHost(
                first as ScreenState, second as RouteController, third as Function1<Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            // Kinds 9 to 13 and 15 pass slot3 before slot2 because the callee takes its Modifier
            // last.
            9 -> EnhanceComposables.statusCard(
                first as StatusModel, third as Function0<Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            10 -> EnhanceComposables.itemPicker(
                first as ItemModel, third as Function1<Any?, Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            11 -> SharedComposables.selectableItem(
                first as ItemEntry, third as Function1<Any?, Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            12 -> SharedComposables.stateButton(
                first as Function0<Unit>, third as UiState, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            13 -> ScreenComposables.optionSection(
                first as OptionGroup, third as Function1<Any?, Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            14 -> ScreenComposables.optionList(
                first as Function1<Any?, Unit>, second as Modifier, third as OptionState,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            15 -> ScreenComposables.confirmBar(
                first as Function0<Unit>, third as Function0<Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            16 -> EnhanceComposables.progressCard(
                first as Function0<Unit>, second as Modifier, third as ProgressModel,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            else -> EnhanceComposables.taskCard(
                second as Modifier, first as EnhanceVideoTask, third as Function0<Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
        }
    }
}
