package picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

/** The small close icon on a picked asset's tile that removes it from the selection. */
@Composable
fun AssetRemoveIcon() {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.ic_asset_pick_close_small),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color.Unspecified,
        )
    }
}
