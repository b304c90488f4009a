/*
 * Maps a click in the main editor menu to one of the view's optional callbacks, chosen by variant:
 * 0 insert, 1 resize, 2 add text, 3 layer, 4 replace background, and any other value done. If that
 * callback is null, nothing happens.
 */
package ixvelio.menu.click

import android.view.View
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuMainView

class EditorMenuMainListener(
    private val mainView: EditorMenuMainView,
    private val variant: Int,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        when (variant) {
            0 -> {
                mainView.insertCallback?.invoke()
            }
            1 -> {
                mainView.resizeCallback?.invoke()
            }
            2 -> {
                mainView.addTextCallback?.invoke()
            }
            3 -> {
                mainView.layerCallback?.invoke()
            }
            4 -> {
                mainView.replaceBackgroundCallback?.invoke()
            }
            else -> {
                mainView.onDoneCallback?.invoke()
            }
        }
    }
}
