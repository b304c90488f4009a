/*
 * Runs the video picker screen: a three-column paged grid built by VideoPickerController and a
 * collapsible album list built by AlbumPickerController, both fed from the view model's UI state.
 * onCreate shows the banner ad and loads media at once when access is held, or after a granted
 * request. onPostInit pushes albums and the selected album from collected state into the
 * controllers. A chosen or captured video leaves through a copy of the NEXT_INTENT extra or as an
 * OK result.
 */
package ixvelio.app.remove.screen.video.picker

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.extractor.metadata.vorbis.NyGJ.RnnV
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.premium.BaseDialogActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.binding.ImagePickerBinding
import extensions.launchRepeatOnStarted
import app.serialization.ActionsHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R
import kotlinx.coroutines.Job
import java.io.IOException

open class VideoPickerActivity : BaseDialogActivity(), ComposeScope, AddTextMenuListener {

    /**
     * Job for the selected album's collectOnStarted; replaced, after cancelling any earlier one,
     * each time a non-null album arrives in the state.
     */
    lateinit var presenter: Job

    /**
     * Unsynchronized lazy: the first access inflates the layout, and onCreate hands its root to
     * setContentView.
     */
    val binding: ImagePickerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ImagePickerBinding.inflate(layoutInflater)
    }

    private val viewModel: VideoPickerViewModel by viewModel()

    /**
     * A missing service extra becomes an empty string, which fails every "enhance_video" check in
     * the controller, so neither suggestions nor the camera tile appear.
     */
    val pickerController: VideoPickerController by lazy {
        VideoPickerController(
            intent.getStringExtra("service") ?: "",
            applicationContext,
            this
        )
    }

    val albumController: AlbumPickerController by lazy {
        AlbumPickerController().apply {
            listener = this@VideoPickerActivity
        }
    }

    /**
     * Registered as a field initializer, since activity result launchers must be registered before
     * the activity is started.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The capture intent writes to the file stored on the view model, so the file is returned
        // only when the capture succeeded; a null file means nothing was prepared.
        getWatermarkController().cameraFile?.takeIf { result.resultCode == Activity.RESULT_OK }?.also { file ->
            returnPickedImage(Uri.fromFile(file), false)
        }
    }

    val permissionState: DetectionResult by lazy {
        DetectionResult(this)
    }

    override fun getWatermarkController(): VideoPickerViewModel = viewModel

    override fun onPreInit() {
        binding.galleryList.setController(pickerController)
        binding.galleryList.setItemSpacingRes(R.dimen.space_tiny)
        // Three columns match the controller's FULL_ROW_SPAN_COUNT, which headers and the empty
        // tile use to fill a whole row.
        binding.galleryList.setLayoutManager(GridLayoutManager(this, 3))
        binding.albumList.setLayoutManager(LinearLayoutManager(this))
        binding.albumList.setController(albumController)
        binding.photosLayout.setOnClickListener {
            // Opens the album panel when hidden and closes it when shown.
            toggleAlbumList(!binding.layoutAlbum.isVisible)
        }
        binding.layoutAlbum.setOnClickListener {
            toggleAlbumList(false)
        }
        binding.backButton.setOnClickListener {
            Firebase.analytics.logEvent("VIDEO_PICKER_CLICK_BACK", Bundle())
            finish()
        }
        // Rebuild once the last page has been appended
        pickerController.addLoadStateListener {
            if (it.append.endOfPaginationReached) {
                pickerController.requestModelBuild()
            }
        }
        // Failures here are swallowed; if the highlight is not inside the message, indexOf gives
        // -1, setSpan throws, and the banner's text, visibility and click handler stay unset.
        runCatching {
            val message = getString(R.string.video_picker_prompt_update_permission)
            val highlight = getString(R.string.image_picker_prompt_update_permission_highlight)

            // Bold and underline run from highlightIndex up to but excluding highlightIndex plus
            // the highlight length, e.g. index 12 with a 6-char highlight covers 12 to 18.
            val highlightIndex = message.indexOf(highlight)

            val builder = SpannableStringBuilder()
            builder.append(message)
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                highlightIndex,
                highlightIndex + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                UnderlineSpan(),
                highlightIndex,
                highlightIndex + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.permissionText.text = SpannedString(builder)
            // Shown only while permissionsHasFile() is true; onStart and onPermissionResult
            // re-evaluate the same check later.
            binding.layoutUpdatePermission.isVisible = permissionState.permissionsHasFile()

            binding.layoutUpdatePermission.setOnClickListener {
                permissionState.showOptions(::onPermissionOptionSelected)
            }
        }
    }

    override fun onPostInit() {
        launchRepeatOnStarted(this) {
            getWatermarkController().uiState.collectLatest { state ->
                albumController.albums = state.allAlbums
                pickerController.album = state.selectedAlbum
                // Each non-null selected album cancels the previous job before launching a new
                // one, so earlier albums stop collecting; a null selection leaves the current job
                // running.
                state.selectedAlbum?.let { album -> if (::presenter.isInitialized) presenter.cancel(); presenter = lifecycleScope.launch { collectOnStarted(album) } }
            }
        }
    }

    override fun onBackPressed() {
        Firebase.analytics.logEvent("VIDEO_PICKER_CLICK_BACK", Bundle())
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Firebase.analytics.logEvent("VIDEO_PICKER_LAUNCH", Bundle())

        setContentView(binding.root)

        // A null banner hides the container; otherwise old children are removed first so only the
        // new ad view is inside.
        val ads = sessionHelper.createBannerAd()
        if (ads == null) {
            binding.adView.isGone = true
        } else {
            binding.adView.isVisible = true
            binding.adView.removeAllViews()
            binding.adView.addView(ads)
        }

        // Loads immediately when either access check passes; otherwise loading waits for the
        // request callback and a denial leaves the grid unloaded.
        if (!permissionState.hasFullAccess() && !permissionState.permissionsHasFile()) {
            permissionState.requestPermission({ granted ->
                if (granted) {
                    getWatermarkController().loadMedia()
                }
            }, false)

            lifecycleScope.launch { permissionState.awaitResult() }
        } else {
            getWatermarkController().loadMedia()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adView.removeAllViews()
    }

    override fun onStart() {
        super.onStart()
        // Covers a return from elsewhere, such as the settings page: if the banner was up but
        // permissionsHasFile() no longer holds, the banner hides and media reloads.
        if (binding.layoutUpdatePermission.isVisible && !permissionState.permissionsHasFile()) {
            binding.layoutUpdatePermission.isGone = true
            getWatermarkController().loadMedia()
        }
    }

    fun toggleAlbumList(show: Boolean) {
        binding.layoutAlbum.isVisible = show
        // Opening turns the toggle icon from 0 to -180 degrees about its center and closing turns
        // it back; fillAfter keeps the end angle.
        val from = if (show) 0F else -180F
        val to = if (show) -180F else 0F
        val rotaion =
            RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotaion.duration = 200
        rotaion.fillAfter = true
        binding.toggleIcon.startAnimation(rotaion)
    }

    /**
     * Does nothing when no app handles video capture or the temp file cannot be created; the file
     * is stored on the view model so cameraLauncher's callback can return it.
     */
    fun launchCamera() {
        Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                val file = try {
                    val pickerViewModel = getWatermarkController()
                    pickerViewModel.bitmapHandler.createCameraTempFile().also {
                        pickerViewModel.cameraFile = it
                    }
                } catch (e: IOException) {
                    Timber.i(RnnV.fQBVxs)
                    Timber.e(e, "Unable to create camera temp file")
                    null
                }

                file?.also { photoFile ->
                    takePictureIntent.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        ActionsHelper.getFileUri(this@VideoPickerActivity, photoFile)
                    )
                    cameraLauncher.launch(takePictureIntent)
                }
            }
        }
    }

    fun returnPickedImage(uri: Uri, isSampleImage: Boolean) {
        // With NEXT_INTENT, a copy gets the uri and is started while this activity stays open,
        // dropping isSampleImage; otherwise uri and flag go back as an OK result and the activity
        // finishes.
        intent.getParcelableExtra<Intent>("NEXT_INTENT")?.also { nextIntent ->
            Intent(nextIntent).also { intent ->
                intent.data = uri
                startActivity(intent)
            }
        } ?: Intent().apply {
            data = uri
            putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
        }.also { intent ->
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun onPermissionOptionSelected(option: PermissionOption) {
        // Ordinal 0 repeats the in-app permission request and 1 opens this app's system details
        // page; any other ordinal does nothing.
        when (option.ordinal) {
            0 -> permissionState.requestPermission(::onPermissionResult, false)
            1 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        // Banner visibility is re-checked for any outcome; media reloads only on a grant.
        binding.layoutUpdatePermission.isVisible = permissionState.permissionsHasFile()
        if (granted) {
            getWatermarkController().loadMedia()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
