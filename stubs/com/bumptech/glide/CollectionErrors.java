// Made-up name: com.bumptech.glide.CollectionErrors stands for kotlin.collections.CollectionsKt (throwIndexOverflow); members hand on to it.
package com.bumptech.glide;

import kotlin.collections.CollectionsKt;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
