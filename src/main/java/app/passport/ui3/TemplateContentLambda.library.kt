// Left out (can't compile: copies of library internals): members/branches moved verbatim out of TemplateContentLambda.kt; see README.
import androidx.compose.animation.core.Transition
import app.ui.checks.ArgumentChecks
import app.ui.transition.ComposerHelper
    /**
     * Stores every argument in the shared generic slots under kind 0 and leaves fifthArg null.
     * Branch 0 reads the same slots back by position, so a slot changed here must be changed there
     * as well.
     */
    constructor(
        controller: Transition<androidx.compose.animation.EnterExitState>,
        condition: Function1<*, *>,
        modifier: Modifier3?,
        enter: EnterSpec,
        exit: ExitSpec,
        predicate: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 0
        firstArg = controller
        callback = condition
        this.modifier = modifier
        secondArg = enter
        thirdArg = exit
        fourthArg = predicate
        fifthArg = null
        sixthArg = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

            /**
             * Casts each slot back to the type the constructor received. It then hands them, with
             * the incoming composer, updatedFlags and defaultFlags, to
             * ComposerHelper.transitionHost in constructor order.
             */
            0 -> {
                val controller = firstArg as Transition<androidx.compose.animation.EnterExitState>
                val enter = secondArg as EnterSpec
                val exit = thirdArg as ExitSpec
                val predicate = fourthArg as Function2<Composer, Int, Unit>
                ArgumentChecks.verify(fifthArg)
                ComposerHelper.transitionHost(
                    controller,
                    callback as (Any?) -> Boolean,
                    modifier,
                    enter,
                    exit,
                    predicate,
                    sixthArg as Function3<Any?, Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
