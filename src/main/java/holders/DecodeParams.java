package holders;

/**
 * Statement holder of the LUT item DAO (dorvilor.MultiHolder, kind 0), built with the DAO, its
 * database and a kind (7 here); no DAO method of the app runs a statement through it yet.
 */
public final class DecodeParams {
    public DecodeParams(Object dao, Object database, int kind) {
    }
}
