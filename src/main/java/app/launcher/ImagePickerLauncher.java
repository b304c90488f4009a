package app.launcher;

import activityresult.ResultLauncher;

import androidx.activity.ComponentActivity;

import callbacks.ResultCallback;

import contracts.ResultContract;

import runtime.Intrinsics;

public final class ImagePickerLauncher {
    public final ComponentActivity activity;
    public final ResultLauncher launcher;

    public ImagePickerLauncher(ComponentActivity activity) {
        Intrinsics.checkParameter(activity, "activity");
        this.activity = activity;
        // Registration must happen while the activity is being created, before it is started, so
        // this object has to be constructed during activity setup.
        ResultLauncher registerForActivityResult = activity.registerForActivityResult(new ResultContract(1), new ResultCallback(22));
        // Fails fast if registration returned null rather than holding a null launcher.
        Intrinsics.checkExpression(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }
}
