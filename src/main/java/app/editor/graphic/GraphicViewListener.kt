package app.editor.graphic

/** Receives what a graphic view asks of the container it sits in. */
interface GraphicViewListener {
    /** Hides the selection boundary of every graphic in the container. */
    fun hideAllBoundaries()

    /** Takes graphicView out of the container (its close icon was tapped). */
    fun removeGraphic(graphicView: BaseGraphicView)
}
