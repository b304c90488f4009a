// Made-up name: graphics.AndroidBitmapImage stands for androidx.compose.ui.graphics.AndroidImageBitmap (the ImageBitmap over an android.graphics.Bitmap).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package graphics

typealias AndroidBitmapImage = androidx.compose.ui.graphics.AndroidImageBitmap
