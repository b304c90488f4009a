/*
 * Produces picker state values on demand for the asset picker view model, with kind choosing which
 * value. The config comes from saved state first and is otherwise built from the saved service
 * name. The other kinds read the service from the view model's getConfig and derive their results
 * from it.
 */
package app.picker.state

import android.content.ContentResolver
import android.net.Uri
import app.gallery.Asset
import app.gallery.AssetPickerMode
import app.gallery.MediaType
import app.remove.tasks.RemoteConfig
import com.android.billingclient.api.b_2
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType

internal class PickerStateProvider(
    private val kind: Int,
    private val viewModel: AssetPickerViewModel,
) : () -> Any? {
    /**
     * Secondary constructor taking the same two arguments in the opposite order; both build an
     * identical provider.
     */
    constructor(viewModel: AssetPickerViewModel, kind: Int) : this(kind, viewModel)

    override fun invoke(): Any? {
        // kind 0: picker config, kind 1: demo assets, otherwise the matching template
        return when (kind) {
            // A config stored under "config" wins; otherwise a config is built from the saved
            // service name.
            0 -> {
                viewModel.savedState
                    .get<AssetPickerConfig>("config")
                    ?: (viewModel.savedState.get<String>("service")
                        ?: "").let { service ->
                        if (service == "enhance_video") {
                            return@let AssetPickerConfig(
                                "enhance_video",
                                AssetPickerMode.VIDEO,
                                SelectionType.Single,
                                true,
                                false
                            )
                        }

                        AssetPickerConfig(
                            service,
                            AssetPickerMode.PHOTO,
                            SelectionType.Single,
                            true,
                            false
                        )
                    }
            }
            // Each Int in the iterable obtained for the configured service becomes a preview photo
            // asset with that id. Its URI uses the Android resource scheme with the id as the
            // path, so id 42 gives the path segment 42.
            1 -> {
                (b_2.u(viewModel.getConfig().service) as Iterable<Int>).map { id ->
                    Asset(
                        id = id.toLong(),
                        uri = Uri.Builder()
                            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                            .authority("ixvelio.app.remove")
                            .appendEncodedPath(id.toString())
                            .build(),
                        mediaType = MediaType.PHOTO,
                        preview = true
                    )
                }
            }
            else -> RemoteConfig.getWhiteTemplates()
                .firstOrNull { template ->
                    viewModel.getConfig().service == template.serviceName
                }
        }
    }
}
