// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of SwitchingCollector.java; see README.
import common.LayerActionHolder;
            default:
                {
                    // Any kind not listed above, including negative ones, lands here.
                    Object result = ((LayerActionHolder) target).action.invoke(value, continuation);
                    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
