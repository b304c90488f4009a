package callbacks

import android.view.View
import ixvelio.menu.click.EditorMenuItem

/** Click on a layer menu's action: the clicked view and the menu's layer item. */
typealias MenuCallback = (View, EditorMenuItem) -> Unit
