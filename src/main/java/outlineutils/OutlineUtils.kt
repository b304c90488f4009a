package outlineutils

import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline

/** An outline is off when it carries None's id (as the layer renderer checks it). */
val LayerOutline.isNone: Boolean
    get() = id == LayerOutline.None.id
