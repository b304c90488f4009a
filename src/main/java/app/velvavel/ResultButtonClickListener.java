/*
 * One click listener class serves three buttons of the result fragment, chosen by the action code
 * given at construction. Code 0 closes the hosting activity. Code 1 opens the image picker for a
 * new remove-object run and then closes the activity. Any other code asks the fragment's photo
 * picker for access. Each branch first checks that the fragment is non-null.
 */
package app.velvavel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lookup.CallbackLambda;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.picker.PermissionState;
import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelResultFragment;

public final class ResultButtonClickListener implements View.OnClickListener {
    public final int action;
    public final VelvaVelResultFragment fragment;

    /**
     * action selects the branch in onClick; every value other than 0 and 1 takes the default
     * branch.
     */
    public ResultButtonClickListener(VelvaVelResultFragment velvaVelResultFragment, int action) {
        this.action = action;
        this.fragment = velvaVelResultFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VelvaVelResultFragment velvaVelResultFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultIndex = VelvaVelResultFragment.$stable;
                Intrinsics.checkNotNullParameter(velvaVelResultFragment, "this$0");
                velvaVelResultFragment.requireActivity().finish();
                return;
            }
            case 1: {
                int defaultIndex = VelvaVelResultFragment.$stable;
                Intrinsics.checkNotNullParameter(velvaVelResultFragment, "this$0");
                int pickerZeroValue = ImagePickerActivity.$stable;
                Context requireContext = velvaVelResultFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The extras tell the picker which feature launched it and that it should not send
                // a result back. Finishing the activity afterwards keeps the result screen from
                // staying behind the picker.
                Intent intent = new Intent(requireContext, ImagePickerActivity.class);
                intent.putExtra("FEATURE", "remove_object");
                intent.putExtra("SHOULD_SEND_RESULT", false);
                velvaVelResultFragment.startActivity(intent);
                velvaVelResultFragment.requireActivity().finish();
                return;
            }
            default: {
                int defaultIndex = VelvaVelResultFragment.$stable;
                Intrinsics.checkNotNullParameter(velvaVelResultFragment, "this$0");
                PermissionState permissionState = velvaVelResultFragment.photoPicker;
                // When photoPicker is null the click does nothing.
                if (permissionState != null) {
                    permissionState.request((kotlin.jvm.functions.Function1) new CallbackLambda(velvaVelResultFragment, 28), true);
                    return;
                }
                return;
            }
        }
    }
}
