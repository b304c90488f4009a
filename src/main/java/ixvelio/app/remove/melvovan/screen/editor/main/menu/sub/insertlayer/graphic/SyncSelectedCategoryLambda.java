/*
 * A coroutine body that selects the category of the item at a given list position in an
 * insert-layer fragment. It checks the position against the item list and finds the index of the
 * category whose id equals the item's category. If that category is not already selected, it
 * selects it and scrolls the category list to it. It never suspends. A position or category that
 * is not found leaves the selection unchanged.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import graphic.GraphicShape;
import graphic.GraphicItem;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SyncSelectedCategoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int position;
    public final BaseInsertLayerFragment fragment;

    public SyncSelectedCategoryLambda(int n, BaseInsertLayerFragment baseInsertLayerFragment, Continuation continuation) {
        super(2, continuation);
        this.position = n;
        this.fragment = baseInsertLayerFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope is not kept, because this body launches nothing into it.
        SyncSelectedCategoryLambda syncSelectedCategoryLambda = new SyncSelectedCategoryLambda(this.position, this.fragment, continuation);
        return syncSelectedCategoryLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        object = (Continuation) object2;
        object = ((SyncSelectedCategoryLambda) create(coroutineScope, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any work is done.
        kotlin.ResultKt.throwOnFailure(object);
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        // Negative positions are ignored, such as -1 when no item is fully visible. Positions past
        // the end of the item list are ignored too.
        if (position >= 0) {
            BaseInsertLayerFragment fragment = this.fragment;
            if (position < fragment.getItemController().getItems().size()) {
                // Find the category that the item at this position belongs to
                Iterator iterator = fragment.getCategoryController().getItems().iterator();
                // Linear search: n ends as the index of the first matching category, or -1 if none
                // matches.
                int n = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        n = -1;
                        break;
                    }
                    // The item at the position is read again from the controller on every loop
                    // step. The ids are compared with null-safe equality.
                    if (Intrinsics.areEqual(((GraphicItem) iterator.next()).getId(), ((GraphicShape) fragment.getItemController().getItems().get(position)).getCategory())) {
                        break;
                    }
                    n++;
                }
                Integer index = Integer.valueOf(n);
                // Example: categories with ids [A, B, C] and an item in category B give n = 1. No
                // match gives -1, which becomes null and skips the selection.
                if (index.intValue() < 0) {
                    index = null;
                }
                if (index != null) {
                    int intValue = index.intValue();
                    GraphicItem category = (GraphicItem) fragment.getCategoryController().getItems().get(intValue);
                    // Leaving an already selected category alone avoids re-selecting and
                    // re-scrolling on every scroll step that stays inside the same category.
                    if (!Intrinsics.areEqual(fragment.getCategoryController().getSelectedItem(), category)) {
                        fragment.getCategoryController().setSelectedItem(category);
                        // scrollToPosition jumps without animation, bringing the chosen category
                        // into view.
                        fragment.getCategoryRecyclerView().scrollToPosition(intValue);
                        return unit;
                    }
                }
                return unit;
            }
        }
        return unit;
    }
}
