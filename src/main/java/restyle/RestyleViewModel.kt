package restyle

import android.content.ContentResolver
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import app.premium.EditorViewModel
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Restyle screen: loads the style list, and restyles the input image with the chosen style on the
 * server, keeping each style's saved result so choosing it again needs no request.
 */
class RestyleViewModel(
    val appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : EditorViewModel(appPreferences, billingManager, context, apiService) {

    val uiState = MutableStateFlow(RestyleUiState(originalImagePath = appPreferences.getTempImagePath()))

    /** The server's id of the uploaded image, sent in place of the image once known. */
    var imageId: String? = null

    /** Saved result path of each style restyled so far, by style id. */
    val styleNames = mutableMapOf<String, String>()

    val resolver: ContentResolver = context.contentResolver

    init {
        loadStyles()
    }

    fun loadStyles() {
        viewModelScope.launch { LoadStylesCoroutine(this@RestyleViewModel).invoke(this) }
    }

    suspend fun applyStyle(styleId: String) = coroutineScope { RunRestyleCoroutine(this@RestyleViewModel, styleId).invoke(this) }

    override fun getScreenName(): String = "restyle"
}
