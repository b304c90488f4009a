// Made-up name: q3.NavControllers stands for navigation-compose's NavHostControllerKt.createNavController (private there):
// a NavHostController with the Compose and dialog navigators added, as rememberNavController builds it.
package q3

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

object NavControllers {
    @JvmStatic
    fun create(context: Context): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
