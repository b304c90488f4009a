/*
 * Epoxy model for one image row of the editor's main menu. Chained setters record the item, the
 * locked flag, the eye-visibility flag and a click listener. Epoxy builds an
 * EditorMenuImageItemView in code, bind copies the values into that view's fields, and
 * handlePostBind starts an asynchronous Coil load of the item's URI into the thumbnail and sets
 * the title, icons and listeners. handlePostBind reads the view's fields, so it depends on bind
 * having run first. addTo refuses a model without an item, and equals and hashCode compare the
 * listener only by whether it is null.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import viewbinding.EditorMenuItemBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

public final class ImageItemViewModel extends EpoxyModel<Object> implements GeneratedModel {
    /**
     * Each setter calls onMutation before writing, so Epoxy can report changes made after the
     * model was added to a controller, and each returns this for chaining.
     */
    public final ImageItemViewModel locked(boolean locked) {
        onMutation();
        this.locked = locked;
        return this;
    }

    public final ImageItemViewModel eyeShow(boolean eyeShow) {
        onMutation();
        this.eyeShow = eyeShow;
        return this;
    }

    /**
     * Sets bit 0 of assignedFlags, the bit addTo checks. No other setter marks the set, so the
     * item is the one required value.
     */
    public final ImageItemViewModel item(EditorMenuImageItem item) {
        this.assignedFlags.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * The model-aware listener is wrapped into a plain View.OnClickListener, which the view stores
     * and hands to its widgets.
     */
    public final ImageItemViewModel clickListener(com.airbnb.epoxy.OnModelClickListener<ImageItemViewModel, EditorMenuImageItemView> clickListener) {
        onMutation();
        this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(clickListener);
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int i) {
        // Runs before bind and fails if the model's state differs from its state when it was added
        // to the controller.
        EditorMenuImageItemView emiiv = (EditorMenuImageItemView) (EditorMenuImageItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        // Runs after bind, so the item, flags and listener are read from the view's fields, not
        // from this model.
        EditorMenuImageItemView emiiv = (EditorMenuImageItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        EditorMenuItemBinding emib = emiiv.binding;
        EditorMenuThumbnailImageView emtiv = emib.icon;
        Intrinsics.checkNotNullExpressionValue(emtiv, "icon");
        // getItem throws if bind never gave this view an item.
        Uri uri = emiiv.getItem().getUri();
        Context context = emtiv.getContext();
        Context context2 = emtiv.getContext();
        // Coil's shared loader fetches the URI and delivers the image to the thumbnail view as its
        // target. enqueue returns at once, so the thumbnail may appear after this method ends.
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder ilb = new ImageRequest.Builder(context2);
        ilb.data(uri);
        ilb.target(emtiv);
        ImageRequest request = ilb.build();
        imageLoader.enqueue(request);

        String item = emiiv.getItem().getTitle();
        TextView txt = emib.title;
        txt.setText(item);

        // The same listener serves the row and the lock and eye icons. The moving icon gets none
        // here.
        emiiv.setOnClickListener(emiiv.clickListener);

        // locked true picks the closed-lock drawable and false the open one. eyeShow picks the
        // shown or the hidden eye in the same way.
        int res = emiiv.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
        ImageView img = emib.lockIcon;
        img.setImageResource(res);
        res = emiiv.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp;
        ImageView eyeImg = emib.eyeIcon;
        eyeImg.setImageResource(res);

        img.setOnClickListener(emiiv.clickListener);
        eyeImg.setOnClickListener(emiiv.clickListener);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The superclass add and the debug validation run first. The item check then throws if
        // item(...) was never called: a model given only eyeShow(true), for example, fails here.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!(assignedFlags.get(0))) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        EditorMenuImageItemView emiiv = (EditorMenuImageItemView) (EditorMenuImageItemView) obj;
        if (!(previousModel instanceof ImageItemViewModel)) {
            emiiv.setClickListener(clickListener);
            emiiv.setEyeShow(eyeShow);
            emiiv.setItem(item);
            emiiv.setLocked(locked);
        } else {
            ImageItemViewModel emrmiivm = (ImageItemViewModel) (ImageItemViewModel) previousModel;
            // Listeners are compared by whether they are null, matching equals and hashCode.
            boolean flag = clickListener == null ? true : false;
            if (flag != (emrmiivm.clickListener == null ? true : false)) {
                emiiv.setClickListener(clickListener);
            }
            flag = eyeShow;
            if (flag != emrmiivm.eyeShow) {
                emiiv.setEyeShow(flag);
            }

            EditorMenuImageItem emni = item;
            boolean flag_ = true;
            // flag_ becomes false when both items are null or equal by equals(). In every other
            // case the new item is pushed.
            if (emni != null ? emni.equals(emrmiivm.item) : !(emrmiivm.item != null)) {
                flag_ = false;
            }
            if (flag_) {
                emiiv.setItem(item);
            }

            flag = locked;
            if (flag != emrmiivm.locked) {
                emiiv.setLocked(flag);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag = true;
        if (obj == this) {
            return flag;
        }
        if (!(obj instanceof ImageItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ImageItemViewModel emrmiivm = (ImageItemViewModel) obj;

        boolean flag_ = flag;
        emrmiivm.getClass();
        EditorMenuImageItem item = this.item;
        if (item != null ? !item.equals(emrmiivm.item) : emrmiivm.item != null) {
            flag = false;
        }
        if (!flag) {
            return false;
        }
        if (!(locked == emrmiivm.locked)) {
            return false;
        }
        if (!(eyeShow == emrmiivm.eyeShow)) {
            return false;
        }
        // Let A mean "this listener is null" and B mean "the other listener is null". !A != B
        // holds exactly when A equals B. If both are non-null, true != false, so flag_ (true) is
        // returned.
        if (!(clickListener == null ? true : false) != (emrmiivm.clickListener == null ? true : false)) {
            return flag_;
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        EditorMenuImageItemView emiiv = (EditorMenuImageItemView) (EditorMenuImageItemView) obj;
        emiiv.setClickListener(clickListener);
        emiiv.setEyeShow(eyeShow);
        emiiv.setItem(item);
        emiiv.setLocked(locked);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The row is built in code, with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
        // Building it this way is why getDefaultLayout throws.
        EditorMenuImageItemView emibvm = new EditorMenuImageItemView(context, (AttributeSet) null);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        emibvm.setLayoutParams(marginLayoutParams);
        return emibvm;
    }

    @Override
    public final int hashCode() {
        // The scaled superclass hash has the item's hash added before the first factor of 31. Then
        // locked, eyeShow and the listener's presence follow. With a super hash of 0, an item hash
        // of 5, locked true, eyeShow false and no listener: 156, then 4836, then 149916.
        int flag = super.hashCode() * 28629151;
        EditorMenuImageItem item = this.item;

        flag = (31 * (flag + (item != null ? item.hashCode() : 0))) + (locked ? 1 : 0);
        flag = (31 * flag) + (eyeShow ? 1 : 0);

        return (31 * flag) + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        ((EditorMenuImageItemView) (EditorMenuImageItemView) obj).setClickListener((View.OnClickListener) null);
    }

    @Override
    public final String toString() {
        return "EditorMainMenuItemImageViewModel_{item_EditorMenuImageItem=" + item + ", locked_Boolean=" + locked + ", eyeShow_Boolean=" + eyeShow + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }

    /**
     * Records which required setters were called. Only bit 0, set by item(...), is read, and addTo
     * reads it.
     */
    public final BitSet assignedFlags = new BitSet(4);
    /**
     * bind copies these defaults into the view when their setters are never called, replacing the
     * view's starting value of true for eyeShow.
     */
    public boolean locked = false;
    public boolean eyeShow = false;
    public EditorMenuImageItem item;
    /**
     * Holds the wrapped listener, or null when clickListener(...) was never called.
     */
    public View.OnClickListener clickListener = null;
}
