/*
 * Lets the user pick an image from a paged gallery grid filtered by album, or from the camera. The
 * result is then either returned to the caller or passed to PickerViewModel for processing.
 * onCreate may hand off to AssetPickerActivity at once. Otherwise it wires two Epoxy controllers
 * to the view model's uiState and images flows, requests media permission, and loads images once
 * access is granted. Camera results reach onImagePicked, which gates repeats and calls
 * deliverResult. Navigation then follows the view model's pickup-state flow through
 * ImagePickerNavigator, and its openEditor flow through startActivity.
 */
package ixvelio.app.remove.screen.picker

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.lifecycle.IxveLioPrefs
import app.binding.ImagePickerBinding
import dialog.PickerDialogFragment
import extensions.repeatOnStarted
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.SnapAlbum
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.premium.BaseDialogActivity
import app.state.ProcessState
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity
import timber.log.Timber
import tracking.AppLifecycleTracker
import utils.getUriForFile
import utils.setDefaultToolbar

open class ImagePickerActivity : BaseDialogActivity(), ImagePickerListener, AlbumSelectionListener {

    var binding: ImagePickerBinding? = null
    lateinit var imagePickerController: ImagePickerController
    lateinit var albumPickerController: AlbumPickerController

    private var job: Job? = null
    @get:JvmName("viewModelDelegate") private val viewModel: PickerViewModel by viewModel()
    /**
     * This gate is false for two seconds after a pick, so onImagePicked drops repeated picks made
     * within that window.
     */
    private var launched: Boolean = true

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val photoFile = getWatermarkController().cameraFile
        if (result.resultCode == RESULT_OK && photoFile != null) {
            onImagePicked(getUriForFile(this, photoFile), false)
        }
    }

    /**
     * Read once from the launching intent; see readFeature for the lookup order.
     */
    val feature by lazy { intent.readFeature() }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Images are reloaded whatever the settings screen returns, since media access may have
        // changed there.
        getWatermarkController().loadImages()
    }

    val permissionManager: PermissionState by lazy { PermissionState(this) }

    private val appLifecycleTracker: AppLifecycleTracker by inject()

    private val sendResultRequested by lazy { intent.getBooleanExtra("SHOULD_SEND_RESULT", false) }

    fun toggleAlbumLayout(visible: Boolean) {
        binding!!.layoutAlbum.visibility = if (visible) View.VISIBLE else View.GONE

        // Opening turns the icon from 0 to -180 degrees around its centre, and closing turns it
        // back; fillAfter keeps the final angle once the 200 ms animation ends.
        val fromDegrees = if (visible) 0f else -180f
        val toDegrees = if (visible) -180f else 0f
        val rotate = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 200
        rotate.fillAfter = true
        binding!!.toggleIcon.startAnimation(rotate)
    }

    /**
     * Returns the same view model as getViewModel; the two are used interchangeably.
     */
    override fun getWatermarkController(): PickerViewModel {
        return viewModel
    }

    fun getViewModel(): PickerViewModel = viewModel

    /** Opens the tool's screen once the picked image is ready (PickupImageHandler's state). */
    val navigatorLazy: Lazy<ImagePickerNavigator> = lazy(LazyThreadSafetyMode.NONE) { ImagePickerNavigator(this, getViewModel(), null) }

    /**
     * With SHOULD_SEND_RESULT, the uri and sample flag go back to the caller and the screen
     * closes. Otherwise loading is cleared, an interstitial is requested, and the uri is processed
     * for the feature. The uri may be null.
     */
    fun deliverResult(uri: Uri?) {
        val shouldSendResult = intent.getBooleanExtra("SHOULD_SEND_RESULT", false)
        if (shouldSendResult){
            val intent = Intent()
            intent.data = uri
            intent.putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            getWatermarkController().isLoading.update { false }
            sessionHelper.showInterstitialAd(this) { }
            getWatermarkController().processImage(uri, feature)
        }
    }

    override fun onImagePicked(uri: Uri, sampleImage: Boolean) {
        if (!launched) return
        launched = false
        // The re-arming coroutine belongs to lifecycleScope, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(2000)
            launched = true
        }
        // isSampleImage must be set before deliverResult, which writes it into the result intent.
        getWatermarkController().selectedUri = uri
        isSampleImage = sampleImage
        deliverResult(uri)
    }

    override fun onAlbumSelected(album: SnapAlbum) {
        // Only the album list closes and uiState records the album; the grid is not touched here.
        toggleAlbumLayout(false)
        getWatermarkController().uiState.update { it.copy(selectedAlbum = album) }
    }

    override fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that can take pictures, nothing happens.
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                val watermarkController = getWatermarkController()
                // The file is kept on the view model so cameraLauncher's callback can find it; on
                // IOException the error is logged and the camera is not launched.
                photoFile = watermarkController.appPreferences.createCameraTempFile().also {
                    watermarkController.cameraFile = it
                }
            } catch (ex: IOException) {
                Timber.tag("LogService").e(ex, "Unable to create camera temp file")
            }
            if (photoFile != null) {
                val photoURI = getUriForFile(this, photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(intent)
                appLifecycleTracker.isExternalActivityLaunching = true
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the album list first and leaves the screen only when the list is hidden.
        if (binding!!.layoutAlbum.visibility == View.VISIBLE) {
            toggleAlbumLayout(false)
        } else {
            Firebase.analytics.logEvent("IMAGE_PICKER_CLICK_BACK", Bundle())
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated before the early exit below, so onDestroy's binding!! still
        // holds on that path.
        binding = ImagePickerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // When this check passes, the intent's data is passed to AssetPickerActivity and this
        // screen finishes before any other setup.
        if (com.android.billingclient.api.b_2.o().c("IS_NEW_ASSET_PICKER_ENABLED")) {
            startActivity(
                Intent(this, AssetPickerActivity::class.java)
                    .setData(intent.data)
            )
            finish()
            return
        }

        Firebase.analytics.logEvent("IMAGE_PICKER_LAUNCH", Bundle())

        val ad = sessionHelper.createBannerAd()
        // The banner container is hidden when no ad is available.
        if (ad == null) {
            binding!!.adView.visibility = View.GONE
        } else {
            binding!!.adView.visibility = View.VISIBLE
            binding!!.adView.removeAllViews()
            binding!!.adView.addView(ad)
        }
        val toolbar = binding!!.toolbar
        toolbar.setDefaultToolbar()

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding!!.root)
        imagePickerController = ImagePickerController(feature, applicationContext, this)
        albumPickerController = AlbumPickerController().apply { listener = this@ImagePickerActivity }

        binding!!.galleryList.setController(imagePickerController)
        binding!!.galleryList.setItemSpacingRes(R.dimen.space_tiny)
        // The gallery shows three columns.
        binding!!.galleryList.layoutManager = GridLayoutManager(this, 3)

        binding!!.albumList.layoutManager = LinearLayoutManager(this)
        binding!!.albumList.setController(albumPickerController)

        binding!!.photosLayout.setOnClickListener {
            toggleAlbumLayout(true)
        }

        binding!!.layoutAlbum.setOnClickListener {
            toggleAlbumLayout(false)
        }

        binding!!.backButton.setOnClickListener {
            toggleAlbumLayout(false)
        }

        // The refresh load state is copied into uiState for each load-state change.
        imagePickerController.addLoadStateListener { loadState ->
            getWatermarkController().uiState.update { it.copy(loadState = loadState.refresh) }
            // once the last page is in the grid is built again, as ImagePickerActionHandler's kind 2 does (an empty
            // gallery's tile when no page brings an image)
            if (loadState.append.endOfPaginationReached) imagePickerController.requestModelBuild()
        }

        // If the highlight is not found, indexOf gives -1, and setSpan throws for a start below 0.
        // runCatching swallows that error, which also skips the banner's visibility and click
        // setup below.
        runCatching {
            val updatePermission = getString(R.string.image_picker_prompt_update_permission)
            val label = getString(R.string.image_picker_prompt_update_permission_highlight)
            val startIndex = updatePermission.indexOf(label)
            val endIndex = startIndex + label.length

            binding!!.permissionText.text = SpannedString(
                SpannableStringBuilder().apply {
                    append(updatePermission)
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        UnderlineSpan(),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )

            binding!!.layoutUpdatePermission.visibility =
                if (permissionManager.isPartialAccessGranted()) View.VISIBLE else View.GONE

            binding!!.layoutUpdatePermission.setOnClickListener {
                settingsLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                )
            }
        }

        // While permission is missing, the request callback sets the banner from partial access.
        // Loading waits for the state flow to report full access, and runs again each time that
        // state is emitted.
        if (!permissionManager.isPermissionGranted()) {
            permissionManager.requestPermission({
                binding!!.layoutUpdatePermission.visibility =
                    if (it.partiallyGranted) View.VISIBLE else View.GONE
            }, false)

            lifecycleScope.launch {
                permissionManager.permissionState.collect { permissionState ->
                    if (permissionState.allGranted) {
                        getWatermarkController().loadImages()
                    }
                }
            }
        } else {
            getWatermarkController().loadImages()
        }

        // Each new album list rebuilds the album rows through the controller's observable setter.
        repeatOnStarted {
            getWatermarkController().uiState.collect { state ->
                albumPickerController.albums = state.albums
            }
        }

        repeatOnStarted {
            // collectLatest cancels a pending submitData when a newer paging snapshot arrives.
            getWatermarkController().images.collectLatest {
                imagePickerController.submitData(it)
            }
        }

        if (savedInstanceState != null) {
            // Dismiss a picker dialog restored together with the saved state
            (supportFragmentManager.fragments.lastOrNull() as? PickerDialogFragment)?.dismissAllowingStateLoss()
        }

        lifecycleScope.launch {
            // The navigator is created on the first emission; a value that is not a ProcessState
            // throws on the cast.
            getWatermarkController().getPickupState().collect { navigatorLazy.value.onPickupImageState(it as ProcessState) }
        }

        lifecycleScope.launch {
            // Each emitted intent starts one activity.
            getWatermarkController().openEditor.collect { startActivity(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ad views are detached before the binding is dropped.
        binding!!.adView.removeAllViews()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume.
        IxveLioPrefs.setWatermarkDisabledByAd(false)
    }

    override fun onStart() {
        super.onStart()
        binding?.let {
            // If the banner was showing but partial access is no longer reported, for example
            // after a change in settings, the banner is hidden and images are reloaded.
            if (it.layoutUpdatePermission.visibility == View.VISIBLE
                && !permissionManager.isPartialAccessGranted()
            ) {
                it.layoutUpdatePermission.visibility = View.GONE
                getWatermarkController().loadImages()
            }
        }
    }

    companion object {

        /**
         * The lookup order is the URI query "FEATURE", then "feature", then the "FEATURE" extra,
         * then "remove_object". For example, data "...?feature=blur" yields "blur".
         * getQueryParameter throws on an opaque URI.
         */
        private fun Intent.readFeature(): String {
            return data?.getQueryParameter("FEATURE")
                ?: data?.getQueryParameter("feature")
                ?: getStringExtra("FEATURE")
                ?: "remove_object"
        }
    }
}
