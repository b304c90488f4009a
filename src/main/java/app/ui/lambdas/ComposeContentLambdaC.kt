@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.home.ItemModel
import compose.lazy.lambdas.ListState
import app.onboarding.PagerModel
import app.lazylist.PageState
import app.serialization.ScreenComposables
import hp.EnhanceComposables
import kotlin.jvm.internal.Lambda
import app.passport.screens.ScreenState
import app.account.ActionModel
import app.ui.util.PanelComposables

/**
 * Restart lambda that re-invokes one composable, selected by [kind], with the captured arguments.
 */
class ComposeContentLambdaC : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val slot1: Any?

    @JvmField
    val slot2: Any?

    @JvmField
    val slot3: Any?

    @JvmField
    val slot4: Function<*>

    @JvmField
    val slot5: Modifier

    @JvmField
    val changed: Int

    @JvmField
    val changed2: Int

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
        slot5 = modifier
        this.changed = changed
        this.changed2 = changed2
    }

    /**
     * Kind 6: the first action goes to slot4 and the rest to slot1 to slot3; actionMenu receives
     * them back in argument order.
     */
    constructor(
        action: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        modifier: Modifier,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 6
        slot4 = action
        slot1 = secondAction
        slot2 = thirdAction
        slot3 = fourthAction
        slot5 = modifier
        this.changed = changed
        this.changed2 = changed2
    }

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
     * selected is stored as String, so case 2 casts it back to String; a null value would fail
     * that cast.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        selected: String,
        action: Function0<*>,
        onSelect: Function1<*, *>,
        changed: Int,
        changed2: Int
    ) : super(2) {
        kind = 2
        slot5 = modifier
        slot1 = items
        slot2 = selected
        slot4 = action
        slot3 = onSelect
        this.changed = changed
        this.changed2 = changed2
    }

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
     * An unmatched kind falls to pagedPanel; every branch forces recomposition through changed or
     * 1 and leaves changed2 as it is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val otherFlags = changed2
        when (kind) {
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
            5 -> ScreenComposables.listSection(
                slot1 as ListState, slot2 as ItemModel, slot3 as Function1<Any?, Unit>, slot4 as Function0<Unit>, slot5,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            6 -> EnhanceComposables.actionMenu(
                slot4 as Function0<Unit>, slot1 as Function0<Unit>, slot2 as Function0<Unit>, slot3 as Function0<Unit>, slot5,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            else -> PanelComposables.pagedPanel(
                slot1 as PagerModel, slot2 as PageState, slot4 as Function0<Unit>, slot3 as Function0<Unit>, slot5,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
        }
    }
}
