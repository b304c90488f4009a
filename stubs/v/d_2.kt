// Bridge: v.d_2(...) stands for androidx.compose.animation.core.Animatable's constructor, which it hands on to with the
// compiled $default mask (bit 4: no visibilityThreshold, bit 8: the default label).
package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** Animatable(initialValue, typeConverter, visibilityThreshold, label) */
fun <T, V : AnimationVector> d_2(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?, defaults: Int):
    Animatable<T, V> = Animatable(initialValue, typeConverter, if (defaults and 4 != 0) null else visibilityThreshold)
