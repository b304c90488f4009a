package ixvelio.app.remove.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import app.remove.tasks.BitmapCropper
import app.remove.tasks.BitmapSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.ui.state.ProgressLoading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The crop as the block that CropClickListener launches in the view model's scope. */
class ProcessCropResult(private val crop: Rect?, private val viewModel: CropImageViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.processCropResult(crop)
}

/**
 * Processes the crop result in CropImageViewModel.
 *
 * Loads both working bitmaps, crops them to [crop], saves the cropped copies and
 * publishes them to the UI state. Failures are reported with code 1400.
 */
internal suspend fun CropImageViewModel.processCropResult(crop: Rect?): Unit = coroutineScope {
  // Step 1: Load both bitmaps concurrently
  val loadMaskDeferred = async {
    repository.loadBitmap(croppedMaskPath ?: "") as Bitmap?
  }
  val loadBitmapDeferred = async {
    repository.loadBitmap(croppedBitmapPath ?: "") as Bitmap?
  }

  // Both loads run in parallel. A null bitmap from either one, or a null crop, fails with 1400.
  val maskBmp = loadMaskDeferred.await()
  val bmp = loadBitmapDeferred.await()

  if (maskBmp == null || bmp == null || crop == null) {
    // Returning here is safe for the progress state, which has not been set yet.
    emitFailure(1400, CropRect(crop))
    return@coroutineScope
  }

  // Step 2: Start progress update
  uiState12.update { it.copy(progressLoading = ProgressLoading(0)) }

  // Step 3: Ensure the crop rectangle is within bounds
  crop.set(
    crop.left.coerceAtLeast(0),
    crop.top.coerceAtLeast(0),
    crop.right.coerceAtMost(maskBmp.width),
    crop.bottom.coerceAtMost(maskBmp.height)
  )

  // Step 4: Crop both bitmaps concurrently on a background thread
  val croppedBitmapDeferred = async {
    // crop is the caller's Rect, clamped in place to the mask size. For example, with a 1080-wide
    // mask, left -5 becomes 0 and right 1200 becomes 1080.
    withContext(Dispatchers.IO) { BitmapCropper(bmp, crop, null).invokeSuspend(Unit) as Bitmap? }
  }
  val croppedMaskDeferred = async {
    withContext(Dispatchers.IO) { BitmapCropper(maskBmp, crop, null).invokeSuspend(Unit) as Bitmap? }
  }

  val cropPased = croppedBitmapDeferred.await()
  val cropMaskPassed = croppedMaskDeferred.await()

  // A crop failure still falls through to recycling and clearing progress below.
  if (cropPased == null || cropMaskPassed == null) {
    emitFailure(1400, CropRect(crop))
  } else {
    // Step 5: Save both cropped bitmaps concurrently
    val saveCroppedBitmapDeferred = async {
      withContext(Dispatchers.IO) { BitmapSaver(repository, cropPased, "edit_bitmap", null).invokeSuspend(Unit)?.toString() }
    }
    val saveMaskBitmapDeferred = async {
      withContext(Dispatchers.IO) { BitmapSaver(repository, cropMaskPassed, "mask_bitmap", null).invokeSuspend(Unit)?.toString() }
    }


    // Step 6: Update the UI state once both bitmaps are saved
    uiState12.update {
      // update may rerun this block. Awaiting an already finished save returns the same path each
      // time.
      it.copy(
        croppedBitmap = cropPased,
        croppedMaskBitmap = cropMaskPassed, cropRect = crop,
        croppedBitmapPath = saveCroppedBitmapDeferred.await(),
        croppedMaskBitmapPath = saveMaskBitmapDeferred.await()
      )
    }
  }


  // Step 7: Recycle the original bitmaps once they are no longer needed.
  // A source bitmap that is the same as its cropped result is kept.
  if (maskBmp.sameAs(cropMaskPassed).not()) maskBmp.recycle()
  // sameAs compares pixels, so a source whose pixels match its cropped result is not recycled.
  if (bmp.sameAs(cropPased).not()) bmp.recycle()

  // Step 8: Clear the progress loading state
  uiState12.update { it.copy(progressLoading = null) }
}
