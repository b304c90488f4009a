package homeui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.passport.screens.CountryViewModel
import app.serialization.ActionsHelper
import ixvelio.app.remove.norvitra.data.PassportTemplate

/** The passport maker's home: the template list filtered by country and document type. */
@Composable
fun HomeScreen(viewModel: CountryViewModel, navController: NavHostController, onTemplateSelected: (PassportTemplate) -> Unit) {
    ActionsHelper.templateSelectionScreen(viewModel, navController, onTemplateSelected)
}
