/*
 * Holds the enhance editor's images, detected faces and current item, and publishes changes
 * through state flows that the screen collects. Loading starts in init on the Default dispatcher.
 * setState and selectFace each cancel the running faceJob first, so only the latest request keeps
 * running. For a face item, setState crops the face area out of the source image and saves it as
 * the before path. It then composites the loaded face bitmap into the result and publishes that
 * path as the after image, with processingState true for the duration.
 */
package app.enhance

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import app.auth.AddTextMenuListener as EnhanceStatus
import app.auth.Sentinel
import app.premium.EditorViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.ui.state.ProgressLoading
import analytics.Analytics
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.AdditionFaceResponse
import items.GraphicItemFactory
import kotlinx.coroutines.CoroutineScope
import app.state.Mode

class EnhanceImageViewModel(
    @JvmField val enhancer: AppPreferences,
    private val config: BillingManager,
    @JvmField val appContext: Context,
    @JvmField val repository: ApiService,
    @JvmField val imageLoader: ImageLoader
) : EditorViewModel(enhancer, config, appContext, repository) {

    @JvmField val faceIntensityMap = mutableMapOf<String, EnhanceResponse>()

    @JvmField var resolutionMap = mapOf(
        2 to 2,
        4 to 4
    )

    /**
     * Read by setState for the result size and as the image the face is composited into.
     */
    @JvmField var resultPath: String? = ""
    @JvmField var isBusy = false
    /**
     * Looked up by faceId in setState and selectFace; clearFaces empties it.
     */
    @JvmField var faces: List<AdditionFaceResponse> = emptyList()
    @JvmField var hasResult = false
    /**
     * Picks which of a face's result images setState loads; set by selectFace.
     */
    @JvmField var selectedFaceIndex = 0

    @JvmField var state: GraphicItemFactory = ImageItem.INSTANCE
    /**
     * Also passed to compositeBitmap; a larger value shrinks scale.
     */
    @JvmField var strength = 1

    /**
     * Cancelled at the start of both setState and selectFace.
     */
    @JvmField var faceJob: Job? = null
    private var loadingJob: Job? = null

    @JvmField var sourcePath: String? = ""

    @JvmField val faceState = MutableStateFlow<Any?>(null)
    val faceStateFlow = faceState.asStateFlow()

    /**
     * Path of the cropped face; observeBeforeImage collects it with kind 0.
     */
    @JvmField val pathState = MutableStateFlow<String?>(null)
    val pathStateFlow = pathState.asStateFlow()

    /**
     * observeFaces collects this with kind 1.
     */
    @JvmField val facesState = MutableStateFlow(AdditionalFaceState(3, emptyList<Any>()))
    val facesStateFlow = facesState.asStateFlow()

    /**
     * Holds a file path, not a Bitmap: the composited result that observeAfterImage shows with
     * kind 2.
     */
    @JvmField val bitmapState = MutableStateFlow<String?>(null)
    val bitmapStateFlow = bitmapState.asStateFlow()

    private val eventChannel = Channel<GraphicItemFactory>(Channel.BUFFERED)
    private val selectionEventFlow = eventChannel.receiveAsFlow()

    @JvmField val processingState = MutableStateFlow(false)

    /** The loading message while an enhance request runs (setLoadingState). */
    val uiEvents = MutableStateFlow<ProgressLoading?>(null)

    /** Screen modes (app.state.Mode) that the enhance coroutines send and the screen collects. */
    @JvmField val modeFlow = Channel<Mode>(Channel.BUFFERED)
    val uiProgress = processingState.asStateFlow()

    /**
     * Loading begins as soon as the view model is created.
     */
    init {
        loadImage()
    }

    fun getPreferences(): AppPreferences = enhancer

    fun getBillingManager(): BillingManager = config

    override fun getScreenName(): String = "enhance_image"

    private fun loadImage() {
        val bundle = Bundle()
        Analytics.getInstance().logEvent("EDITOR_LOAD_IMAGE", bundle)
        viewModelScope.launch(Dispatchers.Default) {
            premiumSizeCoroutine(this@EnhanceImageViewModel)
        }
    }

    fun setState(state: GraphicItemFactory) {
        faceJob?.cancel()
        this.state = state
        when (state) {
            is ImageItem -> {
                // This launch is not stored in faceJob, so a later setState or selectFace does not
                // cancel it.
                viewModelScope.launch {
                    resetStateCoroutine(this@EnhanceImageViewModel)
                }
            }

            is FaceItem -> {
                faceJob = viewModelScope.launch {
                    processingState.emit(true)

                    // first throws NoSuchElementException when no face has the item's id.
                    val originalResult = faces.first {
                        it.faceId == state.id
                    }
                    // The box feeds createBitmap as x, y, width and height.
                    val box = (originalResult.box ?: emptyList()).toList()
                    // If either image size cannot be read, the launch returns early and processing
                    // is set back to false.
                    val originalSourceSize = enhancer.readImageSizeFromPath(sourcePath ?: "") ?: run {
                        processingState.emit(false)
                        return@launch
                    }
                    val originalSize = enhancer.readImageSizeFromPath(resultPath ?: "") ?: run {
                        processingState.emit(false)
                        return@launch
                    }
                    val faces = originalResult.faces ?: emptyList()
                    // getOrNull keeps an index past the end of the list from throwing.
                    val face = faces.getOrNull(selectedFaceIndex) ?: ""
                    val bitmap = loadBitmap(face)

                    // Box coordinates are divided by this factor before cropping the source image
                    val scale =
                        (originalSize.first.toFloat()) / originalSourceSize.first / strength
                    // A failed load skips the crop and both emits, but processing is still cleared
                    // below.
                    bitmap?.let {
                        val width = it.width
                        val height = it.height
                        // Example: result width 2000, source width 1000, strength 1 gives scale
                        // 2.0, so a box value of 400 becomes 200 in source pixels; strength 2
                        // gives scale 1.0 and keeps 400.
                        val newBox = box.map { value -> (value / scale).toInt() }
                        val sourceBitmap = enhancer.loadBitmap(sourcePath ?: "")
                        // With a null matrix this copies the region; a region outside the source
                        // bounds makes createBitmap throw IllegalArgumentException.
                        val cropped = Bitmap.createBitmap(
                            sourceBitmap,
                            newBox[0],
                            newBox[1],
                            newBox[2],
                            newBox[3],
                            null,
                            false
                        )
                        // The millisecond time makes each crop a new file name.
                        val croppedPath = enhancer.getTempDirectory() + "Temp_image" + System.currentTimeMillis()
                        enhancer.saveBitmap(cropped, croppedPath, Bitmap.CompressFormat.JPEG)
                        // Both bitmaps are released only after the crop has been written to disk.
                        cropped.recycle()
                        sourceBitmap.recycle()
                        pathState.emit(croppedPath)
                        // Uses the unscaled box, since it is in result-image pixels, plus the face
                        // bitmap's size.
                        val result =
                            enhancer.compositeBitmap(resultPath ?: "", bitmap, ArrayList(box), strength, width, height)
                        bitmapState.emit(result)
                    }
                    // Reached whether or not the face bitmap loaded.
                    processingState.emit(false)
                }
            }
        }

    }

    /** Drops the detected faces, as when the faces list is cleared on screen (Mode.FACES_CLEARED). */
    fun clearFaces() {
        // Sets facesState.value directly, so collectors see the empty state without a coroutine.
        faces = emptyList()
        facesState.value = AdditionalFaceState(3, emptyList<Any>())
    }

    /**
     * Runs on the Default dispatcher and is not tracked by faceJob, so a face change does not
     * cancel it.
     */
    fun refreshFaces(strength: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            (EnhanceImageCoroutine(this@EnhanceImageViewModel, strength, false, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    /**
     * Hardware bitmaps are turned off so the result has readable pixels; a failed request or a
     * non-bitmap drawable gives null.
     */
    suspend fun loadBitmap(imagePath: String): Bitmap? {
        val loader = imageLoader
        val request = ImageRequest.Builder(appContext)
            .data(imagePath)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        val result = loader.execute(request)
        return (result as? SuccessResult)?.drawable?.let { it as? BitmapDrawable }?.bitmap
    }

    /**
     * Sentinel.UNSET picks the enhancing message and any other status picks the finishing one; the
     * previous emit job is cancelled first.
     */
    fun setLoadingState(messageId: EnhanceStatus) {
        loadingJob?.cancel()
        val msg = if (messageId == Sentinel.UNSET) {
            R.string.popup_loading_enhancing
        } else {
            R.string.popup_loading_finishing
        }
        loadingJob = viewModelScope.launch(Dispatchers.Default) {
            uiEvents.emit(ProgressLoading(msg))
        }
    }

    /**
     * For an image item, every face id maps to the same index, e.g. ids 5 and 9 with index 1 give
     * {5=1, 9=1}; a null faceId throws.
     */
    fun selectFace(index: Int) {
        faceJob?.cancel()
        selectedFaceIndex = index
        when (val state = state) {
            is ImageItem -> {
                val newIntensityMap = mutableMapOf<Int, Int>()
                faces.forEach { faceResponse ->
                    val faceId = faceResponse.faceId!!
                    newIntensityMap[faceId] = index
                }
                faceJob = viewModelScope.launch(Dispatchers.Default) {
                    faceMergeCoroutine(this@EnhanceImageViewModel, newIntensityMap)
                }
            }

            is FaceItem -> {
                // A face item hands the emit to FaceResultEmitter inside faceJob, so the next
                // selection cancels it.
                faceJob = viewModelScope.launch {
                    FaceResultEmitter(this@EnhanceImageViewModel, state).emit()
                }
            }
        }
    }
}
