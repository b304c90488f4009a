package ixvelio.app.remove.screen.picker

import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin module of the image picker: its gallery repository and view model. */
val pickerModule: Module = module(moduleDeclaration = ImagePickerModule)
