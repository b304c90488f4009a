/*
 * Routes range insert and remove events to whatever ActionDispatcher the CallbackHolder currently
 * holds, reading the dispatcher afresh on each call. The dispatcher's kind decides the target.
 * Kind 0 casts payload to DiffHelper and forwards to its listUpdateCallback. Any other kind casts
 * payload to ItemAdapter and calls onItemsChanged. Ranges with a count of zero or less are dropped
 * in both branches.
 */
package app.paging.internal;

import adapter.ItemAdapter;

public final class ListNotifier {
    public final CallbackHolder adapterHolder;

    public ListNotifier(CallbackHolder adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    public final void onRangeInserted(int startPosition, int itemCount) {
        ActionDispatcher callback = (ActionDispatcher) this.adapterHolder.callback;
        switch (callback.kind) {
            case 0: {
                if (itemCount > 0) {
                    DiffHelper differHelper = (DiffHelper) callback.payload;
                    // An insertion is reported as a change over the same range with a null
                    // payload, not as an insert.
                    differHelper.listUpdateCallback.onChanged(startPosition, itemCount, null);
                }
                break;
            }
            default: {
                if (itemCount > 0) {
                    // Position and count are not passed on; the adapter is told about the change
                    // as a whole.
                    ItemAdapter.onItemsChanged((ItemAdapter) callback.payload);
                }
                break;
            }
        }
    }

    public final void onRangeRemoved(int startPosition, int itemCount) {
        ActionDispatcher callback = (ActionDispatcher) this.adapterHolder.callback;
        switch (callback.kind) {
            case 0: {
                if (itemCount > 0) {
                    DiffHelper differHelper = (DiffHelper) callback.payload;
                    // Start and count are forwarded unchanged through the callback's removal
                    // method.
                    differHelper.listUpdateCallback.a(startPosition, itemCount);
                }
                break;
            }
            default: {
                if (itemCount > 0) {
                    // As with insertions, the adapter is notified as a whole without the removed
                    // range.
                    ItemAdapter.onItemsChanged((ItemAdapter) callback.payload);
                }
                break;
            }
        }
    }
}
