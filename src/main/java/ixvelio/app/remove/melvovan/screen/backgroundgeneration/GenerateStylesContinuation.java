/*
 * Suspension state for BackgroundGenerationViewModel.buildTemplates. Its fields keep the style
 * iterator, the current style, the collected lists, the concept and the view model between
 * resumes. invokeSuspend stores the incoming result, sets the top bit of label and re-enters
 * buildTemplates with a null argument and itself as the continuation.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationStyle;
import ixvelio.app.remove.melvovan.data.template.Concept;

public final class GenerateStylesContinuation extends ContinuationImpl {
    public Collection pendingStyles;
    public Object result;
    public BackgroundGenerationStyle style;
    public Iterator styleIterator;
    public Collection styleList;
    public Concept concept;
    public final BackgroundGenerationViewModel owner;
    public BackgroundGenerationViewModel viewModel;
    public int label;

    public GenerateStylesContinuation(BackgroundGenerationViewModel backgroundGenerationViewModel, Continuation continuation) {
        super(continuation);
        this.owner = backgroundGenerationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildTemplates(null, this);
    }
}
