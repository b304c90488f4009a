package ixvelio.app.remove.screen.restyle

import analytics.Analytics
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.RestyleBinding
import app.premium.BaseEditorActivity
import app.ui.state.UiErrorAction
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorBottomBar
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import restyle.LaunchRestyleCollectorCoroutine
import restyle.RestyleErrorAction
import restyle.RestyleViewModel
import restyle.StylesLoadErrorAction

/**
 * Restyle screen: shows the image, the style list below it, and the restyled result once a style
 * is chosen; done hands the restyled image back.
 */
class RestyleActivity : BaseEditorActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @get:JvmName("getRestyleViewModel") val viewModel: RestyleViewModel by viewModel()
    val binding: RestyleBinding by lazy(LazyThreadSafetyMode.NONE) { RestyleBinding.inflate(layoutInflater) }

    override fun getViewModel(): RestyleViewModel = viewModel

    override fun getBottomBar(): EditorBottomBar = binding.doneButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupBottomBar(binding.doneButton, R.string.service_restyle_title)
        // The state collector runs while the screen is started.
        lifecycleScope.launch { LaunchRestyleCollectorCoroutine(this@RestyleActivity).invoke(this) }
        Analytics.instance().logEvent("EDITOR_RESTYLE_LAUNCH", Bundle())
    }

    fun loadImage(view: ImageView, uri: Uri) {
        handleImageUri(view, uri)
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    /** Done: the restyled image goes back; without one there is nothing to return. */
    override fun resetEditor() {
        val path = viewModel.uiState.value.restyledImagePath
        if (path.isNotEmpty()) {
            returnResult(Uri.fromFile(File(path)), "restyle")
        }
    }

    override fun onErrorAction(action: UiErrorAction) {
        when (action) {
            is RestyleErrorAction -> viewModel.viewModelScope.launch { viewModel.applyStyle(action.styleId) }
            StylesLoadErrorAction -> viewModel.loadStyles()
            else -> Unit
        }
    }
}
