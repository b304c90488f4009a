/*
 * Text watcher for a custom size dialog's input fields, where kind selects the behaviour. After
 * each edit, kind 0 logs a width click-input event and kind 1 logs a height one. Any other kind
 * instead calls updateApplyState on each text change. beforeTextChanged does nothing for any kind.
 */
package app.dialog.fields;

import android.text.Editable;
import android.text.TextWatcher;

import args.FragmentArgsStore;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final CustomSizeDialogFragment owner;

    public FieldTextWatcher(CustomSizeDialogFragment customSizeDialogFragment, int i) {
        kind = i;
        owner = customSizeDialogFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = kind;
        CustomSizeDialogFragment customSizeDialogFragment = owner;
        // afterTextChanged runs after every change, not once per field, so typing three digits
        // logs three events.
        if (i != 0) {
            if (i == 1) {
                FragmentArgsStore argsStore = CustomSizeDialogFragment.argsStore;
                customSizeDialogFragment.getTracker().createClickInputEvent("height").log();
            }
        } else {
            FragmentArgsStore argsStore = CustomSizeDialogFragment.argsStore;
            customSizeDialogFragment.getTracker().createClickInputEvent("width").log();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = kind;
        CustomSizeDialogFragment customSizeDialogFragment = owner;
        // Kinds 0 and 1 skip this step, so the width and height watchers never call
        // updateApplyState from here.
        if (i4 != 0 && i4 != 1) {
            if (i4 == 2) {
                CustomSizeDialogFragment.updateApplyState(customSizeDialogFragment);
            } else {
                CustomSizeDialogFragment.updateApplyState(customSizeDialogFragment);
            }
        }
    }
}
