/*
 * Drives the gallery page from galleryViewModel.uiState. setupViews binds both Epoxy controllers
 * and loads albums, and observeViewModels mirrors every state's album list and selection into the
 * category strip. Loading runs ImageSectionLoader on the IO dispatcher, stores a fresh state, then
 * selects the all-photos album. Selecting an album writes it into the state and launches
 * GalleryLaunchSuspendLambda in the view lifecycle scope. A picked image URI goes to the
 * activity-scoped insertLayerViewModel; the camera path goes through a temporary file and
 * cameraLauncher.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.binding.GraphicMenuBinding
import app.model.SnapAlbum
import app.model.SnapImage
import app.remove.tasks.ImageSectionLoader
import app.util.collectWithLifecycle
import base.BaseFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import insertlayer.InsertLayerViewModel
import ixvelio.app.remove.screen.picker.ImagePagingSource
import ixvelio.app.remove.screen.picker.ImagePickerListener
import ixvelio.app.remove.screen.picker.ImagePickerUiModel
import ixvelio.app.remove.screen.picker.PickerViewModel
import ixvelio.app.remove.screen.video.picker.VideoPickerDelegate
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import utils.getUriForFile

/**
 * The image page of the insert-layer sheet: the device albums in a strip over the images of the
 * selected album (all photos at first), with a camera tile. A picked or taken photo goes to the
 * sheet as its result.
 */
class GalleryFragment : BaseFragment(), ImagePickerListener {

    companion object {
        const val DEFAULT_STATE = 0
        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: GraphicMenuBinding

    private val galleryViewModel by viewModel<GalleryImagePickerViewModel>()
    private val insertLayerViewModel by activityViewModel<InsertLayerViewModel>()

    /**
     * Created on first use; a chip tap selects its album the same way loading does.
     */
    private val categoryController by lazy {
        GalleryCategoryController().apply { callback = { album -> selectAlbum(album) } }
    }

    /** The image grid's controller; SwitchingCollector hands it the pages of the selected album. */
    @JvmField
    val imagePickerControllerLazy: Lazy<GalleryImagePickerController> = lazy { GalleryImagePickerController(this) }

    /** The running collection of the selected album's images; selecting another album cancels it. */
    @JvmField
    var extraState: Job? = null

    /** The camera writes to the view model's cameraFile; VideoPickerDelegate kind 2 picks it up. */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), VideoPickerDelegate(this, 2))

    override fun getViewModel(): GalleryImagePickerViewModel = galleryViewModel

    override fun setupViews() {
        setupBase()
        (binding.categoryView as EpoxyRecyclerView).setController(categoryController)
        (binding.listView as EpoxyRecyclerView).setController(imagePickerControllerLazy.value)
        // Albums are read only when the state holds none, so a view model that already has albums,
        // for example after the view is rebuilt, is not reloaded.
        if ((galleryViewModel.uiState.value as ImagePickerUiModel).allAlbums.isEmpty()) {
            loadAlbums()
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // Collection follows the view's lifecycle; each emission sets both properties, and each
        // set rebuilds the chips.
        galleryViewModel.uiState.collectWithLifecycle(viewLifecycleOwner) { value ->
            val state = value as ImagePickerUiModel
            categoryController.albums = state.allAlbums
            categoryController.selectedAlbum = state.selectedAlbum
        }
    }

    /** Reads the albums and shows the album of all photos. */
    private fun loadAlbums() {
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val albums = withContext(
                Dispatchers.IO,
                ImageSectionLoader(galleryViewModel.repository, null) as suspend CoroutineScope.() -> List<SnapAlbum>
            )
            // The new state has the albums but no selection yet; selectAlbum adds it.
            galleryViewModel.uiState.value = ImagePickerUiModel(albums, null)
            // If the loader returns no album with ALL_ALBUM_ID, nothing is selected and the grid
            // gets no pages.
            albums.firstOrNull { it.albumId == PickerViewModel.ALL_ALBUM_ID }?.let { selectAlbum(it) }
        }
    }

    /**
     * The state is updated first so the strip shows the new selection, any held extraState job is
     * cancelled, then the album's collection starts.
     */
    private fun selectAlbum(album: SnapAlbum) {
        galleryViewModel.uiState.value = ImagePickerUiModel.copy(galleryViewModel.uiState.value as ImagePickerUiModel, album)
        extraState?.cancel()
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(
            block = GalleryLaunchSuspendLambda(this, album, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /** The images of one album, paged ("-1000L" is the album of all photos). */
    fun imagesFor(album: SnapAlbum): Flow<PagingData<SnapImage>> =
        Pager(PagingConfig(pageSize = PickerViewModel.PAGE_SIZE, enablePlaceholders = false)) {
            // The all-photos album passes null instead of its id, any other album passes its own
            // id. The Pager calls this for each new source, and requireContext throws if the
            // fragment is detached by then.
            ImagePagingSource(requireContext(), album.albumId.takeUnless { it == PickerViewModel.ALL_ALBUM_ID })
        }.flow

    override fun onImagePicked(image: Uri, isSample: Boolean) {
        // isSample is ignored; tryEmit returns at once without suspending.
        insertLayerViewModel.resultData.tryEmit(image)
    }

    override fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can handle the capture intent, nothing happens.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            val photoFile = try {
                // Stored before the camera starts so it is set when the result arrives; on
                // IOException the earlier cameraFile stays.
                galleryViewModel.bitmapHandler.createCameraTempFile().also { galleryViewModel.cameraFile = it }
            } catch (ex: IOException) {
                Timber.tag("LogService").e(ex, "Unable to create camera temp file")
                null
            }
            if (photoFile != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(requireContext(), photoFile))
                cameraLauncher.launch(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root gets no layout params from the container.
        binding = GraphicMenuBinding.inflate(inflater)
        return binding.root
    }
}
