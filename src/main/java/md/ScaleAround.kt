package md

/**
 * Where a coordinate lands when scaled by scale about pivot (as Matrix.postScale does), measured
 * from target: target + (this - pivot) * scale.
 */
fun Float.scaleAround(pivot: Float, scale: Float, target: Float): Float = target + (this - pivot) * scale
