/*
 * Describes one filter thumbnail in an Epoxy list and pushes its state into an
 * EditorFilterMenuItemView. The controller fills item, uri, itemSelected, shouldShowSetting and
 * clickListener. h builds the view in code, f or e copy the fields onto it, and b then calls bind
 * so the view redraws. e copies only the fields that differ from the previous model. equals and
 * hashCode use the same fields, and click listeners count only by whether one is set.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import ixvelio.app.remove.screen.editor.filter.FilterItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

public final class EditorFilterItemViewModel extends g0_2 implements o0
{
    /**
     * Five bits. c throws unless bit 0 is set, with a message naming setItem.
     */
    public final BitSet itemSetBits;
    public FilterItem item;
    public WrappedEpoxyModelClickListener clickListener;
    public Uri uri;
    public boolean itemSelected;
    public boolean shouldShowSetting;
    
    public EditorFilterItemViewModel() {
        this.itemSetBits = new BitSet(5);
        this.uri = null;
        this.itemSelected = false;
        this.shouldShowSetting = false;
        this.clickListener = null;
    }
    
    @Override
    public void a(final Object o, final int n) {
        this.u(n, "The model was changed between being added to the controller and being bound.");
    }
    
    /**
     * Calls bind only after u. bind reads the fields that f or e stored on the view, and throws
     * through getItem if no item was ever stored.
     */
    @Override
    public void b(final int n, final Object o) {
        this.u(n, "The model was changed during the bind call.");
        ((EditorFilterMenuItemView)o).bind();
    }
    
    /**
     * Validates when the model is added: after super.c and d have run, a model whose bit 0 is
     * clear is rejected with IllegalStateException.
     */
    @Override
    public void c(final EpoxyController controller) {
        super.c(controller);
        this.d(controller);
        if (this.itemSetBits.get(0)) {
            return;
        }
        throw new IllegalStateException("A value is required for setItem");
    }
    
    @Override
    public void e(final g0_2 previousModel, final Object o) {
        final EditorFilterMenuItemView editorFilterMenuItemView = (EditorFilterMenuItemView)o;
        // A previous model of another type gives no baseline, so every field is pushed, as in f.
        if (!(previousModel instanceof EditorFilterItemViewModel)) {
            editorFilterMenuItemView.setClickListener(this.clickListener);
            editorFilterMenuItemView.setItemSelected(this.itemSelected);
            editorFilterMenuItemView.setUri(this.uri);
            editorFilterMenuItemView.setShouldShowSetting(this.shouldShowSetting);
            editorFilterMenuItemView.setItem(this.item);
            return;
        }
        final EditorFilterItemViewModel editorFilterItemViewModel = (EditorFilterItemViewModel)previousModel;
        // Only a change between a null and a non-null listener is pushed. Swapping one listener
        // for another is not copied here.
        if ((this.clickListener == null) != (editorFilterItemViewModel.clickListener == null)) {
            editorFilterMenuItemView.setClickListener(this.clickListener);
        }
        if (this.itemSelected != editorFilterItemViewModel.itemSelected) {
            editorFilterMenuItemView.setItemSelected(this.itemSelected);
        }
        // Compares uri while allowing null. For example, old uri null and new uri set, or the
        // reverse, both push the new value, while two equal uris push nothing.
        if (this.uri != null) {
            final Uri uri = this.uri;
            final Uri uri2 = editorFilterItemViewModel.uri;
            if (!uri.equals((Object)uri2)) {
                editorFilterMenuItemView.setUri(this.uri);
            }
        }
        else if (editorFilterItemViewModel.uri != null) {
            editorFilterMenuItemView.setUri(this.uri);
        }
        if (this.shouldShowSetting != editorFilterItemViewModel.shouldShowSetting) {
            editorFilterMenuItemView.setShouldShowSetting(this.shouldShowSetting);
        }
        // item is pushed when the two items are not equal, with two nulls counted as equal.
        if (this.item != null ? !this.item.equals(editorFilterItemViewModel.item) : editorFilterItemViewModel.item != null) {
            editorFilterMenuItemView.setItem(this.item);
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EditorFilterItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final EditorFilterItemViewModel editorFilterItemViewModel = (EditorFilterItemViewModel)o;
        // Each labelled block checks one field for equality while allowing null. Breaking out
        // means the field matched; falling through to return false means it did not.
        Label_0099: {
            if (this.item != null) {
                if (this.item.equals(editorFilterItemViewModel.item)) {
                    break Label_0099;
                }
            }
            else if (editorFilterItemViewModel.item == null) {
                break Label_0099;
            }
            return false;
        }
        Label_0141: {
            if (this.uri != null) {
                if (this.uri.equals(editorFilterItemViewModel.uri)) {
                    break Label_0141;
                }
            }
            else if (editorFilterItemViewModel.uri == null) {
                break Label_0141;
            }
            return false;
        }
        if (this.itemSelected != editorFilterItemViewModel.itemSelected) {
            return false;
        }
        if (this.shouldShowSetting != editorFilterItemViewModel.shouldShowSetting) {
            return false;
        }
        // Listeners count only by whether one is present, matching e and hashCode.
        if ((this.clickListener == null) != (editorFilterItemViewModel.clickListener == null)) {
            return false;
        }
        return true;
    }
    
    @Override
    public void f(final Object o) {
        final EditorFilterMenuItemView editorFilterMenuItemView = (EditorFilterMenuItemView)o;
        editorFilterMenuItemView.setClickListener(this.clickListener);
        editorFilterMenuItemView.setItemSelected(this.itemSelected);
        editorFilterMenuItemView.setUri(this.uri);
        editorFilterMenuItemView.setShouldShowSetting(this.shouldShowSetting);
        editorFilterMenuItemView.setItem(this.item);
    }

    /**
     * The view is created in code with wrap-content width and height, which is why i refuses to
     * give a layout resource.
     */
    @Override
    public final View h(final ViewGroup group) {
        final Context context = group.getContext();
        Intrinsics.checkNotNullParameter((Object)context, "context");
        final EditorFilterMenuItemView view = new EditorFilterMenuItemView(context, null);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return view;
    }
    
    @Override
    public final int hashCode() {
        // Combines super's hash with each field in the order equals checks them, using the
        // multiplier 31. The listener adds only 1 or 0, so equal models always hash alike.
        int n = (super.hashCode() * 28629151 + ((this.item != null) ? this.item.hashCode() : 0)) * 31;
        int hashCode;
        if (this.uri != null) {
            hashCode = this.uri.hashCode();
        }
        else {
            hashCode = 0;
        }
        return (((n + hashCode) * 31 + (this.itemSelected ? 1 : 0)) * 31 + (this.shouldShowSetting ? 1 : 0)) * 31 + ((this.clickListener != null) ? 1 : 0);
    }
    
    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    
    @Override
    public int j(final int n) {
        return n;
    }
    
    @Override
    public int k() {
        return 0;
    }
    
    @Override
    public final g0_2 l(final long n) {
        super.l(n);
        return this;
    }

    /**
     * t only clears the view's stored listener. The card itself keeps its old listener until bind
     * runs again and applies the stored one.
     */
    @Override
    public void t(final Object o) {
        ((EditorFilterMenuItemView)o).setClickListener(null);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("EditorFilterItemViewModel_{item_FilterItem=");
        sb.append(this.item);
        sb.append(", uri_Uri=");
        sb.append(this.uri);
        sb.append(", itemSelected_Boolean=");
        sb.append(this.itemSelected);
        sb.append(", shouldShowSetting_Boolean=");
        sb.append(this.shouldShowSetting);
        sb.append(", clickListener_OnClickListener=");
        sb.append(this.clickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
