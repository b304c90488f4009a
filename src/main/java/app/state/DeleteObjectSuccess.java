/*
 * Data-free Event reached through its shared instance. Any two DeleteObjectSuccess objects are
 * equal, and hashCode returns one fixed constant so hashing matches equals.
 */
package app.state;

public final class DeleteObjectSuccess extends Event {
    public static final DeleteObjectSuccess instance = new DeleteObjectSuccess();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteObjectSuccess)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -548366720;
    }

    public final String toString() {
        return "DeleteObjectSuccess";
    }
}
