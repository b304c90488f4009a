package app.di2

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Koin's Scope.get(clazz, qualifier, parameters) in the argument order the definition tables of
// this package call it: (parameters, clazz, qualifier).

fun <T : Any> Scope.get(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)

fun <T : Any> Scope.resolve(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
