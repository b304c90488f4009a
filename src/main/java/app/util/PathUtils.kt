package app.util

import android.graphics.Rect
import app.serialization.ActionsHelper
import app.serialization.isExistingFilePath

/** Whether path names a file on this device. */
fun isFilePath(path: String?): Boolean = isExistingFilePath(path)

/** A server box [x, y, width, height] as a Rect; null for any other size. */
fun List<Number>?.toRect(): Rect? = with(ActionsHelper) { this@toRect.toRect() }
