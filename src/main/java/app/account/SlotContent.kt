package app.account

import androidx.compose.runtime.Composable
import app.erase.state.EraseToggleKeys
import app.login.SizeUnitKeys
import app.login.TextStyleKeys
import app.picker.state.PickerKeyGroup
import app.picker.state.TabKeys
import h0.h_2
import hp.BitmapUtils
import premium.PremiumPalette
import app.editor.r3_2
import app.editor.v_2

/**
 * Draws one of nine fixed slot layouts chosen by switchId; content is the click handler passed to
 * each.
 */
class SlotContent(private val switchId: Int, private val content: () -> Unit) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any switchId outside 0 to 7 falls through to the premium palette icon, so unknown values
        // never fail.
        when (switchId) {
            0 -> kotlin.jvm.internal.l_2.b(content, content = ComposableSingletons.lambdaSecondary)
            1 -> v_2.a(
                container = ComposableSingletons.lambdaPrimary,
                textContent = { kotlin.jvm.internal.l_2.b(content, content = ComposableSingletons.lambdaSecondary) },
            )
            2 -> BitmapUtils.ActionButton(onClick = content)
            3 -> kotlin.jvm.internal.l_2.b(content, content = PickerKeyGroup.iconContent)
            4 -> kotlin.jvm.internal.l_2.b(content, content = TabKeys.iconContent)
            5 -> kotlin.jvm.internal.l_2.b(content, content = SizeUnitKeys.iconContent)
            6 -> kotlin.jvm.internal.l_2.b(content, content = TextStyleKeys.iconContent)
            // Case 7 alone passes a disabled container colour, the same base colour at 40% alpha.
            7 -> r3_2.b(content, container = h_2.a, disabledContainer = o1.v_2.b(o1.v_2.b, 0.4f, 14), content = EraseToggleKeys.buttonContent)
            else -> kotlin.jvm.internal.l_2.b(content, content = PremiumPalette.iconContent)
        }
    }
}
