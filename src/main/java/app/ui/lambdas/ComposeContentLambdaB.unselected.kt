// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposeContentLambdaB.kt; see README.
import app.home.ItemDetails
import b0.ContentPadding
import app.onboarding.PanelState
import app.serialization.ScreenComposables
import app.picker.state.ListComposables
import hp.EnhanceComposables
import mb.ContentComposables
import app.model.ContentItem
import app.model.ItemGroup
import app.ui.util.PanelComposables
    /**
     * Builds the kind 8 form. action goes to slot2 and secondAction to slot1, so optionPanel,
     * which reads slot2 before slot1, gets them in parameter order.
     */
    constructor(
        action: Function0<*>,
        secondAction: Function0<*>,
        modifier: Modifier,
        state: PanelState,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 8
        slot2 = action
        slot1 = secondAction
        slot3 = modifier
        slot4 = state
        // The branches pass changed back with its lowest bit set. changed2 is stored next to it.
        this.changed = changed
        this.changed2 = changed2
    }
    /**
     * Kind 6 keeps padding in slot2 and onChange in slot4; contentRow takes them in the order
     * item, onChange, modifier, padding.
     */
    constructor(
        item: ContentItem,
        onChange: Function1<*, *>,
        modifier: Modifier,
        padding: ContentPadding,
        changed: Int,
        changed2: Int
    ) : super(2) {
        // If kind disagrees with what the slots hold, the branch for that kind makes casts that
        // throw ClassCastException when it runs.
        kind = 6
        slot1 = item
        slot4 = onChange
        slot3 = modifier
        slot2 = padding
        this.changed = changed
        this.changed2 = changed2
    }
            /**
             * Kind 5 passes slot4 before slot3, so the modifier is the last argument.
             */
            5 -> ScreenComposables.itemActions(
                slot1 as ItemDetails, slot2 as Function0<Unit>, slot4 as Function0<Unit>, slot3 as Modifier,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            6 -> ContentComposables.contentRow(
                slot1 as ContentItem, slot4 as Function1<Any?, Unit>, slot3 as Modifier, slot2 as ContentPadding,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 7 swaps the first two slots and puts the modifier after the UiState from slot4.
             */
            7 -> EnhanceComposables.stateActions(
                slot2 as Function0<Unit>, slot1 as Function0<Unit>, slot4 as UiState, slot3 as Modifier,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 8 reads the slots exactly as the first constructor stored them: action,
             * secondAction, modifier, then state.
             */
            8 -> PanelComposables.optionPanel(
                slot2 as Function0<Unit>, slot1 as Function0<Unit>, slot3 as Modifier, slot4 as PanelState,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 9 passes the group, the list from slot2, the callback from slot4 and finally
             * the modifier.
             */
            9 -> ListComposables.itemList(
                slot1 as ItemGroup, slot2 as List<*>, slot4 as Function1<Any?, Unit>, slot3 as Modifier,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
