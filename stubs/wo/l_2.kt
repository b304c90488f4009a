// Bridge: wo.l_2 stands for kotlinx.coroutines' SafeFlow (what flow { } builds; the app builds it itself): it hands
// on to flow(block).
package wo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class l_2<T>(block: Any) : Flow<T> by flow(block as suspend FlowCollector<T>.() -> Unit)
