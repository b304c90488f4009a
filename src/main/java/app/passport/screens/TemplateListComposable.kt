package app.passport.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.gallery.Asset
import coil.compose.rememberAsyncImagePainter

/**
 * Item content of a lazy row of slots (kind 2: the picker's multiple-selection row, SelectionRowLazyList):
 * slot i shows the i-th chosen asset, and a tap hands it to onItemClick; slots past the last chosen
 * asset stay empty.
 */
@Suppress("UNUSED_PARAMETER")
fun TemplateListComposable(
    assets: List<Asset>,
    onItemClick: (Asset) -> Unit,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val asset = assets.getOrNull(index)
    Box(
        modifier = Modifier
            .padding(4.dp)
            .size(64.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0x14000000))
    ) {
        if (asset != null) {
            Image(
                painter = rememberAsyncImagePainter(asset.uri),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize().clickable { onItemClick(asset) },
            )
        }
    }
}
