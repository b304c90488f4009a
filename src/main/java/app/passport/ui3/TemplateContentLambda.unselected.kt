// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of TemplateContentLambda.kt; see README.
import app.serialization.ActionsHelper
            else -> {
                // Any kind other than 0 or 1 lands here, so an unknown kind is cast as a premium
                // state and fails with a ClassCastException.
                ActionsHelper.showState(
                    firstArg as PremiumState,
                    fourthArg as Function2<Composer, Int, Unit>,
                    secondArg as () -> Unit,
                    thirdArg as () -> Unit,
                    fifthArg as () -> Unit,
                    callback as (Any?) -> Unit,
                    sixthArg as (Any?) -> Unit,
                    modifier,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
