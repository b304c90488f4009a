package ads.init

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that hands out the app's context: mode 0 as the Application, any other mode as
 * a plain Context.
 */
class ContextProvider(private val context: Context, private val mode: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (mode) {
        0 -> context as Application
        else -> context
    }
}
