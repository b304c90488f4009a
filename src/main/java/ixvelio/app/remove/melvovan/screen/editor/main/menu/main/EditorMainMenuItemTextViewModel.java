/*
 * Describes one text-layer row of the editor's main menu for an Epoxy list. Callers set item,
 * locked, eyeShow and clickListener through the chained setters before adding the model to a
 * controller, and addTo refuses a model without an item. bind copies those values onto an
 * EditorMenuTextItemView. handlePostBind then reads them back from the view to fill its binding:
 * title text, preview font and color, lock and eye icons, and click listeners. equals and hashCode
 * let Epoxy tell whether a row changed, and the two-argument bind uses the previous model to push
 * only the values that differ.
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

import app.binding.EditorBinding;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem;
import app.remove.view.EditorViewKt;

public final class EditorMainMenuItemTextViewModel extends EpoxyModel<Object> implements GeneratedModel {

    public EditorMenuTextItem item;
    /**
     * Records which required properties were set; only bit 2, set by item, is ever checked, and
     * only in addTo.
     */
    public final BitSet assigned;
    public boolean locked;
    public boolean eyeShow;
    public View.OnClickListener clickListener;

    public EditorMainMenuItemTextViewModel() {
        this.assigned = new BitSet(4);
        this.locked = false;
        this.eyeShow = false;
        this.clickListener = null;
    }

    /**
     * Each setter calls onMutation before changing anything so Epoxy can flag edits made after the
     * model was added to a controller, then returns this for chaining.
     */
    public final EditorMainMenuItemTextViewModel locked(boolean locked) {
        onMutation();
        this.locked = locked;
        return this;
    }

    public final EditorMainMenuItemTextViewModel eyeShow(boolean eyeShow) {
        onMutation();
        this.eyeShow = eyeShow;
        return this;
    }

    public final EditorMainMenuItemTextViewModel item(EditorMenuTextItem item) {
        this.assigned.set(2);
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * The Epoxy model-click listener is wrapped into a plain View.OnClickListener, so the field
     * holds the wrapper rather than the argument.
     */
    public final EditorMainMenuItemTextViewModel clickListener(com.airbnb.epoxy.OnModelClickListener<EditorMainMenuItemTextViewModel, EditorMenuTextItemView> clickListener) {
        onMutation();
        this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(clickListener);
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        // Runs after bind, so the view's fields already hold this model's values; everything below
        // reads from the view, not from the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        EditorMenuTextItemView editorMenuTextItemView = (EditorMenuTextItemView) object;
        EditorBinding binding = editorMenuTextItemView.binding;
        ((TextView) binding.title).setText(editorMenuTextItemView.getItem().getTitle());
        TextView textView = (TextView) binding.preview;
        Intrinsics.checkNotNullExpressionValue(textView, "preview");
        EditorViewKt.applyFont(textView, editorMenuTextItemView.getItem().getTextItem().getFont(), editorMenuTextItemView.getItem().getTextItem().getTextStyle());
        // A text color of -1 is replaced by -3355444 for the preview; any other color is used as
        // it is.
        textView.setTextColor(editorMenuTextItemView.getItem().getTextItem().getTextColor() == -1 ? -3355444 :  editorMenuTextItemView.getItem().getTextItem().getTextColor());
        // One listener is attached to the row and, further down, to the lock and eye buttons, so
        // it receives clicks from all three views.
        editorMenuTextItemView.setOnClickListener(editorMenuTextItemView.clickListener);
        ImageView imageView = (ImageView) binding.lockButton;
        // locked picks the lock or unlock drawable; eyeShow, two lines down, picks the shown or
        // hidden eye.
        imageView.setImageResource(editorMenuTextItemView.locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp);
        ImageView imageView2 = (ImageView) binding.eyeButton;
        imageView2.setImageResource(editorMenuTextItemView.eyeShow ? R.drawable.ic_eye_show_black_24dp : R.drawable.ic_eye_hidden_black_24dp);
        imageView.setOnClickListener(editorMenuTextItemView.clickListener);
        imageView2.setOnClickListener(editorMenuTextItemView.clickListener);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The item check runs after the model is added to the controller, so a missing item fails
        // the build with IllegalStateException.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assigned.get(2)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        EditorMenuTextItemView editorMenuTextItemView = (EditorMenuTextItemView) object;
        // Without a previous model of this type, every property is pushed, as in the one-argument
        // bind.
        if (!(previousModel instanceof EditorMainMenuItemTextViewModel)) {
            editorMenuTextItemView.setClickListener(clickListener);
            editorMenuTextItemView.setEyeShow(eyeShow);
            editorMenuTextItemView.setLocked(locked);
            editorMenuTextItemView.setItem(item);
            return;
        }
        EditorMainMenuItemTextViewModel editorMainMenuItemTextViewModel = (EditorMainMenuItemTextViewModel) previousModel;
        View.OnClickListener listener = clickListener;
        // Listeners are compared only by being null or not, so replacing one non-null listener
        // with another leaves the view holding the old one.
        if (((listener == null) != (editorMainMenuItemTextViewModel.clickListener == null))) {
            editorMenuTextItemView.setClickListener(listener);
        }
        boolean newEyeShow = eyeShow;
        if (newEyeShow != editorMainMenuItemTextViewModel.eyeShow) {
            editorMenuTextItemView.setEyeShow(newEyeShow);
        }
        boolean newLocked = locked;
        if (newLocked != editorMainMenuItemTextViewModel.locked) {
            editorMenuTextItemView.setLocked(newLocked);
        }
        EditorMenuTextItem editorMenuTextItem = item;
        EditorMenuTextItem editorMenuTextItem2 = editorMainMenuItemTextViewModel.item;
        // Items are compared with equals, and two nulls count as equal; for example, an old item A
        // and a new item equal to A skip setItem.
        if (editorMenuTextItem != null ?  !editorMenuTextItem.equals(editorMenuTextItem2) : editorMenuTextItem2 != null) {
            editorMenuTextItemView.setItem(item);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EditorMainMenuItemTextViewModel)) {
            return false;
        }
        // super.equals checks the base model's own fields before this model's fields are compared.
        if (!super.equals(object)) {
            return false;
        }
        EditorMainMenuItemTextViewModel editorMainMenuItemTextViewModel = (EditorMainMenuItemTextViewModel) object;
        editorMainMenuItemTextViewModel.getClass();
        if (locked != editorMainMenuItemTextViewModel.locked) {
            return false;
        }
        if (eyeShow != editorMainMenuItemTextViewModel.eyeShow) {
            return false;
        }
        EditorMenuTextItem editorMenuTextItem = item;
        if (editorMenuTextItem != null ?  !editorMenuTextItem.equals(editorMainMenuItemTextViewModel.item) : editorMainMenuItemTextViewModel.item != null) {
            return false;
        }
        // As in bind, only whether a listener is present matters, matching the nullness term in
        // hashCode.
        return (clickListener == null) == (editorMainMenuItemTextViewModel.clickListener == null);
    }

    @Override
    public final void bind(Object object) {
        EditorMenuTextItemView editorMenuTextItemView = (EditorMenuTextItemView) object;
        editorMenuTextItemView.setClickListener(clickListener);
        editorMenuTextItemView.setEyeShow(eyeShow);
        editorMenuTextItemView.setLocked(locked);
        editorMenuTextItemView.setItem(item);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        EditorMenuTextItemView editorMenuTextItemView = new EditorMenuTextItemView(context, (AttributeSet) null);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list
        // width.
        editorMenuTextItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return editorMenuTextItemView;
    }

    @Override
    public final int hashCode() {
        int result = ((((super.hashCode() * 28629151) + (locked ? 1 : 0)) * 31) + (eyeShow ? 1 : 0)) * 31;
        EditorMenuTextItem editorMenuTextItem = item;
        return ((result + (editorMenuTextItem != null ? editorMenuTextItem.hashCode() : 0)) * 31) + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int value, int position, int itemCount) {
        // Returns the span count it is given, so the row fills the full width of a grid.
        return value;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * Drops the view's listener when the row is unbound, so a reused view does not keep this
     * model's handler.
     */
    @Override
    public final void unbind(Object object) {
        ((EditorMenuTextItemView) object).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "EditorMainMenuItemTextViewModel_{locked_Boolean=" + locked + ", eyeShow_Boolean=" + eyeShow + ", item_EditorMenuTextItem=" + item + ", clickListener_OnClickListener=" + clickListener + "}" + super.toString();
    }
}
