/*
 * Koin module body that registers the MediaStoreLoader singleton and the picker view model, both
 * taken from ImagePickerKoinDefinitions.
 */
package ixvelio.app.remove.screen.picker

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ImagePickerModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        module.single(definition = ImagePickerKoinDefinitions.single)
        module.viewModel(definition = ImagePickerKoinDefinitions.viewModel)
    }
}
