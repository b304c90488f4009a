// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ComposeContentLambdaC.kt; see README.
import androidx.compose.ui.viewinterop.a_2
import d3.PositionProvider
    /**
     * Stores the five arguments in the shared slots with kind 1, so the kind 1 branch passes them
     * on to a_2.a in the order factory, modifier, onReset, onRelease, onUpdate.
     */
    constructor(
        factory: Function1<*, *>,
        modifier: Modifier,
        onReset: Function1<*, *>,
        onRelease: Function1<*, *>,
        onUpdate: Function1<*, *>,
        changed: Int,
        changed2: Int
    ) : super(2) {
        // kind picks the branch taken when the lambda is invoked, and it must match the slot
        // layout written below, because each branch casts the slots back to these types.
        kind = 1
        slot3 = factory
        slot5 = modifier
        slot1 = onReset
        slot4 = onRelease
        slot2 = onUpdate
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * Popup form with kind 0: the provider, dismiss callback, state and content fill the same
     * slots, but in a different order from the first constructor.
     */
    constructor(
        positionProvider: PositionProvider,
        onDismiss: Function0<*>,
        modifier: Modifier,
        state: PopupState,
        content: Function1<*, *>,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 0
        slot1 = positionProvider
        slot4 = onDismiss
        slot5 = modifier
        slot2 = state
        slot3 = content
        this.changed = changed
        this.changed2 = changed2
    }

            /**
             * Reads the slots in the popup layout. The lowest bit of changed is set before
             * updateChangedFlags, and p1 and otherFlags are passed on unchanged.
             */
            0 -> PopupComposables.statefulPopupBox(
                slot1 as PositionProvider, slot4 as Function0<Unit>, slot5, slot2 as PopupState, slot3 as Function1<Any?, Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Reads the slots in the first constructor's layout: slot3 is the factory, slot1 is
             * reset, slot4 is release and slot2 is update.
             */
            1 -> a_2.a(
                slot3 as Function1<Any?, Unit>, slot5, slot1 as Function1<Any?, Unit>, slot4 as Function1<Any?, Unit>,
                slot2 as Function1<Any?, Unit>, p1, updateChangedFlags(changed or 1), otherFlags
            )
