/*
 * Acts as a one-argument function whose branch is picked by kind: kind 9 applies a list of edit
 * commands through an edit processor, updates the input session if one is present, then passes the
 * new value to a callback, and any other kind returns Unit.
 */
package app.compose

import kotlin.jvm.functions.Function1
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        return when (kind) {
            9 -> {
                val ops = arg as List<EditCommand>
                val processor = first as EditProcessor
                val onValueChange = second as Function1<Any?, Any?>
                // The session is read from the holder at call time, so it may be set after
                // construction; a null session skips the update.
                val session = (third as Ref.ObjectRef<*>).element as TextInputSession?
                val newValue = processor.apply(ops)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                onValueChange.invoke(newValue)
                unit
            }
            else -> unit
        }
    }
}
