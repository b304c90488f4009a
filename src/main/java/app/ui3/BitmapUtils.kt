@file:JvmName("AppExtensionsKt")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui3

import android.app.Activity
import android.view.View
import android.view.Window
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.ui.Colors
import androidx.compose.material3.Icon
import jn.e0_2 as ItemKeyFactory
import app.home.ServiceCard
import app.model.SnapService
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.ui.theme.ThemeColors
import app.editor.models.TextSource
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.ViewGroup
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.account.ProfileViewModel
import app.home.dashedBorder as dashedBorderDp
import app.launch.LaunchKey
import app.logging.AppLogger
import app.lifecycle.applyBitmapAfterDelay
import app.navigation.PickerNavGraphArguments1
import app.picker.state.AssetPickerViewModel
import app.premium.SubscriptionViewModel
import app.ui.dialog.ProgressDialogOptionContent
import app.util.collectWithLifecycle
import kotlinx.serialization.json.Json
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import to.g0_2
import androidx.lifecycle.ViewModelStore
import app.animation.AnimationProgressLambda
import app.callbacks.HeadlineClickHandler
import app.callbacks.PageCountProvider
import app.clicks.BannerClickCallback
import app.gallery.Asset
import app.home.ComposableStateLambda
import app.home.HomeHost
import app.home.HomeUiState
import app.home.PagerItemContent
import app.home.ToolbarKeys
import app.lambdas.IndicatorOffsetLambda
import app.lambdas.LottieBannerRestartLambda
import app.layout.PositionCallback
import app.editor.models.LottieBanner
import app.picker.state.ThumbnailSize
import app.picker.state.VideoThumbnailPainter
import app.ui.lambdas.ComposeContentLambda
import app.lazylist.s0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.navigation.compose.composable
import app.editor.models.StaticImageBanner
import app.login.LoginViewModel
import coil.compose.AsyncImage
import app.remove.ui.MessageContent
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import prefs.DebouncedClickListener
import android.content.Intent
import android.net.Uri
import adjustments.AdjustmentDefaults
import ui.premium.PremiumPlanContent
import app.erase.state.EraseViewModel
import app.erase.state.UiState
import app.editor.models.HeadlineOption
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui.lambdas.ComposeContentLambda2
import app.ui.lambdas.ComposeContentLambdaB
import restart.RestartLambda
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentSlider
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import app.remove.tasks.BitmapTarget
import android.util.Size
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.OnboardingUiState
import androidx.compose.runtime.MutableState
import app.video.enhance.VideoEnhancerViewModel
import app.enhance.video.EnhanceVideoViewModel
import android.content.res.Resources
import app.account.SlotContent
import app.enhance.video.EnhanceVideoTaskLauncher
import app.enhance.video.TaskItemComposable
import app.home.ServiceClickAction
import app.home.ServiceDialogRecompose
import app.login.SignInContent
import app.login.TopBarContent
import app.passport.ui.RenderContent
import app.remove.video.ActionLambda
import app.service.ServiceItem
import app.ui.ComposeWrapper
import ui.premium.IconOrTextContent
import b0.o1_2
import b0.r1_2
import java.io.FileInputStream
import java.io.InputStream
import app.constants.QzsvBRKBXBCAR
import s0.a5_2
import androidx.compose.material3.Typography
import s0.i5_2
import app.editor.r3_2
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import xp.f0_2
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Built once, when this file's top-level properties are initialized, by calling jn.e0_2 with 19.
 * DefaultInteractionDispatcher and BitmapUtils.sharedLambda each make the same call, so the three
 * properties hold three separate objects, not one shared value.
 */
val itemKeyFactory = ItemKeyFactory(19)

// Service onboarding card: description, arrow hint and the highlighted service item
@Composable
fun ServiceOnboardingCard(
    service: SnapService,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Stacks the description text and the arrow image above a row that places the service card,
    // then adds 100.dp of space at the bottom. The text comes from
    // BitmapUtils.getOnboardingDescription, which reads the current composer, so this card only
    // works inside composition.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(
                text = BitmapUtils.getOnboardingDescription(service, androidx.compose.runtime.currentComposer),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // The arrow is aligned to the end of the inner column, so it sits under the right edge
            // of the text block, whose Text carries 12.dp of end padding.
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_3),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.End)
            )
        }
        // Width is split as follows: an 8.dp spacer, two spacers of weight 1f, the bordered box of
        // weight 1f, one more spacer of weight 1f, and a closing 8.dp spacer. The box takes the
        // third of four equal shares of the width left after the 16.dp of fixed spacers. For a
        // 376.dp row each share is (376 - 16) / 4 = 90.dp.
        Row {
            Spacer(modifier = Modifier.width(8.dp))
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            // dashedBorder takes the color as a Long, so the packed ULong value of Color.White
            // goes through toLong here, and dashedBorder turns it back with toULong. The 1f width
            // and the 24f dash length become dp inside dashedBorder.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .dashedBorder(1f, Color.White.value.toLong(), 24f)
            ) {
                // Selecting the service also closes the onboarding
                val onClick = remember(onServiceClick, onDismissRequest) {
                    { selected: SnapService ->
                        onServiceClick(selected)
                        // onServiceClick runs first, while the onboarding is still open, and
                        // onDismissRequest closes it afterwards. The lambda is remembered on both
                        // callbacks, so passing a new pair of callbacks builds a new lambda and
                        // ServiceCard sees a changed parameter.
                        onDismissRequest()
                    }
                }
                // The shadow comes before the 4.dp padding and the white background, so it is
                // drawn around the full card bounds. RoundedCornerShape(20) means 20 percent of
                // the smaller side.
                ServiceCard(
                    service,
                    onClick,
                    Modifier
                        .shadow(
                            elevation = 30.dp,
                            ambientColor = Color(0x80FFFFFF),
                            spotColor = Color(0x80FFFFFF)
                        )
                        .padding(4.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(20)),
                    PaddingValues(vertical = 16.dp)
                )
            }
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Spacer(modifier = Modifier.width(8.dp))
        }
        Spacer(modifier = Modifier.height(100.dp))
    }
}

// Prefers the explicit text, otherwise resolves the key; line breaks become spaces
@Composable
fun TextSource.displayText(): String {
    // Explicit text is used even when it is empty, because only null falls through to the key
    // lookup. A null textKey is passed to getStringResource as an empty name.
    val resolved = text ?: BitmapUtils.getStringResource(androidx.compose.runtime.currentComposer, textKey ?: "")
    // Every line break is replaced, not just the first. A text with a line break between Remove
    // and Object comes back as Remove Object.
    return resolved.replace("\n", " ")
}

// Round badge with the initials of the given name
@Composable
fun InitialsAvatar(
    name: String,
    modifier: Modifier = Modifier
) {
    // Initials are computed again only when name changes. The name is trimmed and split on single
    // spaces, and empty pieces are dropped, so runs of spaces add nothing: "red  fox" gives "rf".
    // Letters keep their case, a name with no spaces gives one letter, and a name made only of
    // spaces trims to nothing and gives an empty string. Tabs and other whitespace do not split
    // words.
    val initials = remember(name) {
        if (name.isNotEmpty()) {
            name.trim()
                .split(" ")
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .joinToString("")
        } else {
            ""
        }
    }
    // A circle with a 1.dp white border drawn over theme.AppColors.cameraBackground. The Text gets
    // no size or alignment of its own.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = theme.AppColors.cameraBackground,
        border = BorderStroke(1.dp, Color.White)
    ) {
        Text(text = initials)
    }
}

/**
 * The whole Surface is clickable and calls onCheckedChange with no argument. visible goes to
 * painterResource, so it must be a drawable resource id. checked only switches the label between
 * bold and normal weight.
 */
@Composable
fun ActionBanner(
    text: String,
    visible: Int,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        onClick = onCheckedChange,
        modifier = modifier
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(visible),
                contentDescription = null
            )
            Text(
                text = text,
                fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

// Task status icon
@Composable
fun TaskStatusIcon(
    isActive: Boolean,
    task: EnhanceVideoTask
) {
    // The failure check runs first, so a failed task shows the warning icon even when it is also
    // completed. Only tasks that are neither failed nor completed show the progress ring.
    // Completed tasks show the arrow icon when isActive is true and the loaded-video icon when it
    // is false.
    when {
        task.isFailedAITask -> {
            // Failed state - show warning
            Icon(painterResource(R.drawable.ic_warning_red_32dp), "", modifier = Modifier.size(32.dp))
        }
        // task.progress is read as a percentage and divided by 100 for the ring, so 40 draws a 0.4
        // fraction.
        !task.isCompleted -> {
            // In progress - show progress circle
            CircularProgressIndicator(
                progress = task.progress.toFloat() / 100,
                modifier = Modifier.size(32.dp),
                color = theme.AppColors.accent,
                strokeWidth = 3.dp,
                trackColor = theme.AppColors.inactive
            )
        }
        else -> {
            // Completed state
            Icon(
                painterResource(if (isActive) R.drawable.ic_circle_arrow_right_blue_32dp
                else R.drawable.ic_video_loaded_black_32dp),
                "",
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

// Task status text
@Composable
fun TaskStatusText(
    isActive: Boolean,
    task: EnhanceVideoTask
) {
    // The branches follow the same order as TaskStatusIcon: failed, then unfinished, then
    // completed, split by isActive. The in-progress string is formatted with task.progress as its
    // argument.
    val text = when {
        task.isFailedAITask -> stringResource(R.string.process_failed_message)
        !task.isCompleted -> stringResource(R.string.video_enhancer_home_card_subtitle_inprogress, task.progress) // In progress
        // For an active completed task, BitmapUtils.EnhanceVideoCard draws the text instead, and
        // return skips the Text below. The remaining download time is truncated to whole minutes
        // by toInt and passed through EnhanceVideoCard's changed parameter, which that function
        // treats as a plain value.
        isActive -> {
            BitmapUtils.EnhanceVideoCard(task, task.timeLeftToDownloadInMinute.toInt(), androidx.compose.runtime.currentComposer, 0)
            return
        }
        else -> "100%... " + stringResource(R.string.popup_loading_finishing)
    }

    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall
    )
}

fun buildHighlightedText(text: String, highlightText: String, style: SpanStyle): AnnotatedString =
    buildAnnotatedString {
        val parts = text.split(highlightText).takeIf { it.isNotEmpty() }
        if (parts != null) {
            if (parts.size == 1) {
                if (text.indexOf(highlightText) == 0) {
                    withStyle(style) { append(highlightText) }
                    append(parts.first())
                } else {
                    append(parts.first())
                    withStyle(style) { append(highlightText) }
                }
            } else {
                append(parts[0])
                withStyle(style) { append(highlightText) }
                append(parts[1])
            }
        }
    }

/**
 * Sets the status bar color from a color resource and sets or clears only the light-status-bar
 * bit. All other systemUiVisibility flags keep their values. Nothing happens when the activity has
 * no window.
 */
fun Activity.applyStatusBarColor(colorRes: Int, lightStatusBar: Boolean) {
    val window: Window? = this.window
    if (window != null) {
        val systemUiVisibility = window.decorView.systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
        // or adds the single flag, and and with the inverted flag removes only that bit. Flags
        // holding LIGHT_STATUS_BAR plus one other bit keep the other bit when lightStatusBar is
        // false.
        val flags = if (lightStatusBar) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }
}

/**
 * Built like itemKeyFactory, with jn.e0_2 and 19, but it is a separate instance.
 */
val DefaultInteractionDispatcher = ItemKeyFactory(19)

/**
 * Crops rect out of bitmap and returns whatever HomeTemplateRepository.bitmapToJpegBase64 produces
 * for the crop. toInt truncates the coordinates toward zero, so a left edge of 10.9 becomes column
 * 10. If any exception is thrown, the crop is tried again with width and height cut back to the
 * bitmap's right and bottom edges.
 */
fun cropAndSaveBitmap(
    bitmap: Bitmap,
    context: Context,
    rect: RectF,
): String {
    return try {
        val croppedBitmap =
            Bitmap.createBitmap(
                bitmap,
                rect.left.toInt(),
                rect.top.toInt(),
                rect.width().toInt(),
                rect.height().toInt(),
            )
        HomeTemplateRepository.bitmapToJpegBase64(croppedBitmap, context)
    } catch (e: Exception) {
        // Only IllegalArgumentException is logged, with both sizes and the rect;
        // Bitmap.createBitmap throws it for a region outside the source. Other exceptions go to
        // the second attempt without a log entry.
        if (e is IllegalArgumentException) {
            AppLogger.instance.logError(
                Throwable(
                    "Rect is outside of the bitmap: " +
                        "Bitmap size: ${bitmap.width} - ${bitmap.height} - rect: $rect",
                ),
            )
        }

        // Limits the size to the pixels left after the rect's left and top. For a 1000x800 bitmap
        // and a 200x200 rect at left 900, top 700, width becomes min(200, 100) = 100 and height
        // min(200, 100) = 100. Left and top are not adjusted, and an exception from this second
        // attempt goes to the caller.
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
        HomeTemplateRepository.bitmapToJpegBase64(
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

/**
 * Turns plain numbers into the form app.home.dashedBorder takes: width and dashOn become dp, and
 * color is a packed Compose color value, such as Color.value, read back through toULong. The
 * argument order changes on the way: the dash length is passed before the color.
 */
fun Modifier.dashedBorder(
    width: Float,
    color: Long,
    dashOn: Float,
): Modifier =
    dashedBorderDp(
        width.dp,
        dashOn.dp, Color(color.toULong()),
    )

/**
 * Runs block on the main dispatcher after delayMillis, in the coroutine scope of the view tree's
 * lifecycle, so the block is cancelled if that lifecycle is destroyed first. When
 * findViewTreeLifecycleOwner returns null, nothing is scheduled and block never runs.
 */
fun View.launchWithViewLifecycle(
    delayMillis: Long,
    block: () -> Unit,
) {
    val dispatcher = Dispatchers.Main
    findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
        lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
            delay(delayMillis)
            block()
        }
    }
}

/**
 * Uses the fragment's view lifecycle scope, so the work stops with the view, not with the
 * fragment. viewLifecycleOwner throws IllegalStateException when the fragment has no view, so call
 * this only while the view exists. applyBitmapAfterDelay receives the fragment, the container and
 * the bitmap.
 */
fun Fragment.showBitmapOverlay(
    container: ViewGroup,
    bitmap: Bitmap,
) {
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
        applyBitmapAfterDelay(this@showBitmapOverlay, container, bitmap)
    }
}

/**
 * Converts a value to pixels. Adding 0.5f before truncating rounds half up: at density 2.625, 10
 * gives 26.25 + 0.5 = 26.75, which truncates to 26; at density 2.0, 10 gives exactly 20. Negative
 * results truncate toward zero, so they are not rounded the same way.
 */
fun Context.toPx(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Puts the ic_ai drawable, sized size by size, over the first occurrence of tag. When tag is
 * absent or the drawable cannot be loaded, plain text is returned. For "Try [ai] now" with tag
 * "[ai]", the span covers indices 4 to 8, so those four characters are drawn as the icon while the
 * string itself keeps them.
 */
fun appendAiIconSpan(
    context: Context,
    customText: String,
    tag: String,
    size: Float,
): SpannableString {
    val start = customText.indexOf(tag)
    if (start == -1) {
        return SpannableString(customText)
    }

    val end = start + tag.length
    val drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_ai)
    return if (drawable != null) {
        drawable.setBounds(0, 0, size.roundToInt(), size.roundToInt())
        // ALIGN_CENTER exists only from API 29, so older devices use baseline alignment.
        val alignment =
            if (Build.VERSION.SDK_INT >= 29) {
                DynamicDrawableSpan.ALIGN_CENTER
            } else {
                DynamicDrawableSpan.ALIGN_BASELINE
            }
        val imageSpan = ImageSpan(drawable, alignment)
        SpannableString(customText).apply {
            setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    } else {
        SpannableString(customText)
    }
}

/**
 * Reads the endpoint from the asset_endpoint string resource and keeps the built-in default if
 * getString throws, so callers always get a non-null string. Any exception is swallowed without
 * logging.
 */
fun IxveLioApplication.getAssetEndpoint(): String {
    var asset = "https://assets-dev.example/"
    try {
        asset = getString(R.string.asset_endpoint)
    } catch (e: Exception) { }
    return asset
}

/**
 * Looks the container up again on every call. Returns null while the fragment has no view or when
 * the layout has no watermark_container.
 */
fun Fragment.getWatermarkContainer(): View? = view?.findViewById(R.id.watermark_container)

/**
 * Returns early when the layout has no watermark container. Otherwise, a debounced click opens
 * fragment_premium, and watermarkEnabled is collected with the view lifecycle owner, switching the
 * container between VISIBLE and GONE. Each emission looks the container up again through
 * getWatermarkContainer. Call this only while the fragment has a view, because viewLifecycleOwner
 * throws otherwise.
 */
fun Fragment.bindWatermark(viewModel: SubscriptionViewModel) {
    if (getWatermarkContainer() == null) return
    getWatermarkContainer()?.setDebouncedClickListener {
        findNavController().navigate(R.id.fragment_premium)
    }
    viewModel.watermarkEnabled.collectWithLifecycle(viewLifecycleOwner) { showWatermark ->
        getWatermarkContainer()?.visibility = if (showWatermark) View.VISIBLE else View.GONE
    }
}

/**
 * True only when the error has a cause and its message contains getsockname failed. A null message
 * gives false.
 */
fun AssertionError.isSockNameFailure(): Boolean {
    return cause != null && message?.contains("getsockname failed") == true
}

/**
 * Compares section with template_white exactly, with case.
 */
val MelvoVanHomeTemplateCategory.isWhiteTemplateCategory: Boolean
    get() = this.section == "template_white"

/**
 * One centered column with the avatar, the name, the e-mail, an optional expiry label and the
 * options card. A null username reaches InitialsAvatar as empty, which leaves the avatar blank. A
 * null or empty name is replaced by a 4.dp spacer instead of the name text.
 */
@Composable
internal fun AccountSettingsContent(
    onLogoutClick: () -> Unit,
    onGetSupportClick: () -> Unit,
    onBillingClick: () -> Unit,
    onManageBillingClick: () -> Unit,
    uiState: app.account.UiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
        modifier
            .fillMaxSize()
            .background(theme.AppColors.cameraBackground)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val username = uiState.username
        InitialsAvatar(
            username ?: "",
            Modifier.padding(top = 24.dp).size(72.dp),
        )

        if (!username.isNullOrEmpty()) {
            Text(
                text = username,
                modifier = Modifier.padding(top = 12.dp),
                color = theme.AppColors.regular,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }

        Text(
            text = uiState.email ?: "",
            modifier = Modifier.padding(top = 4.dp),
            color = theme.AppColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The expiry label needs a non-empty expiredDate and an active subscription; either one
        // alone shows nothing.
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
            // AccountOptions receives the whole uiState and the three other callbacks.
            // onBillingClick goes only to the expiry label.
            AccountOptions(uiState, onManageBillingClick, onGetSupportClick, onLogoutClick)
        }
    }
}

/**
 * True when the id or the subtype equals template_white_custom, so a template that matches only
 * through its subtype still counts.
 */
internal val Template.isWhiteCustomTemplate: Boolean
    get() =
        this.id == "template_white_custom" ||
            this.subtype == "template_white_custom"

/**
 * One ProfileViewModel, supplied by koinViewModel unless the caller passes one, serves both the
 * premium content and the loading check. The same instance goes to PremiumContent. The progress
 * dialog is composed after the Scaffold, so it sits on top of it whenever the collected state
 * reports isLoading.
 */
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
    if ((state.value as app.account.UiState).isLoading) {
        ProgressDialogOptionContent("")
    }
}

/**
 * Appends _LAUNCH to name(), so two arguments whose name() returns the same string produce the
 * same key string.
 */
fun PickerNavGraphArguments1.toLaunchKey(): LaunchKey {
    return LaunchKey(this.name() + "_LAUNCH")
}

/**
 * Runs the picker in its own NavHost that starts at the picker route, with every enter, exit and
 * pop transition set to None, so route changes swap content at once. The paging flow is collected
 * here once, and the same LazyPagingItems goes to pickerGraph with the nav controller and the
 * callbacks.
 */
@Composable
internal fun PickerScreen(
    viewModel: AssetPickerViewModel,
    onExit: () -> Unit,
    onCameraClick: () -> Unit,
    onAssetClick: (Any) -> Unit,
    onUpdatePermissionClick: () -> Unit,
) {
    val navController = rememberNavController()
    val assets = viewModel.assets.collectAsLazyPagingItems()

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


/**
 * Shows the home banners in a pager with an indicator, or, when there are none, the placeholder
 * image with a 16-high bar. Both sit inside a box whose placement is reported through
 * onPositionChanged. The slots in changed are uiState 0x6, onPositionChanged 0x30 and modifier
 * 0x180. defaultFlags bits 1, 2 and 4 mark those three as defaulted, and bit 4 also makes the
 * modifier fall back to h1.n_2.b.
 */
fun ImageStrip(
    uiState: HomeUiState,
    onPositionChanged: Function1<Any?, Any?>,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaultFlags: Int
) {
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startRestartGroup(-1867204826)
    var flags: Int
    // A defaulted slot is set to 6 without a comparison. A slot the caller left at 0 is compared
    // now: 4 if the value changed, 2 if it is equal. Any other slot value is kept as the caller
    // sent it. The next two parameters follow the same rule three bits higher.
    if ((defaultFlags and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.changed(uiState)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaultFlags and 2) != 0) {
        flags = flags or 48
    } else if ((changed and 48) == 0) {
        flags = flags or (if (composer2.changedInstance(onPositionChanged)) 32 else 16)
    }
    val modifierDefault = defaultFlags and 4
    var localModifier: Modifier? = modifier
    if (modifierDefault != 0) {
        flags = flags or 384
    } else if ((changed and 384) == 0) {
        flags = flags or (if (composer2.changed(modifier)) 256 else 128)
    }
    // 147 is 0x93: bit 0 plus the low bit of each of the three slots. The masked value equals 146
    // (0x92) only when bit 0 is clear and every slot holds 2 or 6, meaning nothing changed. Only
    // then, and only while composer2.skipping is true, is the whole body skipped.
    if ((flags and 147) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val defaultModifier: Modifier = h1.n_2.b
        if (modifierDefault != 0) {
            localModifier = defaultModifier
        }
        val homeBanners = uiState.homeBanners
        val hasBanners = homeBanners.isNotEmpty()
        val bottomCenter = h1.b_2.h
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val topStart = h1.b_2.a
        val empty = v0.n_2.a
        val applier = composer2.applier
        // Each branch has its own replace group key. Switching between having banners and having
        // none throws away the other branch's remembered pager state, scope and callbacks instead
        // of reusing them.
        if (hasBanners) {
            composer2.startReplaceGroup(820866470)
            // Start in the middle of the 1000 virtual pages, on the first banner
            val pagesPerBanner = 1000 / homeBanners.size / 2
            // pagesPerBanner rounds down twice, so initialPage is always a multiple of
            // homeBanners.size and lands on banner 0. With 3 banners, 1000 / 3 = 333, 333 / 2 =
            // 166, and initialPage = 498, which is 166 full cycles. With 7 banners the numbers are
            // 142, 71 and 497.
            val initialPage = homeBanners.size * pagesPerBanner
            composer2.startReplaceGroup(1168127182)
            // The page count is remembered under the constant 1000, so composer2.changed(1000) is
            // false after the first composition, and the PageCountProvider is built only once.
            val pageCountChanged = composer2.changed(1000)
            var pageCountValue = composer2.rememberedValue()
            if (pageCountChanged || pageCountValue === empty) {
                pageCountValue = PageCountProvider(1000, 1)
                composer2.updateRememberedValue(pageCountValue)
            }
            val pageCount = pageCountValue as Function0<Any?>
            composer2.endReplaceGroup()
            val pagerState = s0_2.b(initialPage, pageCount, composer2, 48, 0)
            // The object built from v0.u_2.l(composer2) is remembered with no key. Its field a is
            // the coroutineScope handed to every page, and it stays the same across
            // recompositions.
            var scopeValue = composer2.rememberedValue()
            if (scopeValue === empty) {
                val coroutineContext = v0.u_2.l(composer2)
                val scopeHolder = v0.e0_2(coroutineContext)
                composer2.updateRememberedValue(scopeHolder)
                scopeValue = scopeHolder
            }
            val coroutineScope = (scopeValue as v0.e0_2).a
            // localModifier is non-null here only because a default was put in above when
            // defaultFlags bit 4 was set. A caller that passes null without that bit throws at the
            // !!.
            val filledModifier = localModifier!!.then(androidx.compose.foundation.layout.d_2.a)
            composer2.startReplaceGroup(1168127377)
            // PositionCallback wraps onPositionChanged and is built again only when a different
            // callback instance arrives. The banner branch passes it 20 and the placeholder branch
            // 21.
            val callbackChanged = composer2.changedInstance(onPositionChanged)
            var callbackValue = composer2.rememberedValue()
            if (callbackChanged || callbackValue === empty) {
                callbackValue = PositionCallback(20, onPositionChanged)
                composer2.updateRememberedValue(callbackValue)
            }
            val positionCallback = callbackValue as Function1<Any?, Any?>
            composer2.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.i(filledModifier, positionCallback)
            val measurePolicy = b0.o_2.e(topStart, false)
            val compositeKeyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val materialized = g0_2.v(composer2, positionedModifier)
            val nodeFactory = f2.k_2.b
            // Node emission follows a fixed order: check the applier, start a reusable node,
            // create it when inserting or reuse it otherwise, set the measure policy, the
            // composition locals, the key hash when needed and the materialized modifier, emit the
            // children, then close with endNode. Everything emitted before endNode becomes this
            // box's content.
            if (applier !is androidx.compose.runtime.Applier<*>) {
                g0_2.s()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            g0_2.y(composer2, measurePolicy, f2.k_2.f)
            g0_2.y(composer2, localMap, f2.k_2.e)
            val setCompositeKeyHash = f2.k_2.g
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
            }
            g0_2.y(composer2, materialized, f2.k_2.d)
            // Each page call receives the full banner list, the shared pagerState and
            // coroutineScope, initialPage, and its own virtual page index.
            val pageContent: @Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit = { page -> PagerItemContent(homeBanners as List<app.editor.models.Banner>, pagerState, coroutineScope, initialPage, page) }
            g0_2.e(
                pagerState,
                androidx.compose.foundation.layout.d_2.c,
                null,
                null,
                0,
                0.0f,
                null,
                null,
                true,
                false,
                null,
                null,
                null,
                d1.c_2.b(composer2, 308253545, pageContent),
                composer2,
                100663344,
                3072,
                7932
            )
            // The indicator gets the real banner count, not the 1000 virtual pages. It is aligned
            // to bottom center inside the box, with the values 0, 0, 0 and 16f passed to a_2.v.
            PagerIndicator(
                homeBanners.size, pagerState, androidx.compose.foundation.layout.a_2.v(
                    boxScope.a(defaultModifier, bottomCenter),
                    0.0f,
                    0.0f,
                    0.0f,
                    16f,
                    7
                ), composer2, 0, 0
            )
            composer2.endNode()
            composer2.endReplaceGroup()
        } else {
            // With no banners, nothing is remembered for a pager. The placeholder drawable fills
            // the box, and a strip is placed at bottom center. barSize, 16f, is used both in the
            // strip's size modifier and in its shape.
            composer2.startReplaceGroup(820869782)
            val fillMaxWidth: Modifier = androidx.compose.foundation.layout.d_2.a
            val filledModifier = localModifier!!.then(fillMaxWidth)
            composer2.startReplaceGroup(1168130294)
            val callbackChanged = composer2.changedInstance(onPositionChanged)
            var callbackValue = composer2.rememberedValue()
            if (callbackChanged || callbackValue === empty) {
                callbackValue = PositionCallback(21, onPositionChanged)
                composer2.updateRememberedValue(callbackValue)
            }
            val positionCallback = callbackValue as Function1<Any?, Any?>
            composer2.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.i(filledModifier, positionCallback)
            val measurePolicy = b0.o_2.e(topStart, false)
            val compositeKeyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val materialized = g0_2.v(composer2, positionedModifier)
            val nodeFactory = f2.k_2.b
            if (applier !is androidx.compose.runtime.Applier<*>) {
                g0_2.s()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            g0_2.y(composer2, measurePolicy, f2.k_2.f)
            g0_2.y(composer2, localMap, f2.k_2.e)
            val setCompositeKeyHash = f2.k_2.g
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
            }
            g0_2.y(composer2, materialized, f2.k_2.d)
            androidx.compose.foundation.a_2.c(
                p3.b_2.R0(R.drawable.ixvelio_place_holder, composer2, 6),
                null,
                androidx.compose.foundation.layout.d_2.c,
                null,
                d2.m_2.a,
                0.0f,
                null,
                composer2,
                25008,
                104
            )
            val bottomModifier = boxScope.a(defaultModifier, bottomCenter).then(fillMaxWidth)
            val barSize = 16f
            b0.o_2.a(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.c(bottomModifier, barSize),
                    o1.v_2.d,
                    h0.h_2.b(barSize, barSize)
                ),
                composer2,
                0
            )
            composer2.endNode()
            composer2.endReplaceGroup()
        }
    }
    // This runs after either branch and after a skip. The restart lambda receives localModifier,
    // which is the default when bit 4 was set, together with the original changed and
    // defaultFlags.
    val restartScope = composer2.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposeContentLambda(uiState, onPositionChanged, localModifier, changed, defaultFlags, 10))
    }
}

/**
 * Returns one VideoThumbnailPainter per call site and keeps it across recompositions. Every
 * composition, not only the first, clears cachedResult, stores the current asset in assetState and
 * calls refresh, so a new asset takes effect on the next recomposition. The replace group keeps
 * this slot apart from the caller's other remembered values.
 */
fun rememberAsset(asset: Asset, thumbnailSize: ThumbnailSize, composer: androidx.compose.runtime.Composer): VideoThumbnailPainter {
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startReplaceGroup(984608969)
    // The painter is remembered with no keys. The context and thumbnailSize seen on first
    // composition stay in use even if they later change.
    val context = composer2.consume(LocalContext) as Context
    var value = composer2.rememberedValue()
    if (value === v0.n_2.a) {
        value = VideoThumbnailPainter(context, thumbnailSize)
        composer2.updateRememberedValue(value)
    }
    val painter = value as VideoThumbnailPainter
    painter.cachedResult = null
    painter.assetState.value = asset
    painter.refresh()
    composer2.endReplaceGroup()
    return painter
}

/**
 * Draws a thin track with a moving segment for pageCount pages. Slots are pageCount 0x6,
 * pagerState 0x30 and modifier 0x180, and defaultFlags bit 4 puts h1.n_2.b in place of the
 * modifier. The track's modifier is built with 30f and barHeight 2f, and its color is derived from
 * indicatorColor with 0.2f. The segment is built with 8f, the same 2f and indicatorColor itself.
 */
fun PagerIndicator(
    pageCount: Int,
    pagerState: androidx.compose.foundation.pager.PagerState,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaultFlags: Int
) {
    var modifier2: Modifier? = modifier
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startRestartGroup(1714562582)
    var flags: Int
    if ((defaultFlags and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.changed(pageCount)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaultFlags and 2) != 0) {
        flags = flags or 48
    } else if ((changed and 48) == 0) {
        flags = flags or (if (composer2.changed(pagerState)) 32 else 16)
    }
    val modifierDefault = defaultFlags and 4
    if (modifierDefault != 0) {
        flags = flags or 384
    } else if ((changed and 384) == 0) {
        flags = flags or (if (composer2.changed(modifier)) 256 else 128)
    }
    if ((flags and 147) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val defaultModifier = h1.n_2.b
        if (modifierDefault != 0) {
            modifier2 = defaultModifier
        }
        val modifier3 = androidx.compose.foundation.layout.d_2.m(modifier2!!, 30f)
        val barHeight = 2f
        val modifier4 = androidx.compose.foundation.layout.d_2.c(modifier3, barHeight)
        val shape = h0.h_2.a(barHeight)
        val indicatorColor = o1.v_2.d
        val trackModifier = androidx.compose.foundation.a_2.e(modifier4, o1.v_2.b(indicatorColor, 0.2f, 14), shape)
        val measurePolicy = b0.o_2.e(h1.b_2.a, false)
        val compositeKeyHash = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val materialized = g0_2.v(composer2, trackModifier)
        val nodeFactory = f2.k_2.b
        if (composer2.applier !is androidx.compose.runtime.Applier<*>) {
            g0_2.s()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        g0_2.y(composer2, measurePolicy, f2.k_2.f)
        g0_2.y(composer2, localMap, f2.k_2.e)
        val setCompositeKeyHash = f2.k_2.g
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
            md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        g0_2.y(composer2, materialized, f2.k_2.d)
        composer2.startReplaceGroup(1168136960)
        // IndicatorOffsetLambda is built again when the pager state object or the page count
        // changes, so a new banner count gives a new offset function. It is applied through a_2.p
        // to the segment's base modifier.
        val offsetChanged = composer2.changed(pagerState) or composer2.changed(pageCount)
        var offsetValue = composer2.rememberedValue()
        if (offsetChanged || offsetValue === v0.n_2.a) {
            offsetValue = IndicatorOffsetLambda(pagerState, pageCount, 3)
            composer2.updateRememberedValue(offsetValue)
        }
        val indicatorOffset = offsetValue as Function1<Any?, Any?>
        composer2.endReplaceGroup()
        b0.o_2.a(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.layout.a_2.p(defaultModifier, indicatorOffset),
                        8f
                    ),
                    barHeight
                ),
                indicatorColor,
                h0.h_2.a(barHeight)
            ),
            composer2,
            0
        )
        composer2.endNode()
    }
    // The restart lambda receives modifier2, which holds the default after a run in which bit 4
    // was set.
    val endRestartScope = composer2.endRestartGroup()
    if (endRestartScope != null) {
        endRestartScope.updateScope(ComposableStateLambda(pageCount, pagerState, modifier2, changed, defaultFlags))
    }
}

/**
 * Gets or creates a ViewModel of vmClass in viewModelStore through an h8.w_2 provider. The
 * provider holds the store, the extras, and a jq.a_2 factory built from vmClass, the Koin scope,
 * qualifier and parameters. The key passed to provider.B is the qualifier's value if there is one,
 * otherwise key, otherwise a default key made from the class's qualified name.
 */
fun createViewModel(
    vmClass: kotlin.reflect.KClass<*>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: androidx.lifecycle.viewmodel.CreationExtras,
    qualifier: org.koin.core.qualifier.Qualifier?,
    scope: org.koin.core.scope.Scope,
    parameters: Function0<Any?>?
): androidx.lifecycle.ViewModel {
    val created = com.bumptech.glide.d_2.O(vmClass)
    val factory = jq.a_2(vmClass, scope, qualifier, parameters)
    val provider = h8.w_2()
    provider.a = viewModelStore
    provider.b = factory
    provider.c = extras
    val viewModel: androidx.lifecycle.ViewModel
    // A non-null qualifier makes key irrelevant: its value goes to provider.B where key would
    // otherwise go.
    if (qualifier != null) {
        viewModel = provider.B(qualifier.value, com.bumptech.glide.d_2.U(created))
    } else if (key != null) {
        viewModel = provider.B(key, com.bumptech.glide.d_2.U(created))
    } else {
        // Local and anonymous classes have no qualifiedName, so no default key can be formed and
        // IllegalArgumentException is thrown. When d_2.U returns EraseViewModel's class, the
        // default key is the DefaultKey prefix followed by app.erase.state.EraseViewModel.
        val modelClass = com.bumptech.glide.d_2.U(created)
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
        viewModel = provider.B("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass)
    }
    return viewModel
}

/**
 * Plays or holds a Lottie banner loaded from lottieUrl, makes the whole area clickable, and places
 * the headline over it when the banner has one. Slots are lottieBanner 0x6, onAnimationEnded 0x30,
 * isPlaying 0x180, onClick 0xc00 and modifier 0x6000. 9363 is 0x2493 and 9362 is 0x2492, the same
 * skip test as elsewhere, widened to five slots.
 */
fun LottieBannerView(
    lottieBanner: LottieBanner,
    onAnimationEnded: Function0<Any?>,
    isPlaying: Boolean,
    onClick: Function1<Any?, Any?>,
    modifier: Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaultFlags: Int
) {
    var modifier2: Modifier? = modifier
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startRestartGroup(-760302663)
    var flags: Int
    if ((defaultFlags and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.changed(lottieBanner)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaultFlags and 2) != 0) {
        flags = flags or 48
    } else if ((changed and 48) == 0) {
        flags = flags or (if (composer2.changedInstance(onAnimationEnded)) 32 else 16)
    }
    if ((defaultFlags and 4) != 0) {
        flags = flags or 384
    } else if ((changed and 384) == 0) {
        flags = flags or (if (composer2.changed(isPlaying)) 256 else 128)
    }
    if ((defaultFlags and 8) != 0) {
        flags = flags or 3072
    } else if ((changed and 3072) == 0) {
        flags = flags or (if (composer2.changedInstance(onClick)) 2048 else 1024)
    }
    val modifierDefault = defaultFlags and 16
    if (modifierDefault != 0) {
        flags = flags or 24576
    } else if ((changed and 24576) == 0) {
        flags = flags or (if (composer2.changed(modifier)) 16384 else 8192)
    }
    if ((flags and 9363) == 9362 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val defaultModifier: Modifier = h1.n_2.b
        if (modifierDefault != 0) {
            modifier2 = defaultModifier
        }
        val url = lottieBanner.lottieUrl
        val asState = ei.m_2.R0(k9.q_2(url), composer2)
        val empty = v0.n_2.a
        val progress: Any
        // Playing and paused use replace groups with different keys. Switching isPlaying swaps
        // between the progress returned by p3.b_2.O and a remembered float state that starts at 0f
        // and is never written in this function. progress is typed Any because the two branches
        // yield different types.
        if (isPlaying) {
            composer2.startReplaceGroup(1688521785)
            progress = p3.b_2.O(asState.value as com.airbnb.lottie.LottieComposition?, 0, composer2, 1022)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(1688521851)
            var value2 = composer2.rememberedValue()
            if (value2 === empty) {
                value2 = androidx.compose.runtime.mutableFloatStateOf(0.0f)
                composer2.updateRememberedValue(value2)
            }
            progress = value2 as MutableFloatState
            composer2.endReplaceGroup()
        }
        val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
        val sizedModifier = modifier2!!.then(fillMaxSize)
        composer2.startReplaceGroup(1168131604)
        // The click callback is keyed on onClick and on the banner, so a new banner builds a new
        // callback, and clicks always report the banner currently shown.
        val clickChanged = composer2.changedInstance(onClick) or composer2.changed(lottieBanner)
        var clickValue = composer2.rememberedValue()
        if (clickChanged || clickValue === empty) {
            clickValue = BannerClickCallback(25, onClick, lottieBanner)
            composer2.updateRememberedValue(clickValue)
        }
        val click = clickValue as Function0<Any?>
        composer2.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a_2.i(sizedModifier, false, null, click, 7)
        val measurePolicy = b0.o_2.e(h1.b_2.a, false)
        val compositeKeyHash = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val materialized = g0_2.v(composer2, clickableModifier)
        val nodeFactory = f2.k_2.b
        if (composer2.applier !is androidx.compose.runtime.Applier<*>) {
            g0_2.s()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        g0_2.y(composer2, measurePolicy, f2.k_2.f)
        g0_2.y(composer2, localMap, f2.k_2.e)
        val setCompositeKeyHash = f2.k_2.g
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
            md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        g0_2.y(composer2, materialized, f2.k_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val composition = asState.value as com.airbnb.lottie.LottieComposition?
        composer2.startReplaceGroup(1168131735)
        // progress is a different object in each branch, so the provider is built again on every
        // switch between playing and paused, and also when onAnimationEnded changes.
        val progressChanged = composer2.changed(progress) or composer2.changed(isPlaying) or composer2.changedInstance(onAnimationEnded)
        var progressValue = composer2.rememberedValue()
        if (progressChanged || progressValue === empty) {
            progressValue = AnimationProgressLambda(isPlaying, onAnimationEnded, progress, 5)
            composer2.updateRememberedValue(progressValue)
        }
        val progressProvider = progressValue as Function0<Any?>
        composer2.endReplaceGroup()
        // composition is the nullable LottieComposition read from asState.value, passed on
        // unchanged with progressProvider.
        com.facebook.appevents.l_2.b(
            composition,
            progressProvider,
            fillMaxSize,
            false,
            false,
            false,
            null,
            false,
            null,
            d2.m_2.a,
            false,
            false,
            null,
            null,
            composer2,
            384,
            6,
            31736
        )
        // HomeHost is read from ToolbarKeys.secondKey only when a headline exists. The headline
        // click handler is keyed on onClick, the banner and the host, and the headline is aligned
        // to bottom center.
        composer2.startReplaceGroup(1688522413)
        val headlineOption = lottieBanner.headlineOption
        if (headlineOption != null) {
            val host = composer2.consume(ToolbarKeys.secondKey) as HomeHost
            composer2.startReplaceGroup(1168132188)
            val headlineClickChanged = composer2.changedInstance(onClick) or composer2.changed(lottieBanner) or composer2.changed(host)
            var headlineClickValue = composer2.rememberedValue()
            if (headlineClickChanged || headlineClickValue === empty) {
                headlineClickValue = HeadlineClickHandler(onClick, lottieBanner, host, 20)
                composer2.updateRememberedValue(headlineClickValue)
            }
            val headlineClick = headlineClickValue as () -> Unit
            composer2.endReplaceGroup()
            BitmapUtils.HeadlineOptionContent(
                headlineOption, headlineClick, boxScope.a(defaultModifier, h1.b_2.h), composer2, 0, 0
            )
        }
        composer2.endReplaceGroup()
        composer2.endNode()
    }
    val changedInstance = composer2.endRestartGroup()
    if (changedInstance != null) {
        changedInstance.updateScope(LottieBannerRestartLambda(
            lottieBanner, onAnimationEnded, isPlaying, onClick, modifier2, changed, defaultFlags
        ))
    }
}

/**
 * Adds two longs and throws ArithmeticException on signed overflow. Overflow can only happen when
 * a and b have the same sign (a xor b not negative) and the sum's sign differs from a's (a xor
 * result negative). For Long.MAX_VALUE + 1 the sum wraps to Long.MIN_VALUE, both tests hold, and
 * it throws. For 5 + -7 the signs differ, so it returns -2.
 */
fun addLongChecked(a: Long, b: Long): Long {
    val result = a + b
    val xor2 = a xor b
    if ((a xor result) < 0L && xor2 >= 0L) {
        throw ArithmeticException("The calculation caused an overflow: $a + $b")
    }
    return result
}

/**
 * Fills the area with the image from imageUrl, cropped to fit, and shows the placeholder while
 * loading and on error. A tap anywhere calls onClick with this banner. A banner with a headline
 * gets HeadlineOptionContent at bottom center, and its button also calls onClick with the same
 * banner.
 */
@Composable
fun StaticImageBanner(
    staticImageBanner: StaticImageBanner,
    shouldUpdateHeadline: Boolean,
    onAnimationEnded: () -> Unit,
    onClick: (StaticImageBanner) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect restarts whenever shouldUpdateHeadline changes. When a headline is present,
    // nothing here calls onAnimationEnded.
    LaunchedEffect(shouldUpdateHeadline) {
        // Without a headline there is no animation to wait for.
        if (shouldUpdateHeadline && staticImageBanner.headlineOption == null) {
            onAnimationEnded()
        }
    }

    Box(
        modifier = modifier
            .then(other = Modifier.fillMaxSize())
            .clickable {
                onClick(staticImageBanner)
            }
    ) {
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = staticImageBanner.imageUrl,
            placeholder = painterResource(id = R.drawable.ixvelio_place_holder),
            error = painterResource(id = R.drawable.ixvelio_place_holder),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        staticImageBanner.headlineOption?.let { headlineOption ->
            val bannerActionHandler = androidx.compose.runtime.currentComposer.consume(ToolbarKeys.secondKey)

            BitmapUtils.HeadlineOptionContent(
                headlineOption,
                { onClick(staticImageBanner) },
                Modifier.align(alignment = Alignment.BottomCenter), androidx.compose.runtime.currentComposer, 0, 0,
            )
        }
    }
}

/**
 * Each call replaces any click listener already on the view. action is wrapped in
 * DebouncedClickListener with 300L as its first argument and receives the clicked view.
 */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(300L, action))
}

/**
 * A weighted, vertically scrolling column holds the logo row, the description, the illustration
 * and the e-mail, Apple and Google buttons. The terms text sits outside the scrolling part, so it
 * stays below it. Each button is a BitmapUtils.TitledButton called with changed 0 and flags 0, so
 * every argument is compared and the given modifier is used.
 */
@Composable
fun SocialSignInContent(
    onSignInWithMailClick: () -> Unit,
    onSignInWithAppleClick: () -> Unit,
    onSignInWithGoogleClick: () -> Unit,
    onSignInWithFbClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 40.dp),
            ) {
                Image(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ixvelio_logo_title),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.width(width = 6.dp))

                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = stringResource(id = com.karumi.dexter.R.string.app_name),
                    style = MaterialTheme.typography.headlineMedium,
                    color = Color.White,
                )

                Spacer(modifier = Modifier.width(width = 2.dp))

                Image(
                    modifier = Modifier.width(width = 28.dp).height(height = 14.dp),
                    painter = painterResource(id = R.drawable.account_pro_badge),
                    contentDescription = null,
                )
            }

            Text(
                modifier = Modifier.padding(horizontal = 48.dp, vertical = 16.dp),
                text = stringResource(id = R.string.social_signin_desc),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )

            Image(
                painter = painterResource(id = R.drawable.im_login),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(height = 32.dp))

            BitmapUtils.TitledButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(height = 48.dp),
                title = stringResource(id = R.string.social_signin_method_email),
                iconRes = R.drawable.ic_mail,
                onClick = onSignInWithMailClick, composer = androidx.compose.runtime.currentComposer, changed = 0, flags = 0,
            )

            Spacer(modifier = Modifier.height(height = 8.dp))

            BitmapUtils.TitledButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(height = 48.dp),
                title = stringResource(id = R.string.social_signin_method_apple),
                iconRes = R.drawable.ic_apple,
                onClick = onSignInWithAppleClick, composer = androidx.compose.runtime.currentComposer, changed = 0, flags = 0,
            )

            Spacer(modifier = Modifier.height(height = 8.dp))

            BitmapUtils.TitledButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(height = 48.dp),
                title = stringResource(id = R.string.social_signin_method_google),
                iconRes = R.drawable.ic_gg,
                onClick = onSignInWithGoogleClick, composer = androidx.compose.runtime.currentComposer, changed = 0, flags = 0,
            )

            Spacer(modifier = Modifier.height(height = 16.dp))
        }

        Spacer(modifier = Modifier.height(height = 16.dp))

        val context = LocalContext.current

        // Only the agree-to-terms sentence is built, with the term-and-policy label highlighted.
        // The click handler passes the tapped character offset and the separate terms-of-service
        // and privacy-policy labels to onClickTermOfServiceOrPrivacyPolicy.
        ClickableText(
            text = buildHighlightedText(stringResource(id = R.string.social_signin_agree_to_term),
                stringResource(id = R.string.auth_label_term_policy),
                SpanStyle(
                    color = theme.AppColors.accent,
                    fontWeight = FontWeight.Bold,
                ),
            ),
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.Center),
            onClick = { offset ->
                onClickTermOfServiceOrPrivacyPolicy(
                    context = context,
                    offset = offset,
                    termOfServiceText = context.getString(R.string.auth_label_term_of_service),
                    privacyPolicyText = context.getString(R.string.auth_label_privacy_policy),
                )
            },
        )

        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}

/**
 * A two-route flow with no transitions. The main route shows SignInScreen, whose back action is
 * onExit and whose e-mail option navigates to the email route. The email route collects uiState
 * and shows the e-mail form. Both routes use the same viewModel, so state set on one screen is
 * seen on the other.
 */
@Composable
fun ExitHandler(
    onExit: () -> Unit,
    viewModel: LoginViewModel,
) {
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = "main",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        composable(route = "main") {
            SignInScreen(
                onBackClick = onExit,
                onNavigateToEmailSignIn = { navController.navigate(route = "email") },
                viewModel = viewModel,
            )
        }
        composable(route = "email") {
            val uiState by viewModel.uiState.collectAsState()
            // On each call, onContinue builds a new app.lookup.CallbackLambda from the viewModel
            // and 23 and invokes it with the form's value.
            app.login.EmailSignInContent(state = uiState, onContinue = { app.lookup.CallbackLambda(viewModel, 23)(it) }, modifier = Modifier)
        }
    }
}

/**
 * Shows the message content when isError is set, a progress dialog while isLoading is set, and the
 * sign-in options under a top bar with a close button. Dismissing the dialog and pressing Cancel
 * both call viewModel.cancelLogin. Only the e-mail option goes anywhere; the Apple, Google and
 * Facebook actions are empty lambdas.
 */
@Composable
fun SignInScreen(
    onBackClick: () -> Unit,
    onNavigateToEmailSignIn: () -> Unit,
    viewModel: LoginViewModel,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsState()

    if (uiState.isError) {
        MessageContent(message = "")
    }

    if (uiState.isLoading) {
        AlertDialog(
            onDismissRequest = { viewModel.cancelLogin() },
            confirmButton = {
                TextButton(onClick = { viewModel.cancelLogin() }) {
                    Text(text = stringResource(id = android.R.string.cancel))
                }
            },
            title = { Text(text = stringResource(id = R.string.app_name)) },
            text = { CircularProgressIndicator() },
        )
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 56.dp)
                    .then(other = Modifier.padding(horizontal = 16.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(
                    onClick = onBackClick
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.image_close),
                        contentDescription = null,
                    )
                }
            }
        },
        content = { paddingValues ->
            SocialSignInContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        paddingValues = paddingValues
                    ),
                onSignInWithMailClick = onNavigateToEmailSignIn,
                onSignInWithAppleClick = {},
                onSignInWithGoogleClick = {},
                onSignInWithFbClick = {},
            )
        },
    )
}

// Composable builders for the headline, super-erase and onboarding views,
// plus small helpers for image loading, layer adjustments, links and bitmaps.
object BitmapUtils {
    // Starts the image request and suspends until the target resumes the continuation.
    suspend fun awaitImageLoad(context: Context, uri: Uri) = suspendCancellableCoroutine { continuation ->
        val builder = x8.i_2(context)
        // The builder from x8.i_2 gets the uri in c and a BitmapTarget holding the continuation
        // twice in d. Then f() and a() produce the request, which is passed to
        // m8.a_2.a(context).b. No invokeOnCancellation handler is registered. The caller resumes
        // when BitmapTarget resumes the continuation or when the coroutine is cancelled.
        builder.c = uri
        builder.d = BitmapTarget(continuation, continuation)
        builder.f()
        val request = builder.a()
        m8.a_2.a(context).b(request)
    }

    /**
     * Draws a full-width column with a background brush made by gh.b_2.P from two colors and 16f
     * of padding, fills it according to the option's mode, and ends with a 16f spacer. Slots are
     * headlineOption 0x6, onButtonClick 0x30 and modifier 0x180, and defaults bit 4 puts h1.n_2.b
     * in place of the modifier.
     */
    fun HeadlineOptionContent(
        headlineOption: HeadlineOption,
        onButtonClick: () -> Unit,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1826422568)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(headlineOption)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = h1.n_2.b
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
            val filledModifier = currentModifier!!.then(fillMaxWidth)
            val gradientColors =
                arrayOfNulls<androidx.compose.ui.graphics.Color>(
                    2
                )
            val firstColor = o1.v_2.g
            gradientColors[0] =
                o1.v_2.d(
                    firstColor
                )
            val secondColor = o1.v_2.b(o1.v_2.b, 0.4f, 14)
            gradientColors[1] =
                o1.v_2.d(
                    secondColor
                )
            val backgroundModifier =
                androidx.compose.foundation.a_2.d(
                    filledModifier,
                    gh.b_2.P(
                        listOf(
                            *gradientColors
                        )
                    ),
                    null,
                    6
                )
            val spacing = 16f
            val paddedModifier =
                androidx.compose.foundation.layout.a_2.r(
                    backgroundModifier,
                    spacing
                )
            val alignment = h1.b_2.n
            val measurePolicy =
                b0.v_2.a(
                    b0.j_2.c,
                    alignment,
                    composerImpl,
                    48
                )
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier =
                to.g0_2.v(
                    composerImpl,
                    paddedModifier
                )
            val nodeConstructor =
                f2.k_2.b
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                to.g0_2.s()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(
                    nodeConstructor
                )
            } else {
                composerImpl.useNode()
            }
            to.g0_2.y(
                composerImpl,
                measurePolicy,
                f2.k_2.f
            )
            to.g0_2.y(
                composerImpl,
                localMap,
                f2.k_2.e
            )
            val setCompositeKeyHash =
                f2.k_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                md.a_2.v(
                    compositeKeyHash,
                    composerImpl,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            to.g0_2.y(
                composerImpl,
                materializedModifier,
                f2.k_2.d
            )
            // The option's mode decides whether the headline text, the button or both are shown.
            val ordinal = headlineOption.mode.ordinal
            // Ordinal 0 draws only the button, ordinal 1 only the title, and ordinal 2 the title
            // followed by the button. Any other ordinal opens an empty group, so a mode added
            // later draws only the background and the closing spacer until it gets a branch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composerImpl.startReplaceGroup(389101347)
                        composerImpl.endReplaceGroup(

                        )
                    } else {
                        composerImpl.startReplaceGroup(389100724)
                        val text = resolveLabel(
                            headlineOption,
                            composerImpl
                        )
                        val textStyle =
                            (
                        composerImpl.consume(
                            s0.i5_2.a
                        ) as Typography).titleLarge
                        s0.a5_2.b(
                            text,
                            fillMaxWidth,
                            o1.v_2.d,
                            0L,
                            null,
                            FontWeight.Bold,
                            null,
                            0L,
                            null,
                            TextAlign.Center,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composerImpl,
                            197040,
                            0,
                            64984
                        )
                        val buttonTitle = buttonTitleOf(
                            headlineOption,
                            composerImpl
                        )
                        // The button's changed value keeps this function's onButtonClick bits
                        // (dirty and 0x70), which land in ActionButton's 0x30 slot. The modifier
                        // slot is set to 0x180 as settled. The title slot is left at 0, so
                        // ActionButton compares the freshly resolved buttonTitle itself.
                        ActionButton(
                            (dirty and 0x70) or 0x180,
                            0,
                            composerImpl,
                            androidx.compose.foundation.layout.a_2.v(
                                emptyModifier,
                                0f,
                                12f,
                                0f,
                                0f,
                                13
                            ),
                            buttonTitle,
                            onButtonClick
                        )
                        composerImpl.endReplaceGroup(

                        )
                    }
                } else {
                    composerImpl.startReplaceGroup(389100228)
                    val text = resolveLabel(
                        headlineOption,
                        composerImpl
                    )
                    val textStyle =
                        (composerImpl.consume(
                            s0.i5_2.a
                        ) as Typography).titleLarge
                    // In title-only mode the text gets fillMaxWidth and 16f of padding on top of
                    // currentModifier, which the outer column has already applied.
                    s0.a5_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.r(
                            currentModifier.then(
                                fillMaxWidth
                            ),
                            spacing
                        ),
                        o1.v_2.d,
                        0L,
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        196992,
                        0,
                        64984
                    )
                    composerImpl.endReplaceGroup(

                    )
                }
            } else {
                composerImpl.startReplaceGroup(389100004)
                // Button-only mode passes defaults 4 and a null modifier, so ActionButton uses its
                // own default modifier. The onButtonClick bits are passed on unshifted.
                ActionButton(
                    dirty and 0x70,
                    4,
                    composerImpl,
                    null,
                    buttonTitleOf(
                        headlineOption,
                        composerImpl
                    ),
                    onButtonClick
                )
                composerImpl.endReplaceGroup(

                )
            }
            // The 16f spacer ends every mode, including the empty one.
            androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.d_2.c(
                    emptyModifier,
                    spacing
                ),
                composerImpl
            )
            composerImpl.endNode(

            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(ComposeContentLambda(headlineOption, onButtonClick, currentModifier, changed, defaults, 9))
        }
    }

    /**
     * Starts from the sliders returned by AdjustmentDefaults.create(). For each slider it copies
     * the value of the first LayerAdjust whose id equals the slider's label. Sliders without a
     * match keep their defaults, adjustments without a matching slider are ignored, and when ids
     * repeat only the first one counts. For sliders labelled A and B and a list [B=0.3, B=0.8,
     * C=1.0], only B is set, to 0.3. The number of comparisons is at most the slider count times
     * the list size.
     */
    fun applyLayerAdjustments(list: List<LayerAdjust>): List<AdjustmentSlider> {
        val sliders = AdjustmentDefaults.create()
        val sliderIterator = sliders.iterator()
        while (true) {
            if (!sliderIterator.hasNext()) break
            val slider = sliderIterator.next()
            val adjustIterator = list.iterator()
            var adjust: LayerAdjust? =
                null

            while (true) {
                if (!adjustIterator.hasNext()) {
                    break
                }
                val candidate = adjustIterator.next()
                if (candidate.id == slider.label) {
                    adjust = candidate
                    break
                }
            }

            if (adjust != null) {
                slider.setValue(adjust.value)
            }
        }
        return sliders
    }

    /**
     * Draws the screen through s0.r3_2.a with currentModifier, a color built from the constant
     * 4294243572L, and a ComposeContentLambda2 content that receives onExit, uiState and the
     * checked-change callback.
     */
    fun VelvaVelContent(
        uiState: UiState,
        onExit: () -> Unit,
        onVelvaVelCheckedChange: (Boolean) -> Unit,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1384597201)
        // Slots: uiState 0x6, onExit 0x30, onVelvaVelCheckedChange 0x180, modifier 0xc00.
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(uiState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onExit)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onVelvaVelCheckedChange)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        // 0x493 against 1170 (0x492) is the skip test for the four slots listed above: bit 0 clear
        // and no slot holding 4.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = h1.n_2.b
            }
            // ((dirty shr 9) and 0xe) moves the modifier slot from 0xc00 down to 0x6, the first
            // slot of s0.r3_2.a, whose first parameter is the modifier. A changed modifier (0x800)
            // becomes 4 there, an unchanged one (0x400) becomes 2, and a defaulted one (0xc00)
            // becomes 6.
            s0.r3_2.a(
                currentModifier,
                null,
                androidx.compose.ui.graphics.a_2.d(
                    4294243572L
                ),
                0L,
                0f,
                0f,
                null,
                d1.c_2.b(
                    composerImpl,
                    -1899359380,
                    ComposeContentLambda2(
                        onExit,
                        uiState,
                        onVelvaVelCheckedChange,
                        10
                    )
                ),
                composerImpl,
                ((dirty shr 9) and 0xe) or 0xc00180,
                122
            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(ComposeContentLambdaB(
                uiState,
                onExit,
                onVelvaVelCheckedChange,
                currentModifier,
                changed,
                defaults,
                10
            ))
        }
    }

    /**
     * Picks a string resource by serviceName. For enhance_video it is the video enhancer tap text.
     * For any other service it is the tool-selection text, a line break, and the service's full
     * label passed through ro.m_2.m2 together with a line-break string and a space.
     */
    fun getOnboardingDescription(
        service: SnapService,
        composer: androidx.compose.runtime.Composer?,
    ): String {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-1497242003)
        var description: String
        if (service.serviceName == "enhance_video") {
            composerImpl.startReplaceGroup(626825599)
            description = com.bumptech.glide.c_2.J(
                R.string.video_enhancer_onboarding_tap_text,
                composerImpl
            )
            // Each branch closes its own group and also the outer group opened on entry, so each
            // call runs one pair of endReplaceGroup calls. Code added after the if must not close
            // the outer group again.
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(626825692)
            description =
                com.bumptech.glide.c_2.J(
                    R.string.home_onboarding_tool_selection_des,
                    composerImpl
                ) +
                "\n" +
                ro.m_2.m2(
                    com.bumptech.glide.c_2.J(
                        service.fullLabelRes,
                        composerImpl
                    ),
                    "\n",
                    " "
                )
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
        return description
    }

    /**
     * Gets an EraseViewModel from Koin when defaults bit 4 is set and draws VelvaVelContent from
     * its uiState. Slots are onExit 0x6, modifier 0x30 and viewModel 0x180. Getting the view model
     * needs a ViewModelStoreOwner and a started Koin application, and IllegalStateException is
     * thrown if either is missing.
     */
    fun VelvaVelRoute(
        onExit: () -> Unit,
        modifier: Modifier?,
        viewModel: EraseViewModel?,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
        defaults: Int,
    ) {
        var dirty: Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1283124054)
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(onExit)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            currentModifier = modifier
        } else if ((changed and 0x30) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        } else {
            currentModifier = modifier
        }
        var currentViewModel: EraseViewModel?
        if ((changed and 0x180) == 0) {
            val viewModelFlag: Int
            if ((defaults and 4) == 0) {
                currentViewModel = viewModel
                viewModelFlag = if (composerImpl.changedInstance(viewModel)) 256 else 128
            } else {
                currentViewModel = viewModel
                viewModelFlag = 128
            }
            dirty = dirty or viewModelFlag
        } else {
            currentViewModel = viewModel
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Between startDefaults and endDefaults, bit 0 of changed together with valid defaults
            // means the defaults from an earlier run still hold, so that block is skipped. In
            // either path a defaulted viewModel has its 0x380 bits cleared, so they are not
            // forwarded as if the caller had supplied the value.
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h1.n_2.b
                }
                if ((defaults and 4) != 0) {
                    composerImpl.startReplaceGroup(-1072256281)
                    val owner = w4.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                    val defaultExtras = w9.a_2.r(owner, composerImpl)
                    val koinApplication = oq.a_2.b
                        ?: throw IllegalStateException("KoinApplication has not been started".toString())
                    val rootScope = (koinApplication.koin.scopeRegistry as org.koin.core.registry.ScopeRegistry).rootScope
                    var argumentExtras: androidx.lifecycle.viewmodel.CreationExtras? = null
                    // When the owner is a NavBackStackEntry with arguments, those arguments become
                    // CreationExtras through toExtras and are used instead of the extras from
                    // w9.a_2.r.
                    val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
                    if (backStackEntry != null) {
                        val bundle = backStackEntry.arguments
                        if (bundle != null) {
                            argumentExtras = bundle.toExtras(owner)
                        }
                    }
                    val viewModelStore = owner.viewModelStore
                    // createViewModel gets no key, no qualifier and no parameters, so it uses the
                    // default key made from the class name in the owner's store, with the Koin
                    // root scope.
                    val created = createViewModel(
                        EraseViewModel::class,
                        viewModelStore,
                        null,
                        argumentExtras ?: defaultExtras,
                        null,
                        rootScope,
                        null
                    )
                    composerImpl.endReplaceGroup()
                    currentViewModel = created as EraseViewModel
                    dirty = dirty and 0x380.inv()
                }
            }
            composerImpl.endDefaults()
            // Slots are remapped to VelvaVelContent's layout: onExit 0x6 shl 3 = 0x30, and
            // modifier 0x30 shl 6 = 0xc00. uiState and the callback get slot 0 because both are
            // derived here. With defaults bit 4 clear, a null viewModel throws at !!.
            VelvaVelContent(
                ei.m_2.V(
                    currentViewModel!!.uiState,
                    composerImpl
                ).value as UiState,
                onExit,
                currentViewModel::setVelvaVelEnabled,
                currentModifier,
                composerImpl,
                ((dirty shl 3) and 0x70) or ((dirty shl 6) and 0x1c00),
                0
            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(
                ComposeContentLambda(
                    changed,
                    defaults,
                    16,
                    onExit,
                    currentModifier,
                    currentViewModel
                ))
        }
    }

    /**
     * Opens the terms_and_policy_url string in a VIEW intent. Any exception from startActivity,
     * such as ActivityNotFoundException when no app handles the link, is caught and passed to
     * ev.c_2.a.f instead of reaching the caller.
     */
    fun openTermsAndPolicy(context: Context) {
        val intent = Intent(
            "android.intent.action.VIEW",
            Uri.parse(context.getString(R.string.terms_and_policy_url)),
        )
        try {
            context.startActivity(intent)
        } catch (e1: Exception) {
            ev.c_2.a.f(e1)
        }
    }

    /**
     * A bordered, rounded button with buttonTitle as its content. The parameters come in an
     * unusual order, with changed and defaults first, but the slots follow the order buttonTitle
     * 0x6, onButtonClick 0x30, modifier 0x180. defaults bit 4 puts h1.n_2.b in place of the
     * modifier.
     */
    fun ActionButton(
        changed: Int,
        defaults: Int,
        composer: androidx.compose.runtime.Composer?,
        modifier: Modifier?,
        buttonTitle: String,
        onButtonClick: () -> Unit,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(509596602)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(buttonTitle)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = h1.n_2.b
            }
            val shape = h0.h_2.a(16)
            val containerColor = o1.v_2.g
            val border = androidx.compose.foundation.a_2.a(o1.v_2.d, 1)
            val content = d1.c_2.b(
                composerImpl,
                -748983163,
                PremiumPlanContent(
                    buttonTitle,
                    3
                )
            )
            // Shifting right by 3 moves onButtonClick from 0x30 to 0x6 and the modifier from 0x180
            // to 0x30, matching the first two parameters of s0.r3_2.b. A changed click (0x20)
            // becomes 4, and an unchanged modifier (0x80) becomes 16.
            val shiftedDirty = dirty shr 3
            s0.r3_2.b(
                onButtonClick,
                currentModifier,
                false,
                shape,
                containerColor,
                0L,
                0f,
                border,
                null,
                content,
                composerImpl,
                (shiftedDirty and 0xe) or 0x6006000 or (shiftedDirty and 0x70),
                740
            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope(RestartLambda(
                changed,
                defaults,
                2,
                currentModifier,
                buttonTitle,
                onButtonClick
            ))
        }
    }

    /**
     * Null and already recycled bitmaps are skipped, so a second call does nothing. After the
     * first call the pixels are released, and drawing the bitmap throws.
     */
    fun recycleBitmap(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * Compose screens and helpers for onboarding, video enhancement tasks and
     * view model hosts, plus a few view and number helpers.
     */
    @JvmField
    val sharedLambda = jn.e0_2(19)

    /**
     * Full-screen scrim with the onboarding card for the current step.
     * Tapping the scrim dismisses the onboarding.
     */
    @JvmStatic
    fun OnboardingContent(
        onboardingUiState: OnboardingUiState,
        onServiceClick: Function1<Any?, Any?>,
        onDismissRequest: Function0<Any?>,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // Slots are onboardingUiState 0x6, onServiceClick 0x30, onDismissRequest 0x180 and
        // modifier 0xc00. defaults bit 8 puts h1.n_2.b in place of the modifier.
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1590988728)
        // Bit flags telling which arguments changed since the last composition
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(onboardingUiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onServiceClick)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var currentModifier: Modifier? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = h1.n_2.b
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val service: SnapService? = onboardingUiState.service
            // With no service, the restart group still has to be closed before returning, so this
            // path ends it itself and registers ComposableWrapper with 1 as its last argument; the
            // normal path below passes 0. No layout node has been started at this point, so
            // nothing else needs closing.
            if (service == null) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(app.home.ComposableWrapper(onboardingUiState, onServiceClick, onDismissRequest, currentModifier, changed, defaults, 1))
                }
                return
            }
            val backgroundModifier = androidx.compose.foundation.a_2.e(
                currentModifier!!.then(androidx.compose.foundation.layout.d_2.c).graphicsLayer(b0.t0_2(11)),
                o1.v_2.b(o1.v_2.b, 0.8f, 14),
                o1.r0_2.a
            )
            // The dismiss action is keyed only on onDismissRequest and is attached as a click on
            // the scrim box.
            composerImpl.startReplaceGroup(-980070866)
            val dismissChanged = composerImpl.changedInstance(onDismissRequest)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissChanged || dismissAction == v0.n_2.a) {
                dismissAction = s0.d2_2(10, onDismissRequest)
                composerImpl.updateRememberedValue(dismissAction)
            }
            composerImpl.endReplaceGroup()
            val clickableModifier = androidx.compose.foundation.a_2.i(backgroundModifier, false, null, dismissAction as Function0<Any?>, 7)

            // Box layout node
            val measurePolicy = b0.o_2.e(h1.b_2.a, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = to.g0_2.v(composerImpl, clickableModifier)
            val constructor = f2.k_2.b
            if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                to.g0_2.s()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            to.g0_2.y(composerImpl, measurePolicy, f2.k_2.f)
            to.g0_2.y(composerImpl, localMap, f2.k_2.e)
            val setCompositeKeyHash = f2.k_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            to.g0_2.y(composerImpl, materializedModifier, f2.k_2.d)

            val boxScope = androidx.compose.foundation.layout.b_2.a
            val cardAlignment = h1.b_2.h
            // The card depends on isTier1 and position. Tier 1 uses the count cards: step one for
            // position 0, step three for position 2, and for position 1 step three when tier1Count
            // is 2 and step two otherwise. Otherwise the plain step cards are chosen by position.
            // Positions outside 0 to 2 show only the scrim.
            val showPlacedCount = onboardingUiState.isTier1
            val position = onboardingUiState.position
            if (showPlacedCount) {
                composerImpl.startReplaceGroup(10742251)
                val placedTileCount = onboardingUiState.tier1Count
                when (position) {
                    0 -> {
                        composerImpl.startReplaceGroup(10742375)
                        val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                        // Shifting dirty left by 3 moves onServiceClick from 0x30 to 0x180 and
                        // onDismissRequest from 0x180 to 0xc00, their slots in the count cards,
                        // whose second parameter is the count. service and the count get 0 and are
                        // compared by the card.
                        val cardChanged = dirty shl 3
                        OnboardingStepOneCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        composerImpl.startReplaceGroup(10742725)
                        if (placedTileCount == 2) {
                            composerImpl.startReplaceGroup(10742772)
                            val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                            val cardChanged = dirty shl 3
                            OnboardingStepThreeCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(10743201)
                            val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                            val cardChanged = dirty shl 3
                            OnboardingStepTwoCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    }
                    2 -> {
                        composerImpl.startReplaceGroup(10743666)
                        val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                        val cardChanged = dirty shl 3
                        OnboardingStepThreeCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                        composerImpl.endReplaceGroup()
                    }
                    else -> {
                        composerImpl.startReplaceGroup(10744071)
                        composerImpl.endReplaceGroup()
                    }
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(10744087)
                when (position) {
                    0 -> {
                        composerImpl.startReplaceGroup(10744150)
                        // The plain cards take service, onServiceClick and onDismissRequest in the
                        // same order as this function, so the 0x70 and 0x380 bits pass on
                        // unshifted.
                        OnboardingStepOneCard(service, onServiceClick, onDismissRequest, boxScope.a(emptyModifier, cardAlignment), composerImpl, (dirty and 0x70) or (dirty and 0x380), 0)
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        composerImpl.startReplaceGroup(10744447)
                        OnboardingStepTwoCard(service, onServiceClick, onDismissRequest, boxScope.a(emptyModifier, cardAlignment), composerImpl, (dirty and 0x70) or (dirty and 0x380), 0)
                        composerImpl.endReplaceGroup()
                    }
                    2 -> {
                        composerImpl.startReplaceGroup(10744745)
                        OnboardingStepThreeCard(service, onServiceClick, onDismissRequest, boxScope.a(emptyModifier, cardAlignment), composerImpl, (dirty and 0x70) or (dirty and 0x380), 0)
                        composerImpl.endReplaceGroup()
                    }
                    else -> {
                        composerImpl.startReplaceGroup(10745033)
                        composerImpl.endReplaceGroup()
                    }
                }
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(app.home.ComposableWrapper(onboardingUiState, onServiceClick, onDismissRequest, currentModifier, changed, defaults, 0))
        }
    }

    /** Runs [block] on the background dispatcher. */
    @JvmStatic
    suspend fun <T> runOnIo(block: suspend () -> T): T {
        // withContext runs block on Dispatchers.IO and then resumes the caller in its own context.
        // Exceptions from block reach the caller. runInIoContext below does the same.
        return kotlinx.coroutines.withContext(Dispatchers.IO) { block() }
    }

    /**
     * List of video enhancement tasks; the view model is taken from Koin
     * when none is passed.
     */
    @JvmStatic
    fun VideoTaskList(viewModel: EnhanceVideoViewModel?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // Has one slot, viewModel 0x6. A defaulted viewModel is set to 2 without a comparison and
        // later obtained from Koin through resolveViewModel. The skip test (dirty and 3) == 2
        // needs bit 0 clear and the slot unchanged.
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(227482930)
        val dirty: Int
        var currentViewModel: EnhanceVideoViewModel? = viewModel
        if ((changed and 6) == 0) {
            val viewModelChanged = if ((defaults and 1) == 0) {
                if (composerImpl.changedInstance(viewModel)) 4 else 2
            } else {
                2
            }
            dirty = viewModelChanged or changed
        } else {
            dirty = changed
        }
        if ((dirty and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // Bit 0 of changed with valid defaults skips the default block. currentViewModel then
            // keeps the passed value, and the !! below needs it to be non-null.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else if ((defaults and 1) != 0) {
                composerImpl.startReplaceGroup(-1072256281)
                val owner = w4.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = w9.a_2.r(owner, composerImpl)
                val koinApplication = oq.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApplication.koin.scopeRegistry as org.koin.core.registry.ScopeRegistry).rootScope
                var argumentExtras: androidx.lifecycle.viewmodel.CreationExtras? = null
                val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
                if (backStackEntry != null) {
                    val bundle = backStackEntry.arguments
                    if (bundle != null) {
                        argumentExtras = bundle.toExtras(owner)
                    }
                }
                val viewModelClass = EnhanceVideoViewModel::class
                val viewModelStore = owner.viewModelStore
                val resolved = resolveViewModel(viewModelClass, viewModelStore, null, argumentExtras ?: defaultExtras, null, rootScope, null)
                composerImpl.endReplaceGroup()
                currentViewModel = resolved as EnhanceVideoViewModel
            }
            composerImpl.endDefaults()
            // uiState is whatever ei.m_2.V returns for lifecycleUiState. The list content from
            // y.w0_2 is keyed on that object, and a spacer built with 8 is emitted before the
            // list.
            val uiState = ei.m_2.V(currentViewModel!!.lifecycleUiState, composerImpl)
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(h1.n_2.b, 8), composerImpl)
            composerImpl.startReplaceGroup(1702427048)
            val stateChanged = composerImpl.changed(uiState)
            var listContent = composerImpl.rememberedValue()
            if (stateChanged || listContent == v0.n_2.a) {
                listContent = y.w0_2(uiState, 5)
                composerImpl.updateRememberedValue(listContent)
            }
            composerImpl.endReplaceGroup()
            jm.g0_2.b(null, null, null, false, null, null, null, false, listContent as Function1<Any?, Any?>, composerImpl, 0, 255)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(yt.c_2(changed, defaults, 0, currentViewModel))
        }
    }

    /** Runs [block] on the background dispatcher. */
    @JvmStatic
    suspend fun <T> runInIoContext(block: suspend () -> T): T {
        return kotlinx.coroutines.withContext(Dispatchers.IO) { block() }
    }

    /**
     * Card for a single video enhancement task. Loads a thumbnail from the
     * task's origin path and tracks whether the task is completed.
     */
    @JvmStatic
    fun VideoTaskCard(
        modifier: Modifier?,
        task: EnhanceVideoTask,
        onClick: Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // Slots are modifier 0x6, task 0x30 and onClick 0x180, and defaults bit 1 puts h1.n_2.b in
        // place of the modifier. Two states are remembered with no key: the thumbnail, which
        // starts at null, and the completed flag, which starts at task.isCompleted from the first
        // composition only. A later task with a different isCompleted does not reset the flag
        // here.
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1096543130)
        val modifierDefault = defaults and 1
        var currentModifier: Modifier? = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(task)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = h1.n_2.b
            }
            var thumbnailValue = composerImpl.rememberedValue()
            val empty = v0.n_2.a
            val policy = v0.v3_2.a
            if (thumbnailValue == empty) {
                thumbnailValue = com.bumptech.glide.f_2.Z(null, policy)
                composerImpl.updateRememberedValue(thumbnailValue)
            }
            val thumbnailState = thumbnailValue as MutableState<Any?>
            var completedValue = composerImpl.rememberedValue()
            if (completedValue == empty) {
                completedValue = com.bumptech.glide.f_2.Z(task.isCompleted, policy)
                composerImpl.updateRememberedValue(completedValue)
            }
            val completedState = completedValue as MutableState<Any?>
            val context = composerImpl.consume(LocalContext) as Context
            val originPath = task.originPath
            composerImpl.startReplaceGroup(1702428838)
            // The loader block from yt.d_2 is keyed on the thumbnail state object and on the task.
            // v0.u_2.d receives originPath first and that block second.
            val loadChanged = composerImpl.changed(thumbnailState) or composerImpl.changed(task)
            var loadThumbnail = composerImpl.rememberedValue()
            if (loadChanged || loadThumbnail == empty) {
                loadThumbnail = yt.d_2(task, thumbnailState, null)
                composerImpl.updateRememberedValue(loadThumbnail)
            }
            composerImpl.endReplaceGroup()
            v0.u_2.d(originPath, loadThumbnail as Function2<Any?, Any?, Any?>, composerImpl)
            val cardModifier = androidx.compose.foundation.layout.d_2.o(currentModifier!!.then(androidx.compose.foundation.layout.d_2.a))
            composerImpl.startReplaceGroup(1702429050)
            // The click action is built again when onClick, the task, the completed state object
            // or the context changes, and v.q0 receives all four.
            val clickChanged = composerImpl.changedInstance(onClick) or composerImpl.changed(task) or composerImpl.changed(completedState) or composerImpl.changedInstance(context)
            var clickAction = composerImpl.rememberedValue()
            if (clickChanged || clickAction == empty) {
                clickAction = v.q0(onClick, task, context, completedState, 8)
                composerImpl.updateRememberedValue(clickAction)
            }
            composerImpl.endReplaceGroup()
            // The card content is ks.l0_2, built from task, thumbnailState and completedState, the
            // same state objects given to the loader and the click action. The card shape is built
            // with 12.
            com.bumptech.glide.f_2.b(
                androidx.compose.foundation.a_2.i(cardModifier, false, null, clickAction as Function0<Any?>, 7),
                h0.h_2.a(12),
                s0.f1_2.a(o1.v_2.d, composerImpl, 6),
                s0.f1_2.b(2, 62),
                null,
                d1.c_2.b(composerImpl, 2016302644, ks.l0_2(task, thumbnailState, completedState, 3)),
                composerImpl,
                196608,
                16
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeContentLambda(task, onClick, currentModifier, changed, defaults, 17))
        }
    }

    /** Converts [value] to an Int, throwing when it does not fit. */
    @JvmStatic
    fun toIntExact(value: Long): Int {
        // Accepts exactly the Int range. 2147483647L returns Int.MAX_VALUE, while 2147483648L or
        // -2147483649L throws ArithmeticException with the value in its message.
        if (-2147483648L > value || value > 2147483647L) {
            throw ArithmeticException(u1.g0_2.h("Value cannot fit in an int: ", value))
        }
        return value.toInt()
    }

    /**
     * Observes the task in [VideoEnhancerViewModel] and shows its card once it has a task id.
     * The view model is taken from Koin when none is passed.
     */
    @JvmStatic
    fun VideoTaskListItem(
        modifier: Modifier?,
        inputTask: EnhanceVideoTask,
        viewModel: VideoEnhancerViewModel?,
        onClick: Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int
    ) {
        // Slots are modifier 0x6, inputTask 0x30, viewModel 0x180 and onClick 0xc00. defaults bit
        // 1 defaults the modifier, bit 4 obtains the view model from Koin, and bit 8 marks onClick
        // as defaulted. The function tracks lifecycle events, sets up task observation, and shows
        // VideoTaskCard for the view model's task.
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1178805569)
        val modifierDefault = defaults and 1
        var currentModifier: Modifier? = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(inputTask)) 32 else 16)
        }
        var currentViewModel: VideoEnhancerViewModel? = viewModel
        if ((changed and 0x180) == 0) {
            val viewModelChanged = if ((defaults and 4) == 0) {
                if (composerImpl.changedInstance(viewModel)) 256 else 128
            } else {
                128
            }
            dirty = dirty or viewModelChanged
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h1.n_2.b
                }
                if ((defaults and 4) != 0) {
                    composerImpl.startReplaceGroup(-1072256281)
                    val owner = w4.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val defaultExtras = w9.a_2.r(owner, composerImpl)
                    val koinApplication = oq.a_2.b
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val rootScope = (koinApplication.koin.scopeRegistry as org.koin.core.registry.ScopeRegistry).rootScope
                    val backStackEntry = if (owner is androidx.navigation.NavBackStackEntry) owner else null
                    val bundle = backStackEntry?.arguments
                    val argumentExtras: androidx.lifecycle.viewmodel.CreationExtras? = if (backStackEntry != null && bundle != null) {
                        bundle.toExtras(owner)
                    } else {
                        null
                    }
                    val viewModelClass = VideoEnhancerViewModel::class
                    val viewModelStore = owner.viewModelStore
                    val resolved = resolveViewModel(viewModelClass, viewModelStore, null, argumentExtras ?: defaultExtras, null, rootScope, null)
                    composerImpl.endReplaceGroup()
                    currentViewModel = resolved as VideoEnhancerViewModel
                }
            }
            composerImpl.endDefaults()
            val taskState = ei.m_2.V(currentViewModel!!.taskState, composerImpl)
            // The latest lifecycle event is remembered with no key and starts at ON_ANY. The
            // yt.f_2 block, keyed on that state object and the view model, goes to v0.u_2.d with
            // the current event value. The v.a_2 observer, keyed on the view model, inputTask, the
            // event state and the lifecycle owner, goes to v0.u_2.a with Unit as the key.
            var eventValue = composerImpl.rememberedValue()
            val empty = v0.n_2.a
            if (eventValue == empty) {
                eventValue = com.bumptech.glide.f_2.Z(androidx.lifecycle.Lifecycle.Event.ON_ANY, v0.v3_2.a)
                composerImpl.updateRememberedValue(eventValue)
            }
            val lifecycleEventState = eventValue as MutableState<Any?>
            val lifecycleOwner = composerImpl.consume(androidx.compose.ui.platform.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
            val lifecycleEvent = lifecycleEventState.value as androidx.lifecycle.Lifecycle.Event
            composerImpl.startReplaceGroup(1702427728)
            val eventChanged = composerImpl.changed(lifecycleEventState) or composerImpl.changedInstance(currentViewModel)
            var onLifecycleEvent = composerImpl.rememberedValue()
            if (eventChanged || onLifecycleEvent == empty) {
                onLifecycleEvent = yt.f_2(currentViewModel, lifecycleEventState, null)
                composerImpl.updateRememberedValue(onLifecycleEvent)
            }
            composerImpl.endReplaceGroup()
            v0.u_2.d(lifecycleEvent, onLifecycleEvent as Function2<Any?, Any?, Any?>, composerImpl)
            val effectKey = Unit
            composerImpl.startReplaceGroup(1702427992)
            val observerChanged = composerImpl.changedInstance(currentViewModel) or composerImpl.changed(inputTask) or
                composerImpl.changed(lifecycleEventState) or composerImpl.changedInstance(lifecycleOwner)
            var observeLifecycle = composerImpl.rememberedValue()
            if (observerChanged || observeLifecycle == empty) {
                observeLifecycle = v.a_2(currentViewModel, inputTask, lifecycleOwner, lifecycleEventState, 7)
                composerImpl.updateRememberedValue(observeLifecycle)
            }
            composerImpl.endReplaceGroup()
            v0.u_2.a(effectKey, observeLifecycle as Function1<Any?, Any?>, composerImpl)
            // The card is shown only once the task has an id
            if (!ro.m_2.Z1((taskState.value as EnhanceVideoTask).taskId)) {
                val itemModifier = androidx.compose.foundation.layout.a_2.t(currentModifier!!, 16, 0.0f, 2)
                // The card shows the view model's taskState, not inputTask. inputTask is used only
                // by the observer built above.
                val currentTask = taskState.value as EnhanceVideoTask
                composerImpl.startReplaceGroup(1702428439)
                val clickChanged = composerImpl.changedInstance(onClick)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction == empty) {
                    clickAction = s0.d2_2(17, onClick)
                    composerImpl.updateRememberedValue(clickAction)
                }
                composerImpl.endReplaceGroup()
                // VideoTaskCard gets changed 0 and defaults 0, so it compares itemModifier, the
                // task and the click action on every call.
                VideoTaskCard(itemModifier, currentTask, clickAction as Function0<Any?>, composerImpl, 0, 0)
            }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeContentLambdaB(currentModifier!!, inputTask, currentViewModel!!, onClick, changed, defaults))
        }
    }

    /**
     * Places [view] over the area the bitmap occupies when fitted into
     * [imageContainer], using left and bottom margins.
     */
    @JvmStatic
    fun centerBitmapInContainer(view: View, imageContainer: View, bitmap: Bitmap) {
        // The container must already be laid out, because its width and height set the margins.
        // The view's layoutParams must be ConstraintLayout.LayoutParams, or the cast throws
        // ClassCastException. Top and right margins are set to 0. If fitSize returns 1000x500 for
        // a 1000x1000 container, the left margin is 0 and the bottom margin is 250.
        val size: Size = app.ui.util.fitSize(
            bitmap.width.toFloat() / bitmap.height,
            imageContainer.width,
            imageContainer.height
        )
        val horizontalMargin = (imageContainer.width - size.width) / 2
        val verticalMargin = (imageContainer.height - size.height) / 2
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(horizontalMargin, 0, 0, verticalMargin)
        view.layoutParams = params
    }

    /**
     * Opens a file source using JVM file API.
     */
    @JvmStatic
    fun openFileSource(file: File): okio.Source =
        xp.c_2(FileInputStream(file), okio.Timeout.NONE)

    /**
     * Opens an [InputStream] as an [okio.Source].
     */
    @JvmStatic
    fun asSource(stream: InputStream): okio.Source {
        // Each call gets a new okio.Timeout; openFileSource instead passes the shared okio.Timeout.NONE.
        return xp.c_2(stream, okio.Timeout())
    }

    /**
     * Opens a JVM socket as an [okio.Source].
     */
    @JvmStatic
    @Throws(IOException::class)
    fun socketSource(socket: Socket): okio.Source {
        // Socket.getInputStream throws IOException when the socket is closed or not connected. The
        // one timeout object from f0_2(socket) is used twice: for the stream source, and for the
        // outer xp.c_2 that wraps that source.
        val timeout = f0_2(socket)
        val inputStream = socket.getInputStream()
        val source = xp.c_2(inputStream, timeout)
        return xp.c_2(timeout, source)
    }

    /** Removes a leading "--" or a single leading prefix character. */
    @JvmStatic
    fun stripPrefix(arg: String?): String? {
        // Removes at most one prefix. "--name" becomes "name", "---name" becomes "-name", and a
        // value that starts with QzsvBRKBXBCAR.gqendCNz loses exactly its first character. null
        // returns null, and any other value comes back unchanged.
        if (arg == null) {
            return null
        }
        if (arg.startsWith("--")) {
            return arg.substring(2, arg.length)
        }
        return if (arg.startsWith(QzsvBRKBXBCAR.gqendCNz)) arg.substring(1, arg.length) else arg
    }

    /**
     * A filled button whose shape is built from 12, whose container color is o1.v_2.d, and whose
     * content is IconOrTextContent(iconRes, title). Slots are title 0x6, iconRes 0x30, onClick
     * 0x180 and modifier 0xc00, and flags bit 8 puts h1.n_2.b in place of the modifier.
     */
    @JvmStatic
    fun TitledButton(
        title: String,
        iconRes: Int,
        onClick: () -> Unit,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        flags: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1888657478)
        var num3: Int
        // flags bit 0 marks title: its slot gets 6 and no comparison is made. Otherwise a slot
        // already filled by the caller (changed and 6) is kept. Failing both, it is 4 when
        // composerImpl.changed(title) returns true and 2 when it returns false. Later parameters use the
        // same pattern three bits higher each.
        if ((flags and 1) != 0) {
            num3 = changed or 6
        } else if ((changed and 6) == 0) {
            num3 = (if (composerImpl.changed(title)) 4 else 2) or changed
        } else {
            num3 = changed
        }
        if ((flags and 2) != 0) {
            num3 = num3 or 0x30
        } else if ((changed and 0x30) == 0) {
            num3 = num3 or (if (composerImpl.changed(iconRes)) 32 else 16)
        }
        if ((flags and 4) != 0) {
            num3 = num3 or 0x180
        } else if ((changed and 0x180) == 0) {
            num3 = num3 or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        val num4: Int = flags and 8
        var modifier2 = modifier
        if (num4 != 0) {
            num3 = num3 or 0xc00
        } else if ((changed and 0xc00) == 0) {
            num3 = num3 or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        // 0x493 keeps bit 0 and the low flag of each slot (2, 16, 128, 1024), and 1170 is 0x492.
        // The test passes only when every slot holds 2 or 6. If composerImpl.changed(title) returned
        // true, slot 0 is 4, bit 1 is clear, and the else branch runs.
        if ((num3 and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            val buttonShape = h0.h_2.a(12)
            val wHITE: Long = o1.v_2.d
            val configuredNodes = d1.c_2.b(composerImpl, 783957521, IconOrTextContent(iconRes, title))
            // Shifting right by 6 moves onClick from 0x180 to 0x6 and the modifier from 0xc00 to
            // 0x30, matching the first two parameters of r3_2.b. title and iconRes reach only the
            // content lambda.
            val shifted = num3 shr 6
            r3_2.b(
                onClick, modifier2, false, buttonShape, wHITE, 0L, 0f, null,
                null, configuredNodes, composerImpl, shifted and 0xe or (shifted and 0x70), 996
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(SignInContent(
                iconRes,
                changed,
                flags,
                modifier2,
                title,
                onClick
            ))
        }
    }

    /**
     * Slots are onBackClick 0x6 and modifier 0x30, and flags bit 2 defaults the modifier. 0x13
     * against 18 (0x12) is the two-slot skip test. s0.v_2.a receives TopBarContent.title, then
     * modifier2, then a SlotContent holding onBackClick. The modifier's bits go through in place
     * under 0x70, and 0x186 supplies the rest.
     */
    @JvmStatic
    fun BackButton(
        changed: Int,
        flags: Int,
        composer: androidx.compose.runtime.Composer,
        modifier: Modifier?,
        onBackClick: () -> Unit
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(670915704)
        var num: Int
        if ((flags and 1) != 0) {
            num = changed or 6
        } else if ((changed and 6) == 0) {
            num = (if (composerImpl.changedInstance(onBackClick)) 4 else 2) or changed
        } else {
            num = changed
        }
        val num4: Int = flags and 2
        var modifier2 = modifier
        if (num4 != 0) {
            num = num or 0x30
        } else if ((changed and 0x30) == 0) {
            num = num or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((num and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            s0.v_2.a(
                TopBarContent.title,
                modifier2,
                d1.c_2.b(composerImpl, -284457761, SlotContent(3, onBackClick)),
                null,
                0.0f,
                null,
                null,
                composerImpl,
                num and 0x70 or 0x186,
                248
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeWrapper(
                onBackClick,
                modifier2,
                changed,
                flags,
                3
            ))
        }
    }

    /**
     * Slots are text 0x6, onClick 0x30 and modifier 0x180. text and onClick are nullable, yet the
     * body uses text!! and onClick!!, so both must be non-null whenever the body runs; a skipped
     * composition never reaches them. Shifting right by 3 moves onClick to 0x6 and the modifier to
     * 0x30 for r3_2.b, which gets 0L as its container color here.
     */
    @JvmStatic
    fun ActionLabel(
        changed: Int,
        flags: Int,
        composer: androidx.compose.runtime.Composer,
        modifier: Modifier?,
        text: String?,
        onClick: (() -> Unit)?
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-526868678)
        var num3: Int
        if ((flags and 1) != 0) {
            num3 = changed or 6
        } else if ((changed and 6) == 0) {
            num3 = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            num3 = changed
        }
        if ((flags and 2) != 0) {
            num3 = num3 or 0x30
        } else if ((changed and 0x30) == 0) {
            num3 = num3 or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        }
        val num4: Int = flags and 4
        var modifier2 = modifier
        if (num4 != 0) {
            num3 = num3 or 0x180
        } else if ((changed and 0x180) == 0) {
            num3 = num3 or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        if ((num3 and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            val buttonShape = h0.h_2.a(12)
            val content = d1.c_2.b(composerImpl, 1691101583, PremiumPlanContent(text!!, 1))
            val shifted = num3 shr 3
            r3_2.b(
                onClick!!,
                modifier2,
                false,
                buttonShape,
                0L,
                0L,
                0f,
                null,
                null,
                content,
                composerImpl,
                shifted and 0xe or (shifted and 0x70),
                1012
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeWrapper(
                changed, flags, 1, modifier2, text, onClick
            ))
        }
    }

    /**
     * Shows the finished-task line with the remaining time highlighted. The minute count passed as
     * changed seeds a MutableIntState remembered with no key, so later values of changed do not
     * replace it. EnhanceVideoTaskLauncher, keyed on that state and the task, receives the state
     * and is started through v0.u_2.d with Unit as the key.
     */
    @JvmStatic
    fun EnhanceVideoCard(
        task: EnhanceVideoTask?,
        changed: Int,
        composer: androidx.compose.runtime.Composer,
        flags: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1305550835)
        // In this function flags carries the per-slot bits and changed is a plain value, compared
        // with composerImpl.e and passed to mutableIntStateOf. There is no default mask.
        val num: Int = if ((flags and 6) == 0) {
            (if (composerImpl.changed(task)) 4 else 2) or flags
        } else {
            flags
        }
        val num2: Int = if ((flags and 0x30) == 0) {
            num or (if (composerImpl.changed(changed)) 32 else 16)
        } else {
            num
        }
        if ((num2 and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            var rememberedValue: Any? = composerImpl.rememberedValue()
            val empty = v0.n_2.a
            if (rememberedValue === empty) {
                rememberedValue = androidx.compose.runtime.mutableIntStateOf(changed)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val duration = rememberedValue as MutableIntState
            composerImpl.startReplaceGroup(1702431811)
            val invalid = composerImpl.changed(duration) or composerImpl.changed(task)
            var effect: Any? = composerImpl.rememberedValue()
            if (invalid || effect === empty) {
                effect = EnhanceVideoTaskLauncher(task, duration, null)
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val block = effect as Function2<Any?, Any?, Any?>
            composerImpl.endReplaceGroup()
            v0.u_2.d(Unit, block, composerImpl)
            val durationState = duration as IntState
            // Splits the minutes into hours and the rest. 135 gives 2 and 15, shown as 2h15m; 120
            // gives 2h; 45 gives 45m.
            val hours: Int = durationState.intValue / 60
            val minutes: Int = durationState.intValue % 60
            var rep: String = ""
            if (hours > 0) {
                rep = rep + hours + "h"
            }
            if (minutes > 0) {
                rep = "" + rep + minutes + "m"
            }
            composerImpl.startReplaceGroup(-2095462951)
            val builder = n2.c_2()
            val string: String = com.bumptech.glide.c_2.K(
                R.string.video_enhancer_home_card_subtitle_finished,
                arrayOf<Any>(rep),
                composerImpl
            )
            // indexOf finds the first place rep occurs in the formatted string, and the span
            // covers rep.length characters from there, styled with ThemeColors.primary and
            // SemiBold.
            val start: Int = string.indexOf(rep)
            builder.b(string)
            builder.a(
                n2.b0_2(
                    ThemeColors.primary,
                    0L,
                    FontWeight.SemiBold,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    65530
                ),
                start,
                rep.length + start
            )
            val annotated = builder.f()
            composerImpl.endReplaceGroup()
            a5_2.c(
                annotated,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                (composerImpl.consume(i5_2.a) as Typography).bodySmall,
                composerImpl,
                0,
                0,
                131070
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(TaskItemComposable(
                changed, flags, 1, task
            ))
        }
    }

    /** The sign-in options (SocialSignInContent: e-mail, Apple, Google, Facebook) in the composer-passing form ContentRenderer kind 6 calls. */
    @JvmStatic
    fun loginOptions(onMail: () -> Any?, onApple: () -> Any?, onGoogle: () -> Any?, onFb: () -> Any?, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // The @Composable lambda is invoked as a function of (Composer, Int), with changed passed
        // through unchanged. A null modifier becomes Modifier.
        val content: @Composable () -> Unit = { SocialSignInContent({ onMail() }, { onApple() }, { onGoogle() }, { onFb() }, modifier ?: Modifier) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The e-mail sign-in form (app.login.EmailSignInContent) in the composer-passing form ContentRenderer kind 7 calls. */
    @JvmStatic
    fun stateContent(state: app.login.UiState, onEvent: (Any?) -> Any?, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // Same calling pattern as loginOptions: the composable lambda is invoked with the composer
        // and changed, and a null modifier becomes Modifier.
        val content: @Composable () -> Unit = { app.login.EmailSignInContent(state, { onEvent(it) }, modifier ?: Modifier) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Slots are title 0x6, checked 0x30, onCheckedChange 0x180 and modifier 0xc00, and flags bit 8
     * defaults the modifier. r3_2.a takes the modifier first, so shifting right by 9 moves its
     * slot from 0xc00 to 0x6. RenderContent receives title, checked and onCheckedChange.
     */
    @JvmStatic
    fun ToggleRow(
        title: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        flags: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(555732367)
        var num3: Int
        if ((flags and 1) != 0) {
            num3 = changed or 6
        } else if ((changed and 6) == 0) {
            num3 = (if (composerImpl.changed(title)) 4 else 2) or changed
        } else {
            num3 = changed
        }
        if ((flags and 2) != 0) {
            num3 = num3 or 0x30
        } else if ((changed and 0x30) == 0) {
            num3 = num3 or (if (composerImpl.changed(checked)) 32 else 16)
        }
        if ((flags and 4) != 0) {
            num3 = num3 or 0x180
        } else if ((changed and 0x180) == 0) {
            num3 = num3 or (if (composerImpl.changedInstance(onCheckedChange)) 256 else 128)
        }
        val num4: Int = flags and 8
        var modifier2 = modifier
        if (num4 != 0) {
            num3 = num3 or 0xc00
        } else if ((changed and 0xc00) == 0) {
            num3 = num3 or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        if ((num3 and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (num4 != 0) {
                modifier2 = h1.n_2.b
            }
            r3_2.a(
                modifier2,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                d1.c_2.b(composerImpl, 1566743082, RenderContent(title, checked, onCheckedChange)),
                composerImpl,
                num3 shr 9 and 0xe or 0xc00000,
                126
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(b0.u_2(
                title, checked, onCheckedChange, modifier2, changed, flags, 5
            ))
        }
    }

    /**
     * Looks a string resource up by name at runtime. The identifier lookup is remembered and
     * repeated only when text changes, while getString runs on every call. A name with no match
     * gives identifier 0, getString throws Resources.NotFoundException, and the result is an empty
     * string.
     */
    @JvmStatic
    fun getStringResource(composer: androidx.compose.runtime.Composer, text: String?): String {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(-827099473)
        val current: Context = composerImpl.consume(LocalContext) as Context
        val changed: Boolean = composerImpl.changed(text)
        var rememberedValue: Any? = composerImpl.rememberedValue()
        if (changed || rememberedValue === v0.n_2.a) {
            rememberedValue = current.resources.getIdentifier(text, "string", current.packageName)
            composerImpl.updateRememberedValue(rememberedValue)
        }
        val identifier: Int = (rememberedValue as Number).toInt()
        var result: String
        try {
            result = current.resources.getString(identifier)
        } catch (ignored: Resources.NotFoundException) {
            result = ""
        }
        composerImpl.endReplaceGroup()
        return result
    }

    /**
     * Onboarding layout for one service: a column with a header row holding the arrow image and
     * the description, a row where a dashed-bordered box holds ServiceItem between spacers, and a
     * closing 212f spacer. The Int named changed is a value, not a bit mask: ServiceItem is marked
     * selected when it equals 2, and values above 2 add a second pair of spacers after the box.
     * The bit masks arrive in changedFlags, with slots service 0x6, changed 0x30, onServiceClick
     * 0x180, onDismissRequest 0xc00 and modifier 0x6000.
     */
    @JvmStatic
    fun ServiceDialog(
        service: SnapService,
        changed: Int,
        onServiceClick: (Int) -> Unit,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        composer: androidx.compose.runtime.Composer,
        changedFlags: Int,
        flags: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-2026097657)
        var num: Int
        if ((flags and 1) != 0) {
            num = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            num = (if (composerImpl.changed(service)) 4 else 2) or changedFlags
        } else {
            num = changedFlags
        }
        if ((flags and 2) != 0) {
            num = num or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            num = num or (if (composerImpl.changed(changed)) 32 else 16)
        }
        if ((flags and 4) != 0) {
            num = num or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            num = num or (if (composerImpl.changedInstance(onServiceClick)) 256 else 128)
        }
        if ((flags and 8) != 0) {
            num = num or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            num = num or (if (composerImpl.changedInstance(onDismissRequest)) 2048 else 1024)
        }
        val num2: Int = flags and 0x10
        var modifier2 = modifier
        if (num2 != 0) {
            num = num or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            num = num or (if (composerImpl.changed(modifier)) 16384 else 8192)
        }
        // 9363 is 0x2493 and 9362 is 0x2492: the five-slot skip test, needing bit 0 clear and no
        // slot holding 4.
        if ((num and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val baseModifier = h1.n_2.b
            if (num2 != 0) {
                modifier2 = baseModifier
            }
            val fill: Modifier = androidx.compose.foundation.layout.d_2.a
            val columnModifier = modifier2!!.then(fill)
            val centerHorizontally = h1.b_2.n
            val columnPolicy = b0.v_2.a(b0.j_2.c, centerHorizontally, composerImpl, 48)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = g0_2.v(composerImpl, columnModifier)
            val nodeConstructor = f2.k_2.b
            // Checked once and reused for all four nodes below; each throws NullPointerException
            // if composerImpl.applier is not an Applier.
            val validApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = f2.k_2.f
            g0_2.y(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = f2.k_2.e
            g0_2.y(composerImpl, columnLocals, setLocals)
            val setKeyHash = f2.k_2.g
            // The key hash is written when composerImpl.inserting is set or the stored value differs from
            // columnHash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                md.a_2.v(columnHash, composerImpl, columnHash, setKeyHash)
            }
            val setModifier = f2.k_2.d
            g0_2.y(composerImpl, columnMaterialized, setModifier)

            // Header row: arrow image and description
            val headerModifier = androidx.compose.foundation.layout.d_2.c(fill, 88f)
            val startArrangement = b0.j_2.a
            val topAlignment = h1.b_2.j
            val headerPolicy = o1_2.a(startArrangement, topAlignment, composerImpl, 0)
            val headerHash = composerImpl.compoundKeyHash
            val headerLocals = composerImpl.currentCompositionLocalMap
            val headerMaterialized = g0_2.v(composerImpl, headerModifier)
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            g0_2.y(composerImpl, headerPolicy, setMeasurePolicy)
            g0_2.y(composerImpl, headerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                md.a_2.v(headerHash, composerImpl, headerHash, setKeyHash)
            }
            g0_2.y(composerImpl, headerMaterialized, setModifier)
            androidx.compose.foundation.a_2.c(
                ei.m_2.N0(R.drawable.ob_arrow_item_1, composerImpl, 6),
                null,
                androidx.compose.foundation.layout.a_2.v(baseModifier, 64f, 25f, 0.0f, 0.0f, 12),
                null,
                null,
                0.0f,
                null,
                composerImpl,
                432,
                120
            )
            // serviceDirty keeps the service slot at 0x6 for ServiceItem, whose first parameter is
            // also the service. The selected flag, the click and the modifier get 0 there and are
            // compared by ServiceItem.
            val serviceDirty = num and 0xe
            // getOnboardingDescription opens and closes its own replace group, so it can be called
            // here, between node emissions, without unbalancing them.
            val description = getOnboardingDescription(service, composerImpl)
            val textStyle = (composerImpl.consume(i5_2.a) as Typography).titleMedium
            val fontWeight = FontWeight.Bold
            val white = o1.v_2.d
            val spacing = 12f
            a5_2.b(
                description, androidx.compose.foundation.layout.a_2.v(baseModifier, spacing, 0.0f, 0.0f, 0.0f, 14), white,
                0L, null, fontWeight, null, 0L, null, TextAlign.Center,
                0L, 0, false, 0, 0, null, textStyle, composerImpl, 197040, 0,
                64984
            )
            composerImpl.endNode()

            // Service row
            val rowPolicy = o1_2.a(startArrangement, topAlignment, composerImpl, 0)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = g0_2.v(composerImpl, baseModifier)
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            g0_2.y(composerImpl, rowPolicy, setMeasurePolicy)
            g0_2.y(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                md.a_2.v(rowHash, composerImpl, rowHash, setKeyHash)
            }
            g0_2.y(composerImpl, rowMaterialized, setModifier)
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, spacing), composerImpl)
            val boxModifier = r1_2.a(fill).dashedBorder(1f, white, 24f)
            val boxPolicy = b0.o_2.e(h1.b_2.a, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = g0_2.v(composerImpl, boxModifier)
            if (!validApplier) {
                g0_2.s()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            g0_2.y(composerImpl, boxPolicy, setMeasurePolicy)
            g0_2.y(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                md.a_2.v(boxHash, composerImpl, boxHash, setKeyHash)
            }
            g0_2.y(composerImpl, boxMaterialized, setModifier)
            val selected = changed == 2
            composerImpl.startReplaceGroup(-980066414)
            // The click action is keyed on both callbacks and built as ServiceClickAction from
            // onServiceClick, onDismissRequest and 0.
            val invalid = composerImpl.changedInstance(onServiceClick) or composerImpl.changedInstance(onDismissRequest)
            var rememberedValue: Any? = composerImpl.rememberedValue()
            if (invalid || rememberedValue === v0.n_2.a) {
                rememberedValue = ServiceClickAction(onServiceClick as (String) -> Unit, onDismissRequest, 0)
                composerImpl.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemClick = rememberedValue as (Int) -> Unit
            composerImpl.endReplaceGroup()
            val shadowColor = androidx.compose.ui.graphics.a_2.d(2164260863L)
            ServiceItem(
                service, selected, onItemClick,
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.ui.draw.a_2.i(
                        baseModifier, 30f, null,
                        androidx.compose.ui.graphics.a_2.d(2164260863L), shadowColor, 6
                    ), 4f
                ).then(fill),
                composerImpl, serviceDirty, 0
            )
            composerImpl.endNode()
            val gap = 8f
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, gap), composerImpl)
            androidx.compose.foundation.layout.a_2.e(r1_2.a(fill), composerImpl)
            composerImpl.startReplaceGroup(-925513183)
            if (changed > 2) {
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, gap), composerImpl)
                androidx.compose.foundation.layout.a_2.e(r1_2.a(fill), composerImpl)
            }
            composerImpl.endReplaceGroup()
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(baseModifier, spacing), composerImpl)
            // This endNode closes the service row. The dashed box was closed just after
            // ServiceItem, and the header row before the service row started. The final endNode
            // below closes the column.
            composerImpl.endNode()
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(baseModifier, 212f), composerImpl)
            composerImpl.endNode()
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ServiceDialogRecompose(
                service, changed, onServiceClick, onDismissRequest, modifier2, changedFlags, flags, 0
            ))
        }
    }
}
