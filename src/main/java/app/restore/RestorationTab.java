package app.restore;

/**
 * The result tab of the restoration screen: the restored image or the video made from it.
 */
public enum RestorationTab {
    IMAGE,
    VIDEO
}
