/*
 * Declares no members, so it serves only as a type tag.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery;

public interface GalleryMarkerInterface {
}
