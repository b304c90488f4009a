// Bridge: wo.s_2 stands for the flow that onCompletion(action) builds (the app builds it itself): it hands on to
// upstream.onCompletion(action).
package wo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

@Suppress("UNCHECKED_CAST")
class s_2<T>(upstream: Flow<T>, action: Any) :
    Flow<T> by upstream.onCompletion(action as suspend FlowCollector<T>.(Throwable?) -> Unit)
