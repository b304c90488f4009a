/*
 * Adapts a two-argument call into renderContent by casting the first argument to Composer and the
 * second, a Number, to Int. Either argument of another type throws ClassCastException. The
 * constructor only stores the four values that renderContent reads.
 */
package app.remove.video

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ComposeContentWrapper : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    val kind: Int
    val receiver: Any?
    val flags: Int
    val content: Any?

    constructor(receiver: Any?, content: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.content = content
        this.flags = flags
    }

    override fun invoke(o1: Any?, o2: Any?) {
        renderContent(o1 as Composer, (o2 as Number).toInt())
    }

    fun renderContent(o: Composer, i: Int) {
        val changed = flags
        val second = content
        val first = receiver
        when (kind) {
        }
    }
}
