/*
 * Acts as one suspend function serving two flow pipelines of the asset picker view model, with
 * kind picking the role. For kind 0 the first argument must be the downstream flow collector and
 * the album must be non-null, or the cast or album!! throws. Other kinds expect the album list and
 * build a UiState from it plus the view model's lazy values.
 */
package app.picker.state

import app.editor.preview.AssetPagingSourceFactory
import app.model.SnapAlbum
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AlbumFlowCollector(
    private val kind: Int,
    private val viewModel: AssetPickerViewModel,
) : suspend (Any?, SnapAlbum?) -> Any? {
    // kind 0 emits the paged assets of the album, otherwise the albums are combined into the UI state.
    override suspend fun invoke(source: Any?, album: SnapAlbum?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = source as FlowCollector<Any?>
                // emitAll suspends until the paging flow finishes.
                collector.emitAll(
                    q9.c_2(
                        a7.f3_2(false),
                        AssetPagingSourceFactory(
                            repository = viewModel.repository,
                            albumId = album!!.albumId,
                            mode = viewModel.getConfig().selectionAssetType
                        )
                    ).b!!
                )
            }
            else -> UiState(
                viewModel.getConfig(),
                viewModel.albumLazy.value as app.model.SnapService?,
                source as List<SnapAlbum>,
                album,
                viewModel.demoLazy.value as List<*>
            )
        }
    }
}
