/*
 * Registers a permission-request launcher on the given activity when constructed and keeps it in
 * launcher; the result callback does nothing with the granted flag.
 */
package app.launcher;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.ComponentActivity;

import androidx.activity.result.contract.ActivityResultContracts;


import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerLauncher {
    public final ComponentActivity activity;
    public final ActivityResultLauncher<String> launcher;

    public ImagePickerLauncher(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // registerForActivityResult must be called before the activity reaches the started state,
        // so this object has to be created during the activity's initialization.
        ActivityResultLauncher<String> registerForActivityResult = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }
}
