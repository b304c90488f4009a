/*
 * Inserts one layer into the activity's layer list at a position worked out from its anchor. pairs
 * is a list of (anchor, layerId) records shared by every insert task of a batch. The new layer
 * goes right after the layer named by the last record, scanning from the end, whose anchor is
 * below this one. The task then appends its own record and re-sorts the list with IndexComparator.
 */
package app.editor.actions;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;
import ixvelio.menu.click.EditorMenuItem;

import kotlin.jvm.functions.Function2;

import app.util.IndexComparator;

import collections.CollectionUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InsertLayerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorMenuItem layer;
    public final int anchorId;
    public final List pairs;
    public final LayerEditorActivity activity;

    public InsertLayerSuspend(int anchorId, List pairs, Continuation continuation, LayerEditorActivity activity,
            EditorMenuItem layer) {
        super(2, continuation);
        this.layer = layer;
        this.anchorId = anchorId;
        this.pairs = pairs;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertLayerSuspend(anchorId, pairs, continuation, activity, layer);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InsertLayerSuspend task = (InsertLayerSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EditorMenuItem layer = this.layer;
        // A null layer adds nothing and records no pair.
        if (layer != null) {
            LayerEditorActivity activity = this.activity;
            int anchorId = this.anchorId;
            List pairs = this.pairs;
            int insertIndex;
            // Anchor 0 always inserts at index 0; any other anchor is placed relative to an
            // earlier record.
            if (anchorId != 0) {
                // Last recorded (anchor, layerId) pair whose anchor comes before this one
                ListIterator iterator = pairs.listIterator(pairs.size());
                Object previousPair;
                // The walk runs from the end and stops at the first record whose anchor is less
                // than anchorId; if there is none, previousPair ends as null. With records for
                // anchors 0 and 3 and anchorId 2, the walk skips 3 and stops at 0.
                do {
                    if (!iterator.hasPrevious()) {
                        previousPair = null;
                        break;
                    }
                    previousPair = iterator.previous();
                } while (((Number) ((Pair) previousPair).getFirst()).intValue() >= anchorId);
                Pair pair = (Pair) previousPair;
                // The index defaults to the top, 0, when no earlier record exists or its layer is
                // no longer in the list.
                insertIndex = 0;
                if (pair != null) {
                    int previousLayerId = ((Number) pair.getSecond()).intValue();
                    Iterator layers = activity.getLayerItems().iterator();
                    int position = 0;
                    // A linear search for the earlier record's layer id in the current layer list;
                    // position becomes -1 if the id is not found.
                    while (true) {
                        if (!layers.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (((EditorMenuItem) layers.next()).getLayerId() == previousLayerId) {
                            break;
                        }
                        position++;
                    }
                    // Place the new layer right after that layer, if it is still present
                    if (position >= 0) {
                        insertIndex = position + 1;
                    }
                }
            } else {
                insertIndex = anchorId;
            }
            // The record is added only after the index is worked out, so this layer never serves
            // as its own anchor.
            pairs.add(new Pair(Integer.valueOf(anchorId), Integer.valueOf(layer.getLayerId())));
            if (pairs.size() > 1) {
                CollectionUtils.sortWith(pairs, new IndexComparator(14));
            }
            activity.addLayer(layer, false, false, Integer.valueOf(insertIndex), false);
        }
        return Unit.INSTANCE;
    }
}
