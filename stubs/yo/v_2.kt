// Bridge: yo.v_2 stands for kotlinx.coroutines MainDispatcherLoader; a is its dispatcher (Dispatchers.Main).
package yo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object v_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
