/*
 * Suspends 100 ms, then centers the bitmap in the fragment's watermark container when one exists.
 */
package app.lifecycle

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay
import app.ui3.BitmapUtils
import app.ui3.getWatermarkContainer

suspend fun applyBitmapAfterDelay(fragment: Fragment, view: View, result: Bitmap)
{
    delay(100)
    val containerView=fragment.getWatermarkContainer()
    // A null container means nothing is drawn.
    if (containerView != null)
    {
        BitmapUtils.centerBitmapInContainer(containerView, view, result)
    }
}
