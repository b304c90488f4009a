package ixvelio.app.remove.screen.crop

import com.airbnb.epoxy.EpoxyController

/** Adds a CropItemViewModel set up by modelInitializer to the controller (Epoxy's model DSL). */
inline fun EpoxyController.cropItemViewModel(modelInitializer: CropItemViewModel.() -> Unit) {
    CropItemViewModel().apply(modelInitializer).addTo(this)
}
