/*
 * Composable that passes its enabled flag, index, tap callback and modifier unchanged to
 * BitmapLoader.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.BitmapLoader

@Composable
fun BannerContentRenderer(
    enabled: Boolean,
    index: Int,
    onTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    BitmapLoader(enabled, index, onTap, modifier)
}
