// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PassportScreenLambda.kt; see README.
import app.passport.banner.Banner
import app.passport.maker.NorviTraHelper
import app.passport.maker.SelectionOptions
import app.passport.maker.StepInput
import app.serialization.ActionsHelper
import com.bumptech.glide.d_2
    /**
     * The kind-2 constructor does not fill the slots in parameter order. options goes to firstArg,
     * onClick to secondArg and label to thirdArg, and the kind-2 branch reads them from those same
     * positions.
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
        // Kind 2 makes the dispatch below call NorviTraHelper.showSelection.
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

    /**
     * The kind-1 constructor fills the first three slots with input, onClick and onChange in
     * order, and puts content in the fourth. modifier and enabled go into their own fields.
     */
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

            /**
             * Kind 1 casts the slots back to StepInput, a click callback and a change callback. It
             * then passes modifier, enabled and the two-argument content.
             */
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
            /**
             * The label is read from thirdArg and the options from firstArg. This lets
             * showSelection receive the label first, even though the constructor stored the
             * options first.
             */
            2 -> {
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
            /**
             * Kind 4 reads a PassportTemplate, a BillingPlan, a click callback and a list from the
             * four slots. enabled is passed between the plan and the callback.
             */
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
                // Every kind not matched above falls through to here. This branch treats the slots
                // as a BillingPlan followed by three callbacks, so a kind with other slot contents
                // fails at the first cast.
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
