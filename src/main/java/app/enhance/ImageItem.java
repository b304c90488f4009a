/*
 * Represents the image itself as a single shared graphic item. Every ImageItem equals every other
 * one, they all hash to the same constant and they all print as "Image".
 */
package app.enhance;

import items.GraphicItemFactory;

public final class ImageItem extends GraphicItemFactory {
    public static final ImageItem INSTANCE = new ImageItem();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ImageItem;
    }

    public final int hashCode() {
        return 1815805051;
    }

    public final String toString() {
        return "Image";
    }
}
