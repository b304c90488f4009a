// Bridge: androidx.compose.ui.layout.a_2 stands for androidx.compose.ui.layout.OnGloballyPositionedModifierKt; i hands on to Modifier.onGloballyPositioned.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** modifier.onGloballyPositioned(onGloballyPositioned) */
    @JvmStatic
    fun i(modifier: Modifier, onGloballyPositioned: (Any?) -> Any?): Modifier =
        modifier.onGloballyPositioned { onGloballyPositioned(it) }
}
