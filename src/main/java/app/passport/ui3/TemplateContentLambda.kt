/*
 * Holds the arguments of a composable call so that it can be run again with a Composer and flags.
 * Each constructor fixes kind and spreads its arguments over shared generic fields. invoke
 * switches on kind and casts the fields back to the target composable's parameter types, so each
 * field must hold what that kind's branch expects.
 */
package app.passport.ui3

import androidx.paging.compose.LazyPagingItems
import app.picker.state.AssetPickerViewModel
import app.picker.state.PickerScreenKt.PickerScreen
import premium.PremiumState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.ui.runtime.ComposerUtil

/**
 * Recompose callback that re-invokes one of three composables, selected by [kind],
 * with the arguments captured at construction.
 */
class TemplateContentLambda : Function2<Composer, Int, Unit> {

    val kind: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Function<*>
    val callback: Function1<*, *>
    val fifthArg: Any?
    val sixthArg: Function<*>
    val modifier: Modifier?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        viewModel: AssetPickerViewModel,
        params: LazyPagingItems<*>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdAction: Function0<*>,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // Kind 1 keeps the constructor order. The five functions land in thirdArg, fourthArg,
        // callback, fifthArg and sixthArg, which is the order in which PickerScreen receives them.
        kind = 1
        firstArg = viewModel
        secondArg = params
        thirdArg = firstAction
        fourthArg = secondAction
        callback = firstCallback
        fifthArg = secondCallback
        sixthArg = thirdAction
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        state: PremiumState,
        content: Function2<*, *, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // Kind 2 reorders its arguments. The actions go to secondArg, thirdArg and fifthArg, and
        // the two callbacks go to callback and sixthArg.
        kind = 2
        firstArg = state
        fourthArg = content
        secondArg = firstAction
        thirdArg = secondAction
        fifthArg = thirdAction
        callback = firstCallback
        sixthArg = secondCallback
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set on the captured changedFlags before conversion, so 4 becomes 5 while 5
        // stays 5.
        val updatedFlags = ComposerUtil.changedFlagsOf(this.changedFlags or 1)
        when (kind) {
            1 -> {
                // Every cast here assumes the kind 1 layout. A field holding another type fails
                // with ClassCastException at this call.
                PickerScreen(
                    firstArg as AssetPickerViewModel,
                    secondArg as LazyPagingItems<*>,
                    thirdArg as () -> Unit,
                    fourthArg as () -> Unit,
                    callback as (Any?) -> Unit,
                    fifthArg as (Any?) -> Unit,
                    sixthArg as () -> Unit,
                    modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
        }
    }
}
