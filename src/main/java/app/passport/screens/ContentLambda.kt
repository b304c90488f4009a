/*
 * Wraps one CountryItem call as a restartable two-argument Compose lambda. invoke takes the
 * composer and an Int from its untyped arguments, and recompose draws the item with the stored
 * modifier, text, selection flag and defaults.
 */
package app.passport.screens

import app.passport.components.CountryItem
import kotlin.jvm.internal.Lambda

class ContentLambda private constructor(
    val kind: Int,
    val modifier: androidx.compose.ui.Modifier,
    val value: Any?,
    val selected: Boolean,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The public constructor always sets kind 0, the only kind recompose handles.
     */
    constructor(modifier: androidx.compose.ui.Modifier, text: String, selected: Boolean, changed: Int, defaults: Int) :
        this(0, modifier, text, selected, changed, defaults)

    fun recompose(composer: androidx.compose.runtime.Composer, force: Int) {
        when (kind) {
            0 -> CountryItem(modifier, value as String, selected, composer, v0.u_2.q(changed or 1), defaults)
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        recompose(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
    }
}
