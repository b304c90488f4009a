/*
 * Handles two callbacks of the edit-background screen by writing to the view model's state and
 * then recording history. A picked color is appended to the first color background and selected,
 * while a transform replaces the stored background transform.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import kotlinx.coroutines.flow.update
import app.editor.TransformInfo

/**
 * Callback of [EditBackgroundFragment]: [kind] 0 adds a picked color (hex without "#") to the
 * color background, any other kind applies a new background transform.
 */
class EditBackgroundLambda2(
    private val fragment: EditBackgroundFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> addColor(value as String)
            else -> updateBackgroundTransform(value as TransformInfo?)
        }
    }

    /**
     * Nothing happens when there are no background types or none is a ColorBackground. For
     * "ff0000" the list gains "#ff0000" at its end, and the rebuilt ColorBackground takes the old
     * one's index. The new color becomes the selection, and backgroundInfo is reset to null.
     */
    private fun addColor(colorHex: String) {
        val viewModel = fragment.viewModel
        val prefixedHex = "#$colorHex"
        val state = viewModel.state
        val backgroundTypes = state.value.backgroundTypes
        if (backgroundTypes != null) {
            val colorBackground = backgroundTypes.filterIsInstance<ColorBackground>().firstOrNull()
            if (colorBackground != null) {
                val index = backgroundTypes.indexOf(colorBackground)
                val colors = colorBackground.colors.toMutableList()
                colors.add(prefixedHex)
                val updated = ColorBackground(colorBackground.name, colors.toList())
                val updatedTypes = backgroundTypes.toMutableList()
                updatedTypes[index] = updated
                state.update {
                    it.copy(
                        backgroundTypes = updatedTypes,
                        selectedItemId = Pair(updated, prefixedHex),
                        backgroundInfo = null
                    )
                }
                viewModel.recordHistory()
            }
        }
    }

    private fun updateBackgroundTransform(transformInfo: TransformInfo?) {
        val viewModel = fragment.viewModel
        viewModel.state.update { it.copy(backgroundInfo = transformInfo) }
        // A null transform is stored as it is, clearing the background transform.
        viewModel.recordHistory()
    }
}
