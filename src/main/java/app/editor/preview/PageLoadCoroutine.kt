/*
 * Suspending block that builds a PlanRepository from three new a0_2 objects and the owner, then
 * passes it to a.l on owner.source cast to MutableInteractionSource.
 */
package app.editor.preview

class PageLoadCoroutine(val owner: HomeViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val first = kotlin.jvm.internal.a0_2()
        val second = kotlin.jvm.internal.a0_2()
        val third = kotlin.jvm.internal.a0_2()
        (owner.source as androidx.compose.foundation.interaction.MutableInteractionSource).a.l(PlanRepository(first, second, third, owner, 0))
    }
}
