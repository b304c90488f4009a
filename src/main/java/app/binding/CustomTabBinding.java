package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.coroutine.ViewTagStore;
import disposable.Disposable;
import disposable.ViewTagHolder;
import ixvelio.app.remove.R;
import ui.ScreenBinding;

/**
 * View binding for the custom tab layout whose root is the only view it holds.
 */
public final class CustomTabBinding implements ScreenBinding, Disposable {
    public final View root;

    public CustomTabBinding(@NonNull View view) {
        this.root = view;
    }

    /**
     * Casts to ConstraintLayout, so binding any other view type throws ClassCastException.
     */
    @NonNull
    public static CustomTabBinding bind(@NonNull View view) {
        return new CustomTabBinding((ConstraintLayout) view);
    }

    /**
     * Inflates without a parent and the root is cast to TextView, unlike bind, which expects a
     * ConstraintLayout.
     */
    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.custom_tab_layout, null, false);
        if (inflate != null) {
            return new CustomTabBinding((TextView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Clears the tag holder of the root only while this binding is still its current owner, so a
     * newer binding on the same view is left alone.
     */
    @Override
    public void dispose() {
        ViewTagHolder holder = ViewTagStore.getHolder(this.root);
        boolean isDisposed;
        // The ownership check runs under the holder's lock; the clear below runs after the lock is
        // released.
        synchronized (holder) {
            isDisposed = this != holder.current;
        }
        if (isDisposed) {
            return;
        }
        ViewTagStore.getHolder(this.root).clear();
    }
}
