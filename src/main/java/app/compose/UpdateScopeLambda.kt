@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.theme.ButtonTheme

/**
 * Restart block of a composable: when its scope is invalidated, the composable runs again with the
 * captured arguments. [kind] 1 is ButtonTheme.ThemedSurface.
 */
@Suppress("UNCHECKED_CAST")
class UpdateScopeLambda(
    private val flag: Boolean,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        when (kind) {
            else -> ButtonTheme.ThemedSurface(
                flag,
                content as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
