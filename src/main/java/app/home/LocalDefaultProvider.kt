/*
 * Composition locals for home analytics and navigation; reading either one without a provider
 * throws IllegalStateException.
 */
package app.home

import androidx.compose.runtime.staticCompositionLocalOf

val LocalHomeAnalytics = staticCompositionLocalOf<HomeAnalytics> {
    error("HomeAnalytics is not provided")
}

val LocalHomeNavigator = staticCompositionLocalOf<HomeNavigator> {
    error("HomeNavigator is not provided")
}
