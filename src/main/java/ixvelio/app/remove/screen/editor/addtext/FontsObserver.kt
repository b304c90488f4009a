/*
 * Copies every font list from the view model's styleFlow into the font controller.
 */
package ixvelio.app.remove.screen.editor.addtext

suspend fun EditorTextInputActivity.observeFonts() {
    viewModel.styleFlow.collect { fonts ->
        fontController.fonts = fonts
    }
}
