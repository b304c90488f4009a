/*
 * Lets one click listener class serve several buttons of ImageSelectionFragment, with the action
 * code given at construction deciding what a click does. Codes 0 to 5 call navigateToDemo with the
 * code plus one, so demos are numbered 1 to 6; any other code finishes the host activity.
 */
package app.velvavel;

import android.view.View;

import runtime.Intrinsics;

import ixvelio.app.remove.screen.removeobj.onboarding.ImageSelectionFragment;

public final class ImageSelectionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; only 0 to 5 select a demo, and every other value, negative ones
     * included, falls to the finish branch.
     */
    public final int action;
    public final ImageSelectionFragment fragment;

    public ImageSelectionClickListener(ImageSelectionFragment imageSelectionFragment, int i) {
        this.action = i;
        this.fragment = imageSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = ImageSelectionFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                this.fragment.navigateToDemo(1);
                return;
            case 1:
                i = ImageSelectionFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                this.fragment.navigateToDemo(2);
                return;
            // For example, action 2 opens demo 3.
            case 2:
                i = ImageSelectionFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                this.fragment.navigateToDemo(3);
                return;
            case 3:
                i = ImageSelectionFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                this.fragment.navigateToDemo(4);
                return;
            case 4:
                i = ImageSelectionFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                this.fragment.navigateToDemo(5);
                return;
            case 5:
                i = ImageSelectionFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                this.fragment.navigateToDemo(6);
                return;
            default:
                i = ImageSelectionFragment.$stable;
                Intrinsics.y(this.fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity, so this branch needs an attached fragment.
                this.fragment.requireActivity().finish();
                return;
        }
    }
}
