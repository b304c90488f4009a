package transform

/**
 * Listener a layer image view (SnapLayerImageView) holds for its owner's transform updates; the
 * callers only register it, so it declares no members.
 */
interface TransformListener
