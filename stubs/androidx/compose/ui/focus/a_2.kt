// Bridge: androidx.compose.ui.focus.a_2 stands for androidx.compose.ui.focus.FocusChangedModifierKt; v hands on to Modifier.onFocusChanged.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.onFocusChanged(onFocusChanged) */
    @JvmStatic
    fun v(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
