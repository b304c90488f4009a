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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.model.BillingPlan
import core.Holder
import elements.Element
import entries.Entry
import palette.SwitchTrackColor
import ixvelio.app.remove.R
import survey.SurveyUiState
import theme.SelectedBorderColor
import theme.TitleTextColor

/**
 * Null until something assigns it, so every reader must handle null.
 */
@JvmField
var holder: Holder? = null

/** Reusable empty arrays. */
@JvmField
val EMPTY_ENTRIES: Array<Entry> = arrayOf()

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
    // This shape is shared by the Surface's clip and its 2dp gradient border, so both change
    // together.
    val cardShape = RoundedCornerShape(12.dp)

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
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The 8dp top padding leaves room above the card. The badge below is drawn later
                // in the same Box at top-start, so it sits on top of the card's upper border.
                Surface(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    shape = cardShape,
                    border = BorderStroke(2.dp, gradient),
                ) {
                    PlanCardContent(onVieMoreClick, billingPlan, isSelected)
                }

                // A null plan makes the safe call yield null, which orFalse turns into false, so
                // the badge is hidden.
                if (billingPlan.plan?.isBest().orFalse()) {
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

            // Without a free trial the whole row, switch included, is left out, and
            // onCheckedChange is never called.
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
                    // The switch shows isSelected, not a separate trial flag. It only reports
                    // changes, and the caller must feed the new value back through isSelected.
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
    // Below API 35 no listener is installed, and the view keeps whatever padding it was laid out
    // with.
    if (Build.VERSION.SDK_INT >= 35) {
        // The lambda's view parameter shadows the outer one. updatePadding overwrites the view's
        // own padding on every dispatch, so repeated insets set the same values instead of adding
        // up.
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
    uiState: SurveyUiState,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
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

        // Each option's key string is both compared with uiState.selectedAnswer and passed to
        // onItemClick, so the two must stay identical. If selectedAnswer matches no key, no option
        // shows as selected.
        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_enhance),
            isSelected = uiState.selectedAnswer == "enhance_image",
            isHighlighted = false,
            onClick = { onItemClick("enhance_image") },
        )

        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_remove_bg),
            isSelected = uiState.selectedAnswer == "remove_background",
            isHighlighted = false,
            onClick = { onItemClick("remove_background") },
            modifier = Modifier.padding(top = 12.dp),
        )

        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_anime),
            isSelected = uiState.selectedAnswer == "anime",
            isHighlighted = false,
            onClick = { onItemClick("anime") },
            modifier = Modifier.padding(top = 12.dp),
        )

        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_remove_objects),
            isSelected = uiState.selectedAnswer == "remove_object",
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
    val shape = RoundedCornerShape(20.dp)
    val borderColor = if (isSelected) SelectedBorderColor else Color.Black.copy(alpha = 0.08f)
    val boxColor = if (isSelected) {
        // Alpha byte 0x1A is 26/255, about 10%, so the selected card is only faintly tinted.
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
            Text(
                text = buildAnnotatedString {
                    append(title)

                    // The space and the bold suffix are appended to the same annotated string, so
                    // they wrap together with the title.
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

            // The spacer's weight splits the free width evenly with the title. For example, 300dp
            // left after the check icon gives the text 150dp, so long titles wrap at half the row.
            Spacer(modifier = Modifier.weight(1f))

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
    // The cast throws if getSystemService returns null.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A 20 ms pulse at the device's default strength. The pre-API-26 branch uses the same 20
        // ms duration.
        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(20)
    }
}

//endregion
