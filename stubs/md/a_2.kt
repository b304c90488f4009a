// Bridge: md.a_2 holds R8's outlined helpers: Compose's Updater.set step (remember a key and apply a setter) and steps of generated hashCodes; members do what those outlines do through androidx.compose.runtime.Composer.
package md

import androidx.compose.runtime.Composer

object a_2 {
    /** Updater.set body: composer.updateRememberedValue(key); composer.apply(value, block) */
    @JvmStatic
    fun <T> v(key: Int, composer: Composer, value: Int, block: (T, Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }

    /** One step of a generated hashCode for a Boolean field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun m(value: Boolean, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier

    /** One step of a generated hashCode for a Float field: (result + value.hashCode()) * multiplier */
    @JvmStatic fun k(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
