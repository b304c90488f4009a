/*
 * Reads the current String from countryState and passes it to onNext. Kind 0 first sends a fixed
 * event name, with that value under "country", to bf.a_2.a().a.zzy. A value that is not a String
 * fails the cast.
 */
package app.passport.screens

import androidx.core.os.bundleOf
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State

class NextClickLambda(
    val kind: Int,
    val countryState: State<*>,
    val onNext: (String) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val bundle = bundleOf("country" to (countryState.value as String))
                bf.a_2.a().a.zzy("PASSPORT_MAKER_HOME_COUNTRY_CLICK_NEXT", bundle)
                onNext.invoke(countryState.value as String)
            }
            else -> onNext.invoke(countryState.value as String)
        }
    }
}
