// Bridge: y6.r_2 stands for the navigation-compose lambda class that takes a switch index; branch 1 is
// rememberNavController's factory (a NavHostController for the context, with the Compose and dialog navigators).
package y6

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class r_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> NavHostController(captured as Context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
        else -> throw IllegalStateException("y6.r_2 kind $kind")
    }
}
