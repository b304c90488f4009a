package extensions

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/** True for the None shadow (no shadow drawn under the layer). */
val LayerShadow.hidden: Boolean get() = id == LayerShadow.None.id
