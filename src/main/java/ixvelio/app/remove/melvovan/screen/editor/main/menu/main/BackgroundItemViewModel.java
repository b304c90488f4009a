/*
 * Epoxy model for one background row of the editor's main menu. Chained setters record the locked
 * flag, the eye-visibility flag, the item and a click listener. Epoxy builds an
 * EditorMenuBackgroundItemView in code, bind copies the model's values into that view's fields,
 * and handlePostBind draws the child widgets from those fields. Data moves one way, from model
 * fields to view fields to widgets, so handlePostBind depends on bind having already run on the
 * same view. addTo refuses a model whose item was never set, and equals and hashCode compare the
 * listener only by whether it is null.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import app.remove.view.EditorViewKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import viewbinding.EditorMenuItemBinding;

public final class BackgroundItemViewModel extends EpoxyModel<Object> implements GeneratedModel {
    /**
     * Each setter calls onMutation before writing, so Epoxy can report a change made after the
     * model was added to a controller, and each returns this so calls can be chained.
     */
    public final BackgroundItemViewModel locked(boolean locked) {
        onMutation();
        this.locked = locked;
        return this;
    }

    public final BackgroundItemViewModel eyeShow(boolean eyeShow) {
        onMutation();
        this.eyeShow = eyeShow;
        return this;
    }

    /**
     * Sets bit 2 of assignedFlags, the bit addTo checks. No other setter touches the set, so the
     * item is the one value a caller must supply.
     */
    public final BackgroundItemViewModel item(EditorMenuBackgroundItem item) {
        this.assignedFlags.set(2);
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * The model-aware listener is wrapped into a plain View.OnClickListener, the type the view
     * stores and hands to its child widgets.
     */
    public final BackgroundItemViewModel clickListener(com.airbnb.epoxy.OnModelClickListener<BackgroundItemViewModel, EditorMenuBackgroundItemView> clickListener) {
        onMutation();
        this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(clickListener);
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int i) {
        // Runs before bind and fails if the model's state differs from its state when it was added
        // to the controller. The cast only asserts the view type.
        EditorMenuBackgroundItemView emibiv = (EditorMenuBackgroundItemView) (EditorMenuBackgroundItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        // Runs after bind, so it reads the item, flags and listener from the view's own fields
        // rather than from this model's.
        EditorMenuBackgroundItemView emibiv = (EditorMenuBackgroundItemView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        EditorMenuItemBinding emib = emibiv.binding;
        EditorMenuThumbnailImageView emtiv = emib.icon;
        Intrinsics.checkNotNullExpressionValue(emtiv, "icon");
        // getItem throws if bind never gave this view an item.
        EditorMenuBackgroundItem emni = emibiv.getItem();
        // The thumbnail is drawn from both the item's color and its URI.
        EditorViewKt.bindThumbnail(emtiv, emni.getColor(), emni.getUri());
        String item = emibiv.getItem().getTitle();
        TextView txt = emib.title;
        txt.setText(item);

        // The same listener is attached to the row and to the replace, lock and eye icons, so one
        // handler receives the clicks from all four.
        emibiv.setOnClickListener(emibiv.clickListener);
        emib.replaceIcon.setOnClickListener(emibiv.clickListener);

        // locked true picks the closed-lock drawable and false the open one. eyeShow picks the
        // shown or the hidden eye in the same way.
        int res = emibiv.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
        ImageView img = emib.lockIcon;
        img.setImageResource(res);
        res = emibiv.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp;
        ImageView eyeImg = emib.eyeIcon;
        eyeImg.setImageResource(res);

        img.setOnClickListener(emibiv.clickListener);
        eyeImg.setOnClickListener(emibiv.clickListener);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The superclass add and the debug validation run first. The item check then throws if
        // item(...) was never called: a model given only locked(true), for example, fails here.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!(assignedFlags.get(2))) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        EditorMenuBackgroundItemView emibiv = (EditorMenuBackgroundItemView) (EditorMenuBackgroundItemView) obj;
        if (!(previousModel instanceof BackgroundItemViewModel)) {
            emibiv.setClickListener(clickListener);
            emibiv.setEyeShow(eyeShow);
            emibiv.setLocked(locked);
            emibiv.setItem(item);
        } else {
            BackgroundItemViewModel emrmibvm = (BackgroundItemViewModel) (BackgroundItemViewModel) previousModel;
            // Listeners are compared by whether they are null, matching equals and hashCode.
            boolean flag = clickListener == null ? true : false;
            if (flag != (emrmibvm.clickListener == null ? true : false)) {
                emibiv.setClickListener(clickListener);
            }
            flag = eyeShow;
            if (flag != emrmibvm.eyeShow) {
                emibiv.setEyeShow(flag);
            }

            flag = locked;
            if (flag != emrmibvm.locked) {
                emibiv.setLocked(flag);
            }

            EditorMenuBackgroundItem emni = item;
            boolean flag_ = true;
            // flag_ becomes false when both items are null or equal by equals(). In every other
            // case the new item is pushed.
            if (emni != null ? emni.equals(emrmibvm.item) : !(emrmibvm.item != null)) {
                flag_ = false;
            }
            if (flag_) {
                emibiv.setItem(item);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag = true;
        if (obj == this) {
            return flag;
        }
        if (!(obj instanceof BackgroundItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BackgroundItemViewModel emrmibvm = (BackgroundItemViewModel) obj;

        boolean flag_ = flag;
        emrmibvm.getClass();
        if (!(locked == emrmibvm.locked)) {
            return false;
        }
        if (!(eyeShow == emrmibvm.eyeShow)) {
            return false;
        }
        EditorMenuBackgroundItem item = this.item;
        if (item != null ? !item.equals(emrmibvm.item) : emrmibvm.item != null) {
            flag = false;
        }
        if (!flag) {
            return false;
        }
        // Let A mean "this listener is null" and B mean "the other listener is null". !A != B
        // holds exactly when A equals B. If both are null, false != true, so flag_ (true) is
        // returned.
        if (!(clickListener == null ? true : false) != (emrmibvm.clickListener == null ? true : false)) {
            return flag_;
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        EditorMenuBackgroundItemView emibiv = (EditorMenuBackgroundItemView) (EditorMenuBackgroundItemView) obj;
        emibiv.setClickListener(clickListener);
        emibiv.setEyeShow(eyeShow);
        emibiv.setLocked(locked);
        emibiv.setItem(item);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The row is built in code, with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
        // Building it this way is why getDefaultLayout throws.
        EditorMenuBackgroundItemView emibiv = new EditorMenuBackgroundItemView(context, (AttributeSet) null);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        emibiv.setLayoutParams(marginLayoutParams);
        return emibiv;
    }

    @Override
    public final int hashCode() {
        // The superclass hash is scaled by a fixed multiplier. Then locked, eyeShow, the item's
        // hash and the listener's presence are folded in with factor 31. With a super hash of 0,
        // locked true, eyeShow false, no item and a listener: 1, then 31, then 961, then 29792.
        int flag = super.hashCode() * 28629151 + (locked ? 1 : 0);
        flag = (31 * flag) + (eyeShow ? 1 : 0);

        EditorMenuBackgroundItem item = this.item;
        flag = (31 * flag) + (item != null ? item.hashCode() : 0);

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
        ((EditorMenuBackgroundItemView) (EditorMenuBackgroundItemView) obj).setClickListener((View.OnClickListener) null);
    }

    @Override
    public final String toString() {
        return "EditorMainMenuItemBackgroundViewModel_{locked_Boolean=" + locked + ", eyeShow_Boolean=" + eyeShow + ", item_EditorMenuBackgroundItem=" + item + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }

    /**
     * Records which required setters were called. Only bit 2, set by item(...), is read, and addTo
     * reads it.
     */
    public final BitSet assignedFlags = new BitSet(4);
    /**
     * bind copies these defaults into the view if their setters are never called, replacing the
     * view's own starting value of true for eyeShow.
     */
    public boolean locked = false;
    public boolean eyeShow = false;
    public EditorMenuBackgroundItem item;
    /**
     * Holds the wrapped listener, or null when clickListener(...) was never called.
     */
    public View.OnClickListener clickListener = null;
}
