/*
 * Turns a list of template concepts into editor layers. For each concept, in list order, it asks
 * the activity to build a layer, and for each non-null layer it launches an InsertLayerSuspend on
 * the main dispatcher. Each launch gets the concept's position as its anchor and the shared
 * adjusts list, which the insert tasks use as their common record of (anchor, layerId) pairs. All
 * launches go into the scope that create stores.
 */
package app.editor.actions;

import java.util.List;

import ixvelio.app.remove.melvovan.data.template.Concept;
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;
import ixvelio.menu.click.EditorMenuItem;

import kotlin.jvm.functions.Function2;

import runtime.CoroutineLauncher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DefaultDispatcher;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyConceptsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final List concepts;
    public final LayerEditorActivity activity;
    public final List adjusts;

    public ApplyConceptsSuspend(List concepts, LayerEditorActivity activity, List adjusts, Continuation continuation) {
        super(2, continuation);
        this.concepts = concepts;
        this.activity = activity;
        this.adjusts = adjusts;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ApplyConceptsSuspend applyConceptsSuspend = new ApplyConceptsSuspend(concepts, activity, adjusts, continuation);
        // Holds the scope that the body launches into; invoke passes a CoroutineScope here.
        applyConceptsSuspend.scope = value;
        return applyConceptsSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyConceptsSuspend task = (ApplyConceptsSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        Iterable concepts = (Iterable) this.concepts;
        List adjusts = this.adjusts;
        // anchor is the concept's zero-based position and advances for every concept, even one
        // that yields no layer: with concepts A, B and C where B gives null, A and C get anchors 0
        // and 2.
        int anchor = 0;
        for (Object item : concepts) {
            int nextAnchor = anchor + 1;
            Concept concept = (Concept) item;
            LayerEditorActivity activity = this.activity;
            EditorMenuItem layer = activity.createLayerFromConcept(concept);
            if (layer != null) {
                // Each insert runs as a separate main-thread coroutine, so this loop only
                // schedules them; the layers are added when those coroutines run, and all of them
                // read and change the same adjusts list.
                CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), null,
                        new InsertLayerSuspend(anchor, adjusts, null, activity, layer), 2);
            }
            anchor = nextAnchor;
        }
        return Unit.INSTANCE;
    }
}
