// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposeContentLambdaC.kt; see README.
import app.home.ItemModel
import compose.lazy.lambdas.ListState
import app.onboarding.PagerModel
import app.lazylist.PageState
import app.serialization.ScreenComposables
import hp.EnhanceComposables
import app.passport.screens.ScreenState
import app.account.ActionModel
import app.ui.util.PanelComposables
    /**
     * Builds the kind 5 form. Each argument's position matches its slot number, and listSection
     * reads them in that same order.
     */
    constructor(
        listState: ListState,
        item: ItemModel,
        onSelect: Function1<*, *>,
        action: Function0<*>,
        modifier: Modifier,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 5
        slot1 = listState
        slot2 = item
        slot3 = onSelect
        slot4 = action
        // The modifier sits in slot5 in every constructor here, and the branches pass it on
        // without a cast.
        slot5 = modifier
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * Kind 4 stores the actions in slots 4, 1 and 2 and the model in slot3. actionBar reads 4, 1
     * and 2, then the modifier and the model, so the actions arrive in parameter order.
     */
    constructor(
        action: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        modifier: Modifier,
        model: ActionModel,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 4
        slot4 = action
        slot1 = secondAction
        slot2 = thirdAction
        slot5 = modifier
        slot3 = model
        this.changed = changed
        this.changed2 = changed2
    }

    constructor(
        pager: PagerModel,
        pageState: PageState,
        action: Function0<*>,
        secondAction: Function0<*>,
        modifier: Modifier,
        changed: Int,
        changed2: Int
    ) : super(2) {
        // Kind 7 has no branch of its own. It falls through to the else branch, pagedPanel, which
        // also takes any kind not listed.
        kind = 7
        slot1 = pager
        slot2 = pageState
        slot4 = action
        slot3 = secondAction
        slot5 = modifier
        this.changed = changed
        this.changed2 = changed2
    }


    /**
     * detailPanel reads kind 3 back in parameter order: modifier, state, then the three actions
     * from slots 4, 2 and 3.
     */
    constructor(
        modifier: Modifier,
        state: ScreenState,
        action: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 3
        slot5 = modifier
        slot1 = state
        slot4 = action
        slot2 = secondAction
        slot3 = thirdAction
        this.changed = changed
        this.changed2 = changed2
    }
            /**
             * Kind 2 expects a List in slot1 and a String in slot2. If a slot holds anything else,
             * this call throws ClassCastException.
             */
            2 -> PanelComposables.choiceList(
                slot5, slot1 as List<*>, slot2 as String, slot4 as Function0<Unit>, slot3 as Function1<Any?, Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            3 -> PanelComposables.detailPanel(
                slot5, slot1 as ScreenState, slot4 as Function0<Unit>, slot2 as Function0<Unit>, slot3 as Function0<Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            4 -> EnhanceComposables.actionBar(
                slot4 as Function0<Unit>, slot1 as Function0<Unit>, slot2 as Function0<Unit>, slot5, slot3 as ActionModel,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * The casts follow the kind 5 constructor, so the ListState comes back from slot1 and
             * the ItemModel from slot2.
             */
            5 -> ScreenComposables.listSection(
                slot1 as ListState, slot2 as ItemModel, slot3 as Function1<Any?, Unit>, slot4 as Function0<Unit>, slot5,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 6 passes four callbacks, from slots 4, 1, 2 and 3, and puts the modifier last.
             */
            6 -> EnhanceComposables.actionMenu(
                slot4 as Function0<Unit>, slot1 as Function0<Unit>, slot2 as Function0<Unit>, slot3 as Function0<Unit>, slot5,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            else -> PanelComposables.pagedPanel(
                slot1 as PagerModel, slot2 as PageState, slot4 as Function0<Unit>, slot3 as Function0<Unit>, slot5,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
