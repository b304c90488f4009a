/*
 * Stores up to five arguments for a composable restart: slot1 to slot3 are untyped, slot4 is a
 * function and slot5 is a Modifier, alongside two change-flag words. Each of the two constructors
 * fixes its kind (6 or 2) and its own slot layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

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

    /**
     * Unlike the other slots, slot5 is typed and non-null, so every constructor must supply a
     * Modifier.
     */
    @JvmField
    val slot5: Modifier

    @JvmField
    val changed: Int

    @JvmField
    val changed2: Int

    /**
     * Kind 6: the first action goes to slot4, and the other three go to slot1, slot2 and slot3 in
     * order.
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

    /**
     * Kind 2: items go to slot1, the selected string to slot2, onSelect to slot3 and action to
     * slot4, so the one-argument callback and the no-argument action sit in different slots.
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val otherFlags = changed2
        when (kind) {
        }
    }
}
