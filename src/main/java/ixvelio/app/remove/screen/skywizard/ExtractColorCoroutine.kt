package ixvelio.app.remove.screen.skywizard

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.update

/**
 * Computes the average color of the given bitmap drawable and stores it in the editor state.
 */
internal suspend fun SkyWizardViewModel.extractColor(drawable: Drawable) {
    // Throws ClassCastException when the drawable is not a BitmapDrawable.
    val bitmap = (drawable as BitmapDrawable).bitmap
    val avgColor = appPreferences.getAverageColor(bitmap)
    _editorState.update { it.copy(averageColor = avgColor) }
}
