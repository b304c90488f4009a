/*
 * Runs the demo object scan for objectIndex. It loads the before image and publishes it with
 * isScanning set, waits two seconds, and then loads the stored scan response. With a response and
 * an image, it orders the detected objects and crops a base64 mask for each. It then publishes the
 * objects and suggested ids, clears isScanning and sets showTooltip. EditorStateCollector turns
 * each of these state changes into the image, masks, loading dialog and tooltip.
 */
package app.velvavel

import android.graphics.RectF
import app.util.IndexComparator
import hp.BitmapUtils
import app.remove.tasks.MaskIdComparator
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ixvelio.app.remove.network.model.ScanObjectResponse

class ScanObjectCoroutine(private val viewModel: VelvaVelViewModel, private val objectIndex: Int) {
    suspend fun invokeSuspend() {
        val environment = this.viewModel.environment
        val loadDemoBeforeImage =
            withContext(to.p0.c) {
                LoadDemoBeforeImage(
                    environment,
                    this@ScanObjectCoroutine.objectIndex
                )
            }
        // The image and isScanning go in one compare-and-set, so collectors get the picture
        // together with the loading state.
        val p = this.viewModel.uiState
        while (true) {
            val value = p.value
            if (p.compareAndSet(
                    value,
                    value.copy(
                        bitmap = loadDemoBeforeImage,
                        isScanning = true
                    )
                )
            ) {
                break
            }
        }
        // Keeps the scanning state showing for two seconds before the response is loaded.
        delay(2000L)
        val loadScanResponseCoroutine =
            withContext(to.p0.c) {
                LoadScanResponseCoroutine(
                    environment,
                    this@ScanObjectCoroutine.objectIndex
                )
            }
        // A missing response or image ends the scan with isScanning cleared, so the loading
        // dialog is dismissed.
        val response = loadScanResponseCoroutine as ScanObjectResponse?
        val bitmap = this.viewModel.uiState.value.bitmap
        // The bitmap is read back from the current state rather than the local one, so it is null
        // if another update cleared it in the meantime.
        if (response == null || bitmap == null) {
            while (true) {
                val value1 = p.value
                if (p.compareAndSet(value1, value1.copy(isScanning = false))) {
                    break
                }
            }
            return
        }
        val objects = response.objects
        val suggestObjectIds = response.suggestObjectIds
        val emptyList = emptyList<String>()
        // A null suggestObjectIds becomes an empty set, so no object is treated as suggested.
        val set = (suggestObjectIds ?: emptyList).toSet()
        // sortedWith is stable, so objects the MaskIdComparator ranks equal keep their order from
        // the IndexComparator sort.
        val sortedObjects = objects.sortedWith(IndexComparator(12)).sortedWith(MaskIdComparator(set, 1))
        for (model in sortedObjects) {
            // Each box is read as left, top, right and bottom, so it needs at least four entries;
            // the mask is written onto the model itself.
            model.maskImageBase64 = BitmapUtils.cropMaskBase64(
                bitmap,
                this.viewModel.context,
                RectF(model.box[0], model.box[1], model.box[2], model.box[3])
            )
        }
        // Setting showTooltip here is what makes EditorStateCollector show the onboarding tooltip
        // once and then reset the flag.
        while (true) {
            val value2 = p.value
            if (p.compareAndSet(
                    value2,
                    value2.copy(
                        detectedObjects = sortedObjects,
                        suggestedObjectIds = response.suggestObjectIds ?: emptyList,
                        isScanning = false,
                        showTooltip = true
                    )
                )
            ) {
                return
            }
        }
    }
}
