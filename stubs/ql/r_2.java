// Bridge: ql.r_2 stands for kotlin.collections.CollectionsKt (the Iterables helpers); members hand on to it.
package ql;

public final class r_2 {
    private r_2() {
    }

    /** collectionSizeOrDefault(default) */
    public static int H1(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
