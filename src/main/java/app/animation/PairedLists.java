/*
 * Holds two lists created empty with the object; the references are final, but the lists
 * themselves stay mutable for callers to fill.
 */
package app.animation;

import java.util.ArrayList;

public final class PairedLists {
    public final ArrayList items;
    public final ArrayList selectedItems;

    public PairedLists() {
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
    }
}
