package app.removebg.editor

import android.os.Bundle
import androidx.navigation.NavDirections
import ixvelio.app.remove.R

/** Navigation from the remove-background editor to the crop screen with the image and its mask. */
data class ToCropDirections(val bitmapPath: String, val maskPath: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_removeBackgroundMainEditorFragment_to_cropImageFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bitmapPath", bitmapPath)
            putString("maskPath", maskPath)
        }
}
