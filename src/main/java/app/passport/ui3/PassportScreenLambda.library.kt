// Left out (can't compile: copies of library internals): members/branches moved verbatim out of PassportScreenLambda.kt; see README.
import app.interaction.InputSpec
import app.ui.controls.ControlStyle
import app.ui.transition.ComposerHelper
import kotlin.jvm.internal.l_2
    /**
     * The kind-3 constructor puts onClick, style, inputSpec and content into firstArg to
     * fourthArg. The kind-3 branch below casts them back in that same slot order.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier3?,
        enabled: Boolean,
        style: ControlStyle,
        inputSpec: InputSpec,
        content: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // The kind picks the branch that later casts firstArg to fourthArg. If a kind is paired
        // with slots from another constructor, those casts throw ClassCastException.
        kind = 3
        firstArg = onClick
        this.modifier = modifier
        this.enabled = enabled
        secondArg = style
        thirdArg = inputSpec
        fourthArg = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The kind-0 constructor is for animated visibility. It keeps visible in the enabled field and
     * fills the four slots with enter, exit, label and content.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier3?,
        enter: EnterSpec,
        exit: ExitSpec,
        label: String,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        kind = 0
        // The enabled field holds the visibility flag here, and the kind-0 branch passes it first.
        enabled = visible
        this.modifier = modifier
        firstArg = enter
        secondArg = exit
        thirdArg = label
        fourthArg = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

            0 -> {
                // The slots are cast back as EnterSpec, ExitSpec, String and a three-argument
                // content lambda, in the order the kind-0 constructor stored them.
                ComposerHelper.animatedVisibility(
                    enabled,
                    modifier,
                    firstArg as EnterSpec,
                    secondArg as ExitSpec,
                    thirdArg as String,
                    fourthArg as Function3<Any?, Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
            3 -> {
                // The kind-3 slots come back as onClick, ControlStyle, InputSpec and content, with
                // modifier and enabled between them. This follows the constructor's order.
                l_2.b(
                    firstArg as () -> Unit,
                    modifier,
                    enabled,
                    secondArg as ControlStyle,
                    thirdArg as InputSpec,
                    fourthArg as Function2<Composer, Int, Unit>,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
            }
