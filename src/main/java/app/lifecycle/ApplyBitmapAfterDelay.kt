package app.lifecycle

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay
import viewutils.BitmapUtils

suspend fun applyBitmapAfterDelay(fragment: Fragment, view: View, result: Bitmap)
{
    // Waits 100 ms first; if no container view is found afterwards, the bitmap is not applied.
    delay(100)
    val containerView=BitmapUtils.findContainerView(fragment)
    if (containerView != null)
    {
        BitmapUtils.applyBitmap(containerView, view, result)
    }
}
