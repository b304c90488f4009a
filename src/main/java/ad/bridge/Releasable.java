/*
 * Declares a single release method with no arguments and no result.
 */
package ad.bridge;

public interface Releasable {
    void release();
}
