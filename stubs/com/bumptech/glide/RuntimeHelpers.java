// Made-up name: com.bumptech.glide.RuntimeHelpers stands for kotlin.ResultKt (throwOnFailure) and kotlin.collections.CollectionsKt (listOf); members hand on to them.
package com.bumptech.glide;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
