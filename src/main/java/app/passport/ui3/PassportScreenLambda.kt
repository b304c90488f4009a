/*
 * Holds the arguments of a composable call so that it can be run again with a Composer and flags.
 * Each constructor fixes kind and spreads its arguments over shared generic fields. invoke derives
 * the flags and switches on kind.
 */
package app.passport.ui3

import app.model.BillingPlan
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.ui.runtime.ComposerUtil
import ixvelio.app.remove.norvitra.data.PassportTemplate

/**
 * Recompose callback that re-invokes one of six composables, selected by [kind],
 * with the arguments captured at construction.
 */
class PassportScreenLambda : Function2<Composer, Int, Unit> {

    val kind: Int
    /**
     * These slots are generic, and what each one holds depends on kind, so any cast must check
     * kind first.
     */
    val firstArg: Any?
    val modifier: Modifier?
    val enabled: Boolean
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        template: PassportTemplate,
        plan: BillingPlan,
        enabled: Boolean,
        onClick: Function0<*>,
        modifier: Modifier?,
        items: List<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // Kind 4 layout: firstArg holds the template, secondArg the plan, thirdArg onClick and
        // fourthArg the items list.
        kind = 4
        firstArg = template
        secondArg = plan
        this.enabled = enabled
        thirdArg = onClick
        this.modifier = modifier
        fourthArg = items
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        enabled: Boolean,
        plan: BillingPlan,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        modifier: Modifier?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // Kind 5 uses a different layout. firstArg holds the plan, and the three actions fill
        // secondArg, thirdArg and fourthArg in their parameter order.
        kind = 5
        this.enabled = enabled
        firstArg = plan
        secondArg = firstAction
        thirdArg = secondAction
        fourthArg = thirdAction
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is forced on in the captured changedFlags before ComposerUtil.changedFlagsOf is
        // applied, so 6 becomes 7 while 7 stays 7.
        val updatedFlags = ComposerUtil.changedFlagsOf(this.changedFlags or 1)
        when (kind) {
        }
    }
}
