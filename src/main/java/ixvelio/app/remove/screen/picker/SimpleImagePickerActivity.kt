/*
 * Hosts the image picker screen: a banner ad slot, a three-column gallery driven by
 * ImagePickerController, and a collapsible album list driven by AlbumPickerController. Paged
 * images from the view model are streamed into the gallery, and album choices flow through the
 * view model's uiState. A pick from the gallery, the suggestions or a camera capture ends in
 * onImagePicked, which returns the URI and the sample flag as the activity result and closes the
 * screen. Read-photo permission is checked at creation. When access is only partial, a banner
 * opens a sheet that leads to app settings, and onStart reloads images once the partial state is
 * gone.
 */
package ixvelio.app.remove.screen.picker

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import app.premium.BaseDialogActivity
import extensions.repeatWhenStarted
import files.getUri
import insets.WindowInsetsController
import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.SnapAlbum
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import timber.log.Timber
import tracking.analytics
import app.binding.ImagePickerBinding

open class SimpleImagePickerActivity : BaseDialogActivity(), ImagePickerListener,
    AlbumSelectionListener {
    /**
     * Set in onCreate and cleared in onDestroy; the !! uses in this class rely on running only
     * between those two points.
     */
    @JvmField var binding: ImagePickerBinding? = null

    lateinit var imagePickerController: ImagePickerController
    lateinit var albumPickerController: AlbumPickerController
    @JvmField var albumJob: Job? = null
    private val viewModel: PickerViewModel by viewModel()
    /**
     * Tap guard: true means a pick may be handled.
     */
    var resultPending = true
    /**
     * Registered at construction, as AndroidX requires before the activity starts. It reads
     * viewModel.cameraFile, which launchCamera sets before launching; a cancelled capture or a
     * null file does nothing.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val photoFile = viewModel.cameraFile
        if (result.resultCode == RESULT_OK && photoFile != null) {
            onImagePicked(getUri(photoFile), isSample = false)
        }
    }
    /**
     * takeUnless yields null on API 33 and later, so the elvis picks READ_MEDIA_IMAGES there and
     * READ_EXTERNAL_STORAGE on older versions.
     */
    val permissionState by lazy {
        PermissionState(
            this,
            READ_EXTERNAL_STORAGE.takeUnless { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }
                ?: READ_MEDIA_IMAGES
        )
    }

    /**
     * Expanding shows the album list and turns the toggle icon from 0 to -180 degrees about its
     * centre; collapsing turns it back. fillAfter keeps the icon at its end angle once the 200 ms
     * animation ends.
     */
    private fun toggleAlbumSection(expand: Boolean) {
        val binding = binding!!
        binding.layoutAlbum.visibility = if (expand) View.VISIBLE else View.GONE
        val fromDegrees = if (expand) 0 else -180
        val toDegrees = if (expand) -180 else 0
        val rotateAnimation: RotateAnimation = RotateAnimation(
            fromDegrees.toFloat(), toDegrees.toFloat(),
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 200
        rotateAnimation.fillAfter = true
        binding!!.toggleIcon.startAnimation(rotateAnimation)
    }

    final override fun getWatermarkController(): PickerViewModel {
        return viewModel
    }

    final override fun onImagePicked(image: Uri, isSample: Boolean) {
        // The first tap clears the flag, and a coroutine restores it 300 ms later, so further taps
        // in that window, such as a double tap, are ignored.
        if (!resultPending) return
        resultPending = false
        lifecycleScope.launch {
            delay(300)
            resultPending = true
        }
        // The URI goes to the view model and becomes the intent data; the sample flag goes to
        // isSampleImage and into the result intent under ARG_IS_SAMPLE_IMAGE.
        viewModel.selectedUri = image
        isSampleImage = isSample
        val intent = Intent().apply {
            data = image
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    final override fun onAlbumSelected(album: SnapAlbum) {
        // Collapses the list first, then swaps in the album through uiState.update, which applies
        // the copy against the current state.
        toggleAlbumSection(false)
        viewModel.uiState.update { it.copy(selectedAlbum = album) }
    }

    final override fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Proceeds only when some app can handle the capture intent; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // If the temp file can't be created, the error is logged and photoFile stays null,
                // so the camera is not launched.
                photoFile = viewModel.appPreferences.createCameraTempFile()
                viewModel.cameraFile = photoFile
            } catch (ex: IOException) {
                Timber.tag("LogService").e(ex, "Unable to create camera temp file")
            }

            if (photoFile != null) {
                // The camera app writes to this URI, and cameraLauncher reads the file back from
                // viewModel.cameraFile.
                val photoURI: Uri = getUri(photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(intent)
            }
        }
    }

    final override fun onBackPressed() {
        val bundle = Bundle()
        analytics().logEvent("IMAGE_PICKER_CLICK_BACK", bundle)
        super.onBackPressed()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated before setContentView, which takes its root.
        binding = ImagePickerBinding.inflate(layoutInflater)
        val bundle = Bundle()
        analytics().logEvent("IMAGE_PICKER_LAUNCH", bundle)
        setContentView(binding!!.root)

        // A null ad hides the slot; otherwise the slot is cleared before the new ad is added, so
        // it holds only one.
        val adView = sessionHelper.createBannerAd()
        if (adView == null) {
            binding!!.adView.visibility = View.GONE
        } else {
            binding!!.adView.visibility = View.VISIBLE
            binding!!.adView.removeAllViews()
            binding!!.adView.addView(adView)
        }
        WindowInsetsController().setupWindowInsets(binding!!.root)
        // Created with an empty type, so the controller takes its fallback branches, including the
        // restyle saved counter.
        imagePickerController = ImagePickerController("", applicationContext, this)
        albumPickerController = AlbumPickerController().also {
            it.listener = this
        }
        binding!!.galleryList.setController(imagePickerController)
        binding!!.galleryList.setItemSpacingRes(R.dimen.space_tiny)
        // Three columns here match the controller's full-row span of 3.
        binding!!.galleryList.layoutManager = GridLayoutManager(this, 3)
        binding!!.albumList.layoutManager = LinearLayoutManager(this)
        binding!!.albumList.setController(albumPickerController)
        // Both the photos header and the album overlay toggle using isGone: a hidden list expands
        // and a shown one collapses.
        binding!!.photosLayout.setOnClickListener {
            toggleAlbumSection(binding!!.layoutAlbum.isGone)
        }
        binding!!.layoutAlbum.setOnClickListener {
            toggleAlbumSection(binding!!.layoutAlbum.isGone)
        }
        binding!!.backButton.setOnClickListener {
            onBackPressed()
        }
        imagePickerController.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.Error, is LoadState.NotLoading -> {
                }
                is LoadState.Loading -> {
                }
            }
        }

        // If the highlight text is absent, indexOf gives -1 and setSpan throws. runCatching
        // swallows the error and skips the rest of the block, including the banner's visibility
        // and click setup. Example: a highlight at index 10 with length 5 styles characters 10 to
        // 14.
        runCatching {
            val textPermission = getString(R.string.image_picker_prompt_update_permission)
            val keyHightLight =
                getString(R.string.image_picker_prompt_update_permission_highlight)
            val start = textPermission.indexOf(keyHightLight)
            val end = start + keyHightLight.length
            val spannable: Spannable = SpannableStringBuilder().apply {
                append(textPermission)
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding!!.permissionText.text = SpannedString(spannable)

            // The banner shows only when the user has granted partial photo access.
            binding!!.layoutUpdatePermission.visibility =
                if (permissionState.isPartiallyGranted) View.VISIBLE else View.GONE

            binding!!.layoutUpdatePermission.setOnClickListener {
                UpdatePermissionBottomSheet().show(supportFragmentManager, null)
            }
        }

        // Without full access, the permission request is registered: a CANCEL result closes the
        // picker, and other results are not handled here. The image flow is collected in both
        // branches, but only the granted branch calls loadImages directly.
        if (!permissionState.isGranted) {
            permissionState.register({
                when (it) {
                    PermissionState.PermissionStateResult.CANCEL -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }, false)
            lifecycleScope.launch {
                // collectLatest cancels a running submitData when a newer PagingData arrives, so
                // the gallery follows the latest stream.
                viewModel.images.collectLatest { imagePickerController.submitData(it) }
            }
        } else {
            viewModel.loadImages()
            lifecycleScope.launch {
                viewModel.images.collectLatest { imagePickerController.submitData(it) }
            }
        }
        // Keeps the album list in step with the albums in uiState.
        repeatWhenStarted {
            viewModel.uiState.collect {
                albumPickerController.albums = it.albums
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Ad views are cleared before the binding is dropped.
        binding!!.adView.removeAllViews()
        binding = null
    }

    final override fun onStart() {
        super.onStart()
        // Returns early if the views have already been torn down.
        val binding = binding ?: return
        // A banner still showing while access is no longer partial means the permission changed,
        // for example in settings, so the banner is hidden and images are reloaded.
        if (binding.layoutUpdatePermission.isVisible && !permissionState.isPartiallyGranted) {
            binding.layoutUpdatePermission.visibility = View.GONE
            viewModel.loadImages()
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
