/*
 * Lazily inflates a ViewStub the first time its value is needed, passes the inflated view to the
 * content function and caches that function's result as the Lazy value. setVisible shows and hides
 * the view: it inflates on first show, then either slides the view through a SlideAnimator, which
 * exists only when animated is true, or toggles plain visibility. When autoHide is set, each show
 * cancels the previous job and launches a new one in scope that calls
 * DelayedInvokeContinuationKt.invokeAfterDelay with this overlay. getValue and setVisible share
 * the value, view and overlay fields, so whichever runs first does the inflation.
 */
package app.editor.ui;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.y2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class LazyOverlay implements Lazy<Object> {
    /**
     * Job launched by the latest auto-hide show; null before any such show and whenever scope is
     * null.
     */
    public Job loadJob;
    public final Function0<Unit> onRequestDismissed;
    public final CoroutineScope scope;
    public Object value;
    /**
     * Created by inflateContent only when animated is true; it stays null otherwise, so every
     * animated path checks it before use.
     */
    public SlideAnimator overlay;
    public final boolean animated;
    public final ViewPosition viewPosition;
    public final boolean autoHide;
    /**
     * Set by inflateContent from the stub; null before the first inflation.
     */
    public View view;
    public final Function1<View, Object> content;
    public final ViewStub stub;

    /**
     * Taken as given by the full constructor; the mask constructor picks 2000 when bit 128 is set
     * and 0 otherwise.
     */
    public final long autoHideDelayMillis;

    public LazyOverlay(ViewStub stub, Function1<View, Object> content, ViewPosition viewPosition, boolean animated) {
        // Mask 240 sets bits 16, 32, 64 and 128 but not 8: animated is kept, onRequestDismissed
        // becomes the unit lambda, scope null, autoHide false and the delay 2000 ms, so the nulls
        // passed here are ignored.
        this(stub, content, viewPosition, animated, null, null, false, 240);
    }

    public LazyOverlay(ViewStub stub, Function1<View, Object> content, ViewPosition viewPosition, boolean animated, Function0<Unit> onRequestDismissed, CoroutineScope scope, boolean autoHide) {
        // Mask 128 keeps every passed argument and only picks the 2000 ms delay.
        this(stub, content, viewPosition, animated, onRequestDismissed, scope, autoHide, 128);
    }

    public LazyOverlay(ViewStub stub, Function1<View, Object> content, ViewPosition viewPosition, boolean animated, Function0<Unit> onRequestDismissed, CoroutineScope scope, boolean autoHide, int mask) {
        // Each mask bit replaces one argument with a default: 8 forces animated false, 16 the unit
        // lambda for onRequestDismissed, 32 a null scope, 64 autoHide false, and 128 picks 2000 ms
        // instead of 0 for the delay.
        this(stub, content, viewPosition, (mask & 8) != 0 ? false : animated, (mask & 16) != 0 ? UnitLambdaKt.getUnitLambda() : onRequestDismissed, (mask & 32) != 0 ? null : scope, (mask & 64) != 0 ? false : autoHide, (mask & 128) != 0 ? 2000L : 0L);
    }

    public LazyOverlay(ViewStub stub, Function1<View, Object> content, ViewPosition viewPosition, boolean animated, Function0<Unit> onRequestDismissed, CoroutineScope scope, boolean autoHide, long autoHideDelayMillis) {
        // viewPosition and onRequestDismissed must be non-null and fail here before any field is
        // set; stub and content are not checked but are dereferenced on first inflation.
        Intrinsics.checkNotNullParameter(viewPosition, "viewPosition");
        Intrinsics.checkNotNullParameter(onRequestDismissed, "onRequestDismissed");

        this.stub = stub;
        this.content = content;
        this.viewPosition = viewPosition;
        this.animated = animated;
        this.onRequestDismissed = onRequestDismissed;
        this.scope = scope;
        this.autoHide = autoHide;
        this.autoHideDelayMillis = autoHideDelayMillis;
    }

    /**
     * Inflates the stub, records the view, builds the SlideAnimator when animated, then returns
     * content's result for the caller to cache. Callers run it only while value is null, so
     * content must return non-null: a null result leaves value unset and the next call inflates
     * the stub again.
     */
    public final Object inflateContent() {
        View inflatedView = stub.inflate();
        this.view = inflatedView;

        if (animated) {
            Intrinsics.checkNotNull(inflatedView);
            ViewPosition position = this.viewPosition;
            this.overlay = new SlideAnimator(inflatedView, position);
        }

        return content.invoke(inflatedView);
    }

    /**
     * true shows the overlay, inflating it on first use; false hides it, and before any inflation
     * hiding changes nothing because view and overlay are still null.
     */
    public final void setVisible(boolean visible) {
        boolean isAnimated = this.animated;
        if (visible) {
            if (value == null) {
                value = inflateContent();
                View view = this.view;
                if (view != null) {
                    boolean isLaidOut = view.isLaidOut();
                    // Only a view that has been laid out and has no pending layout request is
                    // shown at once; otherwise nothing is shown in this branch and the work is
                    // handed to a layout-change listener.
                    if (isLaidOut && !view.isLayoutRequested()) {
                        if (isAnimated) {
                            SlideAnimator overlay = this.overlay;
                            if (overlay != null) {
                                SlideAnimator.animateVisibility(overlay, true);
                            }
                        } else {
                            View view2 = this.view;
                            if (view2 != null) {
                                view2.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // y2_2 with code 4 is registered on the view; this branch itself makes no
                        // visibility change.
                        view.addOnLayoutChangeListener(new y2_2(this, 4));
                    }
                }
            } else if (isAnimated) {
                SlideAnimator overlay = this.overlay;
                if (overlay != null) {
                    SlideAnimator.animateVisibility(overlay, true);
                }
            } else {
                View view = this.view;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            // Auto-hide restarts on every show: the earlier job is cancelled first so only one
            // countdown is pending. With a null scope nothing is launched and loadJob becomes
            // null.
            if (this.autoHide) {
                Job previousJob = this.loadJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                CoroutineScope scope = this.scope;
                this.loadJob = scope != null ? BuildersKt.launch(scope,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (s, c) -> DelayedInvokeContinuationKt.invokeAfterDelay(this, c)) : null;
            }
        } else {
            // Hiding touches neither value nor loadJob, so a later show reuses the already
            // inflated view.
            if (isAnimated) {
                SlideAnimator overlay = this.overlay;
                if (overlay != null) {
                    SlideAnimator.animateVisibility(overlay, false);
                }
            } else {
                View view = this.view;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public final Object getValue() {
        Object result = this.value;
        if (result == null) {
            result = inflateContent();
            this.value = result;
        }

        return result;
    }

    @Override
    public final boolean isInitialized() {
        // True once content has returned a non-null value, whether through getValue or setVisible.
        return this.value != null;
    }
}
