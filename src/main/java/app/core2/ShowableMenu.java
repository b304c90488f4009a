/*
 * Contract for an object that can be shown, dismissed, checked for visibility and asked for its
 * list view.
 */
package app.core2;

import androidx.appcompat.widget.w1_2;

public interface ShowableMenu {

    boolean isShowing();
    void dismiss();

    void show();

    w1_2 getListView();
}
