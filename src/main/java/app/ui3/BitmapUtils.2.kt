package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.account.ProfileViewModel
import app.account.UiState
import app.common.ItemKeyFactory
import app.home.DashedBorderModifier
import app.launch.LaunchKey
import app.logging.AppLogger
import app.navigation.PickerNavGraphArguments1
import app.picker.state.AssetPickerViewModel
import app.premium.SubscriptionViewModel
import app.ui.Colors
import app.ui.dialog.ProgressDialogOptionContent
import app.ui.theme.ThemeColors
import app.util.collectWithLifecycle
import app.lookup.h_2
import dp.g_2
import gp.b_2
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import to.g0_2

val DefaultInteractionDispatcher = ItemKeyFactory(19)

fun cropAndSaveBitmap(
    bitmap: Bitmap,
    context: Context,
    rect: RectF,
): String {
    return try {
        // Float edges are truncated by toInt, so a rect at left 10.9 starts at pixel 10.
        val croppedBitmap =
            Bitmap.createBitmap(
                bitmap,
                rect.left.toInt(),
                rect.top.toInt(),
                rect.width().toInt(),
                rect.height().toInt(),
            )
        bitmapToJpegBase64(croppedBitmap, context)
    } catch (e: Exception) {
        // Other exceptions reach the clamped retry without being logged.
        if (e is IllegalArgumentException) {
            AppLogger.instance.logError(
                Throwable(
                    "Rect is outside of the bitmap: " +
                        "Bitmap size: ${bitmap.width} - ${bitmap.height} - rect: $rect",
                ),
            )
        }

        // Runs only when the full crop threw. Width and height are cut to what fits right of left
        // and below top. With a bitmap 100 wide, left 80 and width 40, width becomes min(40, 20) =
        // 20. Left and top are not clamped, and anything thrown by this second crop leaves the
        // function.
        val width =
            min(
                rect.width().toInt(),
                bitmap.width - rect.left.toInt(),
            )
        val height =
            min(
                rect.height().toInt(),
                bitmap.height - rect.top.toInt(),
            )
        bitmapToJpegBase64(
            Bitmap.createBitmap(
                bitmap,
                rect.left.toInt(),
                rect.top.toInt(),
                width,
                height,
            ),
            context,
        )
    }
}

fun Modifier.dashedBorder(
    width: Float,
    color: Long,
    dashOn: Float,
): Modifier =
    g0_2.k(
        this,
        DashedBorderModifier(width = width, dashOn = dashOn, color = color),
    )

fun View.launchWithViewLifecycle(
    delayMillis: Long,
    block: () -> Unit,
) {
    val dispatcher = Dispatchers.Main
    // With no lifecycle owner attached to the view, block never runs. If the lifecycle is
    // destroyed first, the delay is cancelled and block is skipped.
    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
        lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
            delay(delayMillis)
            block()
        }
    }
}

fun Fragment.showBitmapOverlay(
    container: ViewGroup,
    bitmap: Bitmap,
) {
    // viewLifecycleOwner throws when the fragment has no view, so this must be called between view
    // creation and destruction. The launched work is cancelled with the view.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
        applyBitmapAfterDelay(container, bitmap)
    }
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel for non-negative values. At density
 * 1.5, 3 becomes 4.5 + 0.5 = 5.
 */
fun Context.toPx(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

fun g_2.getElementIndexOrThrow(
    json: b_2,
    name: String,
    suffix: String,
): Int {
    val index = findElementIndex(json, name)
    // -3 is the "not found" value from findElementIndex. Every other index is returned unchanged.
    return if (index == -3) {
        throw h_2(
            "${this.h()} does not contain element with name '$name'$suffix",
        )
    } else {
        index
    }
}

fun g_2.findElementIndex(
    json: b_2,
    name: String,
): Int {
    // -3 marks a name the descriptor does not know
    val index = this.c(name)
    // The alternative-name lookup runs only for an unknown name and only while json.a.l is set.
    // Otherwise the descriptor's own answer, -3 included, is returned.
    if (index != -3 || !json.a.l) {
        return index
    }

    val alternativeNames = json.c.b(this, DescriptorNamesMapFactory(this, 0)) as Map<*, *>
    // A name missing from the alternative map also gives -3, so callers see one "not found" value.
    return alternativeNames[name] as Int? ?: -3
}

fun appendAiIconSpan(
    context: Context,
    customText: String,
    tag: String,
    size: Float,
): SpannableString {
    // Only the first occurrence of tag gets the icon.
    val start = customText.indexOf(tag)
    if (start == -1) {
        return SpannableString(customText)
    }

    val end = start + tag.length
    // If the drawable can't be loaded, the text comes back with no span.
    val drawable = com.bumptech.glide.c_2.o(context, R.drawable.ic_ai)
    return if (drawable != null) {
        drawable.setBounds(0, 0, size.roundToInt(), size.roundToInt())
        // ALIGN_CENTER exists only from API 29, so older versions fall back to baseline alignment.
        val alignment =
            if (Build.VERSION.SDK_INT >= 29) {
                DynamicDrawableSpan.ALIGN_CENTER
            } else {
                DynamicDrawableSpan.ALIGN_BASELINE
            }
        // The icon is drawn in place of the tag characters, as a square of size rounded to whole
        // pixels.
        val imageSpan = ImageSpan(drawable, alignment)
        SpannableString(customText).apply {
            setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    } else {
        SpannableString(customText)
    }
}

fun IxveLioApplication.getAssetEndpoint(): String {
    var asset = "https://assets-dev.example/"
    // If the resource lookup throws, the built-in default endpoint is kept.
    try {
        asset = getString(R.string.asset_endpoint)
    } catch (e: Exception) { }
    return asset
}

fun Fragment.getWatermarkContainer(): View? = view?.findViewById(R.id.watermark_container)

fun Fragment.bindWatermark(viewModel: SubscriptionViewModel) {
    // Without a watermark container there is nothing to bind, so no click listener or collector is
    // set up.
    if (getWatermarkContainer() == null) return
    getWatermarkContainer()?.setDebouncedClickListener {
        findNavController().navigate(R.id.fragment_premium)
    }
    // The container is looked up again on each emission. Collection follows the view lifecycle.
    viewModel.showWatermark.collectWithLifecycle(viewLifecycleOwner) { showWatermark ->
        getWatermarkContainer()?.visibility = if (showWatermark) View.VISIBLE else View.GONE
    }
}

fun AssertionError.isSockNameFailure(): Boolean {
    // Both a cause and the matching message are needed for a true result.
    return cause != null && message?.contains("getsockname failed") == true
}

val MelvoVanHomeTemplateCategory.isWhiteTemplateCategory: Boolean
    get() = this.section == "template_white"

@Composable
internal fun AccountSettingsContent(
    onLogoutClick: () -> Unit,
    onGetSupportClick: () -> Unit,
    onBillingClick: () -> Unit,
    onManageBillingClick: () -> Unit,
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
        modifier
            .fillMaxSize()
            .background(Colors.screenBackground)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val username = uiState.username
        HeadlineOptionContent(
            username ?: "",
            Modifier.padding(top = 24.dp).size(72.dp),
        )

        // When there is no username, a short spacer keeps some gap above the email.
        if (!username.isNullOrEmpty()) {
            Text(
                text = username,
                modifier = Modifier.padding(top = 12.dp),
                color = ThemeColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }

        Text(
            text = uiState.email ?: "",
            modifier = Modifier.padding(top = 4.dp),
            color = Colors.secondaryText,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The expiry label needs both a non-empty date and an active subscription.
        if (!uiState.expiredDate.isNullOrEmpty() && uiState.hasSubscription) {
            AccountExpiryLabel(
                modifier = Modifier.padding(top = 24.dp),
                expiredDate = uiState.expiredDate,
                onBillingClick = onBillingClick,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Surface(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(12),
        ) {
            AccountOptions(uiState, onManageBillingClick, onGetSupportClick, onLogoutClick)
        }
    }
}

internal val Template.isWhiteCustomTemplate: Boolean
    get() =
        this.id == "template_white_custom" ||
            this.subtype == "template_white_custom"

@Composable
internal fun PaywallScreen(
    onGetSupportClick: () -> Unit,
    onBillingClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = koinViewModel(),
) {
    val state = viewModel.uiState.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBarOptionContent(
                textId = R.string.premium,
                onBackClick = onBackClick,
                modifier = Modifier,
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            PremiumContent(
                viewModel = viewModel,
                onGetSupportClick = onGetSupportClick,
                onBillingClick = onBillingClick,
            )
        }
    }
    // Drawn after the Scaffold, so the progress dialog sits on top of the screen while loading.
    if (state.value.isLoading) {
        ProgressDialogOptionContent("")
    }
}

fun PickerNavGraphArguments1.toLaunchKey(): LaunchKey {
    return LaunchKey(this.name() + "_LAUNCH")
}

@Composable
internal fun PickerScreen(
    viewModel: AssetPickerViewModel,
    onExit: () -> Unit,
    onCameraClick: () -> Unit,
    onAssetClick: (Any) -> Unit,
    onUpdatePermissionClick: () -> Unit,
) {
    val navController = rememberNavController()
    // The paged assets are collected once here and passed into the whole graph.
    val assets = viewModel.assets.collectAsLazyPagingItems()

    // All transitions are None, so switching destinations is instant.
    NavHost(
        navController = navController,
        startDestination = "picker",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        pickerGraph(
            viewModel,
            assets,
            onExit,
            onCameraClick,
            navController,
            onAssetClick,
            onUpdatePermissionClick,
        )
    }
}
