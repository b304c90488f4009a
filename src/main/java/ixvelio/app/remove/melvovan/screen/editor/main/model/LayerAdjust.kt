/*
 * Pairs an id string with a float adjustment value.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.model

data class LayerAdjust(
    val id: String,
    val value: Float,
)
