// Bridge: androidx.lifecycle.m0_2 stands for androidx.lifecycle.MutableLiveData; members hand on to it.
package androidx.lifecycle

open class m0_2<T> : MutableLiveData<T>() {
    /** postValue */
    fun i(value: T) = postValue(value)
}
