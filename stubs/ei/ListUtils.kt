// Made-up name: ei.ListUtils stands for list helpers of kotlin.collections (CollectionsKt); members hand on to them.
package ei

object ListUtils {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
