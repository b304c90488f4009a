/*
 * Builds the onboarding navigation graph in code and installs it on the navigation host in this
 * activity's layout. Two local helpers create fragment destinations, the second also declaring an
 * integer "index" argument. Each forward action is registered only on the screen it leaves from.
 * The graph is handed to the controller last, once every destination and the start destination
 * exist.
 */
package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import androidx.navigation.NavAction
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.premium.BaseDialogActivity
import ixvelio.app.remove.R

/**
 * Hosts the onboarding fragments through its layout's navigation host: the demo tiles first, then
 * the editor (to_editor) and the result (to_result), each given the demo's "index".
 */
public class VelvaVelOnboardingActivity : BaseDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the fragment lookup, because the navigation host lives in this layout;
        // the cast throws if that ID is not a NavHostFragment.
        setContentView(R.layout.activity_super_erase_onboarding)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_super_erase_onboarding) as NavHostFragment
        val navController = navHost.navController
        val fragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)

        // Destinations store only the class name, and the fragment is instantiated from it when
        // navigated to, so each listed class needs the usual no-argument constructor.
        fun destination(id: Int, fragment: Class<*>) = FragmentNavigator.Destination(fragmentNavigator).apply {
            this.id = id
            setClassName(fragment.name)
        }

        // The editor and the result read the demo's index from their arguments.
        fun demoDestination(id: Int, fragment: Class<*>) = destination(id, fragment).apply {
            addArgument("index", NavArgument.Builder().setType(NavType.IntType).build())
        }

        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = R.id.super_erase_onboarding_graph
            addDestination(
                destination(R.id.imageSelectionFragment, ImageSelectionFragment::class.java).apply {
                    // to_editor exists only on the selection screen and to_result only on the
                    // editor, so each forward step can be taken from one screen alone.
                    putAction(R.id.to_editor, NavAction(R.id.superEraseEditorFragment))
                },
            )
            addDestination(
                demoDestination(R.id.superEraseEditorFragment, VelvaVelEditorFragment::class.java).apply {
                    putAction(R.id.to_result, NavAction(R.id.superEraseResultFragment))
                },
            )
            addDestination(demoDestination(R.id.superEraseResultFragment, VelvaVelResultFragment::class.java))
            setStartDestination(R.id.imageSelectionFragment)
        }
        // Assigned only after the apply block has added every destination and set the start;
        // setting a graph makes the controller navigate to that start destination.
        navController.graph = graph
    }
}
