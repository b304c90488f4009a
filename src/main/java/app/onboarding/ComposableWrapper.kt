@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import comparison.BeforeAfterImages
import components.ActionCard
import components.OptionCard
import model.Option

/**
 * Callable wrapper that renders one of three cards. kind picks the card: 0 is ActionCard, 1 is
 * BeforeAfterImages, anything else is OptionCard. subject and extra hold that card's two untyped
 * arguments.
 */
class ComposableWrapper private constructor(
    val kind: Int,
    val subject: Any,
    val extra: Any,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * Kind 0: subject is the label, extra is the click callback.
     */
    constructor(
        label: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) : this(0, label, onClick, firstFlag, secondFlag, modifier, changed, defaults)

    /**
     * Kind 1: subject and extra are the before and after strings.
     */
    constructor(
        before: String,
        after: String,
        firstFlag: Boolean,
        secondFlag: Boolean,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) : this(1, before, after, firstFlag, secondFlag, modifier, changed, defaults)

    /**
     * Kind 2: subject is the option, extra is the select callback; note firstFlag comes before the
     * callback here.
     */
    constructor(
        option: Option,
        firstFlag: Boolean,
        onSelect: (Option) -> Unit,
        secondFlag: Boolean,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) : this(2, option, onSelect, firstFlag, secondFlag, modifier, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, flags: Int) {
        when (kind) {
            // The casts rely on each constructor having stored matching types for its kind;
            // changed or 1 sets the lowest flag bit before the flags are passed on.
            0 -> ActionCard(subject as String, firstFlag, secondFlag, extra as () -> Unit, modifier, composer, updateChangedFlags(changed or 1), defaults)
            1 -> BeforeAfterImages(subject as String, extra as String, firstFlag, secondFlag, modifier, composer, updateChangedFlags(changed or 1), defaults)
            else -> OptionCard(subject as Option, firstFlag, extra as (Option) -> Unit, secondFlag, modifier, composer, updateChangedFlags(changed or 1), defaults)
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
