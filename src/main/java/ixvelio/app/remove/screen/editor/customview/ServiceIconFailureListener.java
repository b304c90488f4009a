/*
 * Lets a service tile recover when its animated icon fails. ServiceItemViewModel.b registers this
 * listener on the tile's Lottie view before loading the animation url. When the load fails,
 * onResult shows the static image, hides the Lottie view and loads the service's iconRes drawable.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

import app.binding.SettingsSwitchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceIconFailureListener implements LottieListener {
    public final ServiceItemView itemView;

    public ServiceIconFailureListener(ServiceItemView serviceItemView) {
        this.itemView = serviceItemView;
    }

    // Falls back to the static icon when the Lottie animation fails to load.
    @Override
    public final void onResult(Object obj) {
        ServiceItemView itemView = this.itemView;
        Intrinsics.checkNotNullParameter(itemView, "this$0");
        SettingsSwitchBinding settingsSwitchBinding = itemView.binding;
        ImageView imageView = (ImageView) settingsSwitchBinding.root;
        Intrinsics.checkNotNullExpressionValue(imageView, "iconImg");
        // As the labels in the checks show, the binding's root field is the icon image and
        // resetButton is the Lottie view. 0 makes the image visible, and 8 removes the animation
        // from the layout.
        imageView.setVisibility(0);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) settingsSwitchBinding.resetButton;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "iconLottie");
        lottieAnimationView.setVisibility(8);
        ((ImageView) settingsSwitchBinding.root).setImageResource(itemView.getService().iconRes);
    }
}
