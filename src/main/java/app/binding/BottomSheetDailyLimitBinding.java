/*
 * Wraps an already inflated daily-limit sheet in an object holding its ConstraintLayout root and
 * six child views, found by id in bind. bind checks the views one by one and builds the binding
 * only when all six exist. Otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ui.ScreenBinding;

/**
 * View binding of bottom_sheet_daily_limit: the daily-limit sheet with its close button, text,
 * and the remove-limit and watch-ads options.
 */
public final class BottomSheetDailyLimitBinding implements ScreenBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final TextView des;
    public final TextView earnSaveTitle;
    public final View removeLimit;
    public final TextView saveBadge;
    public final View watchAds;

    public BottomSheetDailyLimitBinding(@NonNull ConstraintLayout root, @NonNull ImageView close, @NonNull TextView des, @NonNull TextView earnSaveTitle, @NonNull View removeLimit, @NonNull TextView saveBadge, @NonNull View watchAds) {
        this.root = root;
        this.close = close;
        this.des = des;
        this.earnSaveTitle = earnSaveTitle;
        this.removeLimit = removeLimit;
        this.saveBadge = saveBadge;
        this.watchAds = watchAds;
    }

    @NonNull
    public static BottomSheetDailyLimitBinding bind(@NonNull View view) {
        // id is overwritten before each findViewById, so when a lookup returns null the nested ifs
        // fall through with id on that missing view. For example, a missing des leaves id at
        // R.id.des, and the four lookups after it are skipped.
        int id = R.id.close;
        ImageView close = view.findViewById(id);
        if (close != null) {
            id = R.id.des;
            TextView des = view.findViewById(id);
            if (des != null) {
                id = R.id.earnSaveTitle;
                TextView earnSaveTitle = view.findViewById(id);
                if (earnSaveTitle != null) {
                    id = R.id.removeLimit;
                    View removeLimit = view.findViewById(id);
                    if (removeLimit != null) {
                        id = R.id.saveBadge;
                        TextView saveBadge = view.findViewById(id);
                        if (saveBadge != null) {
                            id = R.id.watchAds;
                            View watchAds = view.findViewById(id);
                            if (watchAds != null) {
                                // view.findViewById also matches the view itself, not only its
                                // children. The cast throws ClassCastException if the root is not
                                // a ConstraintLayout.
                                return new BottomSheetDailyLimitBinding((ConstraintLayout) view, close, des, earnSaveTitle, removeLimit, saveBadge, watchAds);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
