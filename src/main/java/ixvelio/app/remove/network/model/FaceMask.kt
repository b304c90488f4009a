package ixvelio.app.remove.network.model

import xh.b_2

/**
 * The key names in the b_2 annotations are the JSON keys, so renaming a property here leaves the
 * mapping unchanged.
 */
data class FaceMask (
    @b_2("mask")
    val mask: String?,
    @b_2("bbox")
    val box: List<Float>
)
