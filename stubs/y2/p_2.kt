// Bridge: y2.p_2 stands for androidx.paging.PagingData.Companion's factories; l hands on to empty().
package y2

import androidx.paging.PagingData

object p_2 {
    /** PagingData.empty() */
    @JvmStatic
    fun <T : Any> l(): PagingData<T> = PagingData.empty()
}
