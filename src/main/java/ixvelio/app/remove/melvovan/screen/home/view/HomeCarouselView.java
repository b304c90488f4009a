/*
 * Carousel built in code for the home screen. Returning null from getSnapHelperFactory leaves the
 * carousel without a snap helper.
 */
package ixvelio.app.remove.melvovan.screen.home.view;

import android.content.Context;

import com.airbnb.epoxy.Carousel;

import kotlinsupport.NullChecks;

public final class HomeCarouselView extends Carousel {
    public HomeCarouselView(Context context) {
        super(context, null);
        NullChecks.checkParameterNotNull(context, "context");
    }

    @Override
    public Carousel.SnapHelperFactory getSnapHelperFactory() {
        return null;
    }
}
