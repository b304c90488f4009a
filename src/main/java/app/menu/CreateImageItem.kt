package app.menu

import app.editor.layer.GraphicItemFactory
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem

/** The image layer for imageGraphic on a canvas of aspectRatio; null when it has no image path. */
fun createImageItem(imageGraphic: Concept, aspectRatio: AspectRatio, layerId: Int): EditorMenuImageItem? =
    GraphicItemFactory.createConceptItem(imageGraphic, aspectRatio, layerId)
