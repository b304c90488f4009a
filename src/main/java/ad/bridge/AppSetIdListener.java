/*
 * Completion listener for an App Set ID task. On success it stores the ID on the owning DeviceInfo
 * and passes it to the callback when one is set; on failure it logs the error with its stack
 * trace. In both cases the owner's ready flag is set last.
 */
package ad.bridge;

import android.util.Log;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import common.ObjectHashMixer;

public final class AppSetIdListener implements OnCompleteListener {
    public final DeviceInfo owner;
    public final SettingViewModel callback;

    public AppSetIdListener(DeviceInfo owner) {
        this.owner = owner;
        this.callback = null;
    }

    @Override
    public final void onComplete(Task task) {
        SettingViewModel callback = this.callback;
        DeviceInfo dialog = this.owner;
        if (task.isSuccessful()) {
            String id = ((AppSetIdInfo) task.getResult()).getId();
            dialog.appSetId = id;
            if (callback != null) {
                callback.onAppSetId(id);
            }
        } else {
            // Falls back to a generic Throwable so the log line and the error callback always get
            // a non-null error.
            Throwable error = task.getException() != null ? task.getException() : new Throwable("Task failed with unknown exception.");
            AdBridgeHolder message = ObjectHashMixer.newLogBuilder(0, "App Set ID is not available. Unexpected exception occurred: ");
            message.appendString(Log.getStackTraceString(error));
            ObjectHashMixer.log(((StringBuilder) message.target).toString(), 0, 1, true);
            if (callback != null) {
                SettingViewModel.onAppSetIdError(error);
            }
        }
        dialog.appSetIdState.setReady(true);
    }

}
