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

import bq.RangedField
import bq.ValueOutOfRangeException
import app.lookup.SchemaException
import dp.Descriptor
import app.ui.Colors
import gp.AlternativeNames
import h3.Icon
import jn.ItemKeyFactory
import mb.EVCardContentProperty
import app.model.SnapService
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.ui.theme.ThemeColors
import app.editor.models.TextSource
import xp.BufferedChannel
import xp.BufferedPipe
import xp.RawChannel
import xp.RawPipe
import xp.StreamWriter

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

val itemKeyFactory = ItemKeyFactory(19)

// Service onboarding card: description, arrow hint and the highlighted service item
@Composable
fun ServiceOnboardingCard(
    service: SnapService,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(
                text = getOnboardingDescription(service),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_3),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .align(Alignment.End)
            )
        }
        Row {
            Spacer(modifier = Modifier.width(8.dp))
            // Four equal weights split the row between the 8dp margins, and the card takes the
            // third share.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .dashedBorder(1f, Color.White, 24f)
            ) {
                // Selecting the service also closes the onboarding
                val onClick = remember(onServiceClick, onDismissRequest) {
                    { selected: SnapService ->
                        onServiceClick(selected)
                        onDismissRequest()
                    }
                }
                EVCardContentProperty(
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
    // An explicit text wins even when it is empty; the key is only looked up when text is null.
    val resolved = text ?: getStringResource(textKey ?: "")
    return resolved.replace("\n", " ")
}

// Round badge with the initials of the given name
@Composable
fun InitialsAvatar(
    name: String,
    modifier: Modifier = Modifier
) {
    // Runs of spaces leave empty pieces, which are dropped, so "  Foo  Bar Baz " gives "FBB". A
    // blank or empty name gives no initials.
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
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = ThemeColors.Palette2,
        border = BorderStroke(1.dp, Color.White)
    ) {
        Text(text = initials)
    }
}

fun requireInRange(field: RangedField, value: Int, min: Int, max: Int) {
    // Both bounds are inclusive: with min 1 and max 12, 1 and 12 pass and 13 throws.
    if (value < min || value > max) {
        throw ValueOutOfRangeException(
            field.kind(),
            Integer.valueOf(value),
            Integer.valueOf(min),
            Integer.valueOf(max)
        )
    }
}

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
            // visible is passed straight to painterResource, so it must be a drawable resource id.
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
    // Failure is checked before completion, so a failed task always shows the warning, never the
    // progress circle.
    when {
        task.isFailedAITask() -> {
            // Failed state - show warning
            Icon(R.drawable.ic_warning_red_32dp, "", modifier = Modifier.size(32.dp))
        }
        !task.isCompleted() -> {
            // In progress - show progress circle
            CircularProgressIndicator(
                progress = task.progress.toFloat() / 100,
                modifier = Modifier.size(32.dp),
                color = Colors.ProgressIndicator,
                strokeWidth = 3.dp,
                trackColor = ThemeColors.Palette7
            )
        }
        else -> {
            // Completed state
            Icon(
                if (isActive) R.drawable.ic_circle_arrow_right_blue_32dp
                else R.drawable.ic_video_loaded_black_32dp,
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
    val text = when {
        task.isFailedAITask() -> stringResource(R.string.process_failed_message)
        !task.isCompleted() -> stringResource(R.string.video_enhancer_home_card_subtitle_inprogress, task.progress) // In progress
        // A completed, active task renders EnhanceVideoCard instead of text. The early return
        // keeps the Text below from being emitted as well.
        isActive -> {
            EnhanceVideoCard(task, task.getTimeLeftToDownloadInMinute().toInt())
            return
        }
        else -> "100%... " + stringResource(R.string.popup_loading_finishing)
    }

    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall
    )
}

@Throws(FileNotFoundException::class)
fun openAppendingWriter(file: File): StreamWriter {
    // The stream opens in append mode, so existing content is kept. It throws
    // FileNotFoundException when the file cannot be opened or created.
    return createStreamWriter(FileOutputStream(file, true))
}

fun RawPipe.toBufferedPipe(): BufferedPipe {
    return BufferedPipe(this)
}

fun RawChannel.toBufferedChannel(): BufferedChannel {
    return BufferedChannel(this)
}

// Maps every alternative element name to its element index; names must be unique
fun Descriptor.buildElementNameIndex(): Map<String, Int> {
    // The map is created only when the first alternative name turns up, and an empty map is
    // returned if no element has any. Elements with no AlternativeNames annotation, or with more
    // than one, are skipped because singleOrNull yields null for both.
    var nameIndex: MutableMap<String, Int>? = null
    for (index in 0 until elementCount) {
        val names = elementAnnotations(index)
            .filterIsInstance<AlternativeNames>()
            .singleOrNull()
            ?.names ?: continue
        for (name in names) {
            // Sized to elementCount, which is the most elements that can own names.
            val map = nameIndex ?: ConcurrentHashMap<String, Int>(elementCount).also { nameIndex = it }
            // A name clash throws SchemaException. This covers a name already taken by another
            // element, and also a name listed twice for the same element.
            if (map.containsKey(name)) {
                throw SchemaException(
                    "The suggested name '$name' for property ${elementName(index)} is already one of the names for property ${elementName(map.getValue(name))} in $this",
                    1
                )
            }
            map[name] = index
        }
    }
    return nameIndex ?: emptyMap()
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
                // With one occurrence, "Save 20% now" split on "20%" gives "Save " and " now", and
                // the match is restyled between them.
                append(parts[0])
                withStyle(style) { append(highlightText) }
                append(parts[1])
            }
        }
    }

fun Activity.applyStatusBarColor(colorRes: Int, lightStatusBar: Boolean) {
    val window: Window? = this.window
    // Nothing is changed when the activity has no window.
    if (window != null) {
        // The current flags are read first so that only the light-status-bar bit changes and every
        // other system UI flag is kept.
        val systemUiVisibility = window.decorView.systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
        val flags = if (lightStatusBar) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clearing the bit switches status bar icons back to light-on-dark.
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }
}
