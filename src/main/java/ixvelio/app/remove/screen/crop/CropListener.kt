package ixvelio.app.remove.screen.crop

/** Gets the crop item picked in the crop menu. */
fun interface CropListener {
    fun onCropSelected(item: CropItem)
}
