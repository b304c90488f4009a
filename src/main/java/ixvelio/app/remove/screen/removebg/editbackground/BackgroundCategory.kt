package ixvelio.app.remove.screen.removebg.editbackground

/** A category of server backgrounds (a PhotoBackground2), in the named form Kotlin callers use. */
fun BackgroundCategory(category: String, backgrounds: List<Any?>, isLoading: Boolean): PhotoBackground2 =
    PhotoBackground2(category, backgrounds, isLoading)
