// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ComposeContentLambdaB.kt; see README.
import androidx.compose.foundation.lazy.layout.p0
import androidx.compose.foundation.lazy.layout.s_2
import d3.DialogSettings
import d3.PopupHost
import d3.PopupSettings
import d3.PositionProvider
import app.editor.AlertDialogs
import app.editor.ColorPalette
import app.editor.ShapeSet
import app.editor.ThemeComposables
import app.editor.TypeScale
            /**
             * Kind 0 hands the slots over in stored order. Bit 0 of changed is set on the way in,
             * which is the flag Compose reads as forcing the call instead of skipping it.
             */
            0 -> PopupComposables.popupBox(
                slot1 as PositionProvider, slot2 as Function0<Unit>, slot3 as Modifier, slot4 as Function1<Any?, Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 1 passes slot2 first and puts the p0 from slot1 third, so the stored order is
             * not the call order.
             */
            1 -> s_2.d(
                slot2 as Function0<Unit>, slot3 as Modifier, slot1 as p0, slot4 as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 2 is reordered the same way: slot2 leads, and the DialogSettings from slot1
             * goes third.
             */
            2 -> AlertDialogs.basicDialog(
                slot2 as Function0<Unit>, slot3 as Modifier, slot1 as DialogSettings, slot4 as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 3 keeps slot order: palette, shapes, type scale, then the content lambda.
             */
            3 -> ThemeComposables.themed(
                slot1 as ColorPalette, slot2 as ShapeSet, slot3 as TypeScale, slot4 as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
            /**
             * Kind 4 also keeps slot order, with the PopupSettings in slot3 between the dismiss
             * callback and the content.
             */
            4 -> PopupHost.popup(
                slot1 as PositionProvider, slot2 as Function0<Unit>, slot3 as PopupSettings, slot4 as Function2<Any?, Any?, Unit>,
                p1, updateChangedFlags(changed or 1), otherFlags
            )
