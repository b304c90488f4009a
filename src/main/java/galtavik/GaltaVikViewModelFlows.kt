package galtavik

import android.net.Uri
import app.remove.tasks.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The view model's flows under the names its Kotlin collectors and coroutines use.

/** The mask state (MaskLoading, MaskLoaded, MaskNoFace or MaskError). */
@Suppress("UNCHECKED_CAST")
val GaltaVikViewModel.maskLoadingState: MutableStateFlow<Any>
    get() = maskState as MutableStateFlow<Any>

/** The export state (UriIdle, UriLoading, UriSuccess or UriError). */
@Suppress("UNCHECKED_CAST")
val GaltaVikViewModel.uriState: MutableStateFlow<Any>
    get() = resultState as MutableStateFlow<Any>

/** The image being edited. */
@Suppress("UNCHECKED_CAST")
val GaltaVikViewModel.resultFlow: StateFlow<Uri>
    get() = imageUri as StateFlow<Uri>

/** The image being edited, as the mask request reads it. */
val GaltaVikViewModel.inputUri: StateFlow<Uri>
    get() = resultFlow

/** The preferences and file store the view model was made with. */
val GaltaVikViewModel.appPreferences: AppPreferences
    get() = bitmapHandler
