package layerstyle

import ixvelio.app.remove.melvovan.data.template.Concept
import layeritems.StackUtils
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow

/** The concept's outline effect (StackUtils.outlineOf). */
fun Concept.outlineOf(): LayerOutline = StackUtils.outlineOf(this)

/** The concept's shadow effect (StackUtils.shadowOf). */
fun Concept.shadowOf(): LayerShadow = StackUtils.shadowOf(this)
