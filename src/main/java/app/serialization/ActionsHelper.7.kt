package app.serialization

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.bridge.WorkerTaskQueue
import app.passport.screens.CountryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo
import ixvelio.app.remove.melvovan.data.template.Template

object ActionsHelper {

    @JvmField
    var cache: WorkerTaskQueue? = null

    @JvmStatic
    @Composable
    fun templateFilterBar(
        templates: List<PassportTemplate>,
        selectedCountry: String,
        selectedType: String,
        countryCallback: (String) -> Unit,
        typeCallback: (String) -> Unit
    ) {
        // Whether the picker is open lives only in this composition. It resets to closed when the
        // bar leaves the screen.
        var expanded by remember { mutableStateOf(false) }

        Row(
            modifier = Modifier.fillMaxWidth().height(58.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected country with a dropdown arrow; tapping toggles the country picker
            if (selectedCountry.isNotBlank()) {
                // The picker toggle only exists once a country is chosen. With a blank country the
                // dropdown cannot be opened from this bar.
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable { expanded = !expanded },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val countryDisplay = selectedCountry.countryCodeToEmoji() + " " + selectedCountry

                    Text(
                        text = countryDisplay,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color.Black,
                        style = MaterialTheme.typography.labelLarge
                    )

                    // Dropdown arrow
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_down_black_8dp),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 4.dp)
                    )
                }
            }

            // The chips list the document types of the chosen country only. They ignore the chosen
            // type, so the other types stay on the bar and the user can switch between them.
            val filteredTemplates = templates.filter { template ->
                val matchesCountry = selectedCountry.isEmpty() || selectedCountry == template.country
                matchesCountry
            }

            val documentTypes = filteredTemplates.map { it.documentType }.distinct()

            // With zero or one distinct type there is nothing to choose between, so no chips are
            // drawn.
            if (documentTypes.size > 1) {
                LazyRow(modifier = Modifier.fillMaxWidth()) {
                    items(documentTypes) { type ->
                        FilterChip(
                            selected = type == selectedType,
                            onClick = { typeCallback(type) },
                            label = { Text(type) }
                        )
                    }
                }
            }
        }

        if (expanded) {
            // Templates without a country add an empty entry to the picker list. Duplicates
            // collapse, keeping the first-seen order.
            val countries = templates.map { it.country ?: "" }.distinct()
            CountryPicker(
                countries,
                selectedCountry,
                { country ->
                    countryCallback(country)
                    // Closing here hides the picker after every pick, including a re-pick of the
                    // current country.
                    expanded = false
                }
            )
        }
    }

    @JvmStatic
    val Template.aspectRatioLabel: String
        get() {
            val aspectRatio = this.aspectRatio
            // Float division, so 3×4 gives 0.75 and the label "0.75:1". A zero height yields
            // Infinity, or NaN when the width is also zero.
            val ratio = aspectRatio.width.toFloat() / aspectRatio.height.toFloat()
            return "$ratio:1"
        }

    @JvmStatic
    val Template.aspectRatioValue: Float
        get() {
            val aspectRatio = this.aspectRatio
            // This is the same width/height quotient as the label, without formatting. For
            // example, 35×45 gives about 0.778.
            return aspectRatio.width.toFloat() / aspectRatio.height.toFloat()
        }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun templateSelectionScreen(    viewModel: CountryViewModel = koinViewModel<CountryViewModel>(),
                                    config: NavHostController = rememberNavController(),
                                    onTemplateSelected: (PassportTemplate) -> Unit,
    ) {
        // Each emission from these flows recomposes the screen and re-runs the filtering below.
        val templates by viewModel.countryFlow.collectAsState()
        val selectedCountry by viewModel.countryNameState.collectAsState()
        val selectedDocument by viewModel.regionState.collectAsState()
        val filteredTemplates = templates.filter { template ->
            val matchesCountry = selectedCountry.isNullOrBlank() || selectedCountry == template.country
            val matchesDoc = selectedDocument.isNullOrBlank() || selectedDocument == template.documentType
            matchesCountry && matchesDoc
        }

        // Nothing loaded yet: reset the flag and load the templates in the background
        if (templates.isNullOrEmpty()) {
            // The error flag is cleared before each load started while the template list is null
            // or empty. The load runs on the IO dispatcher in the view model's scope, so it is not
            // tied to this composition.
            viewModel.setError(false)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadTemplates()
            }
        }

        // Runs once when the screen enters composition
        LaunchedEffect(Unit) { }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopAppBar(
                title = { Text(text = stringResource(R.string.passport_maker)) },
                navigationIcon = {
                    IconButton(onClick = { config.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )

            val allLabel = stringResource(R.string.anime_category_all)
            templateFilterBar(
                templates,
                selectedCountry,
                selectedDocument,
                { country -> viewModel.setCountry(country) },
                { type ->
                    viewModel.setDocumentType(if (type == allLabel || type == selectedDocument) "" else type)
                }
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black.copy(alpha = 0.06f)
            )

            // Template Grid
            countryChipRow(filteredTemplates, onTemplateSelected)
        }
    }

    @JvmStatic
    @Composable
    fun countryChipRow(templates: List<PassportTemplate>, onCountryClick: (PassportTemplate) -> Unit) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .background(Color(0x40F3F3F4))
                .fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 12.dp),
        ) {
            items(templates) { template ->
                CountryChip(template) { onCountryClick(template) }
            }
        }
    }

    @JvmStatic
    val ImageView.layoutDispatcher: NorviTraLayerTransformInfo
        get() {
            // This snapshots the view's current rotation, scale, translation and laid-out width.
            // Later changes to the view do not update it, and width is 0 before layout.
            return NorviTraLayerTransformInfo(
                this.rotation,
                this.scaleX,
                this.scaleY,
                this.translationX,
                this.translationY,
                this.width
            )
        }
}
