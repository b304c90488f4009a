/*
 * Two composables draw an onboarding step: white description text, a down arrow, and one service
 * card inside a dashed outline. Each fills a quarter of the row: the compact variant uses the
 * first quarter and the wide variant uses the second. Tapping the card passes the service to
 * onServiceClick and then calls onDismissRequest. The file also maps a HeadlineOptionConfig to a
 * HeadlineOption, and resolves a headline's button label through a fallback chain.
 */
package onboarding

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home.ServiceCard
import headline.HeadlineMode
import app.home.dashedBorder
import app.ui3.BitmapUtils
import app.editor.models.HeadlineOption
import app.model.SnapService
import ixvelio.app.remove.R
import ixvelio.app.remove.data.HeadlineOptionConfig

/**
 * Lays the card out in the first of four equal weighted slots. For example, a 416dp row leaves
 * 400dp after the two 8dp edge spacers, so the card box is 100dp wide at the left.
 */
@Composable
fun ServiceOptionCompact(
    service: SnapService,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Description with an arrow pointing down at the service card
        Column(modifier = Modifier.fillMaxWidth().padding(start = 124.dp)) {
            // The description is taken from the service, so each SnapService shows its own text
            // above the arrow.
            Text(
                text = BitmapUtils.getOnboardingDescription(service, currentComposer),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            // The arrow has a null contentDescription because it only points at the card.
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_4),
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
        Row {
            Spacer(Modifier.width(8.dp))
            // Width comes from weight(1f). The dashed outline is drawn around the padded card.
            Box(Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, 24.dp, Color.White)) {
                // The modifier order matters: the shadow sits outside, and the 4dp padding comes
                // before the white background. That leaves a gap between the card and the dashed
                // outline. RoundedCornerShape(20) rounds the corners by 20 percent.
                ServiceCard(
                    service,
                    { selected ->
                        // Open the service, then close the onboarding
                        onServiceClick(selected)
                        onDismissRequest()
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(20)),
                    PaddingValues(vertical = 16.dp),
                )
            }
            // These three weighted spacers hold the other three quarters of the row, so the card
            // stays in the leftmost slot.
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.width(8.dp))
        }
        // This fixed 100dp gap stays below the row.
        Spacer(Modifier.height(100.dp))
    }
}

/**
 * The mode is matched against each HeadlineMode's value without regard to case, and the first
 * match wins. A null mode is first replaced by an empty string, so the lookup never sees null.
 */
fun toHeadlineOption(config: HeadlineOptionConfig): HeadlineOption {
    val mode = config.mode ?: ""
    // Unknown modes fall back to the plain headline
    val headlineMode = HeadlineMode.values().firstOrNull { it.value.equals(mode, ignoreCase = true) }
        ?: HeadlineMode.HEADLINE
    // Titles and resource ids are copied unchanged. Only the mode is converted.
    return HeadlineOption(
        headlineMode,
        config.titleResourceId,
        config.title,
        config.buttonTitleResourceId,
        config.buttonTitle,
    )
}

/**
 * This is the same step as the compact variant, but the card sits in the second of four weighted
 * slots, and the description is indented 145dp instead of 124dp.
 */
@Composable
fun ServiceOptionWide(
    service: SnapService,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Description with an arrow pointing down at the service card
        Column(modifier = Modifier.fillMaxWidth().padding(start = 145.dp)) {
            Text(
                text = BitmapUtils.getOnboardingDescription(service, currentComposer),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            // Vertical padding adds 8dp below the arrow too, where the compact variant pads only
            // the top.
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_4),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        Row {
            Spacer(Modifier.width(8.dp))
            // This weighted spacer pushes the card into the second quarter of the row.
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Box(Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, 24.dp, Color.White)) {
                ServiceCard(
                    service,
                    { selected ->
                        // Open the service, then close the onboarding
                        onServiceClick(selected)
                        onDismissRequest()
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(20)),
                    PaddingValues(vertical = 16.dp),
                )
            }
            // Two weighted spacers fill the last two quarters.
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.width(8.dp))
        }
        Spacer(Modifier.height(100.dp))
    }
}

/**
 * Returns the label for a headline's button in three steps: buttonTitle if it is set, then the
 * string looked up from buttonTitleResourceId if it is not empty, then the default.
 */
@Composable
fun HeadlineOption.resolveButtonTitle(): String {
    // An explicit title wins; otherwise the resource key is looked up and an empty result is ignored
    val text = buttonTitle
        ?: BitmapUtils.getStringResource(currentComposer, buttonTitleResourceId ?: "").takeIf { it.isNotEmpty() }
    // When both earlier steps give nothing, for example a null buttonTitle and an empty lookup
    // result, the home_btn_try_now string is returned.
    return text ?: stringResource(R.string.home_btn_try_now)
}
