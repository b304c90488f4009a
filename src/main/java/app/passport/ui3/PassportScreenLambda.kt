package app.passport.ui3

import app.model.BillingPlan
import app.passport.banner.Banner
import app.passport.maker.NorviTraHelper
import app.passport.maker.SelectionOptions
import app.passport.maker.StepInput
import app.serialization.ActionsHelper
import app.ui.lambdas.Modifier3
import androidx.compose.runtime.Composer
import app.ui.runtime.ComposerUtil
import com.bumptech.glide.d_2
import ixvelio.app.remove.norvitra.data.PassportTemplate

/**
 * Recompose callback that re-invokes one of six composables, selected by [kind],
 * with the arguments captured at construction.
 */
class PassportScreenLambda : Function2<Composer, Int, Unit> {

    /**
     * Selects the constructor used and the composable invoked: 0 animated visibility, 1 step
     * input, 2 selection, 3 control, 4 banner, 5 plan actions.
     */
    val kind: Int
    val firstArg: Any?
    val modifier: Modifier3?
    val enabled: Boolean
    /**
     * firstArg through fourthArg hold different values per kind; every constructor writes all
     * four, and invoke reads them back in the matching order.
     */
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val changedFlags: Int
    val defaultFlags: Int

    /**
     * Stored out of parameter order: options to firstArg, onClick to secondArg, label to thirdArg;
     * the kind 2 branch reverses this mapping.
     */
    constructor(
        label: String,
        enabled: Boolean,
        options: SelectionOptions,
        modifier: Modifier3?,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 2
        thirdArg = label
        this.enabled = enabled
        firstArg = options
        this.modifier = modifier
        fourthArg = content
        secondArg = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        template: PassportTemplate,
        plan: BillingPlan,
        enabled: Boolean,
        onClick: Function0<*>,
        modifier: Modifier3?,
        items: List<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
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
        input: StepInput,
        onClick: Function0<*>,
        onChange: Function1<*, *>,
        modifier: Modifier3?,
        enabled: Boolean,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 1
        firstArg = input
        secondArg = onClick
        thirdArg = onChange
        this.modifier = modifier
        this.enabled = enabled
        fourthArg = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        enabled: Boolean,
        plan: BillingPlan,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        modifier: Modifier3?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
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
        // The incoming changedFlags is ignored; the stored flags with bit 0 forced on are
        // normalised and passed as the new changed flags.
        val updatedFlags = ComposerUtil.changedFlagsOf(this.changedFlags or 1)
        when (kind) {
            1 -> {
                d_2.d(
                    firstArg as StepInput,
                    secondArg as () -> Unit,
                    thirdArg as (Any?) -> Unit,
                    modifier,
                    enabled,
                    fourthArg as Function2<Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            2 -> {
                // Argument order here differs from field order: label first, then enabled,
                // options, modifier, content and click action, matching the kind 2 constructor's
                // parameters.
                NorviTraHelper.showSelection(
                    thirdArg as String,
                    enabled,
                    firstArg as SelectionOptions,
                    modifier,
                    fourthArg as Function3<Any?, Composer, Int, Unit>,
                    secondArg as () -> Unit,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            4 -> {
                Banner.show(
                    firstArg as PassportTemplate,
                    secondArg as BillingPlan,
                    enabled,
                    thirdArg as () -> Unit,
                    modifier,
                    fourthArg as List<*>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            else -> {
                // Any kind above 4 reaches this branch, so only kind 5 supplies matching fields;
                // other values fail on the casts.
                ActionsHelper.showPlanActions(
                    enabled,
                    firstArg as BillingPlan,
                    secondArg as () -> Unit,
                    thirdArg as () -> Unit,
                    fourthArg as () -> Unit,
                    modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
        }
    }
}
