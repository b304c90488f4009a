package holders;

/**
 * Statement holder of the LUT item DAO (dorvilor.MultiHolder, kind 0), built with the DAO, its
 * database and a kind (1 here); no DAO method of the app runs a statement through it yet.
 */
public final class ImageCodecSet {
    public ImageCodecSet(Object dao, Object database, int kind) {
    }
}
