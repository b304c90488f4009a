package transform

/**
 * Listener a layer image view (SnapLayerImageView) holds for its owner: told when a touch that may
 * have moved, turned or scaled the layer ends.
 */
interface TransformListener {
    fun onTransformEnd()
}
