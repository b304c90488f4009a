/*
 * Binds one SnapService into a ServiceViewHolder as an Epoxy list item. The caller sets service,
 * style and clickListener before binding. Both bind entry points, f and v, end in bindHolder,
 * which fills the holder's container, icon, title and badge views. style chooses between a
 * two-line horizontal row with the full label and a one-line vertical tile with the short label.
 * equals and hashCode compare service and style but only whether a listener exists.
 */
package app.service.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.o0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import o3.h_2;

import app.model.SnapService;

import ixvelio.app.remove.R;

public final class ServiceEpoxyModel extends i0_2 implements o0 {

    /**
     * Set on the whole container in bindHolder. equals and hashCode look only at whether it is
     * null.
     */
    public View.OnClickListener clickListener;

    /**
     * Read through getService, which throws while this is still null, so it must be set before
     * binding.
     */
    public SnapService service;

    /**
     * Only MEDIUM is tested. Any other value, null included, gives the compact layout.
     */
    public ServiceStyle style;

    /**
     * Shows the badge (visibility 0) only for the service named remove_object. For every other
     * service it uses 4, which hides the badge but keeps its space. Each read of container throws
     * if that holder field is still null.
     */
    public final void bindHolder(ServiceViewHolder serviceViewHolder) {
        Intrinsics.checkNotNullParameter(serviceViewHolder, "holder");
        View view = serviceViewHolder.container;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        view.setOnClickListener(this.clickListener);
        // Slot 1 of this table backs the icon view and slot 2 backs the badge.
        KProperty[] properties = ServiceViewHolder.delegatedProperties;
        ((ImageView) serviceViewHolder.iconDelegate.getValue(serviceViewHolder, properties[1])).setImageResource(getService().iconRes);
        // MEDIUM row: full label, up to two lines, and orientation 0 so the container lays out
        // horizontally.
        if (this.style == ServiceStyle.MEDIUM) {
            serviceViewHolder.getTitle().setText(getService().fullLabelRes);
            serviceViewHolder.getTitle().setTextAppearance(R.style.text_bold);
            serviceViewHolder.getTitle().setMaxLines(2);
            View view2 = serviceViewHolder.container;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("container");
                throw null;
            }
            ((LinearLayout) view2).setOrientation(0);
        } else {
            // Compact tile: short label in the small bold style, one line, and orientation 1 for a
            // vertical stack.
            serviceViewHolder.getTitle().setTextAppearance(R.style.text_bold_small);
            serviceViewHolder.getTitle().setText(getService().shortLabelRes);
            serviceViewHolder.getTitle().setMaxLines(1);
            View view3 = serviceViewHolder.container;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("container");
                throw null;
            }
            ((LinearLayout) view3).setOrientation(1);
        }
        ((TextView) serviceViewHolder.badgeDelegate.getValue(serviceViewHolder, properties[2])).setVisibility(Intrinsics.areEqual(getService().serviceName, "remove_object") ? 0 : 4);
        // SEE_ALL, matched by equals, gets blue_500. Every other service gets the brand color.
        int colorRes = Intrinsics.areEqual(getService(), SnapService.SEE_ALL) ? R.color.blue_500 : R.color.brand;
        TextView title = serviceViewHolder.getTitle();
        View view4 = serviceViewHolder.container;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        // Color is applied last, after setTextAppearance, which may set a text color from its
        // style.
        title.setTextColor(h_2.getColor(view4.getContext(), colorRes));
    }

    @Override
    public final void a(Object obj, int i2) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) obj;
        u(i2, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i2, Object obj) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) obj;
        u(i2, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
    }

    /**
     * Equal when base state, service and style match (null matches null) and both or neither have
     * a click listener.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ServiceEpoxyModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ServiceEpoxyModel serviceEpoxyModel = (ServiceEpoxyModel) other;
        serviceEpoxyModel.getClass();
        SnapService snapService = this.service;
        if (snapService == null ? serviceEpoxyModel.service != null : !snapService.equals(serviceEpoxyModel.service)) {
            return false;
        }
        ServiceStyle serviceStyle = this.style;
        if (serviceStyle == null ? serviceEpoxyModel.style != null : !serviceStyle.equals(serviceEpoxyModel.style)) {
            return false;
        }
        return (this.clickListener == null) == (serviceEpoxyModel.clickListener == null);
    }

    /**
     * f and v both route to bindHolder, so each bind rewrites every view it touches.
     */
    @Override
    public final void f(Object obj) {
        bindHolder((ServiceViewHolder) obj);
    }

    public final SnapService getService() {
        SnapService snapService = this.service;
        if (snapService != null) {
            return snapService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("service");
        throw null;
    }

    @Override
    public final int hashCode() {
        // Folds the base hash, service and style in order, with each null field adding 0. It then
        // adds 1 when a listener is set, the same rule equals uses.
        int iHashCode = ((((super.hashCode() * 28629151) + (this.service != null ? this.service.hashCode() : 0)) * 31) + (this.style != null ? this.style.hashCode() : 0)) * 31;
        return this.clickListener != null ? iHashCode + 1 : iHashCode;
    }

    @Override
    public final int i() {
        return R.layout.view_service;
    }

    @Override
    public final g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void t(Object obj) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) obj;
    }

    @Override
    public final String toString() {
        return "ServiceEpoxyModel_{service=" + this.service + ", style=" + this.style + ", clickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public final void v(EpoxyHolder holder) {
        bindHolder((ServiceViewHolder) holder);
    }

    @Override
    public final EpoxyHolder w() {
        return new ServiceViewHolder();
    }
}
