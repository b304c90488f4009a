// Bridge: h8.w_2 stands for androidx.lifecycle's ViewModelProvider implementation (store a, factory b, extras c); B hands on to ViewModelProvider.create(a, b, c).get(key, modelClass).
package h8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class w_2 {
    @JvmField var a: ViewModelStore? = null
    @JvmField var b: ViewModelProvider.Factory? = null
    @JvmField var c: CreationExtras? = null

    /** ViewModelProvider.get(key, modelClass): the store's ViewModel under key, created by the factory when missing */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> B(key: String, modelClass: KClass<*>): T =
        ViewModelProvider.create(a!!, b!!, c!!).get(key, modelClass as KClass<T>)
}
