// Bridge: wo.p1_2 stands for kotlinx.coroutines.flow's collect helpers; l hands on to Flow.collect(collector) with the
// caller's continuation.
package wo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class p1_2 {
    private p1_2() {
    }

    /** flow.collect(collector) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object l(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
