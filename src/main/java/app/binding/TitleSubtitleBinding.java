/*
 * Keeps a title and a subtitle TextView, assigned in the order given: the first text is the title,
 * the second the subtitle.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ui.ScreenBinding;

public final class TitleSubtitleBinding implements ScreenBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    public TitleSubtitleBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, int i) {
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
