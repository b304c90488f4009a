/*
 * Runs a no-argument action and, depending on kind, returns true, Unit, the raw result or a
 * transformed result. Kinds 7 and 8 first log an event with an empty Bundle through
 * bf.a_2.a().a.zzy, then run the action.
 */
package app.editor

import android.os.Bundle
import androidx.media3.extractor.metadata.vorbis.NyGJ.RnnV
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class TrackedActionLambda(val kind: Int, val action: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 1 both discard the result and return true.
            0 -> { action.invoke(); return true }
            1 -> { action.invoke(); return true }
            2 -> {
                val f = action.invoke() as File
                // With no dot in the name, substringAfterLast returns the empty default, so the
                // check also fails then. For example, data.preferences_pb passes, while data.pb
                // throws IllegalStateException.
                check(f.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $f does not match required extension for Preferences file: preferences_pb"
                }
                return f
            }
            3 -> return action.invoke()
            // An ao.a_2 result is replaced by its h(); any other ao.n_2 is returned as is.
            4 -> { val l = action.invoke() as ao.n_2; return if (l is ao.a_2) l.h() else l }
            5 -> return ql.u_2.M2(action.invoke() as Iterable<*>)
            // Only SSLPeerUnverifiedException becomes an empty list. Other exceptions propagate,
            // and a non-List result throws ClassCastException.
            6 -> return try { action.invoke() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }
            7 -> {                                     // logs an analytics event, then runs the action
                val bundle = Bundle(); bf.a_2.a().a
                    .zzy(RnnV.DwlzFnt, bundle)
                action.invoke(); return Unit
            }
            8 -> {                                     // PASSPORT_MAKER_HOMEPAGE_CLICK_SEE_ALL
                val bundle = Bundle(); bf.a_2.a().a
                    .zzy("PASSPORT_MAKER_HOMEPAGE_CLICK_SEE_ALL", bundle)
                action.invoke(); return Unit
            }
            in 9..18 -> { action.invoke(); return Unit }
            else -> return action.invoke()
        }
    }
}
