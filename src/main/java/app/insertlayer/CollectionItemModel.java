/*
 * Epoxy-style model for one collection tile that holds an image url, a pro-only flag and a click
 * listener, and copies them onto a CollectionItemView. f pushes all three onto a fresh view, and e
 * pushes only the ones that differ from the previous model. b then reads them back from the view
 * to load the image, show or hide the pro marker and attach the listener. equals and hashCode
 * compare the same three values, the listener only by nullness, and c throws unless bit 0 of
 * assignedFlags is set.
 */
package app.insertlayer;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.BitSet;

import app.binding.GraphicMenuBinding;

import ixvelio.app.remove.R;

public final class CollectionItemModel
        extends g0_2
        implements o0
{
    /**
     * Tracks assigned properties; c reads only bit 0 and throws with a message about setUrl when
     * it is clear.
     */
    public final BitSet assignedFlags = new BitSet(3);
    public String url_String;
    public boolean requirePro_Boolean = false;
    /**
     * Compared only as null versus non-null, so swapping one non-null listener for another leaves
     * equals true and e skips it.
     */
    public i1_2 clickListener_OnClickListener = null;

    @Override
    public final void a(final Object collectionItem, final int n) {
        this.u(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(final int n, final Object object) {
        final CollectionItemView collectionItem = (CollectionItemView) object;
        this.u(n, "The model was changed during the bind call.");
        final GraphicMenuBinding binding = collectionItem.binding;
        final ShapeableImageView image = (ShapeableImageView) binding.categoryView;
        // getUrl throws when the view's url was never set, so f or e must have run before this
        // bind.
        final String url = collectionItem.getUrl();

        // Builds a request carrying the url, the image as target and the placeholder drawable for
        // both drawable calls, then hands it to the object returned by m8.a_2.a.
        m8.s_2 imageLoader = m8.a_2.a(image.getContext());
        x8.i_2 iR = new x8.i_2(image.getContext());
        iR.c = url;
        iR.g(image);
        iR.e(R.drawable.ic_image_place_holder);
        iR.d(R.drawable.ic_image_place_holder);
        imageLoader.b(iR.a());

        // 0 and 8 are View.VISIBLE and View.GONE: the marker shows only for pro items and takes no
        // space otherwise.
        binding.listView.setVisibility(collectionItem.getRequirePro() ? 0 : 8);
        collectionItem.setOnClickListener(collectionItem.getClickListener());
    }

    @Override
    public final void c(final EpoxyController controller) {
        super.c(controller);
        this.d(controller);
        // Checked after super.c and d return, so a clear bit 0 throws IllegalStateException only
        // then.
        if (this.assignedFlags.get(0)) {
            return;
        }
        throw new IllegalStateException("A value is required for setUrl");
    }

    @Override
    public final void e(final g0_2 previousModel, final Object object) {
        final CollectionItemView collectionItem = (CollectionItemView) object;
        // No previous model of this type, or a null one, means nothing to diff against, so every
        // property is pushed.
        if (!(previousModel instanceof CollectionItemModel)) {
            collectionItem.setRequirePro(this.requirePro_Boolean);
            collectionItem.setClickListener(this.clickListener_OnClickListener);
            collectionItem.setUrl(this.url_String);
            return;
        }
        // Only push the properties that differ from the previously bound model.
        final CollectionItemModel collectionItemModel = (CollectionItemModel)previousModel;
        if (this.requirePro_Boolean != collectionItemModel.requirePro_Boolean) {
            collectionItem.setRequirePro(this.requirePro_Boolean);
        }
        if ((this.clickListener_OnClickListener == null) != (collectionItemModel.clickListener_OnClickListener == null)) {
            collectionItem.setClickListener(this.clickListener_OnClickListener);
        }
        // Null-safe comparison. Example: previous "a.png" and new "a.png" pushes nothing, while
        // new "b.png" calls setUrl; a new null is pushed only when the previous url was non-null.
        String sb = this.url_String;
        if (sb != null) {
            if (!sb.equals(collectionItemModel.url_String)) {
                collectionItem.setUrl(this.url_String);
            }
        } else if (collectionItemModel.url_String != null) {
            collectionItem.setUrl(this.url_String);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CollectionItemModel)) {
            return false;
        }
        // Base-class state is checked first, so matching fields alone are not enough for equality.
        if (!super.equals(o)) {
            return false;
        }
        CollectionItemModel that = (CollectionItemModel)o;
        if (this.url_String != null) {
            if (!this.url_String.equals(that.url_String)) {
                return false;
            }
        }
        else if (that.url_String != null) {
            return false;
        }
        if (this.requirePro_Boolean != that.requirePro_Boolean) {
            return false;
        }
        if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(final Object object) {
        final CollectionItemView collectionItemView = (CollectionItemView) object;
        collectionItemView.setRequirePro(this.requirePro_Boolean);
        collectionItemView.setClickListener((View.OnClickListener)this.clickListener_OnClickListener);
        // url_String has no default value, so it must be non-null here, because setUrl on the view
        // rejects null.
        collectionItemView.setUrl(this.url_String);
    }

    @Override
    public final int hashCode() {
        // Example: null url, requirePro true and a listener set gives ((i*31)+1)*31+1 = 961*i +
        // 32, with int overflow wrapping silently.
        int i = super.hashCode() * 28629151;
        int j;
        if (this.url_String != null) {
            j = this.url_String.hashCode();
        }
        else {
            j = 0;
        }
        int k;
        if (this.requirePro_Boolean) {
            k = 1;
        }
        else {
            k = 0;
        }
        int l;
        if (this.clickListener_OnClickListener != null) {
            l = 1;
        }
        else {
            l = 0;
        }
        return ((i + j) * 31 + k) * 31 + l;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final int j(final int n) {
        return n;
    }

    @Override
    public final View h(final ViewGroup viewGroup) {
        final CollectionItemView collectionItemView = new CollectionItemView(viewGroup.getContext(), null);
        // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height, so the tile spans its parent's
        // width.
        collectionItemView.setLayoutParams((ViewGroup.LayoutParams)new ViewGroup.MarginLayoutParams(-1, -2));
        return (View)collectionItemView;
    }

    @Override
    public final g0_2 l(final long n) {
        // Returns this so chained calls stay on the same model.
        super.l(n);
        return this;
    }

    /**
     * Clears only the view's stored listener; the url and pro flag are kept.
     */
    @Override
    public final void t(final Object object) {
        ((CollectionItemView) object).setClickListener((View.OnClickListener)null);
    }

    @Override
    public final String toString() {
        return "CollectionItemViewModel_{url_String=" + this.url_String + ", requirePro_Boolean=" + this.requirePro_Boolean + ", clickListener_OnClickListener=" + this.clickListener_OnClickListener + "}" + super.toString();
    }

    /**
     * The view is created in code by h, so there is no layout resource to return.
     */
    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
