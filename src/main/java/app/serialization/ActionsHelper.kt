/*
 * Collects the app's top-level Compose screens and view helpers together with the ActionsHelper
 * singleton of utilities. The screens cover the onboarding survey, the paywall and plan selection,
 * limited-deal popups with countdowns, the home screen and passport-template screens; other code
 * handles editor layer geometry and parses time zones, compact durations, IPv6 hosts and
 * serializers. Paywall data flows from PremiumState through PaywallContent into PlanCard,
 * BillingPlanDialog, PremiumPlanCard and PurchaseFooter, and selection callbacks flow back out to
 * the caller. Layer geometry is stored as fractions of the parent size in
 * TransformableLayer.initialInfo: setRelativePosition and applyTransformInfo write it,
 * positionView reads it, and getLayerTransformInfo builds a fresh one from the view. Several
 * functions take an explicit Composer with changed and default masks and drive restart groups and
 * layout nodes directly, so their start and end calls must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, org.koin.core.annotation.KoinInternalApi::class)

package app.serialization

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.model.BillingPlan
import util.startOfDay
import app.holder.Holder
import elements.Element
import entries.Entry
import palette.SwitchTrackColor
import ixvelio.app.remove.R
import app.onboarding.ServiceSelectionState
import theme.SelectedBorderColor
import theme.TitleTextColor
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding.ContinueWalkthroughEffect
import app.onboarding.OnboardingViewModel
import app.onboarding.WalkthroughComposables
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import okio.SegmentedByteString
import org.joda.time.DateTimeZone
import org.joda.time.tz.CachedDateTimeZone
import org.joda.time.tz.DateTimeZoneBuilder.PrecalculatedZone
import org.joda.time.tz.FixedDateTimeZone
import org.koin.androidx.compose.koinViewModel
import java.io.DataInput
import java.io.IOException
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Button
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.LimitedDeal
import app.home.LimitedDealCard
import app.premium.LimitedDealPopupContent
import java.io.File
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import java.lang.reflect.Modifier as ReflectModifier
import kotlinx.serialization.internal.CachedNames
import app.serialization.ActionsHelper.unboxOrFalse
import org.koin.ext.getFullName
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import premium.PremiumState
import premium.PlanType
import app.ui.FooterDivider
import app.ui.DividerStyle
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.graphics.painter.Painter
import premium.PlanItemsRow
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.compose.foundation.BorderModifierNodeElement
import org.joda.time.format.PeriodFormatter
import app.buttons.BorderedButtonLambda
import app.chars.CharClassTable
import app.composition.ComposableLambdas
import androidx.compose.ui.node.ComposeUiNode
import app.editor.IconComposable
import androidx.compose.material3.SheetState
import app.editor.TextComposable
import androidx.compose.material3.Typography
import app.fields.FieldColors
import app.fields.FieldText
import app.fields.OutlinedInput
import app.focus.ScopedLambda
import app.icons.CheckIcon
import app.layer.TransformableLayer
import app.layout.RowLayout
import app.layout.RowSpacing
import app.listeners.GlobalLayoutListener
import app.media.bundle.BundleBuilder
import app.passport.screens.ContentLambda
import app.passport.screens.DefaultCountryClickLambda
import app.passport.screens.NorviTraSlots
import app.passport.ui3.CallbackAdapter
import androidx.compose.ui.materialize
import kotlinx.coroutines.Dispatchers
import app.shapes.RoundedShapes
import o1.v_2 as Color2
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import app.melvovan.canvas.y0_2 as SolidColorBrush
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import app.styled.StyledBoxLambda
import app.tasks.ResumeRunnable
import app.ui.Colors
import app.vector.CloseNode
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import periodformat.DurationFormatBuilder
import periodformat.PeriodLiteral
import periodformat.PeriodParser
import periodformat.PeriodPrinter
import periodformat.PeriodSeparator
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.graphics.PointF
import android.util.Range
import android.util.TypedValue
import app.editor.TransformInfo
import events.ClickEvent
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.internal.parseHexDigit
import okio.Buffer
import ixvelio.app.remove.screen.editor.adjustment.AdjustState
import ixvelio.app.remove.screen.editor.adjustment.RangedAdjustment
import tracking.ClickSource
import java.lang.reflect.InvocationTargetException
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import android.content.ComponentCallbacks
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.bridge.FragmentResultSender
import app.home.CountdownJob
import app.home.HomeUiState
import app.passport.screens.LogTemplateCountryLaunch
import kotlin.math.roundToInt
import s0.i5_2
import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import app.home.LimitedDealViewModel
import app.home.LocalHomeActions
import app.home.LocalHomeNavigator
import coil.compose.rememberAsyncImagePainter
import common.AppInstance
import dialog.HomeDialog
import popup.PopupHost
import services.ServiceDialog
import views.ViewOwner
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.passport.screens.CountryViewModel
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo
import ixvelio.app.remove.melvovan.data.template.Template
import androidx.core.content.FileProvider
import deal.DealActionCallback
import deal.DealComposables
import deal.DealCountdownRestarter
import deal.DealLocals
import deal.DealPopupHost
import gradient.Gradients
import androidx.compose.ui.graphics.AndroidImageBitmap
import graphics.ColorValue
import image.RemoteImages
import layerdraw.BitmapDrawer
import layerdraw.LayerContentRestarter
import layerdraw.OverlayDrawer
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.RowLayouts
import layout.RowModifiers
import lookup.LookupEntry
import material.ButtonComposables
import material.TypographyLocals
import resources.PainterResources
import restart.ComposableRestarter
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Applier
import ixvelio.app.remove.data.LimitedDealConfig
import text.TextOptions
import text.TextStyle
import textalign.TextAlignValue
import ui.Alignments
import ui.EmptyModifier
import viewutil.ViewPoints

@JvmField
var holder: Holder? = null

/** Reusable empty arrays. */
@JvmField
val EMPTY_ENTRIES: Array<Entry> = arrayOf()

/**
 * Shared zero-length Element array, like EMPTY_ENTRIES above. A zero-length array has no elements
 * to change, so one instance can serve every caller that needs an empty result.
 */
@JvmField
val EMPTY_ELEMENTS: Array<Element> = arrayOf()

/** Plan card for subscription plans. */
@Composable
fun PlanCard(
    isSelected: Boolean,
    isEnabledFreeTrial: Boolean,
    billingPlan: BillingPlan,
    onVieMoreClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Draws one plan as a bordered card, with an optional best-deal badge and an optional
    // free-trial switch row below it. isSelected drives the switch and is also handed to
    // PlanCardContent. Toggling only calls onCheckedChange with the new value, and the caller
    // decides whether to store it; PaywallContent writes it into its freeTrialEnabled state. The
    // same rounded shape is used for the Surface and its border.
    val cardShape = RoundedCornerShape(12.dp)

    // Three-stop horizontal gradient used only for the 2 dp card border. PremiumPlanCard and
    // GradientButton repeat the same three stops, so a palette change has to be made in all three
    // places.
    val gradient = Brush.horizontalGradient(
        listOf(
            Color(0xFF77FFE7),
            Color(0xFF2871FF),
            Color(0xFFE64FFF),
        )
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // This Box stacks the badge over the card. The Surface is drawn first and pushed down
            // 8 dp, while the badge has no top padding, so the badge sits across the card's top
            // border instead of inside it.
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Surface(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    shape = cardShape,
                    border = BorderStroke(2.dp, gradient),
                ) {
                    PlanCardContent(onVieMoreClick, billingPlan, isSelected)
                }

                // The badge shows only when premiumPlan is present and isBest is true. A null
                // premiumPlan or a null isBest both go through unboxOrFalse to false and hide it.
                if (billingPlan.premiumPlan?.isBest.unboxOrFalse()) {
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFF62D8EE),
                                        Color(0xFF419DF8),
                                    )
                                ),
                                shape = RoundedCornerShape(9.dp),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.premium_plan_best_deal_label),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            // The trial row depends on isEnabledFreeTrial and not on isSelected. With
            // isEnabledFreeTrial false the switch is absent even when isSelected is true.
            if (isEnabledFreeTrial) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.premium_plan_enable_free_trial),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The switch is fully controlled: it shows isSelected and only changes on
                    // screen when the caller feeds a new isSelected back after onCheckedChange.
                    Switch(
                        checked = isSelected,
                        onCheckedChange = onCheckedChange,
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = SwitchTrackColor,
                        )
                    )
                }
            }
        }
    }
}


//region InsetsListener

/**
 * On Android 15 and later, pads the view by the system bar and display cutout insets.
 */
fun applyInsetsListener(view: View) {
    // Below API 35 no listener is installed, so the view keeps whatever padding it already had.
    if (Build.VERSION.SDK_INT >= 35) {
        // The lambda's view parameter shadows the outer one and is the same view. Its padding is
        // replaced on every dispatch, so padding set in XML or code before this point is lost the
        // first time insets arrive.
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // Apply the insets paddings to the view.
            view.updatePadding(
                left = insets.left,
                right = insets.right,
                top = insets.top,
                bottom = insets.bottom
            )

            // Consume the insets so they are not passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
    }
}

/** Survey Screen */
@Composable
fun SurveyContent(
    uiState: ServiceSelectionState,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Column is bottom-aligned, so the titles and four options stack against the bottom system
    // bar with a 48 dp gap under the last option. Each option compares uiState.selectedService
    // with a fixed service id and passes that same id to onItemClick. carouselRawFor maps the same
    // strings to animations, so renaming an id here needs the matching change there.
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom,
    ) {
        Text(
            text = stringResource(R.string.onboarding_survey_title_welcome),
            color = Color(0xFF8C8D9C),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )

        Spacer(Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.onboarding_survey_title_question),
            color = TitleTextColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineLarge,
        )

        Spacer(Modifier.height(40.dp))

        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_enhance),
            isSelected = uiState.selectedService == "enhance_image",
            isHighlighted = false,
            onClick = { onItemClick("enhance_image") },
        )

        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_remove_bg),
            isSelected = uiState.selectedService == "remove_background",
            isHighlighted = false,
            onClick = { onItemClick("remove_background") },
            modifier = Modifier.padding(top = 12.dp),
        )

        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_anime),
            isSelected = uiState.selectedService == "anime",
            isHighlighted = false,
            onClick = { onItemClick("anime") },
            modifier = Modifier.padding(top = 12.dp),
        )

        // Only the remove_object option sets isHighlighted, which makes SurveyOption append the
        // bold NEW! marker to its title. remove_object has no case of its own in carouselRawFor
        // and falls to its default branch.
        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_remove_objects),
            isSelected = uiState.selectedService == "remove_object",
            isHighlighted = true,
            onClick = { onItemClick("remove_object") },
            modifier = Modifier
                .padding(top = 12.dp),
        )

        Spacer(Modifier.height(48.dp))
    }
}

@Composable
fun SurveyOption(
    title: String,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection changes three things at once: the border colour, the container colour and the
    // trailing check icon. An unselected option gets a faint black border and a white container.
    val shape = RoundedCornerShape(20.dp)
    val borderColor = if (isSelected) SelectedBorderColor else Color.Black.copy(alpha = 0.08f)
    val boxColor = if (isSelected) {
        Color(0x1A0075FF)
    } else {
        Color.White
    }
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = boxColor),
        border = BorderStroke(1.dp, borderColor),
    ) {
        Row(
            modifier = Modifier.padding(all = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title and the Spacer after it both carry weight(1f), so the row's free width is
            // split evenly between them. The title is therefore measured in at most half of the
            // width left after the icon.
            Text(
                text = buildAnnotatedString {
                    append(title)

                    // The separating space is appended outside the styled span, so only the NEW!
                    // text itself is bold.
                    if (isHighlighted) {
                        append(" ")
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append("NEW!")
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
            )

            Spacer(modifier = Modifier.weight(1f))

            // The check icon is composed only when the option is selected. In unselected rows the
            // weighted title and spacer take the width the icon would have used.
            if (isSelected) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = "Check",
                    modifier = Modifier
                        .size(18.dp)
                )
            }
        }
    }
}


//region Helpers

/**
 * Provides haptic feedback when possible.
 * On API 26+ uses VibrationEffect.createOneShot, otherwise uses deprecated vibrate().
 */
fun Context.vibrateDevice() {
    // The cast assumes the vibrator service is present. Both branches vibrate for 20 ms; on API 26
    // and later the vibration is a one-shot effect at the device's default amplitude.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(20)
    }
}

//endregion

fun putBundleValue(bundle: Bundle, key: String, value: Any?) {
    // Branch order matters because several types overlap. String is a CharSequence and must reach
    // putString first; Bundle is Parcelable and must reach putBundle first; Parcelable is checked
    // before Serializable, so a class implementing both is parcelled. A null value matches no
    // is-check and lands in else, so it throws like any unsupported type such as Double or
    // IntArray. Example: putBundleValue(b, "age", 3) calls putInt, while 3.0 throws with the key
    // in the message.
    when (value) {
        is Boolean -> bundle.putBoolean(key, value)
        is String -> bundle.putString(key, value)
        is Int -> bundle.putInt(key, value)
        is Short -> bundle.putShort(key, value)
        is Long -> bundle.putLong(key, value)
        is Byte -> bundle.putByte(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is Char -> bundle.putChar(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Float -> bundle.putFloat(key, value)
        is Bundle -> bundle.putBundle(key, value)
        is Parcelable -> bundle.putParcelable(key, value)
        is java.io.Serializable -> bundle.putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}

@Composable
fun PlayLottieAnimation(
    @RawRes anim: Int,
    isAnimationRunning: Boolean,
    onAnimationEnded: () -> Unit,
    modifier: Modifier = Modifier,
    loopAnimation: Boolean = false,
) {
    // The composition is loaded from the raw resource id anim and passed on as it stands while it
    // loads.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(anim))
    // Different composables supply the progress state depending on isAnimationRunning. When
    // running, iterations is 1, or Int.MAX_VALUE with loopAnimation; when stopped, a remembered
    // state pinned at 0f holds the first frame. The two branches call different composables, so
    // switching isAnimationRunning on composes a fresh animation state instead of resuming an old
    // one.
    val progressStateForSharingsBottomSheet: State<Float> = if (isAnimationRunning) {
        animateLottieCompositionAsState(
            composition,
            iterations = if (loopAnimation) Int.MAX_VALUE else 1
        )
    } else {
        remember { mutableFloatStateOf(0f) }
    }
    Box(modifier = modifier.fillMaxSize()) {
        // progress is read inside a lambda, so the read happens when LottieAnimation draws rather
        // than during this composition. onAnimationEnded is invoked from that read whenever the
        // value is exactly 1f, which means on every frame that reads the final value.
        // ContentScale.None draws the animation at its own size.
        LottieAnimation(
            composition = composition,
            progress = {
                val progress = progressStateForSharingsBottomSheet.value
                if (progress == 1f) {
                    onAnimationEnded()
                }
                progress
            },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None
        )
        // This Spacer is composed after the animation and covers the whole box. It lays a vertical
        // scrim over it that runs from almost transparent at the top to opaque black at the
        // bottom.
        Spacer(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        arrayOf(
                            Color.Black.copy(alpha = 0.02f),
                            Color.Black.copy(alpha = 0.1f),
                            Color.Black.copy(alpha = 0.2f),
                            Color.Black.copy(alpha = 0.51f),
                            Color.Black
                        ).toList()
                    )
                )
        )
    }
}

@Composable
fun PurchaseFooter(
    onPolicyClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Two grey text buttons separated by a 2 dp circular dot. The labels are fixed string
    // literals, not string resources.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val footerColor = Color.Gray
        TextButton(
            onClick = onPolicyClick,
            colors = ButtonDefaults.textButtonColors(contentColor = footerColor)
        ) {
            Text(text = "Privacy Policy")
        }
        Box(
            Modifier
                .size(2.dp)
                .background(footerColor, CircleShape)
        )
        TextButton(
            onClick = onRestorePurchaseClick,
            colors = ButtonDefaults.textButtonColors(contentColor = footerColor)
        ) {
            Text(text = "Restore Purchase")
        }
    }
}

@Composable
fun HomeScreen(
    onNext: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OnboardingViewModel = koinViewModel()
) {
    // uiState is cast to StateFlow so collectAsStateWithLifecycle can use its current value as the
    // initial state. Collection pauses while the lifecycle is below STARTED. The state holder
    // itself, not only its value, is passed on to ContinueWalkthroughEffect.
    val stateHolder = (viewModel.uiState as kotlinx.coroutines.flow.StateFlow<app.onboarding.ServiceSelectionState>).collectAsStateWithLifecycle()
    val state by stateHolder
    // Handle navigation
    val serviceSelection = state.goNext
    // The effect is keyed on state.goNext, so it is cancelled and restarted each time that value
    // changes and ignores other state changes. The walkthrough effect object is cast to a suspend
    // function of CoroutineScope and invoked with the effect's own scope.
    LaunchedEffect(serviceSelection) {
        (ContinueWalkthroughEffect(serviceSelection, viewModel, onNext, stateHolder, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Unit)(this)
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        AsyncImage(
            model = "file:///android_asset/images/home_bg.webp",
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // SurveyContent receives selectService as its click handler, so tapping an option sends
        // that option's id straight to the view model.
        SurveyContent(
            state,
            viewModel::selectService
        )
        // The skip button is aligned to the top end and composed after the survey, so it draws
        // above the survey content.
        TextButton(
            onClick = viewModel::waitForAdsClicks,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp),
            content = WalkthroughComposables.skipButtonContent as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
        )
    }
}

fun interpolateClamped(
    children: Float,
    q: Float,
    start: Float
): Float {
    // Fraction of children that q covers, clamped to [0, 1]
    val clampedQ = (if (children == 0f) 0f else q / children).coerceIn(0f, 1f)
    // Example: children 4, q 1 and start 10 give clampedQ 0.25 and a result of 2.5. q 8 clamps to
    // 1 and returns 10, and children 0 returns 0 whatever q is.
    return clampedQ * start + (1 - clampedQ) * 0f
}

fun readTypedValue(
    dataInput: DataInput,
    s: String,
): DateTimeZone {
    // Reads a one-byte tag and decodes the zone that follows, with s as the zone id in every case.
    // 'C' wraps a precalculated zone in CachedDateTimeZone, and 'P' returns the precalculated zone
    // without that wrapper. 'F' reads a name key and then two compact durations, used as the wall
    // and standard offsets in ms of a FixedDateTimeZone. Any other tag throws IOException("Invalid
    // encoding").
    return when (dataInput.readUnsignedByte()) {
        'C'.code -> CachedDateTimeZone.forZone(PrecalculatedZone.readFrom(dataInput, s))
        'F'.code -> {
            val fixed = FixedDateTimeZone(
                s,
                dataInput.readUTF(),
                readCompactDuration(dataInput).toInt(),
                readCompactDuration(dataInput).toInt()
            )
            // A decoded fixed zone that equals DateTimeZone.UTC is replaced by that constant, so
            // UTC is always represented by the one shared instance.
            if (fixed == DateTimeZone.UTC) DateTimeZone.UTC else fixed
        }
        'P'.code -> {
            PrecalculatedZone.readFrom(dataInput, s)
        }
        else -> throw IOException("Invalid encoding")
    }
}

// Reads a duration in milliseconds; the top two bits of the first byte select the encoding.
fun readCompactDuration(dataInput: DataInput): Long {
    val firstByte = dataInput.readUnsignedByte()
    // firstByte shr 6 gives 0 to 3, so the branches cover every byte value. For tags 0, 1 and 2
    // the low six bits of firstByte are the top bits of a signed value. Tag 0 (the else branch)
    // uses those six bits alone, sign-extended, as a count of half hours: 0x02 gives 3,600,000 ms
    // and 0x3E gives -3,600,000 ms.
    return when (firstByte shr 6) {
        // Tag 1: the six bits plus three more bytes form a signed 30-bit count of minutes. shl 26
        // then shr 2 drops the tag bits and sign-extends from bit 5 of the first byte. Example:
        // bytes 0x40 0x00 0x00 0x3C give 60 minutes, which is 3,600,000 ms.
        1 -> firstByte.shl(26).shr(2)
            .or(dataInput.readUnsignedByte().shl(16))
            .or(dataInput.readUnsignedByte().shl(8))
            .or(dataInput.readUnsignedByte())
            .toLong() * 60_000L // 1 minute
        // Tag 2: the six bits plus four bytes form a signed 38-bit count of seconds. The value is
        // widened to Long before shifting, so no bits are lost. Example: 0x80 0x00 0x00 0x0E 0x10
        // gives 3600 s, which is 3,600,000 ms.
        2 -> firstByte.toLong().shl(58).shr(26)
            .or(dataInput.readUnsignedByte().shl(24).toLong())
            .or(dataInput.readUnsignedByte().shl(16).toLong())
            .or(dataInput.readUnsignedByte().shl(8).toLong())
            .or(dataInput.readUnsignedByte().toLong()) * 1_000L // 1 second
        // Tag 3: the value follows as a full big-endian eight-byte long, already in milliseconds.
        3 -> dataInput.readLong()
        else -> firstByte.shl(26).shr(26) * 1_800_000L // 30 minutes
    }
}

@Composable
fun HalfScreenContent(modifier: Modifier = Modifier) {
    // The height is 40 % of the screen height in dp, fixed by remember on first composition; for
    // example, an 800 dp tall screen gives a 320 dp box. remember has no key, so a later change to
    // screenHeightDp within the same composition does not resize the box.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val middleY = remember { (screenHeight * 0.4f).dp }
    // With 1000 pages and a start at page 500, the pager allows about 500 swipes in each direction
    // before it reaches an end. CarouselPageLambda draws each page and also receives the pager
    // state and a coroutine scope tied to this composition.
    val pageCount = 1000
    val pagerState = rememberPagerState(initialPage = 500, pageCount = { pageCount })
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(middleY)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            CarouselPageLambda(page, pagerState, scope)
        }
    }
}

internal fun SegmentedByteString.findLineIndex(pos: Int): Int {
    val key = pos + 1
    // In okio's SegmentedByteString, the first segments.size entries of directory are the
    // cumulative end offsets of the segments. Searching for pos + 1 therefore finds the segment
    // that holds byte pos: an exact hit means pos is that segment's last byte, and a miss returns
    // -(insertion point) - 1, which is turned back into the insertion point. Example: segments of
    // 4 and 6 bytes give ends [4, 10]; pos 3 finds 4 at index 0, and pos 4 misses 5 and yields 1.
    val index = directory.binarySearch(key, 0, segments.size)
    return if (index < 0) {
        -index - 1
    } else {
        index
    }
}

// Part of the ActionsHelper top-level functions. This section covers the
// bean key, the limited-deal dialog and banner, the touch check, the primary
// button, connectivity and file checks, the survey exit flow, the premium
// plan card and the shadow check.
// Used here, declared elsewhere:
//   @Composable fun PurchaseFooter(onPolicyClick: () -> Unit, onRestorePurchaseClick: () -> Unit, modifier: Modifier = Modifier)
//   fun String.parseColorSafe(): Int
//   fun String.isTransparentColor(): Boolean
//   fun Boolean?.unboxOrFalse(): Boolean
fun buildBeanKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
    // The key has three colon-separated parts: the class's full name, the qualifier's value (or an
    // empty string when qualifier is null), and the string form of scopeQualifier. Example: class
    // a.Repo with no qualifier gives "a.Repo::" followed by the scope text.
    val qf = qualifier?.value ?: ""
    return "${clazz.getFullName()}:${qf}:${scopeQualifier}"
}

@Composable
fun LimitedDealDialog(
    limitedDealData: LimitedDeal,
    onDismissRequest: () -> Unit,
    onSubscribeClick: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the popup content size itself instead of taking the
    // platform's default dialog width.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        LimitedDealPopupContent(limitedDealData = limitedDealData, subscribeClick = onDismissRequest, onSubscribeClick = onSubscribeClick)
    }
}
@Composable
fun LimitedDealBanner(
    backgroundColor: Color,
    remainingMs: Long,
    totalDurationMs: Long,
    onClick: () -> Unit,
    onLimitedDealEnded: () -> Unit,
    modifier: Modifier = Modifier) {
    // A clickable Surface with 20 % rounded corners, so the whole banner is one touch target. The
    // card inside receives the remaining and total durations in ms and reports the end of the deal
    // through onLimitedDealEnded.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = backgroundColor
    ) {
        LimitedDealCard(remainingMs, totalDurationMs, onLimitedDealEnded)
    }
}
// Hit test against the view's visible area, widened by 50 px on each side.
fun MotionEvent.isTouchInsideView(
    view: View?): Boolean {
    // A null view never counts as a hit.
    if (view == null) {
        return false
    }
    // The 50 px margin is in raw pixels, not dp, so the extra touch area is larger in dp on
    // low-density screens. Example: a view visible at (100, 200, 300, 400) accepts raw touches
    // inside (50, 150, 350, 450), so (60, 160) counts as inside.
    val outRect = Rect()
    view.getGlobalVisibleRect(outRect)
    outRect.left -= 50
    outRect.top -= 50
    outRect.right += 50
    outRect.bottom += 50
    return outRect.contains(rawX.toInt(), rawY.toInt())

}
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Uses the Material Button, not the Material3 one, with a transparent background colour and a
    // 30 % rounded shape.
    Button(modifier = modifier, onClick = onClick, shape = RoundedCornerShape(30),
        colors = androidx.compose.material.ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        content = {})
}
fun isNetworkConnected(context: Context): Boolean {
    // activeNetwork is null when there is no default network, and a network without capabilities
    // also counts as offline. Only the Wi-Fi, cellular and Ethernet transports return true, so a
    // network that only has a VPN or Bluetooth transport returns false. The check looks at
    // transport type only, not at whether the network has validated internet access.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}
@Composable
fun ExitSurvey(onExit: () -> Unit) {
    // The NavHost has a single "survey" destination and every transition set to None, so the
    // survey appears without animation. The same navController is handed to SurveyScreen so it can
    // navigate inside this host.
    val navController = rememberNavController()

    androidx.navigation.compose.NavHost(
        navController = navController,
        startDestination = "survey",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        builder = {
            composable("survey") {
                SurveyScreen(navController = navController, onExit = onExit)
            }
        }
    )


}
fun isExistingFilePath(path: String?): Boolean {
    // Any path starting with /data/user is accepted without touching the file system, so a deleted
    // file under that prefix still returns true. Every other path is checked with File.exists.
    if (path?.startsWith("/data/user").unboxOrFalse()) {
        return true
    }
    return File(path.orEmpty()).exists()
}
@Composable
fun PremiumPlanCard(
    useFreeTrial: Boolean,
    plan: BillingPlan?,
    onClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The gradient box is the buy button. clickable comes after background, so the whole 56 dp
        // gradient area takes the tap. The label has a fixed priority: the trial label when
        // useFreeTrial is on and the plan has a trial, else the purchase label for in-app
        // products, else the subscribe label. A null plan falls to the subscribe label because
        // both checks go through unboxOrFalse.
        Box(modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth()
            .height(56.dp)
            .background(
                Brush.horizontalGradient(listOf(Color(0xFF77FFE7), Color(0xFF2871FF), Color(0xFFE64FFF))),
                RoundedCornerShape(12)
            )
            .clickable { onClick() },
            contentAlignment = Alignment.Center,
            content = {
            Text(
                text = if (useFreeTrial && plan?.hasFreeTrial().unboxOrFalse()) {
                    stringResource(R.string.premium_plan_subscribe_button_with_trial)
                } else if (plan?.isInAppProduct().unboxOrFalse()) {
                    stringResource(R.string.premium_plan_purchase_button)
                } else {
                    stringResource(R.string.premium_plan_subscribe_button)
                },
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium)
        })
        // The legal line is left out for in-app products. For a null plan the text is the empty
        // string, so an empty Text still takes its padding. With a plan, the free-trial sentence
        // is prepended only under the same trial condition as the button. Example: with
        // useFreeTrial on and a trial plan, the three sentences are joined with " | ".
        if (!(plan?.isInAppProduct().unboxOrFalse())) {
            val text = if (plan == null) {
                null
            } else {
                // The strings are read through the context's Resources so the three of them can be
                // joined in an ordinary if/else.
                val resources = LocalContext.current.resources
                val freeTrialText = resources.getString(R.string.premium_plan_free_trial_des)
                val autoRenewText = resources.getString(R.string.premium_plan_auto_renew_des)
                val cancelText = resources.getString(R.string.premium_plan_cancel_des)
                if (useFreeTrial && plan.hasFreeTrial().unboxOrFalse()) {
                    "$freeTrialText | $autoRenewText | $cancelText"
                } else {
                    "$autoRenewText | $cancelText"
                }
            } ?: ""

            Text(
                text = text,
                color = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The footer always appears under the card, after the legal line when that line is shown.
        PurchaseFooter(onPolicyClick = onPolicyClick,
            onRestorePurchaseClick = onRestorePurchaseClick,
            modifier = Modifier.padding(vertical = 4.dp))
    }
}
/**
 * True for null and for any shadow whose id equals LayerShadow.None's id, so a separate instance
 * that carries the None id also counts as no shadow.
 */
val LayerShadow?.isNoShadow: Boolean
    get() = this == null || id == LayerShadow.None.id
/**
 * Requires all three conditions: a non-null string, not transparent according to
 * isTransparentColor, and a parsed colour other than 0. These are colour checks on the string.
 */
fun String?.isNonEmptyNumeric(): Boolean =
    this != null && !isTransparentColor() && parseColorSafe() != 0

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallContent(
    uiState: PremiumState,
    onBuyClick: (BillingPlan?, Boolean) -> Unit,
    onCloseClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onBillingPlanItemClick: (BillingPlan) -> Unit,
    onPromotedBillingPlanChanged: (BillingPlan?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Full-screen paywall. The upper part scrolls and holds the header, the plan chooser picked by
    // screenMode and spacing. The lower part stays fixed and holds the buy card or, for pro users,
    // only the footer. The close bar is composed last in the outer Box, so it draws over
    // everything else.
    Box(modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // freeTrialEnabled is local UI state seeded from uiState.toggleFreeTrialEnabled. The
        // remember key resets it whenever that flag changes in uiState, which discards any toggle
        // the user made. The same value feeds PlanCard's switch and the purchase call.
        var freeTrialEnabled by remember(uiState.toggleFreeTrialEnabled) {
            mutableStateOf(uiState.toggleFreeTrialEnabled)
        }
        val subscription = uiState.subscription
        Column(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // In FORCE_PRO mode the header takes weight(1f), so the looping animation fills
                // the space left in the column. In other modes the header wraps HalfScreenContent,
                // which sets its own height.
                Box(
                    modifier = if (uiState.screenMode == PlanType.FORCE_PRO) {
                        Modifier.fillMaxWidth().weight(1f)
                    } else {
                        Modifier.fillMaxWidth()
                    }
                ) {
                    if (uiState.screenMode == PlanType.FORCE_PRO) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The animation is chosen by selectedService through carouselRawFor; a
                            // null service becomes an empty string and therefore gets the default
                            // animation. isAnimationRunning is always true here and the end
                            // callback does nothing, because the animation loops.
                            PlayLottieAnimation(ActionsHelper.carouselRawFor(uiState.selectedService ?: ""), true, {}, loopAnimation = true)
                        }
                    } else {
                        HalfScreenContent()
                    }
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(com.karumi.dexter.R.string.app_name),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Text(
                            text = stringResource(R.string.premium_plan_label_pro),
                            modifier = Modifier.padding(start = 4.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Thin,
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_diamond_magic_fill),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 4.dp).size(32.dp)
                        )
                    }
                }
                // The scrolling row of plan items is shown in every mode except LIMITED_DEAL, and
                // it starts at its first item each time it enters composition.
                if (uiState.screenMode != PlanType.LIMITED_DEAL) {
                    LaunchedColumnEffect()
                }
                // Pro subscribers see their subscription status instead of any plan chooser.
                // Everyone else, including when subscription is null, gets the mode-specific
                // chooser between two spacers.
                if (subscription != null && subscription.isPro) {
                    SubscriptionStatus(subscription, Modifier.weight(1f))
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Branches follow the position of the screen mode in PlanType.
                    when (uiState.screenMode.ordinal) {
                        // Mode 0 shows the limited-deal card for the promoted plan, together with
                        // the deal config and the countdown start and length. Nothing is shown
                        // when there is no promoted plan.
                        0 -> uiState.promotedBillingPlan?.let { plan ->
                            app.ui.LimitedDealCard(uiState.limitedDealConfig, uiState.startCountdownMillis, uiState.durationMillis, plan, {})
                        }
                        // Modes 1 and 3 show the promoted plan in a PlanCard. By argument
                        // position, freeTrialEnabled becomes isSelected and uiState.switchOn
                        // becomes isEnabledFreeTrial, so switchOn decides whether the switch row
                        // exists and freeTrialEnabled decides what it shows. The view-more action
                        // opens BillingPlanDialog, and only POPUP mode gives the card weight(1f).
                        // showPlanSheet is remembered inside the let block, so it is dropped
                        // whenever the promoted plan becomes null.
                        1, 3 -> uiState.promotedBillingPlan?.let { plan ->
                            var showPlanSheet by remember { mutableStateOf(false) }
                            PlanCard(
                                freeTrialEnabled,
                                uiState.switchOn,
                                plan,
                                { showPlanSheet = true },
                                { freeTrialEnabled = it },
                                if (uiState.screenMode == PlanType.POPUP) Modifier.weight(1f) else Modifier
                            )
                            // A plan picked in the sheet is reported as the new promoted plan
                            // through onPromotedBillingPlanChanged. BillingPlanDialog then calls
                            // its dismiss handler, which clears showPlanSheet.
                            if (showPlanSheet) {
                                BillingPlanDialog(
                                    uiState,
                                    { showPlanSheet = false },
                                    { onPromotedBillingPlanChanged(it) }
                                )
                            }
                        }
                        // Mode 2 lists every billing plan as a selectable row. A row counts as
                        // selected when it equals selectedBillingPlan, so BillingPlan equality
                        // decides which row is highlighted. A null list shows nothing.
                        2 -> (uiState.billingPlans as List<BillingPlan>?)?.forEach { plan ->
                            BillingPlanItem(
                                plan,
                                uiState.selectedBillingPlan == plan,
                                onBillingPlanItemClick,
                                false,
                                Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp)
                            )
                        }
                        else -> {}
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            // The divider and everything below it sit outside the scrolling column, so the buy
            // button stays visible while the upper part scrolls.
            FooterDivider(thickness = 1, style = DividerStyle.Default)
            // A null subscription counts as not pro, so users without subscription data get the
            // buy card. The buy action passes selectedBillingPlan and the local freeTrialEnabled
            // toggle to onBuyClick.
            if (!unboxOrFalse(subscription?.isPro)) {
                PremiumPlanCard(
                    freeTrialEnabled,
                    uiState.selectedBillingPlan,
                    { onBuyClick(uiState.selectedBillingPlan, freeTrialEnabled) },
                    onPolicyClick,
                    onRestorePurchaseClick
                )
            } else {
                PurchaseFooter(
                    onPolicyClick,
                    onRestorePurchaseClick,
                    Modifier.padding(bottom = 8.dp).navigationBarsPadding()
                )
            }
        }
        // Composed last in the Box, the transparent top bar sits above the header, and its only
        // content is the close button.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onCloseClick) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
        )
    }
}

fun isFileOrUrl(path: String?): Boolean =
    unboxOrFalse(path?.let { isExistingFilePath(it) }) ||
        unboxOrFalse(path?.let { unboxOrFalse(it.contains("://")) })

fun KType.toKClass(): KClass<*> {
    // Only a plain class classifier is accepted, and type arguments are dropped, so List<String>
    // yields List::class. A captured type parameter, such as T inside a non-inline generic
    // function, and any other kind of classifier end in IllegalStateException through error().
    val classifier = classifier
    if (classifier is KClass<*>) {
        return classifier
    }
    if (classifier is KTypeParameter) {
        error(
            "Captured type paramerer $classifier from generic non-reified function. " +
                "Such functionality cannot be supported as $classifier is erased, " +
                "either specify serializer explicitly or make calling function inline with reified $classifier"
        )
    }
    error("Only KClass supported as classifier, got $classifier")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingPlanDialog(
    uiState: PremiumState,
    onDismissRequest: () -> Unit,
    onBillingPlanItemClick: (BillingPlan) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, and zero window insets
    // let the white container reach the screen edges. Each plan row reports the pick first and
    // dismisses after, so the handler sees the choice before onDismissRequest removes the sheet. A
    // null billingPlans list leaves the sheet empty.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        (uiState.billingPlans as List<BillingPlan>?)?.forEach { plan ->
            BillingPlanItem(
                plan,
                uiState.selectedBillingPlan == plan,
                {
                    onBillingPlanItemClick(it)
                    onDismissRequest()
                },
                false
            )
        }
    }
}

fun <T : Any> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    collector: (T) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    // repeatOnLifecycle starts a new collection each time the owner reaches state and cancels it
    // when the owner falls below that state, so a cold flow is collected from its start again
    // after each restart. The returned Job covers the whole loop. Cancelling it, or the owner
    // reaching DESTROYED (which cancels lifecycleScope), stops collection for good. The default
    // CREATED keeps collecting for as long as the owner exists, including while it is stopped.
    lifecycleOwner.repeatOnLifecycle(state) {
        this@collectWithLifecycle.collect { collector(it) }
    }
}

@Composable
fun GradientButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A transparent Surface whose visible part is a 1 dp border in the same three-stop gradient as
    // PlanCard. Taps are handled by the Surface's onClick.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = Color.Transparent,
        border = BorderStroke(
            1.dp,
            Brush.horizontalGradient(
                listOf(
                    Color(0xFF77FFE7),
                    Color(0xFF2871FF),
                    Color(0xFFE64FFF)
                )
            )
        )
    ) {}
}

internal fun applyEdgeToEdgeInsets(root: View) {
    // Works like applyInsetsListener but uses system bars only, so display cutout insets are
    // ignored. setPadding overwrites all four paddings on every dispatch, and returning CONSUMED
    // keeps the insets from reaching child views. Nothing is installed below API 35.
    if (Build.VERSION.SDK_INT >= 35) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val type = WindowInsetsCompat.Type.systemBars()
            val compat = insets.getInsets(type)
            view.setPadding(compat.left, compat.top, compat.right, compat.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }
}

/**
 * Maps null to false. It lets nullable Boolean chains such as billingPlan.premiumPlan?.isBest be
 * used directly as conditions throughout this file.
 */
internal fun Boolean?.unboxOrFalse(): Boolean = this ?: false

@Composable
internal fun PainterCaptionRow(
    painter: Painter,
    text: String,
    outlineColor: Color,
    fillColor: Color,
    modifier: Modifier = Modifier,
    trailingPainter: Painter? = null,
) {
    // A fixed 120 × 66 dp tile. The fill colour and the 1 dp outline share a 16 dp rounded shape,
    // and the horizontal padding comes after them, so only the content is inset. The content is
    // centred vertically: an 18 dp icon sits above a row with the label and, only when
    // trailingPainter is non-null, a 14 dp trailing image.
    Column(
        modifier =
            modifier
                .width(120.dp)
                .height(66.dp)
                .background(fillColor, RoundedCornerShape(16.dp))
                .border(1.dp, outlineColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )

        Row(
            modifier =
                Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
            )

            if (trailingPainter != null) {
                Image(
                    painter = trailingPainter,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 4.dp)
                            .size(14.dp),
                )
            }
        }
    }
}

@Composable
internal fun LaunchedColumnEffect(modifier: Modifier = Modifier) {
    val listState = rememberLazyListState()
    // Keyed on Unit, the effect runs once when the row enters composition and jumps to the first
    // item without animation. Recomposition does not repeat it, so later user scrolling is kept.
    LaunchedEffect(Unit) {
        listState.scrollToItem(0)
    }
    // Items are centred and spaced 6 dp apart inside 16 dp side padding; PlanItemsRow supplies
    // them.
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
    ) {
        PlanItemsRow()
    }
}

object ActionsHelper {
    /**
     * Holds the formatter built by getFormatter. It is null until the first call and is reused
     * after that for the life of the process.
     */
    @JvmField
    var cache: PeriodFormatter? = null

    @JvmStatic
    fun showLabel(
        text: String,
        panelState: SheetState,
        onClick: (Any?) -> Unit,
        composer: Composer?,
        rootParam: Int
    ) {
        // The function body runs against an explicit Composer. Each parameter owns a slot in the
        // changed mask: text uses bits 1-2, panelState bits 4-5 and onClick bits 7-8. A slot that
        // is still 0 is filled by asking the composer, where 4, 32 or 256 mean changed and 2, 16
        // or 128 mean the same as before.
        val composer2 = composer as Composer
        composer2.startRestartGroup(-141417601)
        var param = rootParam
        if (rootParam and 6 == 0) {
            param = (if (composer2.changed(text)) 4 else 2) or rootParam
        }
        if (rootParam and 48 == 0) {
            param = param or if (composer2.changed(panelState)) 32 else 16
        }
        if (rootParam and 384 == 0) {
            param = param or if (composer2.changedInstance(onClick)) 256 else 128
        }
        // 147 selects bit 0 and the low bit of each slot. The group is skipped only when all three
        // slots report unchanged (146), no forced recomposition is pending (bit 0 clear) and the
        // composer allows skipping.
        if (param and 147 == 146 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // A coroutine scope remembered for this composition, built the same way as
            // rememberCoroutineScope builds one. The canceller wrapper cancels the scope when this
            // group leaves composition. The scope is created only when rememberedValue returns
            // Composer.Empty, which happens on first composition.
            var scopeHolder = composer2.rememberedValue()
            val empty = Composer.Empty
            if (scopeHolder === empty) {
                val holder = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer2))
                composer2.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
            val fillModifier = androidx.compose.foundation.layout.d_2.a
            // This replace group caches the focus callback. It is rebuilt only when the coroutine
            // scope instance or panelState changes; otherwise the same lambda instance is reused,
            // so modifiers built from it see an unchanged value.
            composer2.startReplaceGroup(638734132)
            val focusInvalid = composer2.changedInstance(coroutineScope) or composer2.changed(panelState)
            var focusCallback = composer2.rememberedValue()
            if (focusInvalid || focusCallback === empty) {
                focusCallback = ScopedLambda(3, coroutineScope, panelState)
                composer2.updateRememberedValue(focusCallback)
            }
            val onFocusChange = focusCallback as (Any?) -> Unit
            composer2.endReplaceGroup()
            val boxMod = androidx.compose.ui.focus.a_2.v(fillModifier, onFocusChange)
            val shape = RoundedShapes.rounded(12)
            val baseColor = Color2.b
            val bgStart = Color2.b(baseColor, 0.04F, 14)
            val bgEnd = Color2.g
            val colors = FieldColors.colors(baseColor, bgStart, bgEnd, bgEnd, composer2, 2097050)
            // The same caching applies to the adapter around onClick, which is rebuilt only when
            // onClick is a different instance.
            composer2.startReplaceGroup(638734399)
            val clickInvalid = composer2.changedInstance(onClick)
            var valueCallback = composer2.rememberedValue()
            if (clickInvalid || valueCallback === empty) {
                valueCallback = CallbackAdapter(19, onClick)
                composer2.updateRememberedValue(valueCallback)
            }
            val clickAdapter = valueCallback as (Any?) -> Unit
            composer2.endReplaceGroup()
            val boxContent = ComposableLambdas.composableLambda(
                composer2,
                -2033496200,
                androidx.compose.foundation.lazy.layout.z_2(17, text, onClick)
            )
            // The field receives the text, the two cached handlers, the content lambda built from
            // text and onClick, the shape and the colours. The changed argument forwards text's
            // slot (param and 14) combined with fixed flags.
            OutlinedInput.field(
                text,
                clickAdapter,
                boxMod,
                false,
                false,
                null,
                null,
                NorviTraSlots.bodyStyle,
                NorviTraSlots.labelStyle,
                boxContent,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                shape,
                colors,
                composer2,
                (param and 14) or 0x36c00000,
                24576,
                244856
            )
        }
        // A non-null scope means this group can be recomposed on its own. updateScope gives it an
        // object built from the same four arguments to run at that time.
        val block = composer2.endRestartGroup()
        if (block != null) {
            block.updateScope(androidx.compose.foundation.lazy.layout.y0_2(text, panelState, onClick, rootParam, 9))
        }
    }

    @JvmStatic
    fun loadingAnimation(): RotateAnimation {
        // Pivot type 1 with 0.5 on both axes puts the pivot at the centre of the animated view
        // itself. repeatCount -1 repeats forever, and with a linear interpolator and 700 ms per
        // turn the view spins at a steady rate of about 514 degrees per second.
        val animation = RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F)
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = -1
        animation.duration = 700L
        return animation
    }

    @JvmStatic
    fun showCheckedLabel(
        modifier: Modifier,
        label: String,
        isChecked: Boolean,
        composer: Composer?,
        rootParam: Int,
        paramCompositor: Int
    ) {
        // paramCompositor works as the default mask. Bit 0 means modifier was not passed and
        // becomes the empty Modifier. A set bit fills that parameter's slot with both bits (6, 48
        // or 384) instead of comparing it, and bits 1 and 2 do the same for label and isChecked.
        val composer2 = composer as Composer
        composer2.startRestartGroup(218560479)
        var rowModifier = modifier
        var param = rootParam
        if ((paramCompositor shr 0) and 1 != 0) {
            param = param or 6
        } else if (rootParam and 6 == 0) {
            param = (if (composer2.changed(modifier)) 4 else 2) or rootParam
        }
        if ((paramCompositor shr 1) and 1 != 0) {
            param = param or 48
        } else if (rootParam and 48 == 0) {
            param = param or if (composer2.changed(label)) 32 else 16
        }
        if ((paramCompositor shr 2) and 1 != 0) {
            param = param or 384
        } else if (rootParam and 384 == 0) {
            param = param or if (composer2.changed(isChecked)) 256 else 128
        }
        if (param and 147 == 146 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier
            if ((paramCompositor shr 0) and 1 != 0) {
                rowModifier = emptyModifier
            }
            val alignVertically = Alignment.CenterVertically
            val alignHorizontally = app.layout.Arrangements.start
            val rowPadAndVerticalAlign = ((param and 14) or 384) shr 3
            val ac = RowLayout.rowMeasurePolicy(
                alignHorizontally,
                alignVertically,
                composer2,
                (rowPadAndVerticalAlign and 112) or (rowPadAndVerticalAlign and 14)
            )
            val compoundKeyHash = composer2.compoundKeyHash
            val currentCompositionLocalMap = composer2.currentCompositionLocalMap
            // materialize turns the modifier chain, including composed modifiers, into the single
            // modifier applied to the row node.
            val combine = composer2.materialize(rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer2.applier !is androidx.compose.runtime.Applier<*>) {
                invalidApplier()
            }
            // This startReusableNode must pair with the endNode at the end of the else block.
            // createNode runs only while inserting; otherwise the existing row node is reused and
            // only the properties below are updated.
            composer2.startReusableNode()
            if (composer2.inserting) composer2.createNode(nodeFactory) else composer2.useNode()
            androidx.compose.runtime.Updater<ComposeUiNode>(composer2).set(ac, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<ComposeUiNode>(composer2).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered hash, which avoids a redundant apply on every recomposition.
            if (composer2.inserting || composer2.rememberedValue() != compoundKeyHash) {
                composer2.updateRememberedValue(compoundKeyHash); composer2.apply(compoundKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composer2).set(combine, ComposeUiNode.SetModifier)
            // The text is the flag, three spaces and the label. toFlagOrEmpty looks the label up
            // as an English country name, so "Japan" gets its flag, while an unknown name yields
            // no flag and the text starts with the three spaces.
            val displayText = label.toFlagOrEmpty() + "   " + label
            val textStyle = (composer2.consume(app.editor.AppTypography.local) as Typography).bodyMedium
            val textModifier = androidx.compose.foundation.layout.a_2.t(
                emptyModifier, 0.0f, 8.0f, 1
            )
            FieldText.text(
                displayText,
                textModifier,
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
                textStyle,
                composer2,
                48,
                0,
                65532
            )
            composer2.startReplaceGroup(-1246078813)
            // The check icon and the element composed before it exist only while isChecked is
            // true. The replace group keeps the checked and unchecked shapes of the row apart in
            // the slot table.
            if (isChecked) {
                androidx.compose.foundation.layout.a_2.e(RowSpacing.weighted(emptyModifier), composer2)
                val iconModifier = androidx.compose.foundation.layout.d_2.i(emptyModifier, 20)
                // The check vector is built once, stored in CheckIcon.cached and reused by every
                // later call, across all rows. The path is the 24-unit checkmark: a move, three
                // absolute and two relative line segments, and a close.
                var checkVector = CheckIcon.cached
                if (checkVector == null) {
                    val vectorBuilder = VectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val brush = SolidColorBrush(Color2.b)
                    val pathNodes = ArrayList<Any>(32)
                    pathNodes.add(MoveTo(9.0f, 16.17f))
                    pathNodes.add(LineTo(4.83f, 12.0f))
                    pathNodes.add(RelativeLineTo(-1.42f, 1.41f))
                    pathNodes.add(LineTo(9.0f, 19.0f))
                    pathNodes.add(LineTo(21.0f, 7.0f))
                    pathNodes.add(RelativeLineTo(-1.41f, -1.41f))
                    pathNodes.add(CloseNode.instance)
                    VectorBuilder.addPath(vectorBuilder, pathNodes, brush)
                    checkVector = vectorBuilder.build()
                    CheckIcon.cached = checkVector
                }
                IconComposable.icon(checkVector, "", iconModifier, Colors.Blue, composer2, 3504, 0)
            }
            composer2.endReplaceGroup()
            composer2.endNode()
        }
        // The restart scope is given the resolved rowModifier, so a defaulted modifier comes back
        // as the empty Modifier on restart.
        val block = composer2.endRestartGroup()
        if (block != null) {
            block.updateScope(ContentLambda(rowModifier, label, isChecked, rootParam, paramCompositor))
        }
    }

    @JvmStatic
    fun positionView(layer: TransformableLayer, viewWidth: Int, viewHeight: Int, parentWidth: Int, parentHeight: Int) {
        // Places the view so its centre lands at the stored fractional centre of the parent.
        // Example: a 1000 × 800 parent, centre (0.5, 0.25) and a 200 × 100 view give x = 500 - 100
        // = 400 and y = 200 - 50 = 150. setRelativePosition performs the inverse calculation.
        val xPos = (parentWidth * layer.initialInfo.centerX) - (viewWidth * 0.5f)
        val yPos = (parentHeight * layer.initialInfo.centerY) - (viewHeight * 0.5f)
        layer.view.x = xPos
        layer.view.y = yPos
    }

    @JvmStatic
    fun showBorderedButton(text: String, isEnabled: Boolean, onClick: (Any?) -> Unit, composer: Composer?, rootParam: Int) {
        // Uses the same changed-mask scheme as showLabel, with slots for text, isEnabled and
        // onClick and the same three-slot skip test.
        val composer2 = composer as Composer
        composer2.startRestartGroup(-1573764173)
        var param = rootParam
        if (rootParam and 6 == 0) {
            param = (if (composer2.changed(text)) 4 else 2) or rootParam
        }
        if (rootParam and 48 == 0) {
            param = param or if (composer2.changed(isEnabled)) 32 else 16
        }
        if (rootParam and 384 == 0) {
            param = param or if (composer2.changedInstance(onClick)) 256 else 128
        }
        if (param and 147 == 146 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // Enabled and disabled buttons start from different base modifiers on the same rounded
            // shape of 40. The disabled one is a 1.5-wide border in a faint colour. The text
            // colour switches on isEnabled as well.
            val modifier: Modifier = if (isEnabled) {
                androidx.compose.foundation.a_2.e(
                    Modifier,
                    androidx.compose.ui.graphics.a_2.c(436239103),
                    RoundedShapes.rounded(40)
                )
            } else {
                val borderWidth = 1.5.toFloat()
                val borderColor = Color2.b(Color2.b, 0.08F, 14)
                val borderShape = RoundedShapes.rounded(40)
                val borderBrush = SolidColorBrush(borderColor)
                BorderModifierNodeElement(borderWidth, borderBrush, borderShape)
            }
            val textStyle = (composer2.consume(app.editor.AppTypography.local) as Typography).labelLarge
            val textColor = if (isEnabled) {
                androidx.compose.ui.graphics.a_2.d(4278221567L)
            } else {
                Color2.b(Color2.b, 0.56F, 14)
            }
            val padding = androidx.compose.foundation.layout.a_2.s(
                modifier, 12, 8
            )
            composer2.startReplaceGroup(-1201472676)
            // The click lambda captures both text and onClick, so it is rebuilt when either of
            // them changes.
            val clickInvalid = composer2.changedInstance(onClick) or composer2.changed(text)
            var clickAction = composer2.rememberedValue()
            if (clickInvalid || clickAction === Composer.Empty) {
                clickAction = DefaultCountryClickLambda(2, text, onClick)
                composer2.updateRememberedValue(clickAction)
            }
            val onButtonClick = clickAction as () -> Unit
            composer2.endReplaceGroup()
            val boxModifier = androidx.compose.foundation.a_2.i(
                padding, false, null,
                onButtonClick,
                7
            )
            TextComposable.text(
                text,
                boxModifier,
                textColor,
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
                textStyle,
                composer2,
                param and 14,
                0,
                65528
            )
        }
        // As in showLabel, a non-null scope receives a restart object built from the same
        // arguments and rootParam.
        val block = composer2.endRestartGroup()
        if (block != null) {
            block.updateScope(BorderedButtonLambda(text, isEnabled, onClick, rootParam))
        }
    }

    @JvmStatic
    fun applyTransformInfo(layer: TransformableLayer, info: LayerTransformInfo) {
        // initialInfo is stored first, and then rotation and scale are copied onto the view.
        // Position is not applied here; positionView reads the centre from initialInfo.
        // requestLayout asks for a new layout pass after the changes.
        layer.initialInfo = info
        layer.view.rotation = info.rotation
        layer.view.scaleX = info.scaleX
        layer.view.scaleY = info.scaleY
        layer.view.requestLayout()
    }

    @JvmStatic
    fun drawStyledBox(
        modifier: Modifier,
        firstFilter: ImageBitmap,
        secondFilter: ImageBitmap,
        packedValue: Long,
        topPadding: Float,
        bottomPadding: Float,
        blurRadius: Float,
        boxHeight: Float,
        fraction: Float,
        shape: ColorFilter?,
        mode: Int,
        mergeFrom: Composer?,
        mergeTo: Int,
        paramCompositor: Int,
        sourcePathLength: Int
    ) {
        // sourcePathLength is the default mask, from bit 0 for modifier to bit 10 for mode.
        // mergeTo is the changed mask, with ten slots starting at bit 1. paramCompositor carries
        // an eleventh slot, for mode, in its bits 1-2.
        val composer = mergeFrom as Composer
        composer.startRestartGroup(-1537286763)
        var fractionValue = fraction
        var modeValue = mode
        var param = mergeTo
        if (sourcePathLength and 1 != 0) {
            param = param or 6
        } else if (mergeTo and 6 == 0) {
            param = (if (composer.changed(modifier)) 4 else 2) or mergeTo
        }
        if (sourcePathLength and 2 != 0) {
            param = param or 48
        } else if (mergeTo and 48 == 0) {
            param = param or if (composer.changedInstance(firstFilter)) 32 else 16
        }
        if (sourcePathLength and 4 != 0) {
            param = param or 384
        } else if (mergeTo and 384 == 0) {
            param = param or if (composer.changedInstance(secondFilter)) 256 else 128
        }
        if (sourcePathLength and 8 != 0) {
            param = param or 3072
        } else if (mergeTo and 3072 == 0) {
            param = param or if (composer.changed(packedValue)) 2048 else 1024
        }
        if (sourcePathLength and 16 != 0) {
            param = param or 24576
        } else if (mergeTo and 24576 == 0) {
            param = param or if (composer.changed(topPadding)) 16384 else 8192
        }
        if (sourcePathLength and 32 != 0) {
            param = param or 196608
        } else if (mergeTo and 196608 == 0) {
            param = param or if (composer.changed(bottomPadding)) 131072 else 65536
        }
        if (sourcePathLength and 64 != 0) {
            param = param or 1572864
        } else if (mergeTo and 1572864 == 0) {
            param = param or if (composer.changed(blurRadius)) 1048576 else 524288
        }
        if (sourcePathLength and 128 != 0) {
            param = param or 12582912
        } else if (mergeTo and 12582912 == 0) {
            param = param or if (composer.changed(boxHeight)) 8388608 else 4194304
        }
        if (sourcePathLength and 256 != 0) {
            param = param or 100663296
        } else if (mergeTo and 100663296 == 0) {
            param = param or if (composer.changed(fraction)) 67108864 else 33554432
        }
        if (sourcePathLength and 512 != 0) {
            param = param or 805306368
        } else if (mergeTo and 805306368 == 0) {
            param = param or if (composer.changed(shape)) 536870912 else 268435456
        }
        var modifiedParam = paramCompositor
        if (paramCompositor and 6 == 0) {
            modifiedParam = paramCompositor or if (sourcePathLength and 1024 == 0 && composer.changed(mode)) 4 else 2
        }
        // 306783379 selects bit 0 and the low bit of each of the ten slots. Skipping needs every
        // slot to report unchanged, mode's slot in paramCompositor to equal 2, and the composer to
        // allow skipping.
        val shapeValue: ColorFilter?
        if (param and 306783379 == 306783378 && modifiedParam and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            shapeValue = shape
        } else {
            composer.startDefaults()
            // On a restart with valid defaults (bit 0 of mergeTo set), the defaults group is
            // skipped and the incoming values are kept. Otherwise the defaults apply: fraction
            // becomes 1.0 for bit 256, shape becomes null for bit 512, and mode becomes 1 for bit
            // 1024.
            if (mergeTo and 1 != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if (sourcePathLength and 1024 != 0) {
                    modifiedParam = modifiedParam and 14.inv()
                }
                shapeValue = shape
            } else {
                if (sourcePathLength and 256 != 0) {
                    fractionValue = 1.0f
                }
                shapeValue = if (sourcePathLength and 512 != 0) null else shape
                if (sourcePathLength and 1024 != 0) {
                    modifiedParam = modifiedParam and 14.inv()
                    modeValue = 1
                }
            }
            composer.endDefaults()
            // blurRadius and boxHeight are used only to build sizedModifier. The rest goes to
            // drawLayerContent: the paddings become integer offsets by truncation (12.7 becomes
            // 12), fraction becomes alpha, shape becomes the colour filter and mode becomes the
            // filter quality.
            val sizedModifier = androidx.compose.foundation.layout.d_2.j(
                modifier,
                blurRadius,
                boxHeight
            )
            val shifted = param shr 6
            drawLayerContent(
                sizedModifier,
                firstFilter,
                secondFilter,
                packedValue,
                topPadding.toInt(),
                bottomPadding.toInt(),
                fractionValue,
                shapeValue,
                modeValue,
                composer,
                (shifted and 0x1c00000) or
                    ((param and 0x70) or (param and 0x380) or (param and 0x1c00) or (0x380000 and shifted)) or
                    ((modifiedParam shl 24) and 0xe000000),
                0
            )
        }
        val block = composer.endRestartGroup()
        if (block != null) {
            // The restart captures the resolved fraction, shape and mode, together with the raw
            // masks.
            block.updateScope(StyledBoxLambda(
                modifier, firstFilter, secondFilter, packedValue, topPadding, bottomPadding, blurRadius, boxHeight,
                fractionValue, shapeValue, modeValue, mergeTo, paramCompositor, sourcePathLength
            ))
        }
    }

    // Builds the period formatter once and keeps it in the cache field.
    @JvmStatic
    fun getFormatter(): PeriodFormatter? {
        // The formatter is built lazily on the first call; later calls return the cached instance,
        // and the builder is discarded.
        if (cache == null) {
            val builder = DurationFormatBuilder()
            // Builder settings are assigned one field at a time before any element is appended:
            // one minimum digit, at most ten parsed digits, and printing and parsing both enabled.
            // elementPairs starts empty, and fieldFormatters has ten empty slots indexed by field
            // number.
            builder.minDigits = 1
            builder.zeroMode = 2
            builder.maxParsedDigits = 10
            val pairs = builder.elementPairs
            if (pairs == null) {
                builder.elementPairs = ArrayList()
            } else {
                pairs.clear()
            }
            builder.printerDisabled = false
            builder.parserDisabled = false
            builder.fieldFormatters = arrayOfNulls(10)
            // Date part: a literal P for both printer and parser, then fields 0 to 3 with the
            // suffixes Y, M, W and D. Each appendField and appendSuffix call adds to elementPairs.
            val literal = PeriodLiteral("P")
            builder.append(literal, literal)
            builder.appendField(0)
            builder.appendSuffix("Y")
            builder.appendField(1)
            builder.appendSuffix("M")
            builder.appendField(2)
            builder.appendSuffix("W")
            builder.appendField(3)
            builder.appendSuffix("D")
            // Separator step. The loop walks elementPairs backwards two entries at a time, since
            // every element is stored as a printer followed by a parser, looking for an earlier
            // separator. None has been appended, so separator stays null and subList stays the
            // whole list. The date elements are then folded into one composite, removed, and
            // replaced by a PeriodSeparator built from that composite, which is added twice to
            // keep the pair layout.
            val list = builder.elementPairs
            var subList: MutableList<Any?> = list
            if (list.size != 0) {
                var separator: PeriodSeparator?
                var index = list.size
                while (true) {
                    val i = index - 1
                    if (i < 0) {
                        separator = null
                        break
                    }
                    if (list[i] is PeriodSeparator) {
                        separator = list[i] as PeriodSeparator
                        subList = list.subList(index, list.size)
                        break
                    }
                    index -= 2
                }
                // With a separator already present and nothing after it, two separators would be
                // adjacent, which is refused with an exception.
                if (separator != null && subList.size == 0) {
                    throw IllegalStateException("Cannot have two adjacent separators")
                }
                val affixes = DurationFormatBuilder.createComposite(subList)
                subList.clear()
                val newSeparator = PeriodSeparator(affixes[0] as PeriodPrinter, affixes[1] as PeriodParser)
                subList.add(newSeparator)
                subList.add(newSeparator)
            } else {
                val literal2 = PeriodLiteral.empty
                val newSeparator = PeriodSeparator(literal2, literal2)
                builder.append(newSeparator, newSeparator)
            }
            // The time part follows the separator: fields 4, 5 and 9 with the suffixes H, M and S.
            // The M suffix is used both here and for field 1.
            builder.appendField(4)
            builder.appendSuffix("H")
            builder.appendField(5)
            builder.appendSuffix("M")
            builder.appendField(9)
            builder.appendSuffix("S")
            // toFormatter runs on the element pairs before the affix pass below, and that pass
            // works on the affix objects themselves rather than on the list.
            val build = DurationFormatBuilder.toFormatter(builder.elementPairs, builder.printerDisabled, builder.parserDisabled)
            // For each registered field formatter, the prefixes and suffixes of every other
            // formatter are collected and handed to finish on its own prefix and suffix. Each
            // affix is therefore given the full set of competing affixes. Empty slots are skipped.
            for (element in builder.fieldFormatters) {
                if (element == null) {
                    continue
                }
                val newArray = builder.fieldFormatters
                val allPrefix = HashSet<Any?>()
                val allSuffix = HashSet<Any?>()
                for (other in newArray) {
                    if (other != null && element != other) {
                        allPrefix.add(other.prefix)
                        allSuffix.add(other.suffix)
                    }
                }
                val selfPrefix = element.prefix
                selfPrefix?.finish(allPrefix)
                val selfSuffix = element.suffix
                selfSuffix?.finish(allSuffix)
            }
            builder.fieldFormatters = builder.fieldFormatters.clone()
            // Only the finished formatter is kept; the builder and its cloned fieldFormatters
            // array go out of scope.
            cache = build
        }
        return cache
    }

    @JvmStatic
    fun addLayoutListener(view: View, listener: (Any?) -> Unit) {
        // The listener stays on the view tree observer until something removes it. Each global
        // layout pass goes through GlobalLayoutListener, which holds the view and the callback.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(view, listener, 1)
        )
    }

    // Suspends and hands the exception to a runnable dispatched on the coroutine's context.
    @JvmStatic
    suspend fun logException(exception: Exception) {
        // The function always suspends. The caller continues only after ResumeRunnable, posted to
        // the main dispatcher with the caller's context, resumes the continuation with the
        // exception.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            Dispatchers.Main.dispatch(continuation.context, ResumeRunnable(continuation, exception, 10))
            COROUTINE_SUSPENDED
        }
    }

    @JvmStatic
    fun toSet(descriptor: SerialDescriptor): Set<*> {
        // A CachedNames already holds the names and is returned directly. Otherwise duplicate names
        // collapse, and a descriptor with no elements yields an empty set.
        if (descriptor is CachedNames) {
            return descriptor.serialNames
        }
        // The HashSet is presized to the element count. Example: elements named "id", "name" and
        // "id" give a two-entry set.
        val hashSet = HashSet<Any?>(descriptor.elementsCount)
        val count = descriptor.elementsCount
        for (i in 0 until count) {
            hashSet.add(descriptor.getElementName(i))
        }
        return hashSet
    }

    @JvmStatic
    fun setRelativePosition(layer: TransformableLayer, xPos: Float?, yPos: Float?) {
        // xPos and yPos are top-left positions; adding half the view size turns them into centres
        // before dividing by the parent size. Each axis is updated on its own, and a null value
        // leaves that axis unchanged. Example: a view 200 wide, xPos 400 and a parent 1000 wide
        // give centerX (100 + 400) / 1000 = 0.5, which positionView turns back into x = 400.
        if (layer.view.width == 0 && layer.parentView.width == 0) return
        if (xPos != null) {
            val centerX = (layer.view.width / 2.0f + xPos) / layer.parentView.width
            layer.initialInfo = layer.initialInfo.copy(centerX = centerX)
        }
        if (yPos != null) {
            val centerY = (layer.view.height / 2.0f + yPos) / layer.parentView.height
            layer.initialInfo = layer.initialInfo.copy(centerY = centerY)
        }
    }

    @JvmStatic
    fun captureViewBitmap(layer: TransformableLayer, forceWhiteBg: Boolean): Bitmap? {
        // The output bitmap has the parent's size, so the layer is drawn where it sits inside the
        // parent. A parent with no size gives null before anything is allocated.
        if (layer.parentView.width <= 0 || layer.parentView.height <= 0) return null
        return try {
            val canvasBitmap = Bitmap.createBitmap(layer.parentView.width, layer.parentView.height, Bitmap.Config.ARGB_8888)

            val cx = layer.view.width / 2.0f
            val cy = layer.view.height / 2.0f
            // The matrix is built from post operations, which apply in call order: scale and
            // rotation about the view's centre, then the fit scale below, then the move to the
            // view's x and y.
            val matrix = Matrix()
            matrix.postScale(layer.view.scaleX, layer.view.scaleY, cx, cy)
            matrix.postRotate(layer.view.rotation, cx, cy)

            if (layer.view.width < 0 || layer.view.height <= 0) return null
            val viewBitmap = BundleBuilder.renderBitmap(layer.view)
            if (forceWhiteBg) viewBitmap.eraseColor(android.graphics.Color.WHITE)

            // The fit scale maps the rendered bitmap back to the view's size and takes the smaller
            // ratio, so the aspect ratio is kept. Example: a 200 × 100 view rendered as a 400 ×
            // 200 bitmap gives a scale of 0.5.
            val scale = Math.min(
                layer.view.width.toFloat() / viewBitmap.width,
                layer.view.height.toFloat() / viewBitmap.height
            )
            matrix.postScale(scale, scale, cx, cy)
            matrix.postTranslate(layer.view.x, layer.view.y)
            Canvas(canvasBitmap).drawBitmap(viewBitmap, matrix, null)
            canvasBitmap
        } catch (e: Exception) {
            // Any Exception from rendering or drawing yields null instead of propagating to the
            // caller.
            null
        }
    }

    @JvmStatic
    fun applyOffset(layer: TransformableLayer, xPos: Float?, yPos: Float?, mask: Int) {
        // mask works like a default mask: bit 1 drops xPos and bit 2 drops yPos, each replaced by
        // null before updatePosition. Example: mask 3 passes (null, null), and mask 0 passes both
        // values through.
        val x = if ((mask and 1) != 0) null else xPos
        val y = if ((mask and 2) != 0) null else yPos
        layer.updatePosition(x, y)
    }

    @JvmStatic
    fun charToByte(c: Char): Byte {
        // Chars below '~' index CharClassTable.classes by their code, and '~' and every higher
        // char map to 0. The table therefore needs an entry for each code below '~'.
        return if (c < '~') CharClassTable.classes[c.code] else 0.toByte()
    }


    // Serialization lookup and missing-field helpers, adjustment and filter
    // converters, and host, colour, IPv6 and view geometry utilities.

    val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray()

    /**
     * This function always throws. goldenMask marks the required element indices and seen marks
     * the ones that were read, so their difference lists the missing ones in index order, bits 0
     * to 31. Example: goldenMask 0b111 and seen 0b101 leave only bit 1, so one name is reported
     * with the singular message. ushr keeps bit 31 from being copied down during the scan.
     */
    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        val missing = ArrayList<String>()
        var mask = goldenMask and seen.inv()
        for (i in 0 until 32) {
            if (mask and 1 != 0) missing += descriptor.getElementName(i)
            mask = mask ushr 1
        }
        val serialName: String = descriptor.serialName
        val message = if (missing.size == 1) {
            "Field '${missing[0]}' is required for type with serial name '$serialName', but it was missing"
        } else {
            "Fields $missing are required for type with serial name '$serialName', but they were missing"
        }
        throw MissingFieldException(missing, message, null)
    }

    /**
     * The event name is the source's prefix followed by _CLICK_TEMPLATE, and the template id is
     * the only parameter, under template_id.
     */
    fun createClickEvent(source: ClickSource, templateId: String): ClickEvent {
        return ClickEvent(
            eventName = "${source.eventPrefix()}_CLICK_TEMPLATE",
            params = mapOf(
                "template_id" to templateId
            )
        )
    }

    fun collectDrawables(adjustList: List<RangedAdjustment>): GPUImageFilterGroup {
        // Adjustments whose extraFilter, or whose filter inside it, is null are left out, so the
        // group can hold fewer filters than the list has adjustments. The list order is kept.
        val filters = adjustList.mapNotNull { it.extraFilter?.filter }
        return GPUImageFilterGroup(filters)
    }

    fun copyAdjustments(src: List<RangedAdjustment>, dest: AdjustState): GPUImageFilterGroup {
        val newList = mutableListOf<RangedAdjustment>()
        for (a in src) {
            // A new filter instance of the same class is created for each adjustment, so the
            // copies never share GPUImage filter objects with src. The vignette is created with
            // its centre at (0.5, 0.5) and explicit colour, start and end values. A filter class
            // outside the six listed stops the copy with IllegalStateException.
            val filter = when (a.filter) {
                is GPUImageBrightnessFilter -> GPUImageBrightnessFilter()
                is GPUImageContrastFilter -> GPUImageContrastFilter()
                is GPUImageSaturationFilter -> GPUImageSaturationFilter()
                is GPUImageHighlightShadowFilter -> GPUImageHighlightShadowFilter()
                is GPUImageVignetteFilter -> GPUImageVignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0.0f, 0.0f, 0.0f), 0.3f, 0.75f)
                is GPUImageSharpenFilter -> GPUImageSharpenFilter()
                else -> error("Sub class ${a.filter::class.java.name} is not supported")
            }
            // The copy keeps the id, title, icon and range, and takes over the source's current
            // value through setValue.
            val newAdjustment = RangedAdjustment(
                a.id,
                filter,
                a.title,
                a.icon,
                a.minValue,
                a.maxValue,
                a.defaultValue
            ).apply {
                setValue(a.value)
            }
            newList += newAdjustment
        }
        // Values saved in dest then override the copies by id, and an id with no matching copy is
        // ignored. Example: a saved entry of 0.2 for an id sets that copy to 0.2, whatever value
        // src had.
        dest.adjustValues.forEach { (key, value) ->
            findAdjustmentById(key as String, newList)?.setValue(value as Float)
        }
        // The result is a filter group built from the copies, with the same filtering and order as
        // collectDrawables.
        return collectDrawables(newList)
    }

    fun <T : Any> KClass<T>.serializerFor(vararg args: KSerializer<*>): KSerializer<*>? {
        val type = this.java

        // Reads the static Companion field, forcing access. Any Throwable, including a missing
        // field, gives null.
        fun companionInstance(type: Class<*>): Any? = try {
            type.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        } catch (e: Throwable) {
            null
        }

        // Looks up a serializer method with one KSerializer parameter per argument, so a class
        // with two type parameters needs exactly two args. NoSuchMethodException gives null. An
        // InvocationTargetException with a cause is rethrown wrapping that cause with the cause's
        // message, or the outer message when the cause has none; one without a cause is rethrown
        // unchanged.
        fun companionSerializer(type: Class<*>, args: Array<out KSerializer<*>>): KSerializer<*>? {
            val companion = companionInstance(type) ?: return null
            return try {
                val parameterTypes = Array<Class<*>>(args.size) { KSerializer::class.java }
                companion.javaClass.getDeclaredMethod("serializer", *parameterTypes)
                    .invoke(companion, *args) as? KSerializer<*>
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                val cause = e.cause ?: throw e
                throw InvocationTargetException(cause, cause.message ?: e.message)
            }
        }

        // Kotlin objects expose a static INSTANCE field and a serializer() method.
        fun objectSerializer(type: Class<*>): KSerializer<*>? {
            // Both the field and the method must be unique: singleOrNull gives null when none or
            // several match, and this lookup then gives up.
            val instanceField = type.declaredFields.singleOrNull {
                it.name == "INSTANCE" && it.type == type && ReflectModifier.isStatic(it.modifiers)
            } ?: return null
            val instance = instanceField.get(null)
            val method = type.methods.singleOrNull {
                it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
            } ?: return null
            return method.invoke(instance) as? KSerializer<*>
        }

        fun findNestedSerializerClass(type: Class<*>): KSerializer<*>? {
            return try {
                // Looks for a nested class whose simple name is $serializer and reads its public
                // INSTANCE field. A missing INSTANCE field gives null.
                val nested = type.declaredClasses.singleOrNull { it.simpleName == "\$serializer" } ?: return null
                nested.getField("INSTANCE").get(null) as? KSerializer<*>
            } catch (e: NoSuchFieldException) {
                null
            }
        }

        // An enum without @Serializable or @Polymorphic gets an EnumTypeSerializer built from its
        // constants and canonical name. Annotated enums fall through to the lookups below.
        if (type.isEnum &&
            type.getAnnotation(Serializable::class.java) == null &&
            type.getAnnotation(Polymorphic::class.java) == null
        ) {
            val constants = type.enumConstants as Array<out Enum<*>>
            return EnumTypeSerializer(constants, type.canonicalName)
        }
        // An interface gets PolymorphicSerializer unless @Serializable names a different with
        // class; in that case the lookups below continue.
        if (type.isInterface) {
            val annotation = type.getAnnotation(Serializable::class.java)
            val interfaceSerializer =
                if (annotation == null || annotation.with == PolymorphicSerializer::class) {
                    PolymorphicSerializer(type.kotlin)
                } else {
                    null
                }
            if (interfaceSerializer != null) return interfaceSerializer
        }
        // The lookups run in order: companion, then object INSTANCE, then nested $serializer. The
        // first non-null result wins.
        companionSerializer(type, args)?.let { return it }
        objectSerializer(type)?.let { return it }
        findNestedSerializerClass(type)?.let { return it }
        // Last resort: PolymorphicSerializer is returned only for classes marked @Polymorphic or
        // @Serializable(with = PolymorphicSerializer::class). Anything else returns null, meaning
        // no serializer was found.
        if (type.getAnnotation(Polymorphic::class.java) == null) {
            val annotation = type.getAnnotation(Serializable::class.java) ?: return null
            if (annotation.with != PolymorphicSerializer::class) return null
        }
        return PolymorphicSerializer(type.kotlin)
    }

    fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> {
        // Null and empty lists both return the shared EMPTY_DESCRIPTORS instance, so no new array
        // is created for them. A non-empty list is copied into a new array.
        return this?.takeUnless { it.isEmpty() }?.toTypedArray() ?: EMPTY_DESCRIPTORS
    }

    /**
     * Generates a Unicode regional indicator flag for a given ISO 3166-1 alpha-2 country code.
     * Automatically converts lowercase to uppercase.
     *
     * @param code Two-letter country code, e.g. "vn", "US". Case-insensitive.
     * @return Flag emoji, or the original string if invalid.
     */
    fun countryCodeToFlag(code: String): String {
        // Any input whose length is not 2 is returned unchanged.
        if (code.length != 2) return code

        val upper = code.uppercase()
        // Each letter is offset from 'A' into the regional indicator range that starts at U+1F1E6.
        // Example: "us" becomes "US", U maps to U+1F1FA and S to U+1F1F8, and the pair renders as
        // a flag. The letters are not checked against the list of assigned country codes.
        val base = 0x1F1E6
        val first = Character.codePointAt(upper, 0) - 'A'.code + base
        val second = Character.codePointAt(upper, 1) - 'A'.code + base

        // The code points are computed before this check but used only when both characters are
        // letters, so "1A" comes back unchanged.
        return if (upper[0].isLetter() && upper[1].isLetter()) {
            String(Character.toChars(first)) + String(Character.toChars(second))
        } else {
            code
        }
    }

    fun String.normalizeHost(): String? {
        // Any input containing a colon is treated as an IPv6 literal, with or without surrounding
        // brackets. A literal that fails to decode gives null.
        return if (contains(":")) {
            val inetAddress = when {
                startsWith("[") && endsWith("]") -> decodeIpv6(1, length - 1)
                else -> decodeIpv6(0, length)
            } ?: return null
            val address = inetAddress.address
            when (address.size) {
                16 -> {
                    // Finds the longest run of zero 16-bit groups, scanning two bytes at a time. A
                    // run counts only when it covers at least two groups (4 bytes), and on a tie
                    // the first run wins because the comparison is strict. When there is no such
                    // run the result is (-1, -1), which no index matches, so nothing is
                    // compressed.
                    fun findLongestZeroRun(address: ByteArray): Pair<Int, Int> {
                        var longestStart = -1
                        var longestLength = -1
                        var i = 0
                        while (i < address.size) {
                            val currentStart = i
                            while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                                i += 2
                            }
                            val currentLength = i - currentStart
                            if (currentLength > longestLength && currentLength >= 4) {
                                longestStart = currentStart
                                longestLength = currentLength
                            }
                            i += 2
                        }

                        return longestStart to longestLength

                    }
                    val (start, len) = findLongestZeroRun(address)
                    val buffer = Buffer()
                    var i = 0
                    // Each group is written in hex without leading zeros, with colons between
                    // groups. At the run's start one colon is written and the run is skipped, and
                    // a run that reaches the end adds a second colon. Examples: ::1 prints as ::1,
                    // 1:0:0:0:0:0:0:0 as 1::, and 2001:db8:0:0:1:0:0:1 as 2001:db8::1:0:0:1.
                    while (i < address.size) {
                        when {
                            i == start -> {
                                buffer.writeByte(':'.code)
                                i += len
                                if (i == 16) {
                                    buffer.writeByte(':'.code)
                                }
                            }
                            else -> {
                                if (i > 0) {
                                    buffer.writeByte(':'.code)
                                }
                                val group = (address[i].toInt() and 0xff) shl 8 or
                                        (address[i + 1].toInt() and 0xff)
                                buffer.writeHexadecimalUnsignedLong(group.toLong())
                                i += 2
                            }
                        }
                    }
                    buffer.readUtf8()
                }
                4 -> inetAddress.hostAddress
                else -> throw AssertionError("Invalid IPv6 address: '$this'")
            }
        } else {
            // Host names go through IDN.toASCII and are lower-cased with Locale.US, so locale
            // rules such as the Turkish dotless i do not apply. An empty result, control or
            // non-ASCII characters, or any of space # % / : ? @ [ \ ] give null, as does an
            // IllegalArgumentException from IDN. Example: "Example.COM" becomes "example.com".
            try {
                val result = IDN.toASCII(this).lowercase(Locale.US)
                if (result.isEmpty()) {
                    null
                } else if (result.any { c ->
                        when {
                            c <= '\u001F' || c >= '\u007F' -> true
                            " #%/:?@[\\]".indexOf(c) != -1 -> true
                            else -> false
                        }
                    }) {
                    null
                } else result
            } catch (exception: IllegalArgumentException) {
                null
            }
        }

    }
    /**
     * Null and strings that parseColor rejects both come back as Color.TRANSPARENT, which is 0.
     * Callers therefore cannot tell a missing colour from an explicit fully transparent one.
     */
    fun parseColorSafe(colorCode: String?): Int {
        return try {
            colorCode?.let {
                android.graphics.Color.parseColor(it)
            } ?: android.graphics.Color.TRANSPARENT
        } catch (e: Exception) {
            android.graphics.Color.TRANSPARENT
        }
    }

    /**
     * The receiver is read as a country's English display name. getCountryCode turns it into a
     * two-letter code and countryCodeToFlag turns that into the flag; a name that matches no
     * country gives an empty string.
     */
    fun String.toFlagOrEmpty(): String {
        return getCountryCode(this)?.let { countryCodeToFlag(it) }.orEmpty()
    }

    /**
     * Alpha is masked off and six uppercase hex digits are printed. Example: 0x80112233 gives
     * "#112233".
     */
    fun Int.formatHexColor(): String {
        return String.format("#%06X", this and 0xFFFFFF)
    }

    fun String.decodeIpv6(pos: Int, limit: Int): InetAddress? {
        // pos and limit bound the part of the receiver to parse, which lets normalizeHost skip the
        // brackets. b is the next byte to write and compress is the byte index where a :: was
        // read. groupOffset is where the last hex group began, which is reused when that group
        // turns out to start an IPv4 tail.
        val address = ByteArray(16)
        var b = 0
        var pos = pos
        var compress = -1
        var groupOffset = -1

        while (pos < limit) {
            if (b == address.size) return null // Too many groups.

            // Read a delimiter.
            if (pos + 2 <= limit && this.startsWith("::", pos)) {
                // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                if (compress != -1) return null // Multiple "::" delimiters.
                // The :: counts as one group: b advances by 2 before compress is recorded, and a
                // trailing :: ends the loop.
                pos += 2
                b += 2
                compress = b
                if (pos == limit) break
            } else if (b != 0) {
                // Group separator ":" delimiter.
                if (this.startsWith(":", pos)) {
                    pos++
                } else if (this.startsWith(".", pos)) {
                    // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                    var addressOffset = b - 2
                    val addressStart = addressOffset
                    var ipv4Pos = groupOffset
                    while (ipv4Pos < limit) {
                        if (addressOffset == address.size) return null // Too many groups.
                        if (addressOffset != addressStart) {
                            if (this[ipv4Pos] != '.') return null // Wrong delimiter.
                            ipv4Pos++
                        }
                        var value = 0
                        val groupStart = ipv4Pos
                        while (ipv4Pos < limit) {
                            val c = this[ipv4Pos]
                            if (c < '0' || c > '9') break
                            if (value == 0 && groupStart != ipv4Pos) return null // Leading zero.
                            value = value * 10 + c.code - '0'.code
                            if (value > 255) return null // Value out of range.
                            ipv4Pos++
                        }
                        if (ipv4Pos - groupStart == 0) return null // No digits.
                        address[addressOffset++] = value.toByte()
                    }
                    if (addressOffset != b + 2) return null // Too few groups.
                    b += 2 // We rewound two bytes and then added four.
                    break
                } else return null // Wrong delimiter.
            }

            // Read a group, one to four hex digits.
            var value = 0
            groupOffset = pos
            while (pos < limit) {
                val hexDigit = this[pos].parseHexDigit()
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupOffset
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group. Assign its value to our byte array.
            address[b++] = (value ushr 8 and 0xff).toByte()
            address[b++] = (value and 0xff).toByte()
        }

        // Expand a "::" compression into zeros.
        if (b != address.size) {
            if (compress == -1) return null // Too few groups and no compression.
            // Example: for 1::2, b is 6 and compress is 4. The two bytes of group 2 move to
            // indices 14 and 15, and bytes 4 to 13 are zeroed.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
        }

        // getByAddress with a raw byte array does no name lookup; it only wraps the 16 bytes.
        return InetAddress.getByAddress(address)
    }

    @JvmStatic @JvmName("span")
    fun Range<Int>.len(): Int {
        // The upper bound is excluded: [3, 10] gives 7, and the empty range [5, 5] gives 0. Java
        // callers see this function as span.
        return upper - lower
    }

    fun List<Number>?.toRect(): Rect? {
        // The values are read as x, y, width and height and converted with toInt, which truncates;
        // [10, 20, 30, 40] gives Rect(10, 20, 40, 60). A null or empty list, or any size other
        // than 4, gives null.
        return if (isNullOrEmpty() || size != 4) null else Rect(
            this[0].toInt(),
            this[1].toInt(),
            this[0].toInt() + this[2].toInt(),
            this[1].toInt() + this[3].toInt()
        )
    }


    fun View.applyViewTransform(info: TransformInfo) {
        // One scale value drives both axes. The translation is set as view translation rather than
        // x and y, so it is added on top of the layout position.
        scaleX = info.scale
        scaleY = info.scale
        translationX = info.translateX
        translationY = info.translateY
        rotation = info.rotation
    }

    fun dpToPx(context: Context, dp: Float): Float {
        // The converted value is truncated to a whole pixel before it is returned as a Float.
        // Example: 3 dp at density 2.5 is 7.5 px and comes back as 7.0.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        ).toInt().toFloat()
    }

    fun View.fitViewToAspectRatio(
        aspectRatio: Float,
        availableWidth: Int,
        availableHeight: Int,
        paddingPx: Float
    ) {
        // A zero width returns without changes. Padding is removed from both sides before the
        // ratios are compared and added back to the computed side, so the result includes the
        // padding.
        if (availableWidth == 0) return

        val actualAvailableWidth = (availableWidth - 2 * paddingPx)
        val actualAvailableHeight = (availableHeight - 2 * paddingPx)

        val availableRatio = actualAvailableWidth / actualAvailableHeight

        // When the space is wider than the target, the height stays at availableHeight and the
        // width is cut. Example: 1000 × 800 with 50 padding leaves 900 × 700 (ratio about 1.29);
        // for aspect 1.0 the width becomes 700 + 100 = 800.
        if (availableRatio > aspectRatio) {
            // too wide, limit by height
            val newWidth = (actualAvailableHeight * aspectRatio).toInt() + (paddingPx.toInt() * 2)
            val layoutParams = layoutParams
            layoutParams.width = newWidth
            layoutParams.height = availableHeight

            // Assigning layoutParams back makes the view request a new layout with the changed
            // size.
            this.layoutParams = layoutParams

        } else if (availableRatio <= aspectRatio) {
            // Otherwise the width stays at availableWidth and the height is derived from it.
            // Example: with the same space and aspect 2.0, the height becomes 900 / 2 + 100 = 550.
            val newHeight =
                (actualAvailableWidth / aspectRatio).toInt() + (paddingPx.toInt() * 2)
            val layoutParams = layoutParams
            layoutParams.width = availableWidth
            layoutParams.height = newHeight

            this.layoutParams = layoutParams
        }
    }

    /**
     * A shared zero-length serializer array exposed as a static field.
     */
    @JvmField
    val EMPTY_SERIALIZERS: Array<kotlinx.serialization.SerializationStrategy<*>> = arrayOf()

    fun findAdjustmentById(id: String, list: List<RangedAdjustment>): RangedAdjustment? {
        // Linear search that returns the first adjustment with the given id, or null. When ids
        // repeat, the later adjustments are never found.
        val instance = list.find { it.id == id }
        return instance
    }

    fun calculateImageBounds(view: ImageView, matrix: Matrix): RectF {
        val bounds = RectF()
        // With no drawable the result is an empty RectF at the origin.
        if (view.drawable == null) {
            return bounds
        }
        // The scale is read from the view's own image matrix; the matrix parameter is not used.
        val values = FloatArray(9)
        view.imageMatrix.getValues(values)
        // Entries 0 and 4 of the 3 × 3 matrix values are the x and y scale factors; the
        // translation entries are not read.
        val scaleX = values[0]
        val scaleY = values[4]
        val intrinsicWidth = view.drawable.intrinsicWidth
        val intrinsicHeight = view.drawable.intrinsicHeight
        val scaledWidth = (intrinsicWidth * scaleX).roundToInt()
        val scaledHeight = (intrinsicHeight * scaleY).roundToInt()
        val visibleRect = Rect()
        view.getLocalVisibleRect(visibleRect)
        val width = visibleRect.width()
        // The bounds assume the scaled image is centred in the visible area, measured from the
        // rect's size rather than its origin. Example: a 100 × 50 drawable at scale 2 is 200 ×
        // 100, which in a 400 × 300 visible area gives (100, 100, 300, 200).
        val top = (visibleRect.height() - scaledHeight) / 2
        val left = (width - scaledWidth) / 2
        bounds.set(left.toFloat(), top.toFloat(), (left + scaledWidth).toFloat(), (top + scaledHeight).toFloat())
        return bounds
    }

    @Composable
    fun ComparisonSlider(
        modifier: Modifier = Modifier,
        beforeImage: ImageBitmap,
        afterImage: ImageBitmap,
        modifier2: () -> Unit = {},
        interactionSource: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        contentDescription: String? = null,
        dynamicColor: Float = 1f,
        shape2: androidx.compose.ui.graphics.ColorFilter? = null,
        dynamicColor2: FilterQuality = FilterQuality.Low,
        onValueChange: ((Float) -> Unit)? = null,
    ) {
        // Semantics are added only when contentDescription is set, and mergeDescendants = false
        // keeps the children's own semantics separate. The Box uses interactionSource as its
        // content alignment, and the remaining arguments go to ComparisonSliderContent by
        // position.
        val modifier3 = if (contentDescription == null) {
            Modifier
        } else {
            Modifier.semantics(mergeDescendants = false) { this.contentDescription = contentDescription }
        }

        Box(modifier.then(modifier3), contentAlignment = interactionSource, propagateMinConstraints = false) {
            ComparisonSliderContent(
                beforeImage,
                contentScale,
                modifier2,
                onValueChange,
                afterImage,
                dynamicColor,
                shape2,
                dynamicColor2
            )
        }
    }

    @Composable
    fun getPlanSubtitle(
        plan: BillingPlan
    ): String {
        // Plans without a discount get no subtitle. In-app products get the one-time purchase text
        // without any period logic.
        if (!plan.hasDiscount()) {
            return ""
        }

        val context = LocalContext.current
        val resources = context.resources

        if (plan.isInAppProduct()) {
            return resources.getString(R.string.premium_plan_subtitle_one_time_purchase)
        }

        val recurringPhase = plan.getRecurringPricingPhase()
        // The intro cycle count comes from the recurring pricing phase when there is one.
        // Otherwise it comes from the introductoryPriceCycles value on the SKU, with 0 when the
        // SKU or the value is missing.
        val introCycles = recurringPhase?.billingCycleCount ?: run {
            val sku = plan.sku
            sku?.b?.optInt("introductoryPriceCycles") ?: 0
        }

        var subtitle = ""

        val subscriptionPeriod = plan.getSubscriptionPeriod()

        // More than one intro cycle selects the pay-as-you-go text, filled with the formatted
        // subscription period and the string "N unit"; otherwise the pay-upfront text uses the
        // formatted price and the period. Example: 3 intro cycles with the months string give "3"
        // plus that string as the second argument.
        if (introCycles > 1) {
            var chargePeriodName = ""
            // If reading the period throws, the exception is caught and chargePeriodName stays
            // empty, so the subtitle is still built with an empty second argument.
            try {
                val period = bq.p_2.g(subscriptionPeriod)
                val unit = when {
                    period.f() > 0 -> resources.getString(R.string.cw_years)
                    period.e() > 0 -> resources.getString(R.string.cw_months)
                    period.a.a(period, bq.q_2.e) > 0 -> resources.getString(R.string.cw_weeks)
                    else -> resources.getString(R.string.cw_days)
                }
                chargePeriodName = "$introCycles $unit"
            } catch (e: Exception) {
                ev.c_2.a.f(e)
            }
            subtitle = resources.getString(
                R.string.premium_plan_subtitle_pay_as_you_go_first,
                FragmentResultSender.formatRelativeDuration(resources, subscriptionPeriod),
                chargePeriodName,
            )
        } else {
            subtitle = resources.getString(
                R.string.premium_plan_subtitle_pay_upfront_first,
                plan.getFormattedPrice(),
                FragmentResultSender.formatRelativeDuration(resources, subscriptionPeriod)
            )
        }
        return subtitle
    }

    @Composable
    fun CountdownTimer(startTime: Long, durationMillis: Long, modifier: Modifier = Modifier, style: androidx.compose.ui.text.TextStyle = i5_2.a.current.titleLarge, color: Color = Color(0xFF63DFFF), onFinish: () -> Unit = {}
    ) {
        // Holds the remaining time in whole seconds
        val initialMillis = remember(startTime, durationMillis) {
            val elapsed = System.currentTimeMillis() - startTime
            val remaining = (durationMillis - elapsed).coerceAtLeast(0L)
            mutableLongStateOf(remaining / 1000)
        }

        // The effect restarts whenever either key changes, at the same moment the remembered state
        // above is rebuilt.
        LaunchedEffect(startTime, durationMillis) {
            CountdownJob(onFinish, initialMillis)
        }

        // Reading longValue here makes the text recompose whenever the state changes. Hours are
        // not wrapped, while minutes and seconds are. Example: 2670 seconds gives "44:30" because
        // hours is 0, and 3725 seconds gives "01:02:05".
        val remaining = initialMillis.longValue
        val hours = remaining / 3600
        val minutes = remaining / 60 % 60
        val seconds = remaining % 60

        val timeText = if (hours > 0) {
            "%02d:%02d:%02d".format(hours, minutes, seconds)
        } else {
            "%02d:%02d".format(minutes, seconds)
        }

        Text(text = timeText, modifier = modifier, color = color, fontWeight = FontWeight.Bold, style = style)
    }

    /**
     * CountdownTimer in its compiled form, for compiled-form callers that pass the composer: a set
     * bit of defaults leaves modifier (bit 2) and style (bit 3) at their defaults.
     */
    fun CountdownTimer(
        startTime: Long, durationMillis: Long, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle?, color: Long,
        onFinish: () -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        // style falls back to the same titleLarge default as the other overload, and color is a
        // packed Compose colour value unpacked through toULong.
        val call: @Composable () -> Unit = {
            CountdownTimer(
                startTime, durationMillis,
                if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                if (defaults and 8 == 0 && style != null) style else i5_2.a.current.titleLarge,
                Color(color.toULong()), onFinish
            )
        }
        // The replace group keeps this call's slot-table entries under a fixed key.
        composer.startReplaceGroup(-1593823412)
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    fun extractStreamUri(intent: Intent): Uri? {
        return try {
            // An intent without extras gives null. Any exception thrown while reading the
            // EXTRA_STREAM value is caught, and null is returned.
            intent.extras?.getParcelable<Uri>(Intent.EXTRA_STREAM)
        } catch (e: Exception) {
            ev.c_2.a.f(e)
            null
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CountryPicker(countries: List<String>, selectedCountry: String, onCountrySelected: (String?) -> Unit
    ) {
        // query lives only while the picker is composed, so closing and reopening the picker
        // starts with an empty search.
        val query = remember { mutableStateOf("") }
        val sheetState = rememberModalBottomSheetState()

        // Runs once when the picker enters composition; the LogTemplateCountryLaunch object is
        // cast to a suspend function and run in the effect's scope.
        LaunchedEffect(Unit) {
            (LogTemplateCountryLaunch(2, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Unit)(this)
        }

        // Dismissing the sheet reports null, which the callers shown here treat as no selection.
        // listState receives the sheet state, the query holder, the country list and the selection
        // handler.
        ModalBottomSheet(
            onDismissRequest = { onCountrySelected(null) },
            sheetState = sheetState,
            containerColor = androidx.compose.ui.graphics.Color.White,
        ) {
            listState(
                listState = sheetState,
                searchQuery = query,
                countries = countries,
                onCountrySelected = onCountrySelected,
                selectedCountry = selectedCountry,
            )
        }
    }

    fun getKoinApp(): org.koin.core.Koin {
        // Throws IllegalStateException with the given message when no application has been
        // registered.
        return oq.a_2.b?.koin ?: error("KoinApplication has not been started")
    }

    @Composable
    fun getImageRect(
        scrollState: LazyListState,
        uiState: HomeUiState,
        onBannerPositionChanged: (Int) -> Unit,
        onMainButtonClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // canScrollBackward is read during composition, so this function recomposes when the list
        // reaches or leaves its start; the result is handed to homeContentItems.
        val isAtStart = !scrollState.canScrollBackward

        // The snap fling settles an item at the centre of the viewport after each fling.
        val flingBehavior = rememberSnapFlingBehavior(lazyListState = scrollState, snapPosition = SnapPosition.Center)

        LazyColumn(
            modifier = modifier,
            state = scrollState,
            flingBehavior = flingBehavior
        ) {
            homeContentItems(
                uiState,
                onBannerPositionChanged,
                onMainButtonClick,
                scrollState,
                isAtStart
            )
        }
    }

    /**
     * Compares the input with each ISO country's English display name, exactly and
     * case-sensitively, and returns the first matching two-letter code. Example: "Germany" returns
     * "DE", while "germany" returns null. Every call walks the full list of ISO codes.
     */
    fun getCountryCode(countryName: String): String? {
        Locale.getISOCountries().forEach { code ->
            val locale = Locale("", code)
            val name = locale.getDisplayCountry(Locale.US)
            if (name == countryName) {
                return code
            }
        }
        return null
    }

    fun getKoinScope(koinComponent: ComponentCallbacks): org.koin.core.scope.Scope {
        // Components of type KoinComponent use their own container. All others use the global one, which
        // throws if it has not been started.
        return if (koinComponent is org.koin.core.component.KoinComponent) {
            (koinComponent.getKoin().scopeRegistry as org.koin.core.registry.ScopeRegistry).rootScope
        } else {
            (getKoinApp().scopeRegistry as org.koin.core.registry.ScopeRegistry).rootScope
        }
    }


    /**
     * Shared AppInstance slot, null until something assigns it; Java code reads and writes it
     * directly as a static field.
     */
    @JvmField
    var instance: AppInstance? = null

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CountrySelector(
        list: List<String>,
        onCountrySelected: (String) -> Unit
    ) {
        // The starting country is the device locale's country named in English, for example
        // "United States" for en_US. Dismissing the sheet reports that starting value, while
        // confirming reports the current selection.
        val displayCountry = Locale.getDefault().getDisplayCountry(Locale.US)
        LaunchedEffect(Unit) {
        }
        var showCountryPicker by remember { mutableStateOf(false) }
        var selectedCountry by remember { mutableStateOf(displayCountry) }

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

        // The picker is a second sheet composed next to the first. A choice replaces
        // selectedCountry and closes the picker, but onCountrySelected is called only by confirm
        // or dismiss.
        if (showCountryPicker) {
            CountryPicker(list, selectedCountry) { country ->
                selectedCountry = country
                showCountryPicker = false
            }
        }
    }

    /**
     * The ids are the ones SurveyContent sends. remove_object, an empty string and any unknown id
     * all get the super eraser animation.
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
        // uiState is collected from the view model's backing flow and pauses while the lifecycle
        // is below STARTED. When showHomeDialog is true, HomeDialog opens features through the
        // home actions and navigator.
        val uiState = limitedDealViewModel._uiState.collectAsStateWithLifecycle()
        val showHomeDialog = remember { mutableStateOf(false) }

        if (showHomeDialog.value) {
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
            // Alpha goes from 0 to 1 over the first 100 dp of scroll: the offset is divided by
            // density × 100 px and clamped. Example: density 3 and an offset of 150 px give 0.5.
            // derivedStateOf limits updates to changes in the computed alpha, and showTopBar to
            // changes in whether that alpha is above 0.
            derivedStateOf {
                (scrollOffset.floatValue / (context.resources.displayMetrics.density * 100f)).coerceIn(0f, 1f)
            }
        }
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

                // HomeContent writes its scroll offset into scrollOffset, which drives the top
                // bar's alpha, and its main button opens premium through the home actions.
                HomeContent(
                    lazyListState,
                    uiState.value,
                    { offset: Float -> scrollOffset.floatValue = offset },
                    { homeActions.openPremium(homeNavigator) },
                    Modifier
                        .fillMaxSize()
                        .weight(1f)
                )

                // The bottom banner fades in only while there is at least one home banner and the
                // user is not pro.
                AnimatedVisibility(
                    visible = !uiState.value.homeBanners.isNullOrEmpty() && !uiState.value.isProUser,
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

                // The remaining time is computed at composition as start + duration - now, clamped
                // at 0, so it only updates when this screen recomposes. Example: 125,000 ms left
                // gives 2 minutes and 5 seconds. A non-null giftBoxColor goes straight to
                // parseColor and must be a valid colour string; null uses the fixed fallback
                // colour.
                LimitedDealBanner(
                    isPremium = uiState.value.isProUser,
                    isLimitedDealActive = uiState.value.isLimitedDealAvailable,
                    onLimitedDealEnded = { limitedDealViewModel.onLimitedDealEnded() },
                    remainingMinutes = (uiState.value.startCountdownTimeMillis + uiState.value.limitedDealDurationMillis - System.currentTimeMillis()).coerceAtLeast(0L) / 60_000L,
                    remainingSeconds = (uiState.value.startCountdownTimeMillis + uiState.value.limitedDealDurationMillis - System.currentTimeMillis()).coerceAtLeast(0L) / 1000L % 60,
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

        // The service dialog and the popup host are composed after the main Box, so they appear
        // above it, and their dismiss actions go back to the view model.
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
     * Out-of-range values are replaced by the midpoint, not by the nearer bound. Example:
     * clampFloat(5f, 0f, 4f) gives 2f, while 3f stays 3f. With min greater than max the range is
     * empty, so every value becomes the midpoint.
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
        // A transparent top bar over a black-to-transparent vertical gradient. The alpha is read
        // inside the graphicsLayer block, so scrolling changes the layer's opacity without
        // recomposing the bar. The title and actions receive the premium flags, the countdown
        // parts, the gift box colour and the callbacks.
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
     * The parent is cast to View, so a detached view, whose parent is null, or a parent that is
     * not a View makes the cast throw.
     */
    fun parentView(owner: ViewOwner): View = owner.view.parent as View

    @JvmStatic
    @Composable
    fun templateFilterBar(
        templates: List<PassportTemplate>,
        selectedCountry: String,
        selectedType: String,
        countryCallback: (String) -> Unit,
        typeCallback: (String) -> Unit
    ) {
        // expanded shows or hides the country picker. It is local to this bar and goes back to
        // false after a pick or a dismissal.
        var expanded by remember { mutableStateOf(false) }

        Row(
            modifier = Modifier.fillMaxWidth().height(58.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected country with a dropdown arrow; tapping toggles the country picker
            if (selectedCountry.isNotBlank()) {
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

            // The document types come from the templates of the selected country, or from all
            // templates when no country is selected. Chips appear only when there are two or more
            // distinct types.
            val filteredTemplates = templates.filter { template ->
                val matchesCountry = selectedCountry.isEmpty() || selectedCountry == template.country
                matchesCountry
            }

            val documentTypes = filteredTemplates.map { it.documentType }.distinct()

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
            // The countries offered are the distinct countries of all templates, and a null
            // country is listed as an empty entry. A null result from dismissing closes the picker
            // without calling countryCallback.
            val countries = templates.map { it.country ?: "" }.distinct()
            CountryPicker(
                countries,
                selectedCountry,
                { country ->
                    country?.let { countryCallback(it) }
                    expanded = false
                }
            )
        }
    }

    @JvmStatic
    val Template.aspectRatioLabel: String
        get() {
            // Width divided by height as a Float, followed by ":1". Example: 4 × 3 gives
            // "1.3333334:1", and 1 × 1 gives "1.0:1".
            val aspectRatio = this.aspectRatio
            val ratio = aspectRatio.width.toFloat() / aspectRatio.height.toFloat()
            return "$ratio:1"
        }

    @JvmStatic
    val Template.aspectRatioValue: Float
        get() {
            // The same ratio as the label, returned as a number. A height of 0 gives Infinity, or
            // NaN when the width is also 0, under float division.
            val aspectRatio = this.aspectRatio
            return aspectRatio.width.toFloat() / aspectRatio.height.toFloat()
        }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun templateSelectionScreen(    viewModel: CountryViewModel = koinViewModel<CountryViewModel>(),
                                    config: NavHostController = rememberNavController(),
                                    onTemplateSelected: (PassportTemplate) -> Unit,
    ) {
        // Three flows are collected: the templates, the selected country and the selected document
        // type. An empty or null selection does not filter on its field, so two empty selections
        // show every template.
        val templates by viewModel.countryFlow.collectAsState()
        val selectedCountry by viewModel.selectedCountryName.collectAsState()
        val selectedDocument by viewModel.selectedRegion.collectAsState()
        val filteredTemplates = templates.filter { template ->
            val matchesCountry = selectedCountry.isNullOrBlank() || selectedCountry == template.country
            val matchesDoc = selectedDocument.isNullOrBlank() || selectedDocument == template.documentType
            matchesCountry && matchesDoc
        }

        // Nothing loaded yet: reset the flag and load the templates in the background
        val templatesEmpty = templates.isNullOrEmpty()
        // The effect is keyed on the emptiness flag, so it runs on entry and whenever the list
        // switches between empty and non-empty. Loading is launched in viewModelScope on the IO
        // dispatcher, so it continues after this screen leaves composition.
        LaunchedEffect(templatesEmpty) { if (templatesEmpty) {
            viewModel.setError(false)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadTemplates()
            }
        } }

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
            // Tapping the all label or the type that is already selected clears the document
            // filter, so the chips act as toggles. Example: with "Passport" selected, tapping
            // "Passport" sets the type to an empty string.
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
        // A grid with two fixed columns; each chip reports its own template rather than an index.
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
            // A snapshot of the view's rotation, scale, translation and width at the time of the
            // call; later changes to the view are not reflected in it.
            return NorviTraLayerTransformInfo(
                this.rotation,
                this.scaleX,
                this.scaleY,
                this.translationX,
                this.translationY,
                this.width
            )
        }

    /** Empty array of lookup entries. */
    val EMPTY_ARRAY = arrayOf<LookupEntry>()

    /** Builds the transform info of a layer view, with its position relative to the parent view size. */
    fun getLayerTransformInfo(layer: TransformableLayer): LayerTransformInfo {
        // The point from ViewPoints.positionOf is divided by the parent size to give fractional
        // coordinates. Example: (300, 400) in a 600 × 800 parent gives (0.5, 0.5). The image size
        // fields come from the view, and aspectWidth comes from the parent.
        val pointF = ViewPoints.positionOf(layer.view)
        return LayerTransformInfo(
            rotation = layer.view.rotation,
            scaleX = layer.view.scaleX,
            scaleY = layer.view.scaleY,
            centerX = pointF.x / layer.parentView.width,
            centerY = pointF.y / layer.parentView.height,
            imageWidth = layer.view.width,
            aspectWidth = layer.parentView.width,
            imageHeight = layer.view.height
        )
    }

    /**
     * Banner showing the sale-off title, the discount text and either the remaining time with a
     * countdown timer or, once no time is left, the missed-deal message.
     */
    fun LimitedDealCountdownBanner(
        discountText: String,
        durationMillis: Long,
        expiresAtMillis: Long,
        dealConfig: LimitedDealConfig?,
        onCountdownEnded: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // defaultFlags marks arguments that were not supplied, from bit 0 for discountText to bit
        // 5 for modifier. changedFlags holds a three-bit slot per argument starting at bit 1. A
        // defaulted argument gets both bits of its slot set; otherwise an unknown slot is filled
        // by comparing with the previous value.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(268154263)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changed(discountText)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(durationMillis)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(expiresAtMillis)) 256 else 128)
        }
        if ((defaultFlags and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(dealConfig)) 2048 else 1024)
        }
        if ((defaultFlags and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onCountdownEnded)) 16384 else 8192)
        }
        val modifierDefault = defaultFlags and 0x20
        var currentModifier: Modifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changedFlags and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
        }
        // 0x12493 selects bit 0 and the low bit of all six slots. Matching 74898 means every slot
        // is unchanged and no forced recomposition is pending.
        if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.instance
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val centerHorizontally = Alignments.centerHorizontally
            val top = Arrangements.top
            val columnFlags = ((dirty shr 15) and 0xe or 0x180) shr 3
            val columnPolicy = ColumnLayouts.columnPolicy(
                top, centerHorizontally, composerImpl, (columnFlags and 0xe) or (columnFlags and 0x70)
            )
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(currentModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            if (composerImpl.applier !is Applier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // The title line is white and bold, styled at 36 sp with a 32 sp line height on top of
            // titleLarge.
            val saleOffTitle = com.bumptech.glide.c_2.J(R.string.popup_limited_deal_title_sale_off, composerImpl)
            val typographyLocal = TypographyLocals.localTypography
            val titleStyle = (composerImpl.consume(typographyLocal) as Typography).titleLarge
            val saleOffLineHeight = 32.sp
            val saleOffStyle = TextStyle.styled(
                0, 16121853, 0L, 36.sp, 0L, saleOffLineHeight, TextOptions(), titleStyle,
                null, null, null, null
            )
            val white = ColorValue.white
            val bold = FontWeight.Bold
            TextComposable.text(
                saleOffTitle, null, white, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                saleOffStyle, composerImpl, 196992, 0, 65498
            )
            val displayStyle = (composerImpl.consume(typographyLocal) as Typography).displayLarge
            val percentLineHeight = 54.sp
            val percentFontSize = 60.sp
            val percentSpacing = 0.sp
            val percentOptions = TextOptions()
            // Falls back to a plain white gradient when the config has no brush colors.
            val discountPercentBrushColors = dealConfig?.discountPercentBrushColors
                ?: listOf(*arrayOf(ColorValue(white), ColorValue(white)))
            TextComposable.text(
                discountText, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.withBrush(
                    displayStyle, Gradients.horizontal(discountPercentBrushColors), percentFontSize,
                    percentSpacing, percentLineHeight, percentOptions, 32243450
                ),
                composerImpl, (dirty and 0xe) or 0x30000, 0, 65502
            )
            // A positive duration shows the "only for" line and a countdown, while zero or a
            // negative duration shows the missed-deal text instead.
            if (durationMillis > 0L) {
                composerImpl.startReplaceGroup(1784415719)
                composerImpl.startReplaceGroup(-1770323309)
                // Minutes wrap at 60 but hours do not. Examples: 5,400,000 ms gives "1h30m",
                // 3,600,000 gives "1h", 1,800,000 gives "30m", and 90,000,000 gives "25h".
                val remainingSeconds = durationMillis / 1000
                val totalMinutes = (remainingSeconds / 60) % 60
                val totalHours = remainingSeconds / 3600
                val durationText = when {
                    totalHours == 0L -> "${totalMinutes}m"
                    totalMinutes == 0L -> "${totalHours}h"
                    else -> "${totalHours}h${totalMinutes}m"
                }
                val onlyForText = com.bumptech.glide.c_2.K(
                    R.string.popup_limited_deal_only_for, arrayOf<Any>(durationText), composerImpl
                )
                composerImpl.endReplaceGroup()
                val bodyStyle = (composerImpl.consume(typographyLocal) as Typography).bodyMedium
                TextComposable.text(
                    onlyForText, null, white, 0L, null, bold, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0,
                    0, null, bodyStyle, composerImpl, 196992, 0, 64986
                )
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.c(emptyModifier, 4f), composerImpl
                )
                // CountdownTimer receives expiresAtMillis as its start time and durationMillis as
                // its length. The default mask 12 sets bits 4 and 8, so modifier and style take
                // their defaults, and the white colour value is passed as the packed colour.
                CountdownTimer(
                    expiresAtMillis, durationMillis, null, null, white, onCountdownEnded, composerImpl,
                    ((dirty shr 6) and 0xe) or 0x6000 or (dirty and 0x70) or (0x70000 and (dirty shl 3)), 12
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1784416309)
                val missedText = com.bumptech.glide.c_2.J(R.string.popup_limited_deal_body_miss_it, composerImpl)
                val bodyStyle = (composerImpl.consume(typographyLocal) as Typography).bodyMedium
                TextComposable.text(
                    missedText, null, white, 0L, null, bold, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0,
                    0, null, bodyStyle, composerImpl, 196992, 0, 64986
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart captures the resolved modifier along with the raw flag masks.
            scope.updateScope(DealCountdownRestarter(
                discountText, durationMillis, expiresAtMillis, dealConfig, onCountdownEnded, currentModifier,
                changedFlags, defaultFlags
            ))
        }
    }

    /**
     * Content for the limited-deal popup: a gradient banner with the bottom banner image, title and
     * subtitle that subscribes on click, and a close button that dismisses the popup.
     */
    fun LimitedDealPopupContent(
        deal: LimitedDeal?,
        onDismissRequest: () -> Unit,
        onSubscribeClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // Uses the same flag scheme with four arguments: deal, onDismissRequest, onSubscribeClick
        // and modifier (default bit 3). The node tree is a full-size box holding, in order, the
        // clickable gradient banner background, a row with the image, texts and arrow, and the
        // close button.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1796585746)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changed(deal)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSubscribeClick)) 256 else 128)
        }
        val modifierDefault = defaultFlags and 8
        var currentModifier: Modifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        // 0x493 selects bit 0 and the low bit of all four slots, and matching 1170 means all of
        // them are unchanged.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier: Modifier = EmptyModifier.instance
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val fillMaxSize = androidx.compose.foundation.layout.d_2.a
            val rootModifier = currentModifier.then(fillMaxSize)
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false)
            val rootKeyHash = composerImpl.compoundKeyHash
            val rootLocalMap = composerImpl.currentCompositionLocalMap
            val rootMaterialized = composerImpl.materialize(rootModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            // The applier is checked once here, and the result is reused for the nested row and
            // column nodes.
            val validApplier = composerImpl.applier is Applier
            if (!validApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(rootLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rootKeyHash) {
                composerImpl.updateRememberedValue(rootKeyHash); composerImpl.apply(rootKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(rootMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val host = composerImpl.consume(DealLocals.localHost) as DealPopupHost
            val bannerModifier = androidx.compose.foundation.layout.d_2.c(
                boxScope.a(emptyModifier, Alignments.bottomCenter).then(fillMaxSize), 72f
            )
            val gradientStart = androidx.compose.ui.graphics.a_2.d(4286054375L)
            val gradientMiddle = androidx.compose.ui.graphics.a_2.d(4280840703L)
            val gradientEnd = androidx.compose.ui.graphics.a_2.d(4293283839L)
            val gradientColors = arrayOf(ColorValue(gradientStart), ColorValue(gradientMiddle), ColorValue(gradientEnd))
            // The banner background is a horizontal three-stop gradient on a 36 % rounded shape.
            val bannerBackground = androidx.compose.foundation.a_2.d(
                bannerModifier, Gradients.horizontal(listOf(*gradientColors)),
                shape.RoundedShapes.roundedPercent(36), 4
            )
            composerImpl.startReplaceGroup(-1444200526)
            // The subscribe handler is cached and rebuilt when onSubscribeClick or the popup host
            // changes; the host is read from DealLocals.localHost.
            val subscribeInvalid = composerImpl.changedInstance(onSubscribeClick) or composerImpl.changed(host)
            var subscribeBlock = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (subscribeInvalid || subscribeBlock === empty) {
                subscribeBlock = DealActionCallback(onSubscribeClick, host)
                composerImpl.updateRememberedValue(subscribeBlock)
            }
            val onBannerClick = subscribeBlock as () -> Unit
            composerImpl.endReplaceGroup()
            // The banner is an empty box that takes the click, and the row composed next lays the
            // visible content over it.
            BoxLayouts.emptyBox(
                androidx.compose.foundation.a_2.i(bannerBackground, false, null, onBannerClick, 7), composerImpl, 0
            )
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composerImpl.materialize(fillMaxSize)
            if (!validApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
            // A null deal or config passes a null URL to RemoteImages.show.
            val imageUrl: String? = deal?.config?.bottomBannerUrl
            RemoteImages.show(imageUrl, null, null, null, null, composerImpl, 48, 4092)
            val smallSpacing = 16f
            val columnModifier = RowModifiers.weighted(
                androidx.compose.foundation.layout.a_2.v(emptyModifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7)
            )
            val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composerImpl.materialize(columnModifier)
            if (!validApplier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(columnLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(columnMaterialized, setModifier)
            val discountPercent: String? = deal?.discountText
            // The title is formatted with the discount text, or with an empty string when the deal
            // or its text is null.
            val titleArgs = arrayOf<Any>(discountPercent ?: "")
            val title = com.bumptech.glide.c_2.K(R.string.bottom_limited_deal_title, titleArgs, composerImpl)
            val typographyLocal = TypographyLocals.localTypography
            val headingStyle = (composerImpl.consume(typographyLocal) as Typography).titleLarge
            val white = ColorValue.white
            TextComposable.text(
                title, null, white, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headingStyle, composerImpl, 196992, 0, 65498
            )
            val subtitle = com.bumptech.glide.c_2.J(R.string.bottom_limited_deal_subtitle, composerImpl)
            val captionStyle = (composerImpl.consume(typographyLocal) as Typography).bodySmall
            TextComposable.text(
                subtitle, null, white, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                captionStyle, composerImpl, 196992, 0, 65498
            )
            // The endNode calls close the column here, then the row, and finally the root box
            // after the close button; each one must match a startReusableNode above.
            composerImpl.endNode()
            val arrowIcon = PainterResources.load(R.drawable.ic_arrow_right_white_24dp, composerImpl, 6)
            val iconSize = 24f
            androidx.compose.foundation.a_2.c(
                arrowIcon, null,
                androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a_2.v(emptyModifier, 0.0f, 0.0f, smallSpacing, iconSize, 3),
                    iconSize
                ),
                null, null, 0.0f, null, composerImpl, 48, 120
            )
            composerImpl.endNode()
            val circle = shape.RoundedShapes.circle
            val closeBackground = ColorValue.withAlpha(ColorValue.black, 0.4f, 14)
            val closeModifier = androidx.compose.foundation.layout.d_2.i(boxScope.a(emptyModifier, topStart), 20f)
            composerImpl.startReplaceGroup(-1444198987)
            // The close handler is cached the same way and rebuilt when the host or
            // onDismissRequest changes.
            val dismissInvalid = composerImpl.changed(host) or composerImpl.changedInstance(onDismissRequest)
            var dismissBlock = composerImpl.rememberedValue()
            if (dismissInvalid || dismissBlock === empty) {
                dismissBlock = DealActionCallback(host, onDismissRequest, 1)
                composerImpl.updateRememberedValue(dismissBlock)
            }
            val onCloseClick = dismissBlock as () -> Unit
            composerImpl.endReplaceGroup()
            ButtonComposables.iconButton(
                onCloseClick, closeModifier, false, circle, closeBackground, 0L, 0.0f, null, null,
                DealComposables.closeIconContent, composerImpl, 24576, 996
            )
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart is given the resolved modifier and the raw flags, together with the
            // fixed value 5.
            scope.updateScope(ComposableRestarter(
                deal, onDismissRequest, onSubscribeClick, currentModifier, changedFlags, defaultFlags, 5
            ))
        }
    }

    /**
     * Draws a layer: the image on a canvas, then the overlay image on a second canvas drawn in its
     * own graphics layer.
     */
    fun drawLayerContent(
        modifier: Modifier,
        image: ImageBitmap,
        overlayImage: ImageBitmap,
        overlayTint: Long,
        offsetX: Int,
        offsetY: Int,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-2132404175)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(image)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(overlayImage)) 256 else 128)
        }
        if ((defaultFlags and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(overlayTint)) 2048 else 1024)
        }
        if ((defaultFlags and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(offsetX)) 16384 else 8192)
        }
        if ((defaultFlags and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((changedFlags and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(offsetY)) 131072 else 65536)
        }
        // Default bits 0x40, 0x80 and 0x100 cover alpha, the colour filter and the filter quality;
        // when they are set, those parameters become 1.0, null and 1 below.
        val alphaDefault = defaultFlags and 0x40
        if (alphaDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(alpha)) 1048576 else 524288)
        }
        val colorFilterDefault = defaultFlags and 0x80
        if (colorFilterDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(colorFilter)) 8388608 else 4194304)
        }
        // The filter-quality slot sits at bits 25-26 of the mask. When its default applies it is
        // cleared with 0xf1ffffff, which drops bits 25 to 27.
        if ((0x6000000 and changedFlags) == 0) {
            val qualityBits: Int
            if ((defaultFlags and 0x100) == 0 && composerImpl.changed(filterQuality)) {
                qualityBits = 67108864
            } else {
                qualityBits = 33554432
            }
            dirty = dirty or qualityBits
        }
        var currentAlpha = alpha
        var currentQuality = filterQuality
        // 0x2492493 selects bit 0 and the low bit of all nine slots, and matching 38347922 means
        // nothing has changed.
        val currentFilter: ColorFilter?
        if ((dirty and 0x2492493) == 38347922 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            currentFilter = colorFilter
        } else {
            composerImpl.startDefaults()
            val resolvedFilter: ColorFilter?
            if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedFilter = colorFilter
                dirty = if ((defaultFlags and 0x100) != 0) dirty and 0xf1ffffff.toInt() else dirty
            } else {
                if (alphaDefault != 0) {
                    currentAlpha = 1.0f
                }
                if (colorFilterDefault != 0) {
                    resolvedFilter = null
                } else {
                    resolvedFilter = colorFilter
                }
                if ((defaultFlags and 0x100) != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                    currentQuality = 1
                }
            }
            composerImpl.endDefaults()
            // Only AndroidBitmapImage is accepted here; any other ImageBitmap fails this cast
            // with ClassCastException.
            val bitmapImage = image as AndroidImageBitmap
            // The width and height come from the base image's bitmap and are used by both drawers,
            // so the overlay is drawn at the base image's size.
            val width = bitmapImage.bitmap.width
            val height = bitmapImage.bitmap.height
            val emptyModifier = EmptyModifier.instance
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(emptyModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            if (composerImpl.applier !is Applier) {
                invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // The base drawer is cached and rebuilt when the offsets, image, size, alpha, filter
            // or quality change. overlayTint is part of the overlay's key only.
            composerImpl.startReplaceGroup(477815346)
            val imageInvalid = composerImpl.changed(offsetY) or composerImpl.changed(offsetX) or
                composerImpl.changedInstance(image) or composerImpl.changed(width) or
                composerImpl.changed(height) or composerImpl.changed(currentAlpha) or
                composerImpl.changed(resolvedFilter) or composerImpl.changed(currentQuality)
            var imageBlock = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (imageInvalid || imageBlock === empty) {
                val drawer = BitmapDrawer(
                    offsetY, offsetX, image, width, height, currentAlpha, resolvedFilter, currentQuality
                )
                composerImpl.updateRememberedValue(drawer)
                imageBlock = drawer
            }
            val onDrawImage = imageBlock as (Any?) -> Unit
            composerImpl.endReplaceGroup()
            androidx.compose.foundation.a_2.b(modifier, onDrawImage, composerImpl, dirty and 0xe)
            val overlayModifier = androidx.compose.ui.graphics.a_2.p(
                modifier, 0.0f, 0.0f, 0.99f, 0.0f, 0.0f, null, false, 131067
            )
            composerImpl.startReplaceGroup(477816333)
            val overlayInvalid = composerImpl.changed(offsetX) or composerImpl.changed(overlayTint) or
                composerImpl.changed(offsetY) or composerImpl.changedInstance(overlayImage) or
                composerImpl.changed(width) or composerImpl.changed(height) or
                composerImpl.changed(currentAlpha) or composerImpl.changed(resolvedFilter) or
                composerImpl.changed(currentQuality)
            var overlayBlock = composerImpl.rememberedValue()
            if (overlayInvalid || overlayBlock === empty) {
                overlayBlock = OverlayDrawer(
                    offsetX, overlayTint, offsetY, overlayImage, width, height, currentAlpha, resolvedFilter,
                    currentQuality
                )
                composerImpl.updateRememberedValue(overlayBlock)
            }
            val onDrawOverlay = overlayBlock as (Any?) -> Unit
            composerImpl.endReplaceGroup()
            // Both drawings sit in one top-start Box. The overlay is composed second, so it is
            // drawn above the base image.
            androidx.compose.foundation.a_2.b(overlayModifier, onDrawOverlay, composerImpl, 0)
            composerImpl.endNode()
            currentFilter = resolvedFilter
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart captures the resolved alpha, filter and quality together with the raw
            // masks.
            scope.updateScope(LayerContentRestarter(
                modifier, image, overlayImage, overlayTint, offsetX, offsetY, currentAlpha, currentFilter,
                currentQuality, changedFlags, defaultFlags
            ))
        }
    }

    fun getFileUri(
        context: Context,
        file: File
    ): Uri {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of that provider's configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uriForFile: Uri = FileProvider.getUriForFile(context, "ixvelio.app.remove.fileprovider", file)
        return uriForFile
    }

    /** A null Boolean counts as false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /** Both times fall on the same calendar day, so a deal shown today stays available today. */
    fun isWithinPeriod(timeMillis: Long, startMillis: Long): Boolean =
        java.util.Calendar.getInstance().startOfDay(timeMillis) == java.util.Calendar.getInstance().startOfDay(startMillis)

    @JvmName("isTrueExt")
    fun Boolean?.isTrue(): Boolean = this == true

    /**
     * Same result as isTrue: null and false both give false.
     */
    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false

    @JvmStatic
    fun unboxOrFalse(value: Boolean?): Boolean = value ?: false

    /** A pro feature chip of the premium screen: icon, label and an optional indicator icon. */
    @Composable
    fun ProFeatureItem(leadingIcon: Painter, label: String, containerColor: Color, borderColor: Color, indicatorIcon: Painter? = null) =
        PainterCaptionRow(leadingIcon, label, borderColor, containerColor, trailingPainter = indicatorIcon)

    /** Hands the view's system-bar insets to [onInsets] each time they are dispatched. */
    @JvmStatic
    fun applyWindowInsets(view: View, onInsets: (androidx.core.graphics.Insets) -> Unit) {
        // Unlike applyInsetsListener and applyEdgeToEdgeInsets, there is no API level check, and
        // the insets are returned unconsumed so child views still receive them. The listener
        // replaces any earlier one set on this view through ViewCompat.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            onInsets(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
            windowInsets
        }
    }
}
