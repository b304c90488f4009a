package app.template

import app.ui.util.createConcept
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

/** This cut-out as a template concept on a canvas of ratio (see createConcept). */
fun RemovedImageData.toConcept(ratio: AspectRatio): Concept = createConcept(this, ratio)
