package ixvelio.app.remove.screen.picker.ui

import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.picker.state.AssetPickerViewModel
import app.picker.state.LoadAlbumsCoroutine
import ixvelio.app.remove.screen.picker.Granted
import ixvelio.app.remove.screen.picker.Limited
import ixvelio.app.remove.screen.picker.PermissionStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/*
 * Calls AssetPickerActivity makes on its view model (AssetPickerViewModel is Java, these suspend and
 * launch through Kotlin): the albums are read again whenever the MediaStore changes or access is given.
 */

/** Until the caller is cancelled (the activity stops), every MediaStore change reloads the albums. */
suspend fun AssetPickerViewModel.observeMediaStore() {
    val resolver = repository.context.contentResolver
    callbackFlow {
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                trySend(Unit)
            }
        }
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
        awaitClose { resolver.unregisterContentObserver(observer) }
    }.collect {
        coroutineScope { LoadAlbumsCoroutine(this@observeMediaStore).invoke(this) }
    }
}

/** Albums load once full or limited access is held; otherwise nothing is queried. */
fun AssetPickerViewModel.onPermissionChanged(status: PermissionStatus) {
    if (status == Granted || status == Limited) {
        viewModelScope.launch { LoadAlbumsCoroutine(this@onPermissionChanged).invoke(this) }
    }
}
