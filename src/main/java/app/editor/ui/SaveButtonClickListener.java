/*
 * Forwards a click to the SaveButton's clickListener, or does nothing when none is set. Mode 0 and
 * every other mode run the same steps, so the mode value never changes the outcome.
 */
package app.editor.ui;

import android.view.View;

import ixvelio.app.remove.customview.SaveButton;

// Forwards clicks on either part of the save button to its click callback.
public final class SaveButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final SaveButton button;

    public SaveButtonClickListener(SaveButton saveButton, int i) {
        this.mode = i;
        this.button = saveButton;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SaveButton saveButton = this.button;
        switch (i) {
            case 0: {
                // clickListener is read at click time, so a callback set or cleared after this
                // listener is attached still takes effect.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveButton, "this$0");
                kotlin.jvm.functions.Function0 function0 = saveButton.clickListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveButton, "this$0");
                kotlin.jvm.functions.Function0 function0 = saveButton.clickListener;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }
}
