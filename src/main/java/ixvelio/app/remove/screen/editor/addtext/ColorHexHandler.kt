/*
 * Turns a picked hex string into a '#'-prefixed color and hands it to the activity's view model,
 * with kind choosing which color.
 */
package ixvelio.app.remove.screen.editor.addtext

import kotlin.jvm.internal.Lambda

class ColorHexHandler(
    private val activity: EditorTextInputActivity,
    private val kind: Int,
) : Lambda<Unit>(1), (String) -> Unit {
  override fun invoke(colorHex: String) {
    val result = "#$colorHex"

    val viewModel = activity.viewModel
    // Kind 0 sets the text color and 1 the shadow color; any other value, such as 2, sets the
    // stroke color.
    when (kind) {
      0 -> viewModel.setTextColor(result)
      1 -> viewModel.setShadowColor(result)
      else -> viewModel.setStrokeColor(result)
    }
  }
}
