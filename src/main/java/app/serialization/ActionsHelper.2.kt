package app.serialization

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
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
import java.io.Serializable

fun putBundleValue(bundle: Bundle, key: String, value: Any?) {
    // Order matters: String precedes CharSequence, Bundle precedes Parcelable, and the arrays and
    // Parcelable precede the Serializable catch-all. A null value reaches the else branch and
    // throws.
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
        is Serializable -> bundle.putSerializable(key, value)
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
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(anim))
    val progressStateForSharingsBottomSheet: State<Float> = if (isAnimationRunning) {
        animateLottieCompositionAsState(
            composition,
            iterations = if (loopAnimation) Int.MAX_VALUE else 1
        )
    } else {
        // While stopped, progress stays at 0, so the first frame is shown.
        remember { mutableFloatStateOf(0f) }
    }
    Box(modifier = modifier.fillMaxSize()) {
        LottieAnimation(
            composition = composition,
            progress = {
                val progress = progressStateForSharingsBottomSheet.value
                if (progress == 1f) {
                    // Runs each time progress is read at 1f, so the callback must tolerate
                    // repeated calls.
                    onAnimationEnded()
                }
                progress
            },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None
        )
        // Drawn after the animation, so this gradient darkens it toward the bottom.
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
    onNext: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OnboardingViewModel = koinViewModel()
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Handle navigation
    val serviceSelection = state.goNext
    // Restarts only when goNext changes.
    LaunchedEffect(serviceSelection) {
        ContinueWalkthroughEffect(serviceSelection, viewModel, onNext, state)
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
        SurveyContent(
            state,
            viewModel::selectService
        )
        TextButton(
            onClick = viewModel::waitForAdsClicks,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp),
            content = WalkthroughComposables.walkthroughContent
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
    // The second term is always zero, so this is clampedQ * start: children 200, q 50, start 10
    // gives 2.5. A zero children yields 0 instead of dividing by zero.
    return clampedQ * start + (1 - clampedQ) * 0f
}

fun readTypedValue(
    dataInput: DataInput,
    s: String,
): DateTimeZone {
    // A one-byte tag picks the zone form: 'C' wraps a precalculated zone in a cache, 'F' is a
    // fixed offset, 'P' is precalculated without the cache; any other byte raises IOException.
    return when (dataInput.readUnsignedByte()) {
        'C'.code -> CachedDateTimeZone.forZone(PrecalculatedZone.readFrom(dataInput, s))
        'F'.code -> {
            val fixed = FixedDateTimeZone(
                s,
                dataInput.readUTF(),
                readCompactDuration(dataInput).toInt(),
                readCompactDuration(dataInput).toInt()
            )
            // Returns the shared UTC instance when the fixed zone equals it, so identity checks
            // against DateTimeZone.UTC still match.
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
    // The else branch (tag 0) treats the low six bits as a signed count of 30-minute units,
    // -32..31, so byte 0x02 gives 3,600,000 ms and 0x3F gives -1,800,000 ms.
    return when (firstByte shr 6) {
        // Shifting left 26 then arithmetic right 2 drops the tag and sign-extends the low six bits
        // into bits 24-29; three more bytes complete a signed minute count. Bytes 40 00 00 3C give
        // 60 minutes, 3,600,000 ms.
        1 -> firstByte.shl(26).shr(2)
            .or(dataInput.readUnsignedByte().shl(16))
            .or(dataInput.readUnsignedByte().shl(8))
            .or(dataInput.readUnsignedByte())
            .toLong() * 60_000L // 1 minute
        // Same trick in Long: the low six bits land sign-extended at bits 32-37, then four more
        // bytes follow, giving a count of seconds.
        2 -> firstByte.toLong().shl(58).shr(26)
            .or(dataInput.readUnsignedByte().shl(24).toLong())
            .or(dataInput.readUnsignedByte().shl(16).toLong())
            .or(dataInput.readUnsignedByte().shl(8).toLong())
            .or(dataInput.readUnsignedByte().toLong()) * 1_000L // 1 second
        // The rest of the first byte is ignored here; a full eight-byte millisecond value follows.
        3 -> dataInput.readLong()
        else -> firstByte.shl(26).shr(26) * 1_800_000L // 30 minutes
    }
}

@Composable
fun HalfScreenContent(modifier: Modifier = Modifier) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // Fixed at first composition to 40% of the screen height, e.g. 800dp gives 320dp.
    val middleY = remember { (screenHeight * 0.4f).dp }
    val pageCount = 1000
    // Starting in the middle of 1000 pages leaves about 500 swipes in either direction.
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

fun SegmentedByteString.findLineIndex(pos: Int): Int {
    val key = pos + 1
    // Searches only the first segments.size entries of directory. A miss encodes the insertion
    // point as -(point)-1, which the next lines undo. With entries [3, 8], pos 2 gives key 3 and
    // index 0; pos 3 gives key 4, a miss, and index 1.
    val index = directory.binarySearch(key, 0, segments.size)
    return if (index < 0) {
        -index - 1
    } else {
        index
    }
}
