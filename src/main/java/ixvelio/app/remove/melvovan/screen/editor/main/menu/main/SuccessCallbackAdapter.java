/*
 * Adapts a Play Services task success listener to a BooleanCallback by forwarding each success
 * result, unchanged, to the callback's invoke.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import callbacks.BooleanCallback;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallbackAdapter implements com.airbnb.epoxy.h_2, OnSuccessListener {
    public SuccessCallbackAdapter(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        callback.invoke(object);
    }

    public final BooleanCallback callback;
}
