/*
 * Builds a navigation graph with two destinations: the picker route and a detail route that takes
 * an id argument. Each destination creates a composable wrapper from the shared view model,
 * config, navigation controller and callbacks, then invokes it with that destination's scope and
 * back stack entry.
 */
package app.picker.state

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.gallery.Asset
import app.passport.screens.CountryItemLambda

internal class PickerNavGraph(
    private val viewModel: AssetPickerViewModel,
    private val config: b7.c_2,
    private val onBack: () -> Unit,
    private val onDone: () -> Unit,
    private val navController: NavHostController,
    private val onSelect: (Asset) -> Unit,
    private val onCancel: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        graph.composable("picker") {
            ItemLambda(
                viewModel, config, onBack, onDone, navController, onSelect, onCancel
            ).invoke(this, it)
        }
        // The id argument is declared as a string, so navigation delivers it as a String in the
        // entry's arguments.
        graph.composable(
            "detail?id={id}",
            arguments = listOf(navArgument("id") { type = NavType.StringType })
        ) {
            // The detail wrapper receives only the config, the view model, the controller and the
            // select callback.
            CountryItemLambda(config, viewModel, navController, onSelect).invoke(this, it, currentComposer, 0)
        }
    }
}
