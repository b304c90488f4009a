// Bridge: w.h1_2 stands for an R8-merged group of semantics lambdas taking a switch index; the branch its callers use
// (1, BasicAlertDialog's) sets the pane title to the captured string.
package w

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.paneTitle

class h1_2(private val value: Any?, private val id: Int) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            1 -> (p1 as SemanticsPropertyReceiver).paneTitle = value as String
            else -> (p1 as SemanticsPropertyReceiver).paneTitle = value as String
        }
    }
}
