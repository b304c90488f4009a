/*
 * Epoxy-style model for one category cell: it holds a title, an image url, a selected flag and a
 * click listener, and copies them onto a CollectionCategoryView. f pushes every property onto a
 * fresh view, while e pushes only the ones that differ from the previously bound model. b then
 * reads the values back from the view to load the image, set the text, mark the selection and
 * attach the listener. equals and hashCode cover the same four properties and compare the listener
 * only by whether it is null, and c throws unless bit 0 of assignedFlags is set.
 */
package app.insertlayer;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.EpoxyController;

import java.util.BitSet;

import app.binding.ShapeImageTextBinding;

import ixvelio.app.remove.R;

public final class CollectionCategoryItemModel
        extends g0_2
        implements o0
{
    /**
     * Records which properties were assigned; only bit 0 is read here, by c, which throws with a
     * message about setTitle when that bit is clear.
     */
    public final BitSet assignedFlags = new BitSet(4);
    public String title_String = (String)null;
    public String url_String = null;
    public boolean itemSelected_Boolean = false;
    /**
     * Compared only as null versus non-null in equals, hashCode and e, so replacing one non-null
     * listener with another does not make two models differ and e does not push the new one.
     */
    public i1_2 clickListener_OnClickListener = null;

    /**
     * Passes the position and a message about a model changed after being added to u.
     */
    @Override
    public final void a(final Object collectionCategory, final int n) {
        this.u(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(final int n, final Object object) {
        // Every value used below comes from the view's own fields rather than from this model, so
        // f or e must already have copied them over; getTitle throws if the view's title was never
        // set.
        final CollectionCategoryView collectionCategory = (CollectionCategoryView) object;
        this.u(n, "The model was changed during the bind call.");
        final ShapeImageTextBinding binding = collectionCategory.binding;

        // Builds a request on the image view's context that carries the view's url, the image view
        // as target and two drawable resources, then hands the built request to the object
        // returned by m8.a_2.a.
        m8.s_2 imageLoader = m8.a_2.a(binding.imageView.getContext());
        x8.i_2 iR = new x8.i_2(binding.imageView.getContext());
        iR.c = collectionCategory.getUrl();
        iR.g(binding.imageView);
        iR.e(R.drawable.ic_image_place_holder);
        iR.d(R.drawable.ic_ixvelio_place_holder);
        imageLoader.b(iR.a());

        binding.titleView.setText(collectionCategory.getTitle());
        // The root's selected state mirrors the view's itemSelected flag.
        binding.root.setSelected(collectionCategory.itemSelected);
        // The stored listener is installed on the whole cell; a null value clears any click
        // handler there.
        collectionCategory.setOnClickListener(collectionCategory.getClickListener());
    }

    @Override
    public final void c(final EpoxyController controller) {
        super.c(controller);
        this.d(controller);
        // super.c and d both run before this check, so a clear bit 0 throws IllegalStateException
        // only after those calls return.
        if (this.assignedFlags.get(0)) {
            return;
        }
        throw new IllegalStateException("A value is required for setTitle");
    }

    @Override
    public final void e(final g0_2 previousModel, final Object object) {
        final CollectionCategoryView collectionCategory = (CollectionCategoryView) object;
        // A previous model of another type, or null, gives nothing to compare against, so all four
        // properties are pushed.
        if (!(previousModel instanceof CollectionCategoryItemModel)) {
            collectionCategory.setClickListener(this.clickListener_OnClickListener);
            collectionCategory.setItemSelected(this.itemSelected_Boolean);
            collectionCategory.setTitle(this.title_String);
            collectionCategory.setUrl(this.url_String);
            return;
        }
        // Only push the properties that differ from the previously bound model.
        final CollectionCategoryItemModel collectionCategoryItemModel = (CollectionCategoryItemModel)previousModel;
        if ((this.clickListener_OnClickListener == null) != (collectionCategoryItemModel.clickListener_OnClickListener == null)) {
            collectionCategory.setClickListener(this.clickListener_OnClickListener);
        }
        if (this.itemSelected_Boolean != collectionCategoryItemModel.itemSelected_Boolean) {
            collectionCategory.setItemSelected(this.itemSelected_Boolean);
        }
        // Null-safe comparison: a null title counts as changed only when the previous title was
        // non-null. Example: previous "Sale" and new "Sale" pushes nothing; previous null and new
        // "Sale" calls setTitle.
        String sb = this.title_String;
        if (sb != null) {
            if (!sb.equals(collectionCategoryItemModel.title_String)) {
                collectionCategory.setTitle(this.title_String);
            }
        } else if (collectionCategoryItemModel.title_String != null) {
            collectionCategory.setTitle(this.title_String);
        }
        final String sb2 = this.url_String;
        if (sb2 == null) {
            if (collectionCategoryItemModel.url_String != null) {
                collectionCategory.setUrl(this.url_String);
            }
        }
        else if (!sb2.equals(collectionCategoryItemModel.url_String)) {
            collectionCategory.setUrl(this.url_String);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CollectionCategoryItemModel)) {
            return false;
        }
        // Base-class state is compared first, so two models with identical fields still differ if
        // super.equals says so.
        if (!super.equals(o)) {
            return false;
        }
        CollectionCategoryItemModel that = (CollectionCategoryItemModel)o;
        if (this.title_String != null) {
            if (!this.title_String.equals(that.title_String)) {
                return false;
            }
        }
        else if (that.title_String != null) {
            return false;
        }
        if (this.url_String != null) {
            if (!this.url_String.equals(that.url_String)) {
                return false;
            }
        }
        else if (that.url_String != null) {
            return false;
        }
        if (this.itemSelected_Boolean != that.itemSelected_Boolean) {
            return false;
        }
        if ((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(final Object object) {
        // Pushes all four properties unconditionally; title_String must be non-null by now,
        // because setTitle on the view rejects null.
        final CollectionCategoryView collectionCategoryView = (CollectionCategoryView) object;
        collectionCategoryView.setClickListener((View.OnClickListener)this.clickListener_OnClickListener);
        collectionCategoryView.setItemSelected(this.itemSelected_Boolean);
        collectionCategoryView.setTitle(this.title_String);
        collectionCategoryView.setUrl(this.url_String);
    }

    @Override
    public final int hashCode() {
        // Folds base hash, title, url, selection and listener presence with multiplier 31 in int
        // arithmetic, so overflow wraps silently. Example: null title and url, selected true, no
        // listener gives ((i*31)*31+1)*31 = 29791*i + 31.
        int i = super.hashCode() * 28629151;
        int j;
        if (this.title_String != null) {
            j = this.title_String.hashCode();
        }
        else {
            j = 0;
        }
        int k;
        if (this.url_String != null) {
            k = this.url_String.hashCode();
        }
        else {
            k = 0;
        }
        int l;
        if (this.itemSelected_Boolean) {
            l = 1;
        }
        else {
            l = 0;
        }
        int n;
        if (this.clickListener_OnClickListener != null) {
            n = 1;
        }
        else {
            n = 0;
        }
        return (((i + j) * 31 + k) * 31 + l) * 31 + n;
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
        final CollectionCategoryView collectionCategoryView = new CollectionCategoryView(viewGroup.getContext());
        // -2 is WRAP_CONTENT in both directions, so the cell takes the size of its content.
        collectionCategoryView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return (View)collectionCategoryView;
    }

    @Override
    public final g0_2 l(final long n) {
        // Returns this so chained calls keep operating on this same model.
        super.l(n);
        return this;
    }

    /**
     * Clears only the view's stored listener field; title, url and selection stay as they were.
     */
    @Override
    public final void t(final Object object) {
        ((CollectionCategoryView) object).setClickListener((View.OnClickListener)null);
    }

    @Override
    public final String toString() {
        return "CollectionCategoryItemViewModel_{title_String=" + this.title_String + ", url_String=" + this.url_String + ", itemSelected_Boolean=" + this.itemSelected_Boolean + ", clickListener_OnClickListener=" + this.clickListener_OnClickListener + "}" + super.toString();
    }

    /**
     * The view is built in code by h, so there is no layout resource to return.
     */
    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
