// Bridge: jq.a_2 stands for org.koin.androidx.viewmodel.factory.KoinViewModelFactory; a_2(...) hands on to its constructor.
package jq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** KoinViewModelFactory(kClass, scope, qualifier, params) */
@Suppress("UNCHECKED_CAST")
fun a_2(kClass: KClass<*>, scope: Scope, qualifier: Qualifier?, params: (() -> Any?)?): ViewModelProvider.Factory =
    KoinViewModelFactory(kClass as KClass<out ViewModel>, scope, qualifier, params as (() -> ParametersHolder)?)
