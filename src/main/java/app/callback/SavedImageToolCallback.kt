package app.callback

import ixvelio.app.remove.data.SaveImageResult

// onSaved callback of the "image saved" popup: the argument is the tool picked to go on with,
// handed with the saved image to the screen's callback.
@Suppress("UNCHECKED_CAST")
class SavedImageToolCallback(val onToolChosen: Function2<*, *, *>?, val result: SaveImageResult?) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val tool = o as String
        (onToolChosen as Function2<SaveImageResult, String, Any?>).invoke(result as SaveImageResult, tool)
        return Unit
    }
}
