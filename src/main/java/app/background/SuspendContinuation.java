/*
 * Holds the resume state for EditorViewModel.loadStickers. invokeSuspend stores the resumed value,
 * sets the label's sign bit to mark a resumption, and calls that function again with itself, so it
 * continues from its saved label.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
    public EditorViewModel model;
    public Object result;
    public int label;
    public final EditorViewModel viewModel;

    public SuspendContinuation(EditorViewModel viewModel, Continuation continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EditorViewModel.loadStickers(this.viewModel, this);
    }
}
