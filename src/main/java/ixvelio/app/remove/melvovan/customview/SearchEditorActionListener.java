/*
 * Handles the keyboard action key for a search field. On a search action it runs the SearchView's
 * search callback with the current text, then drops focus and hides the keyboard.
 */
package ixvelio.app.remove.melvovan.customview;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.UtilsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Function1 searchCallback;
        SearchView searchView = this.searchView;
        Intrinsics.checkNotNullParameter(searchView, "this$0");
        boolean handled = true;
        // 3 is the IME search action
        if (actionId == 3) {
            searchCallback = searchView.getPerformSearch();
            // With no callback set, the search is skipped, but focus and keyboard are still
            // cleared and the action still counts as handled.
            if (searchCallback != null) {
                searchCallback.invoke(searchView.getText());
            }
            textView.clearFocus();
            UtilsKt.hideKeyboard(searchView);
            return true;
        }
        // Returning false for every other action leaves it to the default handling.
        handled = false;
        return handled;
    }
}
