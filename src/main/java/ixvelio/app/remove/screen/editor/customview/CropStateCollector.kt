package ixvelio.app.remove.screen.editor.customview

/** Listens to the graphic layer of the editor canvas (the graphics it holds and their selection). */
interface CropStateCollector {
    /** The ids of the graphic views now shown in the container, in container order. */
    fun updateBaseViewChild(state: ViewIdsState)

    /** Every selection boundary was hidden. */
    fun onBoundariesHidden()
}
