package ixvelio.app.remove.screen.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.auth.ApiService
import app.model.SnapAlbum
import app.model.SnapImage
import app.premium.SubscriptionViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.remove.tasks.ImageSectionLoader
import app.remove.tasks.MediaQueryColumns
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the image picker shows: the albums, the one picked (null = all photos) and the grid's load state. */
data class PickerUiState(
    val albums: List<SnapAlbum> = emptyList(),
    val selectedAlbum: SnapAlbum? = null,
    val loadState: LoadState? = null,
)

/**
 * View model of the image picker. Albums come from the MediaStore through ImageSectionLoader, the
 * grid pages the images of the selected album, and a picked image goes to the pickup handler,
 * which prepares it for the tool that opened the picker.
 */
class PickerViewModel(
    val repository: MediaQueryColumns,
    billingManager: BillingManager,
    val appPreferences: AppPreferences,
    context: Context,
    apiService: ApiService,
    private val imagePickerHandler: ImagePickerHandler,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService), ImagePickerHandler by imagePickerHandler {

    /** The file the camera writes the photo to; set before the camera starts. */
    var cameraFile: File? = null

    var selectedUri: Uri? = null

    val isLoading = MutableStateFlow(false)

    val uiState = MutableStateFlow(PickerUiState())

    /** Bumped on every load, so the grid queries the MediaStore again (e.g. after a grant). */
    private val reloads = MutableStateFlow(0)

    /** Set once the answer to the photo permission request has arrived. */
    val permissionHandled = MutableStateFlow(false)

    /** Screens to open, as intents the activity starts. */
    val openEditor = MutableSharedFlow<Intent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val images: Flow<PagingData<SnapImage>> =
        combine(uiState.map { it.selectedAlbum?.albumId }.distinctUntilChanged(), reloads) { albumId, _ -> albumId }
            .flatMapLatest { albumId ->
                // "-1000L" is the id ImageSectionLoader gives the album of all photos.
                val filter = albumId?.takeUnless { it == ALL_ALBUM_ID }
                Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
                    ImagePagingSource(context, filter)
                }.flow
            }
            .cachedIn(viewModelScope)

    /** The same state in the form the image picker's album coroutine reads (AlbumSelectionCoroutine). */
    val pickerState: Flow<ImagePickerUiModel> = uiState.map { ImagePickerUiModel(it.albums, it.selectedAlbum) }

    /** The images of one album, paged ("-1000L" is the album of all photos). */
    fun imagesFor(albumId: String): Flow<PagingData<SnapImage>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            ImagePagingSource(context, albumId.takeUnless { it == ALL_ALBUM_ID })
        }.flow.cachedIn(viewModelScope)

    /** Reads the albums and reloads the grid. */
    fun loadImages() {
        reloads.update { it + 1 }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val albums = withContext(Dispatchers.IO, ImageSectionLoader(repository, null) as suspend CoroutineScope.() -> List<SnapAlbum>)
            uiState.update { it.copy(albums = albums) }
        }
    }

    /** Photo access was given: the albums and images are read. */
    fun onPermissionGranted() {
        loadImages()
    }

    /** Hands the picked image to the pickup handler for the given feature. */
    fun processImage(uri: Uri?, feature: String) {
        if (uri == null) return
        pickupImage(uri, feature)
    }

    companion object {
        const val ALL_ALBUM_ID = "-1000L"
        const val PAGE_SIZE = 60
    }
}
