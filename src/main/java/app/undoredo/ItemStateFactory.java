/*
 * Builds an ItemState for an image, text or background menu item. The bits of i first replace some
 * arguments with defaults. Then the class of newItem picks the branch, and a pair item is kept
 * only when it has the same kind. Any other item class is rejected.
 */
package app.undoredo;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.menu.click.EditorMenuItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem;

public final class ItemStateFactory {
    public static BaseItemState createItemState(EditorMenuItem newItem, AdjustSource action, EditorMenuItem pairItem, Integer valueOf, int i) {
        ItemState itemState;
        EditorMenuItem matchingPair = null;
        // Bit 4 discards the caller's pairItem and bit 8 replaces the index with 0. These run
        // before the null checks. Example: i = 12 gives a null pair and index 0, whatever was
        // passed.
        if ((i & 4) != 0) {
            pairItem = null;
        }
        if ((i & 8) != 0) {
            valueOf = 0;
        }

        // A null newItem or action throws here, before any branch is chosen.
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Intrinsics.checkNotNullParameter(action, "action");
        if (newItem instanceof EditorMenuImageItem) {
            EditorMenuImageItem editorMenuImageItem = (EditorMenuImageItem) newItem;
            // A pair of a different kind is dropped rather than stored. Example: an image item
            // with a text pair yields an ItemState with a null pair.
            if (pairItem instanceof EditorMenuImageItem) {
                matchingPair = pairItem;
            }
            itemState = new ItemState(editorMenuImageItem, action, valueOf, matchingPair);
        } else {
            boolean isTextItem = newItem instanceof EditorMenuTextItem;
            int backgroundIndex = -1;
            if (isTextItem) {
                EditorMenuTextItem editorMenuTextItem = (EditorMenuTextItem) newItem;
                if (pairItem instanceof EditorMenuTextItem) {
                    matchingPair = pairItem;
                }
                itemState = new ItemState(editorMenuTextItem, action, valueOf, matchingPair);
            } else if (newItem instanceof EditorMenuBackgroundItem) {
                // Background items always use index -1, whatever index was passed in.
                Integer valueOf2 = Integer.valueOf(backgroundIndex);
                EditorMenuBackgroundItem editorMenuBackgroundItem = (EditorMenuBackgroundItem) newItem;
                if (pairItem instanceof EditorMenuBackgroundItem) {
                    matchingPair = pairItem;
                }
                itemState = new ItemState(editorMenuBackgroundItem, action, valueOf2, matchingPair);
            } else {
                // Any item that is not an image, text or background item ends here with the
                // offending class named in the message.
                throw new IllegalStateException(("Illegal class " + newItem.getClass()).toString());
            }
        }
        return itemState;
    }
}
