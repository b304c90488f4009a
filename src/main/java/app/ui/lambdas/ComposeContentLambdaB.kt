/*
 * Works like ComposeContentLambda but has four untyped slots, so composables that take four
 * arguments plus a Composer can be restarted. Each constructor writes its arguments into slot1 to
 * slot4 in its own order, and some constructors hard-code kind. invoke reads the slots back by
 * kind, casting each to the type its composable takes. Only kind 10 has its own branch; every
 * other kind reaches VideoTaskListItem, whose casts match the layout that the kind-11 constructor
 * writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.login.UiState
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.erase.state.UiState as EraseUiState
import app.video.enhance.VideoEnhancerViewModel

/**
 * Restart lambda that re-invokes one composable, selected by [kind], with the captured arguments.
 */
class ComposeContentLambdaB : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; a constructor either fixes it (7 or 11) or takes it as a
     * parameter.
     */
    @JvmField
    val kind: Int

    /**
     * slot1 to slot4 hold the captured arguments with their types erased; which argument sits in
     * which slot depends on the constructor that was used.
     */
    @JvmField
    val slot1: Any?

    @JvmField
    val slot2: Any?

    @JvmField
    val slot3: Any?

    @JvmField
    val slot4: Any?

    @JvmField
    val changed: Int

    /**
     * Forwarded to the composable unchanged, while changed has its lowest bit set in invoke.
     */
    @JvmField
    val changed2: Int

    /**
     * Fixes kind 7 and stores the actions in reverse order: secondAction goes to slot1 and action
     * to slot2, then the modifier to slot3 and the state to slot4.
     */
    constructor(
        action: Function0<*>,
        secondAction: Function0<*>,
        state: UiState,
        modifier: Modifier,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 7
        slot2 = action
        slot1 = secondAction
        slot4 = state
        slot3 = modifier
        this.changed = changed
        this.changed2 = changed2
    }


    /**
     * Takes kind from its caller and stores value in slot1, action in slot2, modifier in slot3 and
     * content in slot4.
     */
    constructor(
        action: Function0<*>,
        modifier: Modifier,
        value: Any?,
        content: Function2<*, *, *>,
        changed: Int,
        changed2: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        slot2 = action
        slot3 = modifier
        slot1 = value
        slot4 = content
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * Fixes kind 11 and fills the slots in the order that the else branch's VideoTaskListItem
     * casts read them: task, action, modifier, view model.
     */
    constructor(
        modifier: Modifier,
        task: EnhanceVideoTask,
        preview: VideoEnhancerViewModel,
        action: Function0<*>,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 11
        slot3 = modifier
        slot1 = task
        slot4 = preview
        slot2 = action
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * Stores the arguments in parameter order: first to slot1, second to slot2, third to slot3 and
     * the function to slot4.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        function: Function<*>,
        changed: Int,
        changed2: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        slot1 = first
        slot2 = second
        slot3 = third
        slot4 = function
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * Same layout as the previous constructor, but here the modifier, which may be null, comes
     * after the function and lands in slot3.
     */
    constructor(
        first: Any?,
        second: Any?,
        function: Function<*>,
        modifier: Modifier?,
        changed: Int,
        changed2: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        slot1 = first
        slot2 = second
        slot4 = function
        slot3 = modifier
        this.changed = changed
        this.changed2 = changed2
    }


    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val otherFlags = changed2
        when (kind) {
            // Kind 10 passes the slots in the order slot1, slot2, slot4, slot3, which differs from
            // their storage order, so a layout change must update these casts.
            10 -> app.ui3.BitmapUtils.VelvaVelContent(
                slot1 as EraseUiState, slot2 as Function0<Unit>, slot4 as Function1<Any?, Unit>, slot3 as Modifier,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            else -> app.ui3.BitmapUtils.VideoTaskListItem(
                slot3 as Modifier, slot1 as EnhanceVideoTask, slot4 as VideoEnhancerViewModel, slot2 as Function0<Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
        }
    }
}
