/*
 * Packs the arguments of a composable call into an object that can be used as a (Composer, Int) ->
 * Unit function. Two public constructors set kind 0 or kind 1, and both kinds store their values
 * in the same subject and extra slots. The file-level suppression permits references to Compose
 * runtime internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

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
     * Kind 0: subject holds the label and extra holds the click callback.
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
     * Kind 1: subject holds the first string and extra holds the second.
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


    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, flags: Int) {
        when (kind) {
        }
    }

    /**
     * Hands the call straight to render with the same arguments.
     */
    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
