/*
 * Receives two kinds of results for BackgroundGenerationActivity and forwards them to its view
 * model as coroutines in the view-model scope. An activity result starts TemplatePageLoader, but
 * only for premium users. A fragment result carrying an AspectRatio under "data" stores that ratio
 * and then starts TemplateCacheCleaner.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import app.lifecycle.UserPrefs;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.i1_2;

import callbacks.ResultCallback;

import runtime.CoroutineLauncher;
import runtime.NullChecks;

import ixvelio.app.remove.melvovan.data.template.AspectRatio;

public final class BackgroundGenerationResultListener implements ResultCallback, i1_2 {
    public final BackgroundGenerationActivity activity;

    public BackgroundGenerationResultListener(BackgroundGenerationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        BackgroundGenerationActivity owner = this.activity;
        NullChecks.checkNotNullParameter(owner, "this$0");

        // The result's code and data are not inspected; the premium flag alone decides whether the
        // loader is launched.
        if (UserPrefs.isPremium()) {
            BackgroundGenerationViewModel viewModel = owner.getViewModel();
            viewModel.getClass();

            CoroutineLauncher.coroutineNoAwait(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    null,
                    null,
                    new TemplatePageLoader(viewModel, null),
                    3
            );
        }
    }

    @Override
    public final void g(Bundle result, String requestKey) {
        BackgroundGenerationActivity owner = this.activity;
        NullChecks.checkNotNullParameter(owner, "this$0");
        NullChecks.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        // These checks throw if the owner, the request key or the bundle is null.
        NullChecks.checkNotNullParameter(result, "result");

        // A missing or null "data" entry turns the whole callback into a no-op.
        AspectRatio aspectRatio = (AspectRatio) result.getParcelable("data");
        if (aspectRatio != null) {
            BackgroundGenerationViewModel viewModel = owner.getViewModel();
            viewModel.getClass();
            // The ratio is stored before the launch, so the cleaner coroutine starts only after
            // the new ratio is already in the view model.
            viewModel.setAspectRatio(aspectRatio);

            CoroutineLauncher.coroutineNoAwait(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    null,
                    null,
                    new TemplateCacheCleaner(viewModel, null),
                    3
            );
        }
    }
}
