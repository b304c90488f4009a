/*
 * Click listener for every button of RatingDialogFragment, with index picking the action: 0
 * closes, 1 calls the confirm listener, 2 submits the chosen rating, and 3 to 7 plus any higher
 * value set a star rating. Submitting branches on rating: 5 opens the app's store page, 1 to 4
 * opens a support email, and 0 or below only shows a toast. Both real submissions store
 * submitted_rating as true, call onCancelListener and dismiss, while the toast path leaves the
 * dialog open with nothing stored.
 */
package app.popup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.remove.ui.Banner;
import app.lifecycle.IxveLioPrefs;

import bf.a_2;

import http2.AppContextProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;

public final class RateAppClick implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ RatingDialogFragment owner;

    public RateAppClick(RatingDialogFragment ratingDialogFragment, int index) {
        this.index = index;
        this.owner = ratingDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                RatingDialogFragment ratingDialogFragment = this.owner;
                int i = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment, "this$0");
                Bundle bundle = new Bundle();
                a_2.a().a.zzy("POPUP_RATE_APP_CLICK_CLOSE", bundle);
                // Close sends its event before dismiss and calls neither listener.
                ratingDialogFragment.dismiss();
                return;
            case 1:
                RatingDialogFragment ratingDialogFragment2 = this.owner;
                int i2 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment2, "this$0");
                Bundle bundle2 = new Bundle();
                // Sends the same close event name as case 0 but does not dismiss; any closing is
                // left to onConfirmListener.
                a_2.a().a.zzy("POPUP_RATE_APP_CLICK_CLOSE", bundle2);
                Function0 bindingSupplier = ratingDialogFragment2.onConfirmListener;
                if (bindingSupplier != null) {
                    bindingSupplier.invoke();
                    return;
                }
                return;
            case 2:
                RatingDialogFragment ratingDialogFragment3 = this.owner;
                int i3 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment3, "this$0");
                // Value last set through setRating by the star cases below.
                int i4 = ratingDialogFragment3.rating;
                // Only a full 5 takes this branch; for example, 4 goes to the branch below.
                if (i4 == 5) {
                    Bundle bundle3 = new Bundle();
                    a_2.a().a.zzy("POPUP_RATE_APP_CLICK_LIKE", bundle3);
                    try {
                        // The market URI targets an installed store app; if no activity handles
                        // it, the https store page is started instead.
                        ratingDialogFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ixvelio.app.remove")));
                    } catch (ActivityNotFoundException unused) {
                        ratingDialogFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.remove")));
                    }
                    IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
                    // Stores submitted_rating through the application context obtained from
                    // AppContextProvider rather than the fragment's context.
                    IxveLioPrefs.putBooleanPref(AppContextProvider.getContext(), "submitted_rating", true);
                    // After a submitted rating, the hook called before dismiss is
                    // onCancelListener, not onConfirmListener.
                    Function0 bindingSupplier2 = ratingDialogFragment3.onCancelListener;
                    if (bindingSupplier2 != null) {
                        bindingSupplier2.invoke();
                    }
                    ratingDialogFragment3.dismiss();
                    return;
                } else if (i4 > 0) {
                    // Ratings 1 to 4 arrive here: above 0 but not 5.
                    Bundle bundle4 = new Bundle();
                    a_2.a().a.zzy("POPUP_RATE_APP_CLICK_DISLIKE", bundle4);
                    // Here the listener runs before the flag is stored, the reverse of the order
                    // in the 5-star branch.
                    Function0 bindingSupplier3 = ratingDialogFragment3.onCancelListener;
                    if (bindingSupplier3 != null) {
                        bindingSupplier3.invoke();
                    }
                    IxveLioApplication ixveLioApplication2 = IxveLioApplication.instance;
                    IxveLioPrefs.putBooleanPref(AppContextProvider.getContext(), "submitted_rating", true);
                    Context requireContext = ratingDialogFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The subject is rating_email_subject formatted with the text passed here;
                    // Banner.sendSupportEmail then uses it with the context.
                    String string = ratingDialogFragment3.getString(R.string.rating_email_subject, "7.2.5");
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Banner.sendSupportEmail(requireContext, string);
                    ratingDialogFragment3.dismiss();
                    return;
                } else {
                    // With no rating above 0, a long toast (duration 1) is shown and the dialog
                    // stays open with nothing stored.
                    Toast.makeText(ratingDialogFragment3.requireActivity(), R.string.popup_rating_toast_no_rating, 1).show();
                    return;
                }
            case 3:
                RatingDialogFragment ratingDialogFragment4 = this.owner;
                int i5 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment4, "this$0");
                // Cases 3 to 7 map to 1 to 5 stars as stars = case - 2; for example, case 5 sets
                // 3.
                ratingDialogFragment4.setRating(1);
                return;
            case 4:
                RatingDialogFragment ratingDialogFragment5 = this.owner;
                int i6 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment5, "this$0");
                ratingDialogFragment5.setRating(2);
                return;
            case 5:
                RatingDialogFragment ratingDialogFragment6 = this.owner;
                int i7 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment6, "this$0");
                ratingDialogFragment6.setRating(3);
                return;
            case 6:
                RatingDialogFragment ratingDialogFragment7 = this.owner;
                int i8 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment7, "this$0");
                ratingDialogFragment7.setRating(4);
                return;
            case 7:
                RatingDialogFragment ratingDialogFragment8 = this.owner;
                int i9 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment8, "this$0");
                ratingDialogFragment8.setRating(5);
                return;
            default:
                RatingDialogFragment ratingDialogFragment9 = this.owner;
                int i10 = RatingDialogFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(ratingDialogFragment9, "this$0");
                // Any index above 7 also sets 5, the same as case 7.
                ratingDialogFragment9.setRating(5);
                return;
        }
    }
}
