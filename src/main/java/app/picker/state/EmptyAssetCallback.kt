/*
 * Shared asset callback that ignores every asset passed to it.
 */
package app.picker.state

import app.gallery.Asset

internal object EmptyAssetCallback : (Asset) -> Unit {
    override fun invoke(asset: Asset) {
        // Intentionally does nothing.
    }
}
