/*
 * Acts as a one-argument function whose work depends on mode. Mode 0 builds a navigation
 * controller for the stored context and restores it from the argument, which may be a null Bundle.
 * Modes 1 and 2 treat the argument as a Module and register a single definition in it whose
 * provider is a ContextProvider over the stored context. Any other mode casts the argument to
 * Number and launches a context action. Only mode 0 returns a useful object; every other mode
 * returns Unit.
 */
package app.ui.nav

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.serialization.DefinitionKeys
import app.ui3.ContextActions
import ads.init.ContextProvider
import pq.BeanDefinition
import q3.NavControllers
import app.registry.Module
import u1.InstanceFactories
import app.di3.ScopeRegistry

class AppModule(private val context: Context, private val mode: Int) : (Any?) -> Any? {

    /**
     * Only invoke calls this, for modes 1 and 2. Mode 2 takes the else branch below.
     */
    fun defineModule(module: Module) {
        when (this.mode) {
            1 -> {
                val provider = ContextProvider(this.context, 0)
                val scopeQualifier = ScopeRegistry.rootQualifier
                val definition = BeanDefinition(scopeQualifier, Application::class, null, provider, 1)
                // The factory is added to eagerInstances only when the module's createdAtStart
                // flag is set. Otherwise it is just created here.
                val factory = InstanceFactories.single(definition, module)
                if (module.createdAtStart) {
                    module.eagerInstances.add(factory)
                }
                // The definition is also bound to Context and Application.
                val classes = arrayOf(Context::class, Application::class)
                val secondaryTypes = definition.secondaryTypes as Collection<*>
                // The capacity is the existing secondary types plus the two classes added here.
                // The existing types stay ahead of the new ones.
                val list = ArrayList<Any?>(secondaryTypes.size + 2)
                list.addAll(secondaryTypes)
                list.addAll(classes)
                definition.secondaryTypes = list
                for (i in 0 until 2) {
                    val kClass = classes[i]
                    // Each of the two classes gets its own key, built from the class, the
                    // definition's qualifier and its scope qualifier. Both keys map to the same
                    // factory, so a lookup by Context or by Application reaches one single
                    // instance.
                    val mapping = DefinitionKeys.indexKey(kClass, definition.qualifier, definition.scopeQualifier)
                    module.mappings.put(mapping, factory)
                }
            }
            else -> {
                // In this branch the definition is typed as Context. No secondary types or extra
                // mappings are added.
                val provider = ContextProvider(this.context, 1)
                val scopeQualifier = ScopeRegistry.rootQualifier
                val factory = InstanceFactories.single(
                    BeanDefinition(scopeQualifier, Context::class, null, provider, 1),
                    module
                )
                if (module.createdAtStart) {
                    module.eagerInstances.add(factory)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val bundle = p1 as Bundle?
                val controller = NavControllers.create(this.context)
                controller.restoreState(bundle)
                return controller
            }
            1, 2 -> {
                defineModule(p1 as Module)
                return Unit
            }
            else -> {
                (p1 as Number).toInt()
                // This runs for any mode other than 0, 1 or 2. The cast above throws before the
                // launch if the argument is not a Number.
                ContextActions.launch(this.context)
                return Unit
            }
        }
    }
}
