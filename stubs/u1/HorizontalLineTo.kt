// Bridge: u1.HorizontalLineTo stands for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (a sealed class's case, which can't be made outside Compose); ImageVectorBuilder.a turns it into the real node.
package u1

class HorizontalLineTo(@JvmField val x: Float)
