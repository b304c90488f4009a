// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposableWrapper.kt; see README.
import comparison.BeforeAfterImages
import components.ActionCard
import components.OptionCard
import model.Option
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
            0 -> ActionCard(subject as String, firstFlag, secondFlag, extra as () -> Unit, modifier, composer, updateChangedFlags(changed or 1), defaults)
            1 -> BeforeAfterImages(subject as String, extra as String, firstFlag, secondFlag, modifier, composer, updateChangedFlags(changed or 1), defaults)
            else -> OptionCard(subject as Option, firstFlag, extra as (Option) -> Unit, secondFlag, modifier, composer, updateChangedFlags(changed or 1), defaults)
