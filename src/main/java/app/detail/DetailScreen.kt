/*
 * Shows a picker album's assets in a pager and hands the chosen one back to the caller. The
 * content lambda finds the starting page by matching the route id against the loaded snapshot. If
 * the id is absent or null, indexOfFirst gives -1, which is raised to page 0. DetailScreen picks
 * the modifier and calls the lambda in its compiled shape, passing the composer and a changed
 * value of 0.
 */
package app.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.gallery.Asset
import app.picker.state.AssetPickerViewModel
import coil.compose.rememberAsyncImagePainter
import ixvelio.app.remove.R
import theme.AppColors

/**
 * The picker's asset detail destination: the album's assets one per page, opened at the asset whose
 * id the route carries, with a back button, the "page/total" counter and a button that hands the
 * shown asset to onResult (the same choice as a tap in the grid).
 */
private val detailScreenContent: @Composable (
    LazyPagingItems<Asset>, AssetPickerViewModel, Long?, () -> Unit, (Asset) -> Unit, Modifier
) -> Unit = { assets, _, id, onBack, onResult, modifier ->
    BackHandler(onBack = onBack)
    val startIndex = assets.itemSnapshotList.indexOfFirst { it?.id == id }.coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = startIndex) { assets.itemCount }
    Column(modifier = modifier.fillMaxSize()) {
        // The back button and the counter share one Box, placed at its start and its center, so
        // the title stays centered whatever the button's width.
        Box(modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The page index is 0-based, so one is added for display.
            Text(
                text = "${pagerState.currentPage + 1}/${assets.itemCount}",
                color = AppColors.accent,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.align(Alignment.Center),
            )
        }
        // weight(1f) gives the pager the height left over by the header and the button. Its page
        // count comes from assets.itemCount, so more pages appear as paging loads them.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
            val asset = assets[page]
            // A page whose item is not loaded yet gives null and is left blank until the data
            // arrives. Reading it with get also tells paging which index was accessed.
            if (asset != null) {
                Image(
                    painter = rememberAsyncImagePainter(asset.uri),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        // peek reads the current page's item without signalling access to paging. If that item is
        // not loaded, the tap does nothing.
        Button(
            onClick = { assets.peek(pagerState.currentPage)?.let(onResult) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.common_select))
        }
    }
}

/**
 * Compiled form of the composable: bit 5 of defaults means the modifier was left out.
 */
@Suppress("UNCHECKED_CAST")
fun DetailScreen(
    state: LazyPagingItems<Asset>,
    viewModel: AssetPickerViewModel,
    id: Long?,
    onBack: () -> Unit,
    onResult: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // With defaults = 32, the plain Modifier is used even when a modifier was passed. With
    // defaults = 0 and a non-null modifier, the caller's modifier is kept.
    val used = if ((defaults and 32) != 0 || modifier == null) Modifier else modifier
    (detailScreenContent as Function8<LazyPagingItems<Asset>, AssetPickerViewModel, Long?, () -> Unit, (Asset) -> Unit, Modifier, Composer, Int, Unit>)
        .invoke(state, viewModel, id, onBack, onResult as (Asset) -> Unit, used, composer, 0)
}
