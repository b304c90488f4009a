/*
 * Serves as a zero-argument initializer whose result depends on type. Type 0 yields the style list
 * from cached remote config and falls back to the bundled raw JSON. Any other type yields a new
 * ResizeController. The result is typed Any, so callers cast it.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import app.remove.tasks.RemoteConfig
import core.JsonConverter
import http2.AppContextProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationStyleResponse
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeController
import app.ui.util.readRawResource

class StylesSupplier(private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val styleResponse = RemoteConfig.readCached(
                    "KEY_BACKGROUND_GENERATION_STYLES",
                    BackgroundGenerationStyleResponse::class.java
                )
                // A missing or empty remote style list counts as absent and triggers the fallback.
                styleResponse
                    ?.takeIf { !it.styles.isNullOrEmpty() }
                    ?.styles ?: run {
                    // Fall back to the styles bundled with the app
                    val jsonStr = AppContextProvider.appContext()
                        .resources
                        .readRawResource(R.raw.background_generation_styles)
                    // If the bundled JSON has no styles, the result is an empty list.
                    JsonConverter.converter.fromJson(BackgroundGenerationStyleResponse::class.java, jsonStr)
                        .styles ?: emptyList()
                }
            }
            
            else -> ResizeController()
        }
    }

    companion object {
        /**
         * Each invoke re-reads the config, so a value is reused only when a caller such as a lazy
         * property holds on to it.
         */
        @JvmField
        val stylesInstance: StylesSupplier = StylesSupplier(0)
        
        @JvmField
        val controllerInstance: StylesSupplier = StylesSupplier(1)
    }
}
