package helpers

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline

/** True for the None outline (nothing to draw around the layer). */
val LayerOutline.isEmpty: Boolean get() = id == LayerOutline.None.id
