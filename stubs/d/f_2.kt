// Bridge: d.f_2 stands for androidx.activity.compose's ComponentActivityKt; a is setContent (no parent composition).
package d

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object f_2 {
    /** ComponentActivity.setContent(content = content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(activity: ComponentActivity, content: Any) {
        activity.setContent(null, content as @Composable () -> Unit)
    }
}
