package tracking

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** Analytics events of the layer editor's toolbar. */
object AddTextMenuListener {
    /** The prefix of the layer editor's events. */
    const val screenName = "SNAP_BG_LAYER_EDITOR"

    fun trackUndoEvent() {
        Firebase.analytics.logEvent("SNAP_BG_LAYER_EDITOR_CLICK_UNDO", Bundle())
    }

    fun trackRedoEvent() {
        Firebase.analytics.logEvent("SNAP_BG_LAYER_EDITOR_CLICK_REDO", Bundle())
    }
}
