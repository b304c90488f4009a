/*
 * Binds an existing view that holds an image and a title. bind looks up both children by ID and
 * keeps only those two, or throws NullPointerException naming the first child missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ViewLookup;
import com.karumi.dexter.R;

import ui.ScreenBinding;

public final class ImageTitleBinding implements ScreenBinding {
    public final ImageView image;
    public final TextView title;

    public ImageTitleBinding(ImageView image, TextView title) {
        this.image = image;
        this.title = title;
    }

    public static ImageTitleBinding bind(View rootView) {
        // id starts at the image ID and switches to the title ID only once the image is found, so
        // the message names the child that was actually absent.
        int id = R.id.image;
        ImageView image = (ImageView) ViewLookup.findChildViewById(R.id.image, rootView);
        if (image != null) {
            // The root must be a ConstraintLayout even though it is not kept
            ConstraintLayout root = (ConstraintLayout) rootView;
            TextView title = (TextView) ViewLookup.findChildViewById(com.inmobi.ads.R.id.title, rootView);
            if (title != null) {
                return new ImageTitleBinding(image, title);
            }
            id = com.inmobi.ads.R.id.title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
