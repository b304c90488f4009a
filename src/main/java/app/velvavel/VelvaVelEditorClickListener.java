/*
 * Handles two kinds of click on VelvaVelEditorFragment, chosen by the action code given at
 * construction. Code 0 pops the back stack obtained for the fragment; any other code launches
 * RemoveResultCoroutine on the scope i1_2.f returns for the fragment's VelvaVelViewModel.
 */
package app.velvavel;

import android.view.View;

import androidx.lifecycle.i1_2;

import runtime.CoroutineLauncher;
import runtime.Intrinsics;

import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelEditorFragment;

public final class VelvaVelEditorClickListener implements View.OnClickListener {
    public final int action;
    public final VelvaVelEditorFragment fragment;

    public VelvaVelEditorClickListener(VelvaVelEditorFragment velvaVelEditorFragment, int i) {
        this.action = i;
        this.fragment = velvaVelEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = VelvaVelEditorFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                com.facebook.appevents.q_2.t(this.fragment).popBackStack();
                return;
            default:
                i = VelvaVelEditorFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                VelvaVelViewModel velvaVelViewModel = (VelvaVelViewModel) this.fragment.getViewModel();
                // Throws NullPointerException if the fragment returned no view model, before
                // anything is launched.
                velvaVelViewModel.getClass();
                CoroutineLauncher.launch(i1_2.f(velvaVelViewModel), null, null, new RemoveResultCoroutine(velvaVelViewModel, null), 3);
                return;
        }
    }
}
