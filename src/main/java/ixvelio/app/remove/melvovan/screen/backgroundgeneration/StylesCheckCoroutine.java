/*
 * Coroutine body, run in a view-model scope, that checks whether BackgroundGenerationViewModel has
 * any styles. With none it sends the CLOSE event; otherwise it launches TemplateCacheCleaner in
 * the same scope. The body never suspends, so invoke runs it straight through and returns Unit.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Collection;

import runtime.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class StylesCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundGenerationViewModel viewModel;

    public StylesCheckCoroutine(BackgroundGenerationViewModel backgroundGenerationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = backgroundGenerationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model and the given
        // continuation.
        return new StylesCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StylesCheckCoroutine coroutine = (StylesCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        BackgroundGenerationViewModel backgroundGenerationViewModel = this.viewModel;
        Object value = backgroundGenerationViewModel.getStyles().getValue();
        // A null styles value counts as empty, so in both cases CLOSE is sent and no cleaner is
        // launched.
        if (value == null || ((Collection) value).isEmpty()) {
            backgroundGenerationViewModel.sendEvent(CloseAction.CLOSE);
        } else {
            CoroutineLauncher.coroutineNoAwait(
                    ViewModelKt.getViewModelScope(backgroundGenerationViewModel),
                    null,
                    null,
                    new TemplateCacheCleaner(backgroundGenerationViewModel, null),
                    3
            );
        }
        return Unit.INSTANCE;
    }
}
