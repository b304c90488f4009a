/*
 * Builds a new controller for StockFragment on each call and wires its click callback: kind 0
 * gives a collection controller with callback kind 0, and any other kind gives a photo controller
 * with callback kind 7, the photo-picked branch.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

class StockControllerFactory(
    private val owner: StockFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Collections list controller
            0 -> {
                StockCollectionController().apply {
                    callback = StockCallback(owner, 0)
                }
            }

            // Photos grid controller
            else -> {
                StockPhotoController().apply {
                    callback = StockCallback(owner, 7)
                }
            }
        }
    }
}
