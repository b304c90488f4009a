/*
 * Pastes chosen face images onto the current result image and saves the outcome as a new temporary
 * JPEG. Each face with a map entry and a non-empty list has its selected image loaded and paired
 * with its box. The faces are then drawn, scaled by strength, onto a mutable copy of the result,
 * which is saved and emitted. Processing and mode states bracket the work: true and PROCESSING
 * first, DONE and false last.
 */
package app.enhance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.logging.AppLogger
import app.state.Mode
import app.remove.tasks.AppPreferences

suspend fun faceMergeCoroutine(viewModel: EnhanceImageViewModel, lastIndex: Map<Int, Int>) {
    val lastProcess = System.currentTimeMillis()
    viewModel.processingState.emit(true)
    viewModel.modeFlow.send(Mode.PROCESSING)
    // The local list shadows the parameter; the map's value for each faceId picks which entry of
    // that face's list is loaded.
    val lastIndex = viewModel.faces.filter { lastIndex.containsKey(it.faceId) }.filter { !it.faces.isNullOrEmpty() }.map {
        val optimizationList = it.faces?.get(lastIndex[it.faceId]!!) ?: ""
        val content = it.box ?: emptyList()
        val source = viewModel.loadBitmap(optimizationList)
        Pair(content, source)
    }
    val dashboard = viewModel.resultPath ?: ""
    val applyChanges = AppPreferences.loadBitmap(dashboard).copy(Bitmap.Config.ARGB_8888, true)
    val allDayDrawable = Paint().apply {
        this.isAntiAlias = true
        this.isFilterBitmap = true
        this.isDither = true
    }
    val canvas = Canvas(applyChanges)
    val strength = viewModel.strength
    // Box entries are x, y, width and height, all multiplied by strength; a box [10, 20, 50, 60]
    // with strength 2 is drawn 100 by 120 at (20, 40).
    lastIndex.filter { it.second != null }.forEach {
        val cropped = it.second?.let { scaledBitmap ->
            Bitmap.createScaledBitmap(scaledBitmap, it.first[2] * strength, it.first[3] * strength, true)
        }
        canvas.drawBitmap(cropped!!, it.first[0] * strength.toFloat(), it.first[1] * strength.toFloat(), allDayDrawable)
    }
    // The timestamp gives each save its own file name.
    val dismissOnClickOutside = AppPreferences.getTempDirectory() + "Temp_image" + System.currentTimeMillis()
    AppPreferences.saveBitmap(applyChanges, dismissOnClickOutside, Bitmap.CompressFormat.JPEG)
    applyChanges.recycle()
    viewModel.bitmapState.emit(dismissOnClickOutside)
    val message = "processed within ${System.currentTimeMillis() - lastProcess} ms"
    AppLogger.instance.tag("LogService")
    timber.log.Timber.d(message)
    viewModel.modeFlow.send(Mode.DONE)
    viewModel.processingState.emit(false)
}
