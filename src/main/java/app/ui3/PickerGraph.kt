package app.ui3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.gallery.Asset
import app.picker.state.AssetPickerViewModel
import app.picker.state.PickerNavGraph

/** Adds the asset picker's destinations ("picker" and its detail route) to the graph: PickerNavGraph. */
internal fun NavGraphBuilder.pickerGraph(
    viewModel: AssetPickerViewModel,
    assets: b7.c_2,
    onBack: () -> Unit,
    onDone: () -> Unit,
    navController: NavHostController,
    onSelect: (Asset) -> Unit,
    onCancel: () -> Unit,
) = PickerNavGraph(viewModel, assets, onBack, onDone, navController, onSelect, onCancel).invoke(this)
