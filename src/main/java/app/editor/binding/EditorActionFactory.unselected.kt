// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of EditorActionFactory.kt; see README.
import analytics.Analytics
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.lifecycle.IxveLioPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
            5 -> {
                if (IxveLioPrefs.isPremium()) {
                    activity.saveImage()
                } else {
                    // Non-premium users first get demo results to choose a save option from
                    val selection = activity.selection
                    val bundle = bundleOf(
                        "background" to selection.backdrop?.path.toString(),
                        "cloth" to selection.cloth
                    )
                    Analytics.get().logEvent("PASSPORT_MAKER_EDITOR_CLICK_SAVE", bundle)
                    val renderer = activity.viewModel
                    val template = activity.template
                    val uri = activity.intent?.data
                    // Demo rendering runs on Dispatchers.Default to keep image work off the main
                    // thread.
                    renderer.viewModelScope.launch(Dispatchers.Default) {
                        createSaveDemo(renderer, template, uri, selection)
                    }
                }
            }
            6 -> activity.saveImage()
