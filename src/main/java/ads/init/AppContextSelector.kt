/*
 * Resolves a dependency from the stored context: index 0 casts it to Application, and any other
 * index returns the context unchanged.
 */
package ads.init

import android.app.Application
import android.content.Context

class AppContextSelector(val context: Context, val index: Int) : (org.koin.core.scope.Scope, uq.a_2) -> Any {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: uq.a_2): Any {
        return when (index) {
            0 -> context as Application
            else -> context
        }
    }
}
