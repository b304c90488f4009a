// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of SlotContent.kt; see README.
import app.erase.state.EraseToggleKeys
import app.login.SizeUnitKeys
import app.login.TextStyleKeys
import app.picker.state.TabKeys
import h0.h_2
import hp.BitmapUtils
import app.editor.r3_2
import app.editor.v_2
            0 -> kotlin.jvm.internal.l_2.b(content, content = ComposableSingletons.lambdaSecondary)
            1 -> v_2.a(
                container = ComposableSingletons.lambdaPrimary,
                textContent = { kotlin.jvm.internal.l_2.b(content, content = ComposableSingletons.lambdaSecondary) },
            )
            2 -> BitmapUtils.ActionButton(onClick = content)
            4 -> kotlin.jvm.internal.l_2.b(content, content = TabKeys.iconContent)
            5 -> kotlin.jvm.internal.l_2.b(content, content = SizeUnitKeys.iconContent)
            // Case 7 alone passes a disabled container colour, the same base colour at 40% alpha.
            7 -> r3_2.b(content, container = h_2.a, disabledContainer = o1.v_2.b.b(alpha = 0.4f), content = EraseToggleKeys.buttonContent)
