// Made-up name: graphics.ImageBitmapRef stands for androidx.compose.ui.graphics.ImageBitmap.
package graphics

typealias ImageBitmapRef = androidx.compose.ui.graphics.ImageBitmap
