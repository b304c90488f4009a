/*
 * Holds the arguments of one composable call in three untyped slots plus two change-flag words.
 * When Compose calls invoke with a Composer, it casts the slots back and calls the composable that
 * kind selects. The secondary constructors fix which argument lands in which slot, so each
 * constructor's slot order must match the casts in the branch of invoke that reads it. The
 * file-level suppression lets the code reference members the compiler would otherwise reject as
 * invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.home.HomeUiState
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.erase.state.EraseViewModel
import app.editor.models.HeadlineOption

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
     * Builds kind 17, which invoke handles in its else branch: the task goes to slot1, the
     * modifier to slot2 and the action to slot3, the order that VideoTaskCard's casts read them.
     */
    constructor(modifier: Modifier, task: EnhanceVideoTask, action: Function0<*>, changed: Int, changed2: Int) :
        this(changed, changed2, 17, task, modifier, action)

    /**
     * Generic form for the other kinds; the modifier lands in slot2, and every branch of invoke
     * reads its Modifier from slot2.
     */
    constructor(first: Any?, third: Any?, modifier: Modifier?, changed: Int, changed2: Int, kind: Int) :
        this(changed, changed2, kind, first, modifier, third)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val current = kind
        val first = slot1
        val second = slot2
        val third = slot3
        val changedFlags = changed
        val otherFlags = changed2
        // Any kind other than 9, 10 and 16 falls through to VideoTaskCard, so a new kind needs its
        // own branch or a slot layout that fits that card's casts.
        when (current) {
            // Setting the lowest bit of changed with "or 1" forces the callee to recompose instead
            // of skipping; the result goes through updateChangedFlags, while changed2 is forwarded
            // as stored.
            9 -> app.ui3.BitmapUtils.HeadlineOptionContent(
                first as HeadlineOption, third as Function0<Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            10 -> app.ui3.ImageStrip(
                first as HomeUiState, third as Function1<Any?, Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            16 -> app.ui3.BitmapUtils.VelvaVelRoute(
                first as Function0<Unit>, second as Modifier, third as EraseViewModel,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            else -> app.ui3.BitmapUtils.VideoTaskCard(
                second as Modifier, first as EnhanceVideoTask, third as Function0<Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
        }
    }
}
