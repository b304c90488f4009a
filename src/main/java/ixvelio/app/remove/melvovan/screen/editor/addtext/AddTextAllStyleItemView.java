/*
 * A style item view that adds nothing to AddTextStyleItemView; AddTextAllStyleItemViewModel builds
 * it.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext;

import android.content.Context;
import android.util.AttributeSet;

public final class AddTextAllStyleItemView extends AddTextStyleItemView {
    public AddTextAllStyleItemView(Context context, AttributeSet rest) {
        super(context, rest);
    }
}
