// Made-up name: com.bumptech.glide.ResultUtils stands for kotlin.ResultKt (throwOnFailure, which R8 merged into this package as e_2.x1 also); members do what it does.
package com.bumptech.glide

object ResultUtils {
    /**
     * result.throwOnFailure(): a failed Result's exception is rethrown (coroutine bodies call it
     * first). Kotlin keeps throwOnFailure and Result.Failure internal, so the failure is recognised
     * by its class and field, as e_2.x1 does.
     */
    @JvmStatic fun throwOnFailure(result: Any?) = e_2.x1(result)
}
