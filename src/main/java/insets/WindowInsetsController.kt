package insets

import android.view.View
import app.serialization.applyInsetsListener

/** Pads a screen's root view by the system bar and display cutout insets (see applyInsetsListener). */
class WindowInsetsController {
    fun setupWindowInsets(view: View) = applyInsetsListener(view)
}
