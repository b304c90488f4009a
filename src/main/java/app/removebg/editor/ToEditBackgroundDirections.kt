package app.removebg.editor

import android.os.Bundle
import androidx.navigation.NavDirections
import ixvelio.app.remove.R

/** Navigation from the remove-background editor to the edit-background screen with the cut-out file. */
data class ToEditBackgroundDirections(val editFilePath: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_removeBackgroundMainEditorFragment_to_editBackgroundFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("editFilePath", editFilePath) }
}
