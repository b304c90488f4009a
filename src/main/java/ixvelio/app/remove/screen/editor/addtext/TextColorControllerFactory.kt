/*
 * Builds a color-palette controller for one of three pickers chosen by kind. Kind 0 reports picks
 * directly to the activity. Any other kind builds the controller with true and routes picks
 * through EditorDialogListener tagged 0 or 1.
 */
package ixvelio.app.remove.screen.editor.addtext

import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.screen.editor.addtext.input.TextColorEpoxyController

class TextColorControllerFactory(
    private val activity: EditorTextInputActivity,
    private val kind: Int,
) : Lambda<TextColorEpoxyController>(0), () -> TextColorEpoxyController {
  override fun invoke(): TextColorEpoxyController = when (kind) {
    0 -> TextColorEpoxyController().apply {
      colors = EditorTextViewModel.colorPalette()
      callbacks = activity
    }

    1 -> TextColorEpoxyController(true).apply {
      colors = EditorTextViewModel.colorPalette()
      callbacks = EditorDialogListener(activity, 0)
    }

    else -> TextColorEpoxyController(true).apply {
      colors = EditorTextViewModel.colorPalette()
      callbacks = EditorDialogListener(activity, 1)
    }
  }
}
