package app.serialization

import android.os.Build
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import premium.PlanItemsRow

internal fun applyEdgeToEdgeInsets(root: View) {
    // On API 35 and later the root is padded by the system-bar insets. Earlier levels get no
    // listener, so the root keeps its own padding there.
    if (Build.VERSION.SDK_INT >= 35) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val type = WindowInsetsCompat.Type.systemBars()
            val compat = insets.getInsets(type)
            // This replaces any padding already set on the root.
            view.setPadding(compat.left, compat.top, compat.right, compat.bottom)
            // Returning CONSUMED stops children from receiving these insets, so they are not
            // padded a second time.
            WindowInsetsCompat.CONSUMED
        }
    }
}

/**
 * A null value counts as false.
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
    // The size is fixed at 120 by 66 dp whatever the text length. The border uses the same 16 dp
    // shape as the fill.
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
    // Keyed on Unit, this runs once each time the row enters composition and resets the scroll to
    // the first item.
    LaunchedEffect(Unit) {
        listState.scrollToItem(0)
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
    ) {
        item { PlanItemsRow() }
    }
}
