/*
 * Declares the shared default font entry: inter_medium, labeled "Default", size 16.
 */
package ixvelio.app.remove.screen.editor.addtext;

import ixvelio.app.remove.R;

public abstract class FontDefaults {
    public static final FontItem DEFAULT_ITEM = new FontItem(R.font.inter_medium,"Default",16f);
}
