package ixvelio.app.remove.screen.editor.customview;

import ixvelio.app.remove.network.model.LUTItem;

/**
 * Receives the filter picked in the editor's filter menu; null stands for no filter.
 */
public interface FilterSelectionListener {
    void onFilterSelected(LUTItem filterItem);
}
