/*
 * Holds no-op callbacks for outline masks and image requests, for places that require a listener.
 */
package ixvelio.app.remove.melvovan.screen.home.view

import app.layer.OutlineMask
import coil.request.ImageRequest

object EmptyCallback {
    val outlineMaskCallback: (OutlineMask) -> Unit = {

    }
    val imageRequestCallback: (ImageRequest) -> Unit = {

    }
}
