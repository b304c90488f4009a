package ixvelio.app.remove.melvovan.screen.home.view

import app.layer.OutlineMask
import x8.k_2

object EmptyCallback {
    /**
     * A no-op default for callers that need a callback but ignore the result.
     */
    val outlineMaskCallback: (OutlineMask) -> Unit = {

    }
    val imageRequestCallback: (k_2) -> Unit = {

    }
}
