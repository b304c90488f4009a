package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import androidx.lifecycle.ViewModelKt;

import continuations.ContinuationHandle;

import coroutines.BaseSuspendLambda;

import functions.BinaryFunction;

import java.util.Collection;

import runtime.CoroutineLauncher;

import scope.CoroutineScopeHandle;

import suspension.SuspendMarker;

import unit.UnitValue;

/**
 * Checks the loaded styles: it closes the screen if there are none, and otherwise starts the
 * template cache cleaner.
 */
public final class StylesCheckCoroutine extends BaseSuspendLambda implements BinaryFunction {
    public final BackgroundGenerationViewModel viewModel;

    public StylesCheckCoroutine(BackgroundGenerationViewModel backgroundGenerationViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = backgroundGenerationViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new StylesCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit; this lambda never suspends.
        StylesCheckCoroutine coroutine = (StylesCheckCoroutine) create((CoroutineScopeHandle) obj, (ContinuationHandle) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        BackgroundGenerationViewModel backgroundGenerationViewModel = this.viewModel;
        Object value = backgroundGenerationViewModel.stylesState.getValue();
        // A null value and an empty collection are treated the same and lead to close.
        if (value == null || ((Collection) value).isEmpty()) {
            backgroundGenerationViewModel.emitState(CloseAction.CLOSE);
        } else {
            CoroutineLauncher.coroutineNoAwait(
                    ViewModelKt.getViewModelScope(backgroundGenerationViewModel),
                    null,
                    null,
                    new TemplateCacheCleaner(backgroundGenerationViewModel, null),
                    3
            );
        }
        return UnitValue.INSTANCE;
    }
}
