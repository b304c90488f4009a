/*
 * Calls onDone with the captured defaultCountry for every kind. Kind 1 first passes a fixed event
 * name and an empty Bundle to bf.a_2.a().a.zzy.
 */
package app.passport.screens

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class DefaultCountryClickLambda(
    val kind: Int,
    val defaultCountry: String,
    val onDone: (String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> onDone.invoke(defaultCountry)
            1 -> {
                val bundle = Bundle()
                bf.a_2.a().a.zzy("PASSPORT_MAKER_HOME_COUNTRY_CLICK_CLOSE", bundle)
                onDone.invoke(defaultCountry)
            }
            else -> onDone.invoke(defaultCountry)
        }
    }
}
