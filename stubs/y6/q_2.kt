// Bridge: y6.q_2 stands for koin-android's androidContext module declarations (an R8-merged lambda group taking a
// switch index): for an Application (kind 1) a single bound to Context and Application, otherwise a single Context.
package y6

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

class q_2(private val context: Context, private val id: Int) : kotlin.jvm.internal.Lambda<Unit>(1), (Module) -> Unit {
    override fun invoke(module: Module) {
        if (id == 1) {
            module.single { context as Application } binds arrayOf(Context::class, Application::class)
        } else {
            module.single { context }
        }
    }
}
