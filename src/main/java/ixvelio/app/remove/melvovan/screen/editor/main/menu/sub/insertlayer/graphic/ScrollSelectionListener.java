/*
 * A scroll listener that keeps the category selection in step with the item list while the user
 * scrolls. When scrolling becomes idle, it turns on the fragment's flag. While that flag is on,
 * each scroll step finds the completely visible item at the leading edge: the last one when
 * scrolling down, the first one when scrolling up. If that position differs from the last one
 * seen, it cancels the fragment's previous sync job and launches a new job for the new position.
 * lastPosition is shared by both branches.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import coroutines.DefaultDispatcher;
import kotlinx.coroutines.Job;

import viewbinding.FragmentTemplateListBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.melvovan.screen.home.list.SyncCategoryWithItem;
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment;

import base.BaseFragment;

// Kind 0 serves an insert-layer fragment, any other kind the template list
public final class ScrollSelectionListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final BaseFragment fragment;
    /**
     * Starts at -1, so a lookup that finds no fully visible item (also -1) does not trigger a
     * sync.
     */
    public int lastPosition;

    public ScrollSelectionListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.lastPosition = -1;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int n) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // 0 is RecyclerView.SCROLL_STATE_IDLE. This listener only ever sets the flag to
                // true.
                if (n == 0) {
                    ((BaseInsertLayerFragment) this.fragment).autoScroll = true;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (n == 0) {
                    ((TemplateListFragment) this.fragment).setSkipScroll(true);
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int n, int n2) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                BaseInsertLayerFragment baseInsertLayerFragment = (BaseInsertLayerFragment) this.fragment;
                if (baseInsertLayerFragment.autoScroll) {
                    RecyclerView.LayoutManager layoutManager = baseInsertLayerFragment.getItemRecyclerView().getLayoutManager();
                    LinearLayoutManager manager;
                    // Only a GridLayoutManager is handled. With any other manager, the selection
                    // is left untouched.
                    if (layoutManager instanceof GridLayoutManager) {
                        manager = (GridLayoutManager) layoutManager;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        int position;
                        // A positive dy means scrolling toward later items, so the item at the
                        // bottom edge is used. Otherwise the item at the top edge is used.
                        if (n2 > 0) {
                            position = manager.findLastCompletelyVisibleItemPosition();
                        } else {
                            position = manager.findFirstCompletelyVisibleItemPosition();
                        }
                        // Example: scrolling down from position 7 to position 9 cancels the old
                        // job and starts a sync for 9. Further scroll steps that still report 9 do
                        // nothing.
                        if (lastPosition != position) {
                            lastPosition = position;
                            // The fragment field named binding holds the running sync Job.
                            // Cancelling it first means only the newest position gets applied.
                            Job job = baseInsertLayerFragment.binding;
                            if (job != null) {
                                job.cancel(null);
                            }
                            // SyncSelectedCategoryLambda maps the position to its category and
                            // selects that category.
                            baseInsertLayerFragment.binding = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(baseInsertLayerFragment), null, null,
                                    new SyncSelectedCategoryLambda(position, baseInsertLayerFragment, null), 3);
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                TemplateListFragment templateListFragment = (TemplateListFragment) this.fragment;
                if (templateListFragment.getSkipScroll()) {
                    FragmentTemplateListBinding binding = templateListFragment.binding;
                    // Reading binding before it is assigned throws
                    // UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.LayoutManager layoutManager = binding.getRcvList().getLayoutManager();
                    StaggeredGridLayoutManager manager;
                    // The template list uses a staggered grid, which reports one position per
                    // span.
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        manager = (StaggeredGridLayoutManager) layoutManager;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        int position;
                        if (n2 > 0) {
                            int[] positions = manager.findLastCompletelyVisibleItemPositions(null);
                            Intrinsics.checkNotNullExpressionValue(positions, "findLastCompletelyVisibleItemPositions(...)");
                            Integer last;
                            // The last entry, from the last span, is used; for example {12, 13}
                            // gives 13. An empty array ends the step without a sync.
                            if (positions.length == 0) {
                                last = null;
                            } else {
                                last = positions[positions.length - 1];
                            }
                            if (last == null) {
                                return;
                            }
                            position = last;
                        } else {
                            int[] positions = manager.findFirstCompletelyVisibleItemPositions(null);
                            Intrinsics.checkNotNullExpressionValue(positions, "findFirstCompletelyVisibleItemPositions(...)");
                            Integer last;
                            if (positions.length == 0) {
                                last = null;
                            } else {
                                last = positions[positions.length - 1];
                            }
                            if (last == null) {
                                return;
                            }
                            position = last;
                        }
                        if (lastPosition != position) {
                            lastPosition = position;
                            Job loader = templateListFragment.getLoader();
                            if (loader != null) {
                                loader.cancel(null);
                            }
                            // Unlike kind 0, this sync runs on the default dispatcher rather than
                            // the lifecycle scope's own dispatcher.
                            templateListFragment.setLoader(CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(templateListFragment), DefaultDispatcher.dispatcher, null,
                                    new SyncCategoryWithItem(templateListFragment, position, null), 2));
                        }
                    }
                }
                return;
            }
        }
    }
}
