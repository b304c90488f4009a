// Made-up name: graphics.LayerColorFilter stands for androidx.compose.ui.graphics.ColorFilter.
package graphics

typealias LayerColorFilter = androidx.compose.ui.graphics.ColorFilter
