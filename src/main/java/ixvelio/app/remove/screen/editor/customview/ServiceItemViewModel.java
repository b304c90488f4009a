/*
 * Describes one service tile in an Epoxy list and draws it onto a ServiceItemView. The controller
 * sets service, reachLimit, itemSelected and onItemClick through the chaining setters, and each
 * setter marks a bit in setBits. c rejects the model if service was never set. h builds the view
 * in code and f or e copy fields onto it. b then draws the icon, a corner tag, the label, a
 * selection tint and the click listener from the view's own getters. equals, hashCode and e agree
 * on the same fields, and the listener counts only by whether one is present.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.o0;
import com.airbnb.lottie.LottieAnimationView;

import androidx.core.content.ContextCompat;

import app.binding.SettingsSwitchBinding;

import coil.Coil;
import coil.ImageLoader;

import app.imageloader.request.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;

import app.model.ItemStatus;
import app.model.SnapService;

import ixvelio.app.remove.R;

public final class ServiceItemViewModel extends g0_2 implements o0 {
    /**
     * Bit 0 is set by service, 1 by reachLimit, 2 by itemSelected and 3 by onItemClick. Only bit 0
     * is checked, in c.
     */
    public final BitSet setBits;
    public SnapService service;
    public boolean reachLimit = false;
    public boolean itemSelected = false;
    public View.OnClickListener onItemClick = null;

    public ServiceItemViewModel() {
        this.setBits = new BitSet(4);
    }

    @Override
    public final void a(Object obj, int i) {
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * b reads the service and flags back from the view, not from this model, so it draws whatever
     * f or e stored there.
     */
    @Override
    public final void b(int i, Object obj) {
        Integer valueOf;
        u(i, "The model was changed during the bind call.");
        ServiceItemView serviceItemView = (ServiceItemView) obj;
        String str = serviceItemView.getService().lottieIcon;
        SettingsSwitchBinding settingsSwitchBinding = serviceItemView.binding;
        // The icon source goes by priority: a lottieIcon url first, then an svgIcon, then the
        // bundled iconRes. For example, a service with only svgIcon and iconRes gets the svg
        // loaded by Coil.
        if (str != null) {
            ImageView imageView = (ImageView) settingsSwitchBinding.root;
            Intrinsics.checkNotNullExpressionValue(imageView, "iconImg");
            imageView.setVisibility(8);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) settingsSwitchBinding.resetButton;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "iconLottie");
            lottieAnimationView.setVisibility(0);
            // The failure listener is attached before the url load starts, so a failed animation
            // falls back to the static iconRes.
            lottieAnimationView.setFailureListener(new ServiceIconFailureListener(serviceItemView));
            lottieAnimationView.setAnimationFromUrl(serviceItemView.getService().lottieIcon);
        } else if (serviceItemView.getService().svgIcon != null) {
            ImageView imageView2 = (ImageView) settingsSwitchBinding.root;
            Intrinsics.checkNotNullExpressionValue(imageView2, "iconImg");
            imageView2.setVisibility(0);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) settingsSwitchBinding.resetButton;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "iconLottie");
            lottieAnimationView2.setVisibility(8);
            ImageView imageView3 = (ImageView) settingsSwitchBinding.root;
            Intrinsics.checkNotNullExpressionValue(imageView3, "iconImg");
            String str2 = serviceItemView.getService().svgIcon;
            // enqueue loads asynchronously, so the image arrives later into the image view, which
            // is already made visible.
            ImageLoader imageLoader = Coil.imageLoader(imageView3.getContext());
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(imageView3.getContext());
            imageRequestBuilder.data = str2;
            imageRequestBuilder.target(imageView3);
            imageLoader.enqueue(imageRequestBuilder.build());
        } else {
            ImageView imageView4 = (ImageView) settingsSwitchBinding.root;
            Intrinsics.checkNotNullExpressionValue(imageView4, "iconImg");
            imageView4.setVisibility(0);
            LottieAnimationView lottieAnimationView3 = (LottieAnimationView) settingsSwitchBinding.resetButton;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "iconLottie");
            lottieAnimationView3.setVisibility(8);
            ((ImageView) settingsSwitchBinding.root).setImageResource(serviceItemView.getService().iconRes);
        }
        ItemStatus itemStatus = serviceItemView.getService().tag;
        // reachLimit outranks the service tag, so a HOT service at its limit shows the limit
        // diamond. A tag other than HOT or NEW, with no limit reached, gives null.
        if (serviceItemView.getReachLimit()) {
            valueOf = Integer.valueOf(R.drawable.ic_pro_diamond_limit_usage);
        } else if (itemStatus == ItemStatus.HOT) {
            valueOf = Integer.valueOf(R.drawable.hot_tag);
        } else if (itemStatus == ItemStatus.NEW) {
            valueOf = Integer.valueOf(R.drawable.new_tag);
        } else {
            valueOf = null;
        }
        // With no tag drawable the tag view becomes INVISIBLE (4). That hides it but, unlike GONE,
        // keeps its space in the layout.
        if (valueOf == null) {
            ImageView imageView5 = (ImageView) settingsSwitchBinding.doneButton;
            Intrinsics.checkNotNullExpressionValue(imageView5, "tag");
            imageView5.setVisibility(4);
        } else {
            ImageView imageView6 = (ImageView) settingsSwitchBinding.doneButton;
            Intrinsics.checkNotNullExpressionValue(imageView6, "tag");
            imageView6.setVisibility(0);
            ((ImageView) settingsSwitchBinding.doneButton).setImageResource(valueOf.intValue());
        }
        ((TextView) settingsSwitchBinding.container).setText(serviceItemView.getResources().getString(serviceItemView.getService().shortLabelRes));
        boolean z = serviceItemView.getItemSelected();
        ImageView imageView7 = (ImageView) settingsSwitchBinding.root;
        // A selected tile tints its icon with blue_500. An unselected tile clears any tint left
        // from an earlier bind, because Epoxy reuses views.
        if (z) {
            imageView7.setColorFilter(ContextCompat.getColor(serviceItemView.getContext(), (int) R.color.blue_500));
        } else {
            imageView7.clearColorFilter();
        }
        // The switchOnOff container, not the icon, carries both the selected state and the click
        // listener.
        ConstraintLayout constraintLayout = (ConstraintLayout) settingsSwitchBinding.switchOnOff;
        constraintLayout.setSelected(serviceItemView.getItemSelected());
        constraintLayout.setOnClickListener(serviceItemView.getOnItemClick());
    }

    /**
     * Throws IllegalStateException when service was never set, after super.c and d have run.
     */
    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
        if (!this.setBits.get(0)) {
            throw new IllegalStateException("A value is required for setService");
        }
    }

    @Override
    public final void e(g0_2 previousModel, Object obj) {
        ServiceItemView serviceItemView = (ServiceItemView) obj;
        // With a previous model of the same type, only changed fields are pushed. Otherwise all
        // four fields are pushed, as in f.
        if (previousModel instanceof ServiceItemViewModel) {
            ServiceItemViewModel serviceItemViewModel = (ServiceItemViewModel) previousModel;
            SnapService snapService = this.service;
            SnapService snapService2 = serviceItemViewModel.service;
            // service is compared while allowing null, so an old null against a new null pushes
            // nothing.
            if (snapService != null) {
                if (!snapService.equals(snapService2)) {
                    serviceItemView.setService(this.service);
                }
            } else if (snapService2 != null) {
                serviceItemView.setService(this.service);
            }
            boolean z = this.reachLimit;
            boolean z2 = serviceItemViewModel.reachLimit;
            if (z != z2) {
                serviceItemView.setReachLimit(z);
            }
            boolean z3 = this.itemSelected;
            boolean z4 = serviceItemViewModel.itemSelected;
            if (z3 != z4) {
                serviceItemView.setItemSelected(z3);
            }
            // Only a switch between having and not having a listener is pushed. A new non-null
            // listener replacing another one is not.
            if ((this.onItemClick == null) != (serviceItemViewModel.onItemClick == null)) {
                serviceItemView.setOnItemClick(this.onItemClick);
                return;
            }
            return;
        }
        serviceItemView.setService(this.service);
        serviceItemView.setReachLimit(this.reachLimit);
        serviceItemView.setItemSelected(this.itemSelected);
        serviceItemView.setOnItemClick(this.onItemClick);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ServiceItemViewModel serviceItemViewModel = (ServiceItemViewModel) obj;
        SnapService snapService = this.service;
        if (snapService != null) {
            if (!snapService.equals(serviceItemViewModel.service)) {
                return false;
            }
        } else if (serviceItemViewModel.service != null) {
            return false;
        }
        // reachLimit, itemSelected and listener presence must all match in turn, or the result is
        // false.
        if (this.reachLimit == serviceItemViewModel.reachLimit) {
            if (this.itemSelected != serviceItemViewModel.itemSelected) {
                return false;
            }
            if ((this.onItemClick == null) != (serviceItemViewModel.onItemClick == null)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f(Object obj) {
        ServiceItemView serviceItemView = (ServiceItemView) obj;
        serviceItemView.setService(this.service);
        serviceItemView.setReachLimit(this.reachLimit);
        serviceItemView.setItemSelected(this.itemSelected);
        serviceItemView.setOnItemClick(this.onItemClick);
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        // Built in code with wrap-content size, which is why i refuses a layout resource.
        ServiceItemView serviceItemView = new ServiceItemView(viewGroup.getContext());
        serviceItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return serviceItemView;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields as equals, in the same order, so equal models hash alike. The
        // listener adds only 1 or 0.
        int hashCode = (super.hashCode() * 28629151) + (this.service != null ? this.service.hashCode() : 0);
        return (((((hashCode * 31) + (this.reachLimit ? 1 : 0)) * 31) + (this.itemSelected ? 1 : 0)) * 31) + (this.onItemClick != null ? 1 : 0);
    }

    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void t(Object obj) {
        ((ServiceItemView) obj).setOnItemClick((View.OnClickListener) null);
    }

    @Override
    public final String toString() {
        return "ServiceItemViewModel_{service_SnapService=" + this.service + ", reachLimit_Boolean=" + this.reachLimit + ", itemSelected_Boolean=" + this.itemSelected + ", onItemClick_OnClickListener=" + this.onItemClick + "}" + super.toString();
    }

    /**
     * Returns this as a ServiceItemViewModel so calls can continue into the setters below.
     */
    @Override
    public final ServiceItemViewModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public final ServiceItemViewModel service(SnapService service) {
        // A null service is refused before the bit is set or onMutation runs, so a failed call
        // leaves the model as it was.
        if (service == null) {
            throw new IllegalArgumentException("service cannot be null");
        }
        this.setBits.set(0);
        onMutation();
        this.service = service;
        return this;
    }

    /**
     * Like the other setters, it marks its own bit and calls onMutation before storing the value,
     * then returns this for chaining.
     */
    public final ServiceItemViewModel reachLimit(boolean reachLimit) {
        this.setBits.set(1);
        onMutation();
        this.reachLimit = reachLimit;
        return this;
    }

    public final ServiceItemViewModel itemSelected(boolean itemSelected) {
        this.setBits.set(2);
        onMutation();
        this.itemSelected = itemSelected;
        return this;
    }

    public final ServiceItemViewModel onItemClick(View.OnClickListener onItemClick) {
        this.setBits.set(3);
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }
}
