// Bridge: wo.u_2 stands for the flow that onStart(action) builds (the app builds it itself): it hands on to
// upstream.onStart(action).
package wo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class u_2<T>(action: Any, upstream: Flow<T>) : Flow<T> by upstream.onStart(action as suspend FlowCollector<T>.() -> Unit)
