/*
 * Runs one editor processing pass: stores the crop result, publishes the source's value and a true
 * flag, builds a scope from the crop state, then passes a kind-0 ActionLambda2 to
 * CropStateObserver.d. The scope is returned with a status. EditorState.b(model) runs both on
 * return and on cancellation, which is rethrown.
 */
package app.remove.video

import kotlinx.coroutines.CancellationException
import kotlin.jvm.internal.Ref

suspend fun runSuspend(model: EditorState, input: Any?, source: AnimationSource, timeoutMillis: Long, onUpdate: ((EditorState) -> Unit)?): AiArtUiState {
    val changed = Ref.BooleanRef()
    var state: ComposeScope? = null
    try {
        model.c.c = model.a.a.invoke(input) as ProcessCropResult?
        val o2 = source.g()
        model.e.setValue(o2)
        model.d.setValue(true)
        val c1 = model.c
        val value = c1.b.getValue();
        val t = CropStateObserver.k(c1.c)
        val d2 = c1.d
        val long = Long.MIN_VALUE
        val f = c1.f
        state = ComposeScope(c1.a,
            value,
            t,
            d2,
            long,
            f)
        val a1 = ActionLambda2(
            model,
            state!!,
            onUpdate,
            changed,
            0,
        )
        CropStateObserver.d(state!!, source, timeoutMillis, a1)

        // The callback shares changed: the status is 2 while it stays false and 1 once it is set.
        val i1 = if (!changed.element) {
            2
        } else {
            1
        }
        EditorState.b(model)
        val a2 = AiArtUiState(state!!, i1)
        return a2
    } catch (e: CancellationException) {
        EditorState.b(model)
        throw e
    }
}
