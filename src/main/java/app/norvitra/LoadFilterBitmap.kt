package app.norvitra

import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData

suspend fun RemoveBgViewModel.loadFilterBitmap(data: NorviTraRemovedImageData) {
    // If no bitmap loads, noFilterBitmap is left unchanged and no refresh happens.
    appPreferences.loadBitmap(data.objectUri)?.let {
        noFilterBitmap = it
        refreshComposite()
    }
}
