/*
 * Sets up a navigation host whose only route, "survey", is also its start route, and gives it the
 * four OnboardingNavLambda transitions for forward and back moves, each cast to the transition
 * function type NavHost expects. The survey's onNext writes IS_ONBOARDING_SHOWN, starts
 * HomeComposeActivity and then finishes the activity passed in.
 */
package app.onboarding

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.lifecycle.IxveLioPrefs
import app.serialization.HomeScreen
import ixvelio.app.remove.screen.home.HomeComposeActivity

/**
 * The onboarding screens of OnboardingActivity: the service survey; going on from it marks the
 * onboarding as shown and opens the home screen in place of the onboarding.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OnboardingContent(activity: ComponentActivity) {
    // rememberNavController keeps one controller across recompositions, so the host is not reset
    // to its start route on each one.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "survey",
        enterTransition = OnboardingNavLambda.ENTER_TRANSITION as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        exitTransition = OnboardingNavLambda.EXIT_TRANSITION as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        popEnterTransition = OnboardingNavLambda.POP_ENTER_TRANSITION as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        popExitTransition = OnboardingNavLambda.POP_EXIT_TRANSITION as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    ) {
        composable("survey") {
            // The flag is stored before the home screen starts, and finish comes last, so the
            // onboarding activity closes only after the new one was requested.
            HomeScreen(onNext = {
                IxveLioPrefs.putBooleanPref(activity, "IS_ONBOARDING_SHOWN", true)
                activity.startActivity(Intent(activity, HomeComposeActivity::class.java))
                activity.finish()
            })
        }
    }
}
