/*
 * Pages media items by page index, starting at 0 and stepping by one, loading each page on the IO
 * dispatcher through IndexPairLambda.
 */
package app.gallery

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ui.lambdas.ComposeContentLambda2
import app.picker.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntPagingSource(val loader: ComposeContentLambda2) : PagingSource<Int, MediaItem>() {

    override fun getRefreshKey(state: PagingState<Int, MediaItem>): Int? {
        // The refresh key is one past the anchor page's prevKey, so prevKey 2 gives 3, or else one
        // below its nextKey.
        val index = state.anchorPosition ?: return null
        return state.closestPageToPosition(index)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(index)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaItem> {
        val key = params.key ?: 0
        @Suppress("UNCHECKED_CAST")
        val page = withContext(Dispatchers.IO, IndexPairLambda(this, params.loadSize, key, null) as suspend CoroutineScope.() -> List<MediaItem>)
        return LoadResult.Page(
            prevKey = if (key > 0) key - 1 else null,
            nextKey = if (page.isNotEmpty()) key + 1 else null,
            data = page
        )
    }
}
