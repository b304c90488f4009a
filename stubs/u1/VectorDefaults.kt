// Bridge: u1.VectorDefaults stands for androidx.compose.ui.graphics.vector.VectorKt's defaults; a is DefaultFillType (PathFillType.NonZero, whose value is 0).
package u1

object VectorDefaults {
    @JvmField
    val a: Int = 0
}
