package app.user

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.SnapImage

/**
 * The paging source a picker's pager factory hands out: it pages what the repository built for the
 * album (the MediaStore query of its images or videos).
 */
class PagingSourceFactory(private val source: PagingSource<Int, SnapImage>) : PagingSource<Int, SnapImage>() {

    override fun getRefreshKey(state: PagingState<Int, SnapImage>): Int? = source.getRefreshKey(state)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SnapImage> = source.load(params)
}
