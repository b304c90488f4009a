package ixvelio.app.remove.screen.removebg.editbackground

import com.airbnb.epoxy.EpoxyController

/** Adds an 8dp spacer (Space8dpModel) set up by modelInitializer to the controller (Epoxy's model DSL). */
inline fun EpoxyController.space8dp(modelInitializer: Space8dpModel.() -> Unit) {
    Space8dpModel().apply(modelInitializer).addTo(this)
}
