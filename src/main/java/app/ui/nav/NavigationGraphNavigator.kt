/*
 * Creates both destinations and graphs as ComposableNavGraph instances bound to this navigator.
 * The registry is handed to the GraphNavigator base.
 */
package app.ui.nav

import w6.Destination
import w6.Graph
import w6.GraphNavigator
import w6.NavigatorName
import w6.NavigatorRegistry

/**
 * Navigator registered under the "navigation" name; creates [ComposableNavGraph] destinations.
 */
@NavigatorName("navigation")
class NavigationGraphNavigator(registry: NavigatorRegistry) : GraphNavigator(registry) {
    override fun createDestination(): Destination = ComposableNavGraph(this)
    override fun createGraph(): Graph = ComposableNavGraph(this)
}
