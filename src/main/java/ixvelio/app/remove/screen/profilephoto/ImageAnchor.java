package ixvelio.app.remove.screen.profilephoto;

/**
 * Which edge of the card the photo keeps to when the card's ratio and the photo's differ.
 */
public enum ImageAnchor {
    TOP,
    BOTTOM
}
