/*
 * A saver function that ignores its scope and returns the controller's saved state.
 */
package app.ui.nav

import app.datastore.SaveScope
import w6.NavigationController

val SaveControllerState = { _: SaveScope, controller: NavigationController -> controller.saveState() }
