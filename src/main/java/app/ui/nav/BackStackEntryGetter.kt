/*
 * Reads a navigation entry's route and returns it untyped, as Any?.
 */
package app.ui.nav

import navigation.NavEntry

object BackStackEntryGetter : (NavEntry) -> Any? {
    override fun invoke(entry: NavEntry): Any? = entry.route
}
