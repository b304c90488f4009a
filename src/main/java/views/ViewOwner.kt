package views

import android.view.View

/** Something that owns a view (a layer, a holder). */
interface ViewOwner {
    val view: View
}
