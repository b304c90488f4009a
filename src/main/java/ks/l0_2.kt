/*
 * Draws the body of a video-task card inside a Compose column. invoke runs CardContent with the
 * caller's composer. CardContent reads two shared MutableState holders. The thumbnail holder can
 * be null until a bitmap arrives, and the completed flag decides whether the status text and icon
 * show as active. Because both values are read during composition, a change to either state
 * redraws the card.
 */
package ks

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.TaskStatusIcon
import app.ui3.TaskStatusText
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * Content of BitmapUtils.VideoTaskCard's card (kind 3): the thumbnail loaded into [thumbnailState] (a plain
 * box until it is there), the quality title over the status text, and the status icon; a completed task
 * ([completedState], seeded from task.isCompleted and set when the card opens a completed task) shows as active.
 */
class l0_2(
    private val task: EnhanceVideoTask,
    private val thumbnailState: MutableState<Any?>,
    private val completedState: MutableState<Any?>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The changed bits from the caller are not passed on; the content is always invoked with 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CardContent() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun CardContent() {
        // The completed holder must hold a Boolean. A null or any other type throws at this cast.
        val isActive = completedState.value as Boolean
        // A null value is the normal "not loaded yet" case and picks the placeholder box below.
        val thumbnail = thumbnailState.value as Bitmap?
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The image and the placeholder share this modifier, so both take the same 56dp square
            // with 8dp rounded corners.
            val thumbnailModifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp))
            if (thumbnail != null) {
                // Crop fills the whole square and cuts off the overflow, so a 1920x1080 frame
                // loses its left and right edges instead of being letterboxed.
                Image(thumbnail.asImageBitmap(), null, thumbnailModifier, contentScale = ContentScale.Crop)
            } else {
                Box(thumbnailModifier.background(theme.AppColors.cameraBackground))
            }
            // Weight 1 gives this column all the width left between the thumbnail and the status
            // icon.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(text = task.qualityTitle, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                TaskStatusText(isActive, task)
            }
            TaskStatusIcon(isActive, task)
        }
    }
}
