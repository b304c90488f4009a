package app.serialization

import android.content.Context
import android.view.View
import app.editor.TransformInfo

/** Puts the moves of info (scale, offset, rotation) on the view; ActionsHelper.applyViewTransform. */
fun View.applyTransform(info: TransformInfo) = with(ActionsHelper) { applyViewTransform(info) }

/** Sizes the view to the largest rect of ratio inside parentWidth x parentHeight less scale px a side; ActionsHelper.fitViewToAspectRatio. */
fun View.fitToParent(ratio: Float, parentWidth: Int, parentHeight: Int, scale: Float) =
    with(ActionsHelper) { fitViewToAspectRatio(ratio, parentWidth, parentHeight, scale) }

/** Whether the device has a Wi-Fi, cellular or Ethernet connection. */
fun Context.isNetworkAvailable(): Boolean = isNetworkConnected(this)

/** A null Boolean counts as false. */
fun Boolean?.isTrue(): Boolean = this == true
