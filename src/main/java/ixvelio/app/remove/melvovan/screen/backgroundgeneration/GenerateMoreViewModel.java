/*
 * Epoxy model for the "generate more" item, holding a count, a pro flag and a click listener.
 * Chained setters record each mutation and store the value. The full-copy and diffing methods push
 * these values onto a GenerateMoreView, and the bind step reads them back from the view to set the
 * "generate N more" text, hide the pro icon for pro users and attach a click handler. equals and
 * hashCode compare the count, the flag, and only whether a listener is present.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.TypedViewsBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;

import app.events.ScreenActionHandler;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;

import utils.BitmapUtils;

public final class GenerateMoreViewModel extends g0_2 implements o0 {

    public android.view.View.OnClickListener clickListener;
    public boolean pro;
    public int numMore;

    /**
     * Each setter calls onMutation() before storing, then returns this so calls can be chained.
     */
    public GenerateMoreViewModel numMore(int numMore) {
        onMutation();
        this.numMore = numMore;
        return this;
    }

    public GenerateMoreViewModel pro(boolean pro) {
        onMutation();
        this.pro = pro;
        return this;
    }

    public GenerateMoreViewModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void a(Object obj, int position) {
        GenerateMoreView view = (GenerateMoreView) obj;
        this.u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void b(int position, Object view) {
        GenerateMoreView eView = (GenerateMoreView) view;
        this.u(position, "The model was changed during the bind call.");

        // The text and icon come from the view's numMore and pro fields, not from this model, so
        // those values must already be copied onto the view. For example, numMore 3 passes "3"
        // into the generate_s_more format.
        TypedViewsBinding binding = (TypedViewsBinding) eView.binding;
        ((TextView) binding.thirdView).setText(eView.getContext().getString(R.string.generate_s_more, String.valueOf(eView.numMore)));
        Intrinsics.checkNotNullExpressionValue((ImageView) binding.secondView, "icGenmorePro");
        ((ImageView) binding.secondView).setVisibility(!eView.pro ? 0 : 8);
        extensions.ViewClicksKt.onClick(eView, (kotlin.jvm.functions.Function1) new ScreenActionHandler(eView, 1));
    }

    @Override
    public void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
    }

    @Override
    public void e(g0_2 previousModel, Object obj) {
        GenerateMoreView view = (GenerateMoreView) obj;
        // If the previous model is a different type, all three values are copied. Otherwise only
        // fields that differ are pushed, and the listener is pushed only when its presence
        // changes, matching how equals treats it.
        if (!(previousModel instanceof GenerateMoreViewModel)) {
            view.setClickListener(this.clickListener);
            view.setPro(this.pro);
            view.setNumMore(this.numMore);
            return;
        }

        GenerateMoreViewModel that = (GenerateMoreViewModel) previousModel;

        if ((this.clickListener == null) != (that.clickListener == null)) {
            view.setClickListener(this.clickListener);
        }
        if (this.pro != that.pro) {
            view.setPro(this.pro);
        }
        if (this.numMore != that.numMore) {
            view.setNumMore(this.numMore);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenerateMoreViewModel)) return false;
        if (!super.equals(o)) return false;
        GenerateMoreViewModel that = (GenerateMoreViewModel) o;
        that.getClass();
        if (numMore != that.numMore) return false;
        if (pro != that.pro) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    public void f(Object obj) {
        GenerateMoreView view = (GenerateMoreView) obj;
        view.setClickListener(this.clickListener);
        view.setPro(this.pro);
        view.setNumMore(this.numMore);
    }

    @Override
    public View h(ViewGroup parent) {
        GenerateMoreView view = new GenerateMoreView(parent.getContext());
        // Uses the full parent width and a height that wraps the content.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, with the listener reduced to present or
        // absent, so equal models produce equal hashes.
        int result = super.hashCode();
        result = 28629151 * result + numMore;
        result = 31 * result + (pro ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int i() {
        // The view is built in code by h, so there is no layout resource id to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int j(int width) {
        return width;
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public g0_2 l(long l) {
        super.l(l);
        return this;
    }

    @Override
    public void t(Object obj) {
        ((GenerateMoreView) obj).setClickListener(null);
    }

    @Override
    public String toString() {
        return "BackgroundGenerationGenMoreViewModel_{" +
                "numMore_Int=" + numMore +
                ", pro_Boolean=" + pro +
                ", clickListener_OnClickListener=" + clickListener +
                "}" + super.toString();
    }
}
