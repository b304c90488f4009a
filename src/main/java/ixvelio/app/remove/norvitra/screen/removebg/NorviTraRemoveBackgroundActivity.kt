/*
 * Shows the background-removal step for one image. loadImage reads the image Uri from the intent
 * data and the PassportTemplate from the "template" extra, then asks PopupStateViewModel to load
 * them, while onPostInit wires the view model's state to the screen. Views inside this layout
 * stand in for the base class's loading dialog. Connection and generic errors are logged and
 * retried, other error states go to the base class, and once an error is handled the screen
 * finishes, as it does for the cancel, other-image and guideline buttons.
 */
package ixvelio.app.remove.norvitra.screen.removebg

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.viewModelScope
import app.premium.BaseDialogActivity
import app.premium.SubscriptionViewModel
import ls.PopupStateViewModel
import ls.loadFile
import ls.showNoImage
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.binding.RemoveBackgroundBinding2
import flows.observe
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ixvelio.app.remove.norvitra.data.PassportTemplate
import androidx.activity.enableEdgeToEdge
import app.ui.state.GenericErrorState
import app.ui.state.NoConnectionState
import app.ui.state.UiState
import extensions.setOnClick
import kr.PremiumActionHandler
import ls.RemoveBgActivityLambda

class NorviTraRemoveBackgroundActivity : BaseDialogActivity() {

    /**
     * The binding is inflated on first use, and the loading overrides use it as well, so calling
     * them before onCreate would inflate it early.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { RemoveBackgroundBinding2.inflate(layoutInflater) }
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<PopupStateViewModel>() }

    override fun showLoadingDialog(withTitle: String, isCancelable: Boolean) {
        binding.lottieScan.visibility = View.VISIBLE
        binding.layoutLoading.visibility = View.VISIBLE
    }

    override fun dismissLoadingDialog() {
        binding.lottieScan.visibility = View.GONE
        // INVISIBLE keeps the loading layout's space in the layout, while GONE lets the
        // animation's space collapse.
        binding.layoutLoading.visibility = View.INVISIBLE
    }

    override fun getWatermarkController(): SubscriptionViewModel = viewModelLazy.value

    override fun handleFatalError(errorState: UiState) {
        when (errorState) {
            is NoConnectionState, is GenericErrorState -> {
                val bundle = Bundle()
                // The retry is logged with a parameter bundle before loading again from the same
                // intent.
                Firebase.analytics.logEvent("PASSPORT_MAKER_REMOVE_BG_CLICK_RETRY", bundle)
                loadImage()
            }
            else -> super.handleFatalError(errorState)
        }
    }

    override fun onErrorHandled(errorState: UiState) {
        // Every handled error closes the screen. No result is set here, so the home launcher gets
        // whatever was set before, by default RESULT_CANCELED.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge()

        binding.tvCancel.setOnClick { finish() }

        binding.tryAgain.setOnClick {
            // The button is hidden first, so it cannot be tapped again while the reload is
            // starting.
            binding.tryAgain.visibility = View.GONE
            loadImage()
        }

        binding.chooseOtherImage.setOnClick { finish() }
        binding.readGuideLine.setOnClick { finish() }

        loadImage()

        val bundle = Bundle()
        Firebase.analytics.logEvent("PASSPORT_MAKER_REMOVE_BG_LAUNCH", bundle)
    }

    /**
     * The preview pair, the cut-out and the error flag go to RemoveBgActivityLambda kinds 0, 1 and 2.
     */
    override fun onPostInit() {
        with(viewModelLazy.value) {
            errorMessage.observe(this@NorviTraRemoveBackgroundActivity, RemoveBgActivityLambda(this@NorviTraRemoveBackgroundActivity, 0))
            selectedItemState.observe(this@NorviTraRemoveBackgroundActivity, RemoveBgActivityLambda(this@NorviTraRemoveBackgroundActivity, 1))
            isLoadingState.observe(this@NorviTraRemoveBackgroundActivity, RemoveBgActivityLambda(this@NorviTraRemoveBackgroundActivity, 2))
        }
    }

    /** Hands the cut-out back to the passport home: RESULT_OK with it under "data" (PremiumActionHandler kind 6). */
    fun cropImage(data: NorviTraRemovedImageData) {
        PremiumActionHandler(6, this, data).invoke(true)
    }

    fun loadImage() {
        with(viewModelLazy.value) {
            val uri: Uri? = intent.data
            // This throws if the extra is missing (!!) or is not a PassportTemplate (the cast).
            val template = intent.getParcelableExtra<Parcelable>("template")!! as PassportTemplate

            setBusy(true)
            // Both flags are reset on every call, and isLoading is then set true again only when
            // there is no image.
            isLoading.value = false

            // A non-null Uri is loaded in the view model's scope, so a load in progress is not
            // cancelled when this activity is recreated.
            when (uri) {
                null -> {
                    isLoading.value = true
                    showNoImage()
                }
                else -> viewModelScope.launch { loadFile(uri, template) }
            }
        }
    }
}
