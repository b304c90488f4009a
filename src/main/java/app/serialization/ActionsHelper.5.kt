package app.serialization

import android.content.ComponentCallbacks
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import app.bridge.FragmentResultSender
import app.bridge.WorkerTaskQueue
import app.home.CountdownJob
import app.home.HomeUiState
import app.model.BillingPlan
import app.passport.screens.LogTemplateCountryLaunch
import java.util.Locale
import kotlin.math.roundToInt
import app.editor.i5_2
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.adjustment.RangedAdjustment

object ActionsHelper {
    @JvmField
    var cache: WorkerTaskQueue? = null

    @JvmField
    val EMPTY_DESCRIPTORS: Array<dp.g_2> = arrayOf()

    @JvmField
    val EMPTY_SERIALIZERS: Array<cp.b_2> = arrayOf()

    fun findAdjustmentById(id: String, list: List<RangedAdjustment>): RangedAdjustment? {
        val instance = list.find { it.id == id }
        return instance
    }

    /**
     * Returns an empty RectF when the view has no drawable. Otherwise the image is assumed centred
     * in the visible area: a 1000x500 drawable at scale 1.08 in a 1080x1920 visible rect gives
     * 1080x540 at left 0, top (1920 - 540) / 2 = 690.
     */
    fun calculateImageBounds(view: ImageView, matrix: Matrix): RectF {
        val bounds = RectF()
        if (view.drawable == null) {
            return bounds
        }
        // The scale is read from the view's own image matrix; the matrix parameter is not used.
        val values = FloatArray(9)
        view.imageMatrix.getValues(values)
        // Indices 0 and 4 of the 3x3 value array are the X and Y scale entries of an Android
        // Matrix.
        val scaleX = values[0]
        val scaleY = values[4]
        val intrinsicWidth = view.drawable.intrinsicWidth
        val intrinsicHeight = view.drawable.intrinsicHeight
        val scaledWidth = (intrinsicWidth * scaleX).roundToInt()
        val scaledHeight = (intrinsicHeight * scaleY).roundToInt()
        val visibleRect = Rect()
        view.getLocalVisibleRect(visibleRect)
        val width = visibleRect.width()
        // Integer division, so an odd leftover drops half a pixel and the rect can sit one pixel
        // off centre.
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
        shape2: ColorFilter? = null,
        dynamicColor2: FilterQuality = FilterQuality.Low,
        onValueChange: ((Float) -> Unit)? = null,
    ) {
        // A semantics node is added only when a description is given, so no empty description is
        // exposed.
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
        // Plans without a discount get an empty subtitle before any resources are read.
        if (!plan.hasDiscount()) {
            return ""
        }

        val context = LocalContext.current
        val resources = context.resources

        if (plan.isInAppProduct()) {
            return resources.getString(R.string.premium_plan_subtitle_one_time_purchase)
        }

        val recurringPhase = plan.getRecurringPricingPhase()
        // If the recurring phase gives no cycle count, the count comes from the sku's
        // "introductoryPriceCycles" JSON field, and 0 when that is absent too.
        val introCycles = recurringPhase?.billingCycleCount ?: run {
            val sku = plan.sku
            sku?.b?.optInt("introductoryPriceCycles") ?: 0
        }

        var subtitle = ""

        val subscriptionPeriod = plan.getSubscriptionPeriod()

        // Only two or more intro cycles use the pay-as-you-go text. Zero or one cycle uses the
        // upfront text with the formatted price.
        if (introCycles > 1) {
            var chargePeriodName = ""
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
                // A period that fails to parse is logged and leaves chargePeriodName empty, so a
                // subtitle is still returned.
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
    fun CountdownTimer(startTime: Long, durationMillis: Long, modifier: Modifier = Modifier, style: TextStyle = i5_2.a.current.g, color: Color = Color(0xFF63DFFF), onFinish: () -> Unit = {}
    ) {
        // Holds the remaining time in whole seconds
        val initialMillis = remember(startTime, durationMillis) {
            // Clamped at zero, so a start time longer ago than the duration shows 00:00 instead of
            // a negative count.
            val elapsed = System.currentTimeMillis() - startTime
            val remaining = (durationMillis - elapsed).coerceAtLeast(0L)
            mutableLongStateOf(remaining / 1000)
        }

        LaunchedEffect(startTime, durationMillis) {
            CountdownJob(onFinish, initialMillis)
        }

        val remaining = initialMillis.longValue
        // For example, 3725 seconds shows "01:02:05" and 90 seconds shows "01:30". Hours appear
        // only when at least one full hour remains.
        val hours = remaining / 3600
        val minutes = remaining / 60 % 60
        val seconds = remaining % 60

        val timeText = if (hours > 0) {
            "%02d:%02d:%02d".format(hours, minutes, seconds)
        } else {
            "%02d:%02d".format(minutes, seconds)
        }

        Text(text = timeText, modifier = modifier, color = color, fontWeight = s2.d0_2.j, style = style)
    }

    fun parseIpv6Address(intent: Intent): Uri? {
        return try {
            // Failures while reading the extras are logged and give null, the same result as a
            // missing stream extra.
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
        val query = remember { mutableStateOf("") }
        val sheetState = rememberModalBottomSheetState()

        LaunchedEffect(Unit) {
            LogTemplateCountryLaunch(this)
        }

        ModalBottomSheet(
            onDismissRequest = { onCountrySelected(null) },
            sheetState = sheetState,
            containerColor = o1.v_2.d,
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

    fun getKoinApp(): w6.a0_2 {
        // Throws IllegalStateException until the application has been started.
        return oq.a_2.b ?: error("KoinApplication has not been started")
    }

    @Composable
    fun getImageRect(
        scrollState: LazyListState,
        uiState: HomeUiState,
        onBannerPositionChanged: (Int) -> Unit,
        onMainButtonClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // True only when the list cannot scroll back at all, which is also the case before any
        // scrolling.
        val isAtStart = !scrollState.canScrollBackward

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

    fun getCountryCode(countryName: String): String? {
        // Matches only the exact English (US) display name, whatever the device locale. For
        // example, "Germany" gives "DE", and anything else gives null.
        Locale.getISOCountries().forEach { code ->
            val locale = Locale("", code)
            val name = locale.getDisplayCountry(Locale.US)
            if (name == countryName) {
                return code
            }
        }
        return null
    }

    fun getKoinScope(koinComponent: ComponentCallbacks): xq.b_2 {
        // Components of type nq.a_2 use their own container. All others use the global one, which
        // throws if it has not been started.
        return if (koinComponent is nq.a_2) {
            (koinComponent.a().b as wq.a_2).b
        } else {
            (getKoinApp().b as wq.a_2).b
        }
    }

}
