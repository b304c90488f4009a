/*
 * Builds the home screen's list and its floating banner. HomeContent passes the scroll state, UI
 * state, button callback and modifier to ActionsHelper.getImageRect, and converts each offset it
 * reports to Float for the caller. homeContentItems adds a header row, one large card per tier-1
 * service and a single grid item holding every tier-2 service. Card and grid taps go through
 * LocalHomeActions and open a service by its serviceName. HomeBottomBanner works on the same
 * LazyListState and scrolls it back to the first item.
 */
package app.serialization

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.HomeUiState
import app.home.LimitedDealViewModel
import app.home.LocalHomeActions
import app.home.ServiceCard
import app.home.ServiceGrid
import ixvelio.app.remove.R
import kotlinx.coroutines.launch

/** The scrolling home list; reports how far its first item has scrolled up, in pixels. */
@Composable
fun HomeContent(
    scrollState: LazyListState,
    uiState: HomeUiState,
    onScrollOffsetChanged: (Float) -> Unit,
    onMainButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ActionsHelper.getImageRect(scrollState, uiState, { offset -> onScrollOffsetChanged(offset.toFloat()) }, onMainButtonClick, modifier)
}

/**
 * The home items: the header with the pro button (hidden for pro users; it reports its scroll
 * offset), the tier-1 tools as large cards and the tier-2 tools as a grid.
 */
fun LazyListScope.homeContentItems(
    uiState: HomeUiState,
    onBannerPositionChanged: (Int) -> Unit,
    onMainButtonClick: () -> Unit,
    scrollState: LazyListState,
    isAtStart: Boolean,
) {
    item {
        // The header reports its position on every layout pass. While isAtStart is true it reports
        // 0; otherwise it reports its y in the parent with the sign flipped, so a header 120 px
        // above the list top gives 120.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { onBannerPositionChanged(if (isAtStart) 0 else -it.positionInParent().y.toInt()) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.app_name), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // For pro users no button is added, so the title with weight 1f fills the whole row.
            if (!uiState.isProUser) {
                TextButton(onClick = onMainButtonClick) { Text(stringResource(R.string.home_pro), color = Color(0xFFFFC83D), fontWeight = FontWeight.Bold) }
            }
        }
    }
    // Each tier-1 service is its own lazy item, so the list composes only the cards that are on
    // screen.
    items(uiState.homeTier1Services) { service ->
        val actions = LocalHomeActions.current
        // The click lambda opens whatever service ServiceCard passes to it, by that service's
        // serviceName.
        ServiceCard(service, { actions.openService(it.serviceName) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), large = true)
    }
    // All tier-2 services share this single item, so the grid is composed as one block and not per
    // service.
    item {
        val actions = LocalHomeActions.current
        ServiceGrid(uiState.homeTier2Services, { actions.openService(it.serviceName) }, Modifier.fillMaxWidth().padding(16.dp))
    }
}

/** The floating banner under the list: a tap scrolls the list back to its top. */
@Composable
fun HomeBottomBanner(
    limitedDealViewModel: LimitedDealViewModel,
    scrollState: LazyListState,
    context: Context,
    uiState: HomeUiState,
) {
    // The scope belongs to this composable, so a running scroll animation is cancelled if the
    // banner leaves the composition.
    val scope = rememberCoroutineScope()
    // A tap animates the shared list to index 0, the header row, so the header scrolls back into
    // view.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .clickable { scope.launch { scrollState.animateScrollToItem(0) } }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.home_button_floating), color = Color.White, fontSize = 14.sp)
    }
}
