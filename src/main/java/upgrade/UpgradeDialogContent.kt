/*
 * Shows a feature announcement card with a square video area on top and a full-width button below.
 * One PlayerViewFactory class supplies two pieces: with 0 it is the disposable effect tied to the
 * player, and with 1 it is the factory that builds the PlayerView. The close button closes the
 * dialog, and the button hands the feature to the caller.
 */
package upgrade

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.picker.state.PlayerViewFactory
import app.velvavel.ThemedComposables
import composables.asContent
import features.FeatureType

/**
 * The new-feature dialog's card: the feature's clip playing on [player] (released when the card
 * leaves) with a close button over its corner, then Try now, which hands [type] to [onTryNowClick].
 */
@Composable
fun UpgradeDialogContent(type: FeatureType, onTryNowClick: (FeatureType) -> Unit, player: ExoPlayer, onDismissRequest: () -> Unit) {
    // Keyed on player, so passing a different ExoPlayer disposes the old effect and starts a new
    // one. The cast gives the factory the effect's function type.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(player, effect = PlayerViewFactory(player, 0) as DisposableEffectScope.() -> DisposableEffectResult)
    // The 24dp padding is applied before fillMaxWidth, so the card fills the dialog width less
    // 24dp on each side.
    Card(
        modifier = Modifier.padding(24.dp).fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // aspectRatio(1f) makes the height equal to the width; for example, a 300dp wide card
        // gives a 300dp tall video area.
        Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
            @Suppress("UNCHECKED_CAST")
            AndroidView(factory = PlayerViewFactory(player, 1) as (Context) -> PlayerView, modifier = Modifier.fillMaxSize())
            // Declared after the AndroidView, so it is drawn over the video in the top-end corner,
            // on a 40% black circle.
            IconButton(
                onClick = onDismissRequest,
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).background(Color.Black.copy(alpha = 0.4f), CircleShape),
                content = asContent(ThemedComposables.closeIcon),
            )
        }
        // The button passes the type given to this composable, not any value chosen later.
        Button(
            onClick = { onTryNowClick(type) },
            modifier = Modifier.padding(16.dp).fillMaxWidth().height(56.dp),
            content = asContent(ThemedComposables.tryNowButton),
        )
    }
}
