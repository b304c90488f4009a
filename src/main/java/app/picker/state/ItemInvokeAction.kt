/*
 * Binds an asset to its callback as a no-argument action; every kind calls the callback with that
 * asset.
 */
package app.picker.state

import app.gallery.Asset

internal class ItemInvokeAction(
    private val onAction: (Asset) -> Unit,
    private val asset: Asset,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> invokeAction()
        }
    }

    fun invokeAction() {
        onAction(asset)
    }
}
