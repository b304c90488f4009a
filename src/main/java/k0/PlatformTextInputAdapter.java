/*
 * Connects editing state to input-method calls through the object held in session. a() and b()
 * start an input-session coroutine on the attached inputNode; b() packs the initial value,
 * options, action callback and offset mapping together with this adapter. c() clears pendingJob
 * and signals the event flow. d, e and g each do nothing while session is null: d stores a rounded
 * focus rectangle, e pushes a new value to observers and to updateSelection, restartInput or
 * updateExtractedText, and g caches layout data under the same lock that e uses to clear it.
 */
package k0;

import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;

import i0.b2_2;

import java.lang.ref.WeakReference;

import k0.a0_2;
import k0.b0_2;
import k0.c0_2;
import k0.f_2;
import k0.h0_2;
import k0.j0_2;
import k0.x_2;
import k0.y_2;
import k0.z_2;

import to.f2_2;
import to.w1_2;

import app.flow3.i1_2;
import app.flow3.p1_2;
import app.flow3.q1_2;

public final class PlatformTextInputAdapter extends TextInputSessionHolder {
    /**
     * Job from the last launchInputSession call that found an attached node; it is null when that
     * node's m flag was false, and after c().
     */
    public f2_2 pendingJob;
    public h0_2 session;
    /**
     * Cached by ensureEventFlow; stays null while the flag j0.e_2.a is off.
     */
    public p1_2 eventFlow;

    @Override
    public final void a() {
        // The null session argument goes straight into the f_2 task that launchInputSession
        // builds.
        launchInputSession(null);
    }

    @Override
    public final void b(t2.e0_2 initialValue, t2.n_2 imeOptions, d.c_2 onImeAction, i0.g0_2 offsetMapping) {
        launchInputSession(new b2_2(initialValue, this, imeOptions, onImeAction, offsetMapping));
    }

    @Override
    public final void c() {
        // pendingJob is given null through its a method before being cleared, so a second c() call
        // skips this step.
        w1_2 job = pendingJob;
        if (job != null) {
            job.a(null);
        }
        pendingJob = null;
        // ensureEventFlow may create the flow here for the first time if the flag is on, and c()
        // is then called on that new flow.
        i1_2 flow = ensureEventFlow();
        if (flow != null) {
            ((p1_2) flow).c();
        }
    }

    @Override
    public final void d(n1.d_2 focusedRect) {
        h0_2 session = this.session;
        if (session != null) {
            // Each float edge is rounded separately with roundToInt, which rounds halves upward:
            // 10.5 becomes 11 and 3.2 becomes 3.
            session.l = new Rect(kotlin.math.MathKt.roundToInt(focusedRect.a), kotlin.math.MathKt.roundToInt(focusedRect.b), kotlin.math.MathKt.roundToInt(focusedRect.c), kotlin.math.MathKt.roundToInt(focusedRect.d));
            // The on-screen request is made only while session.j holds no entries; the rectangle
            // is stored either way.
            if (session.j.isEmpty()) {
                Rect layoutRect = session.l;
                if (layoutRect != null) {
                    // A copy is passed so that session.l itself is not the object handed to
                    // requestRectangleOnScreen.
                    Rect rect = new Rect(layoutRect);
                    session.a.requestRectangleOnScreen(rect);
                }
            }
        }
    }

    @Override
    public final void e(t2.e0_2 oldValue, t2.e0_2 newValue) {
        h0_2 session = this.session;
        if (session != null) {
            // The comparison uses the previously stored session.h rather than oldValue, so the
            // flag can be 1 even when the caller passes equal old and new values.
            boolean sameSelection = n2.i0_2.a(session.h.b, newValue.b);
            int index = 0;
            // selectionChanged is 0 only when n2.i0_2.a reports the b fields equal and the c
            // fields are also equal; otherwise it is 1.
            int selectionChanged = sameSelection && kotlin.jvm.internal.Intrinsics.areEqual(session.h.c, newValue.c) ? 0 : 1;
            // Stored before the observer loop, so every live observer and the later branches see
            // the new value.
            session.h = newValue;
            int size = session.j.size();
            for (int observerIndex = 0; observerIndex < size; observerIndex++) {
                // Entries whose referent has been collected are skipped, not removed from the
                // list.
                j0_2 observer = (j0_2) ((WeakReference) session.j.get(observerIndex)).get();
                if (observer != null) {
                    observer.g = newValue;
                }
            }
            b0_2 cursorState = session.m;
            // Clears the same five fields that g fills, under the same lock, so layout data cached
            // for the previous value is dropped until g supplies new data.
            synchronized (cursorState.c) {
                cursorState.j = null;
                cursorState.l = null;
                cursorState.k = null;
                cursorState.m = null;
                cursorState.n = null;
            }
            boolean unchanged = kotlin.jvm.internal.Intrinsics.areEqual(oldValue, newValue);
            int noComposition = -1;
            // When the values are equal, only the selection and composing bounds are sent, and
            // only when session.h had differed from newValue.
            if (unchanged) {
                if (selectionChanged != 0) {
                    x_2 manager = session.b;
                    int selectionStart = n2.i0_2.e(newValue.b);
                    int selectionEnd = n2.i0_2.d(newValue.b);
                    n2.i0_2 composition = session.h.c;
                    // -1 for both composing bounds is what updateSelection receives when there is
                    // no composition range.
                    int compositionStart = composition != null ? n2.i0_2.e(composition.a) : -1;
                    n2.i0_2 compositionRange = session.h.c;
                    int compositionEnd = compositionRange != null ? n2.i0_2.d(compositionRange.a) : noComposition;
                    y_2 managerImpl = (y_2) manager;
                    managerImpl.a().updateSelection(managerImpl.a, selectionStart, selectionEnd, compositionStart, compositionEnd);
                }
            } else if (oldValue != null && (!kotlin.jvm.internal.Intrinsics.areEqual(oldValue.a.a, newValue.a.a) || n2.i0_2.a(oldValue.b, newValue.b) && !kotlin.jvm.internal.Intrinsics.areEqual(oldValue.c, newValue.c))) {
                // Text changed, or only the composition changed: the IME must start over.
                y_2 manager = (y_2) session.b;
                // A null oldValue never reaches this call because it falls to the else branch.
                // Example: text "a" changing to "ab" restarts; the same text and b with a
                // composition range appearing also restarts.
                manager.a().restartInput(manager.a);
            } else {
                // Reached when only b differs, or when oldValue is null; for example, text "ab"
                // with the cursor moving from 0 to 2 lands here.
                int observerCount = session.j.size();
                for (; index < observerCount; index++) {
                    j0_2 observer = (j0_2) ((WeakReference) session.j.get(index)).get();
                    if (observer != null) {
                        t2.e0_2 value = session.h;
                        x_2 manager = session.b;
                        // Observers whose k flag is false get no manager call in this loop.
                        if (observer.k) {
                            observer.g = value;
                            if (observer.i) {
                                // Extracted text is sent only to observers whose i flag is set,
                                // tagged with the token held in their h field.
                                int token = observer.h;
                                ExtractedText text = androidx.compose.foundation.text.input.internal.a_2.c(value);
                                y_2 managerImpl = (y_2) manager;
                                managerImpl.a().updateExtractedText(managerImpl.a, token, text);
                            }
                            n2.i0_2 composition = value.c;
                            int compositionStart = composition != null ? n2.i0_2.e(composition.a) : -1;
                            n2.i0_2 compositionRange = value.c;
                            int compositionEnd = compositionRange != null ? n2.i0_2.d(compositionRange.a) : -1;
                            long selection = value.b;
                            int selectionStart = n2.i0_2.e(selection);
                            int selectionEnd = n2.i0_2.d(selection);
                            y_2 managerImpl = (y_2) manager;
                            managerImpl.a().updateSelection(managerImpl.a, selectionStart, selectionEnd, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void g(t2.e0_2 value, t2.x_2 layout, n2.g0_2 offsetMapping, s.i0_2 textInputServiceWorkaroundEnabled, n1.d_2 innerLayoutRect, n1.d_2 decorationBoxRect) {
        h0_2 session = this.session;
        if (session != null) {
            b0_2 cursorState = session.m;
            synchronized (cursorState.c) {
                // All five are written under cursorState.c, so a reader holding the same lock sees
                // the values from one call together.
                cursorState.j = value;
                cursorState.l = layout;
                cursorState.k = offsetMapping;
                cursorState.m = innerLayoutRect;
                cursorState.n = decorationBoxRect;
                // When either flag e or d is set, cursorState.a() runs at once, still inside the
                // lock.
                if (cursorState.e || cursorState.d) {
                    cursorState.a();
                }
            }
        }
    }

    // Created lazily, and only when the feature flag is on.
    public final i1_2 ensureEventFlow() {
        // Once created, the cached flow is returned without rechecking j0.e_2.a, so switching the
        // flag off afterwards has no effect.
        p1_2 eventFlow = this.eventFlow;
        if (eventFlow != null) {
            return eventFlow;
        }
        if (!j0.e_2.a) {
            return null;
        }
        return this.eventFlow = q1_2.b(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST, 2);
    }

    public final void launchInputSession(b2_2 inputSession) {
        c0_2 textInputModifierNode = inputNode;
        // Without an attached node nothing is launched, and the previous pendingJob is left as it
        // was.
        if (textInputModifierNode == null) {
            return;
        }
        f_2 inputSessionTask = new f_2(inputSession, this, textInputModifierNode, null);
        a0_2 modifier = (a0_2) textInputModifierNode;
        // The task runs inside z_2 in the scope from modifier.z0() with the UNDISPATCHED start
        // mode; when modifier.m is false no job is launched and pendingJob becomes null.
        pendingJob = modifier.m ? kotlinx.coroutines.BuildersKt.launch(modifier.z0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, to.f0_2.UNDISPATCHED, new z_2(modifier, inputSessionTask, null)) : null;
    }
}
