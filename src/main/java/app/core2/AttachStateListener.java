/*
 * Routes view attach and detach callbacks to one of several behaviours chosen by the integer kind
 * given at construction, casting target to whatever type that kind expects. On attach, kinds
 * register accessibility, touch-exploration, draw or global layout listeners, and on detach the
 * matching kinds unregister them, release a pooling container or clear a value holder. A kind and
 * target that do not match surface as a ClassCastException in the first callback that casts. Kinds
 * 0, 1, 4 and 6 remove this listener from the view on detach, and kind 6 already removes itself on
 * attach.
 */
package app.core2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;

import accessibility.ExplorationListenerAdapter;
import app.callback.AccessibilityWatcher;
import app.callback.PoolingContainer;
import com.google.android.material.textfield.m_2;
import common.ParameterChecks;
import editor.listeners.DrawListener;
import sequence.SequenceUtils;
import ixvelio.app.remove.R;
import touch.ExplorationState;
import values.ValueHolder;
import views.ViewFilters;
import zoom.ZoomEngine;

import java.util.Iterator;

/** Attach-state listener whose behaviour is selected by {@code kind}. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; values 0 to 6 pick named cases, and any other value,
     * negative included, falls to the default branch that treats target as a ZoomEngine.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; for example an AccessibilityWatcher for kind 2
     * or a DrawListener for kind 6.
     */
    public final Object target;

    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 and 1 have no attach work; they act only on detach.
            case 0:
            case 1:
                return;
            case 2:
                AccessibilityWatcher watcher = (AccessibilityWatcher) target;
                AccessibilityManager accessibilityManager = watcher.accessibilityManager;
                // Both listeners are added on every attach, and the kind 2 detach branch removes
                // the same instances, so registrations stay balanced across repeated attach and
                // detach cycles.
                accessibilityManager.addAccessibilityStateChangeListener(watcher.stateListener);
                accessibilityManager.addTouchExplorationStateChangeListener(watcher.touchListener);
                return;
            case 3:
            // Kinds 3 and 4 likewise do nothing on attach; break and return both end the method
            // here.
            case 4:
                break;
            case 5:
                m_2 layout = (m_2) target;
                int initValue = m_2.w;
                // Registers only when layout.u and layout.t are non-null and the layout object
                // itself, not the view argument, is attached to a window; otherwise nothing
                // happens.
                if (layout.u != null && (accessibilityManager = layout.t) != null && ViewCompat.isAttachedToWindow(layout)) {
                    accessibilityManager.addTouchExplorationStateChangeListener(new ExplorationListenerAdapter(layout.u));
                    break;
                }
                break;
            case 6:
                // The draw listener goes on the view's current ViewTreeObserver, then this
                // listener unregisters itself, so a later reattach of the same view does not add
                // the draw listener a second time.
                view.getViewTreeObserver().addOnDrawListener((DrawListener) target);
                view.removeOnAttachStateChangeListener(this);
                return;
            // Covers every kind other than 0 to 6, adding the zoom engine's layoutListener to the
            // view's current observer.
            default:
                ParameterChecks.checkParameter(view, "view");
                view.getViewTreeObserver().addOnGlobalLayoutListener(((ZoomEngine) target).layoutListener);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LutSelection lutSelection = (LutSelection) target;
                // With a null observer no removal is attempted and only the self-removal below
                // runs.
                ViewTreeObserver viewTreeObserver = lutSelection.observer;
                // An observer that is no longer alive cannot remove listeners, so it is replaced
                // by the view's current observer before removing the stored global layout
                // listener; kind 1 repeats this for a MenuPopupHolder.
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        lutSelection.observer = view.getViewTreeObserver();
                    }
                    lutSelection.observer.removeGlobalOnLayoutListener(lutSelection.listener);
                }
                // Unregistering here makes kind 0 one-shot: after the first detach, later attach
                // and detach events on this view are not seen.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                MenuPopupHolder holder = (MenuPopupHolder) target;
                ViewTreeObserver popupObserver = holder.observer;
                if (popupObserver != null) {
                    if (!popupObserver.isAlive()) {
                        holder.observer = view.getViewTreeObserver();
                    }
                    holder.observer.removeGlobalOnLayoutListener(holder.listener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                AccessibilityWatcher watcher = (AccessibilityWatcher) target;
                // Pending hideRunnable callbacks are cancelled first so they cannot run after the
                // view has left the window, then both listeners added on attach are removed.
                watcher.handler.removeCallbacks(watcher.hideRunnable);
                AccessibilityManager accessibilityManager = watcher.accessibilityManager;
                accessibilityManager.removeAccessibilityStateChangeListener(watcher.stateListener);
                accessibilityManager.removeTouchExplorationStateChangeListener(watcher.touchListener);
                return;
            case 3:
                PoolingContainer container = (PoolingContainer) target;
                ParameterChecks.checkParameter(container, "<this>");
                // Release is skipped while any ancestor is marked as a pooling container.
                Iterator iterator = SequenceUtils.generate(container.getParent(), ViewFilters.parentPredicate).iterator();
                // The sequence walks upward from the container's parent, filtered by
                // ViewFilters.parentPredicate, and elements that are not Views are skipped.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof View) {
                        View parentView = (View) next;
                        ParameterChecks.checkParameter(parentView, "<this>");
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        // A tag that is missing or not a Boolean yields null and does not stop the
                        // walk.
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null && bool.booleanValue()) {
                            return;
                        }
                    }
                }
                // Reached only when the walk finds no ancestor tagged true; this listener stays
                // registered, so release can run again after a later reattach and detach.
                container.release();
                return;
            case 4:
                // The listener unregisters itself before clearing the holder, so the holder is set
                // to null on the first detach only.
                view.removeOnAttachStateChangeListener(this);
                ((ValueHolder) target).set(null);
                return;
            case 5:
                m_2 layout = (m_2) target;
                int initValue = m_2.w;
                // Removal is attempted only when layout.u and layout.t are both non-null, the same
                // conditions as on attach minus the attached-to-window test.
                ExplorationState explorationState = layout.u;
                if (explorationState != null) {
                    AccessibilityManager manager = layout.t;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(new ExplorationListenerAdapter(explorationState));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Reached only if a detach arrives while the listener is still registered, that
                // is, before an attach removed it; the draw listener is left untouched.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                ParameterChecks.checkParameter(view, "view");
                // Removes the same layoutListener instance the default attach branch added,
                // keeping each attach and detach pair balanced.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(((ZoomEngine) target).layoutListener);
                return;
        }
    }
}
