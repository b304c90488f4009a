package app.serialization

import android.graphics.Color as AndroidColor
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home.LimitedDealViewModel
import app.home.LocalHomeActions
import app.home.LocalHomeNavigator
import coil.compose.rememberAsyncImagePainter
import common.AppInstance
import dialog.HomeDialog
import org.koin.androidx.compose.koinViewModel
import popup.PopupHost
import services.ServiceDialog
import ixvelio.app.remove.R
import views.ViewOwner
import java.util.Locale

object ActionsHelper {

    @JvmField
    var instance: AppInstance? = null

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CountrySelector(
        list: List<String>,
        onCountrySelected: (String) -> Unit
    ) {
        // Country names are rendered in English whatever the device language, so values in list
        // are expected to match that form.
        val displayCountry = Locale.getDefault().getDisplayCountry(Locale.US)
        LaunchedEffect(Unit) {
        }
        var showCountryPicker by remember { mutableStateOf(false) }
        var selectedCountry by remember { mutableStateOf(displayCountry) }

        // Dismissing the sheet reports the device country, not the one picked; only confirming
        // reports selectedCountry.
        ModalBottomSheet(
            onDismissRequest = {
                onCountrySelected(displayCountry)
            },
            containerColor = Color.White,
        ) {
            CountrySheetContent(
                selectedCountry = selectedCountry,
                onCountryClick = { showCountryPicker = true },
                onConfirm = { onCountrySelected(selectedCountry) },
            )
        }

        if (showCountryPicker) {
            // Choosing a country closes the picker but leaves the sheet open until confirmed or
            // dismissed.
            CountryPicker(list, selectedCountry) { country ->
                selectedCountry = country
                showCountryPicker = false
            }
        }
    }

    /**
     * Any feature key not listed, including an empty one, falls back to the super eraser carousel.
     */
    fun carouselRawFor(feature: String): Int = when (feature) {
        "remove_background" -> R.raw.premium_carousel_remove_bg
        "enhance_image" -> R.raw.premium_carousel_enhance
        "anime" -> R.raw.premium_carousel_fairyai
        else -> R.raw.premium_carousel_super_eraser
    }

    @Composable
    fun PremiumScreen(
        modifier: Modifier = Modifier,
        limitedDealViewModel: LimitedDealViewModel = koinViewModel(),
    ) {
        val uiState = limitedDealViewModel.uiState.collectAsStateWithLifecycle()
        val showHomeDialog = remember { mutableStateOf(false) }

        if (showHomeDialog.value) {
            // These locals are read only while the dialog is shown.
            val homeNavigator = LocalHomeNavigator.current
            val homeActions = LocalHomeActions.current
            HomeDialog(
                uiState.value,
                { showHomeDialog.value = false },
                { feature -> homeActions.openFeature(feature, homeNavigator) }
            )
        }

        val context = LocalContext.current
        val scrollOffset = remember { mutableFloatStateOf(0f) }
        // The top bar fades in while the content is scrolled.
        val topBarAlpha = remember {
            // Alpha reaches 1 after 100dp of scroll; at density 2.75 that is 275px, so an offset
            // of 137.5px gives 0.5. Negative offsets clamp to 0.
            derivedStateOf {
                (scrollOffset.floatValue / (context.resources.displayMetrics.density * 100f)).coerceIn(0f, 1f)
            }
        }
        // The bar is composed as soon as any positive offset is reported, and removed again at
        // offset 0.
        val showTopBar = remember { derivedStateOf { topBarAlpha.value > 0f } }

        Box(
            modifier = modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .paint(
                        painter = rememberAsyncImagePainter("file:///android_asset/images/home_bg.webp"),
                        contentScale = ContentScale.Crop
                    )
            ) {
                val lazyListState = rememberLazyListState()
                val homeNavigator = LocalHomeNavigator.current
                val homeActions = LocalHomeActions.current

                HomeContent(
                    lazyListState,
                    uiState.value,
                    { offset: Float -> scrollOffset.floatValue = offset },
                    { homeActions.openPremium(homeNavigator) },
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                )

                // The banner shows only while a banner is present and the user is not premium.
                AnimatedVisibility(
                    visible = uiState.value.banner != null && !uiState.value.isPremium,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    HomeBottomBanner(limitedDealViewModel, lazyListState, context, uiState.value)
                }
            }

            if (showTopBar.value) {
                val homeActions = LocalHomeActions.current
                val giftBoxColor = uiState.value.giftBoxColor

                LimitedDealBanner(
                    isPremium = uiState.value.isPremium,
                    isLimitedDealActive = uiState.value.isLimitedDealActive,
                    onLimitedDealEnded = { limitedDealViewModel.onLimitedDealEnded() },
                    remainingMinutes = uiState.value.remainingMinutes,
                    remainingSeconds = uiState.value.remainingSeconds,
                    onActionPremiumClick = { homeActions.openLimitedDeal(uiState.value) },
                    onActionSettingClick = { homeActions.openSettings() },
                    alphaProvider = { topBarAlpha.value },
                    giftBoxColor = if (giftBoxColor != null) {
                        Color(AndroidColor.parseColor(giftBoxColor))
                    } else {
                        Color(0xFFFF2AB8)
                    },
                )
            }
        }

        val serviceDialogState = limitedDealViewModel.serviceDialogState.collectAsStateWithLifecycle()
        if (serviceDialogState.value.isVisible) {
            val homeActions = LocalHomeActions.current
            ServiceDialog(
                serviceDialogState.value,
                homeActions::openService,
                { limitedDealViewModel.dismissServiceDialog() }
            )
        }

        PopupHost(limitedDealViewModel.popupUiState.collectAsStateWithLifecycle().value) {
            limitedDealViewModel.dismissPopup()
        }
    }

    /**
     * Values outside the range, and NaN, return the midpoint rather than the nearer bound:
     * clampFloat(5f, 0f, 2f) is 1f. If min exceeds max the range is empty, so the midpoint is
     * always returned.
     */
    fun clampFloat(v: Float, min: Float, max: Float) = if (v in min..max) v else (min + max) / 2f

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LimitedDealBanner(
        isPremium: Boolean,
        isLimitedDealActive: Boolean,
        onLimitedDealEnded: () -> Unit,
        remainingMinutes: Long,
        remainingSeconds: Long,
        onActionPremiumClick: () -> Unit,
        onActionSettingClick: () -> Unit,
        alphaProvider: () -> Float,
        giftBoxColor: Color,
        modifier: Modifier = Modifier,
    ) {
        val colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)

        TopAppBar(
            title = {
                LimitedDealTitle(isPremium)
            },
            modifier = modifier
                .background(Brush.verticalGradient(listOf(Color.Black, Color.Transparent)))
                .graphicsLayer { alpha = alphaProvider() },
            actions = {
                LimitedDealActions(
                    isPremium,
                    isLimitedDealActive,
                    onActionPremiumClick,
                    giftBoxColor,
                    remainingMinutes,
                    remainingSeconds,
                    onLimitedDealEnded,
                    onActionSettingClick
                )
            },
            colors = colors,
        )
    }

    /**
     * Throws if the parent is null or is not a View.
     */
    fun parentView(owner: ViewOwner): View = owner.view.parent as View
}
