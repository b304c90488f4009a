package app.picker.state

import app.gallery.Asset
import d1.b_2 as ComposableLambda
import lazygrid.DefaultGridLambdas
import lazygrid.LazyGridContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import paging.ItemSnapshot
import pagingstate.ViewModelState
import app.passport.screens.PassportGridItems
import app.state.ProcessState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ixvelio.app.remove.screen.picker.PermissionDenied
import ixvelio.app.remove.screen.picker.PermissionState
import ixvelio.app.remove.screen.picker.PermissionStatus
import ixvelio.app.remove.screen.picker.data.SelectionType
import uilambdas.ContentLambda
import app.editor.preview.ContentRenderer

class PickerGridContent(
    val pickerState: UiState,
    val viewModelState: ViewModelState,
    val selectedItems: List<Asset>,
    val selection: ProcessState,
    val onAlbumClick: (Asset) -> Unit,
    val onItemClick: (Asset) -> Unit,
    val onCameraClick: (Asset) -> Unit,
    val cameraLauncher: () -> Unit,
    val onPermissionClick: (Asset) -> Unit,
    permissionState: MutableState<PermissionStatus>,
    val requestPermissionLauncher: PermissionState
) : (Any?) -> Any? {
    /**
     * Kept as a read-only State, so this block reads the permission status but never writes it.
     */
    val permissionState: State<PermissionStatus> = permissionState

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyGridScope
        // --- Phần Demo (Ảnh mẫu) ---
        if (pickerState.demoAssets.isNotEmpty()) {
            // Tiêu đề Demo
            LazyGridScope.item(scope, "DemoHeader", GridSpans.demoHeaderSpan, PickerGridSingletons.demoHeader, 4)
            val demoAssets = pickerState.demoAssets
            // Danh sách ảnh Demo
            (scope as LazyGridContent).items(
                demoAssets.size,
                PassportGridItems(GridSpans.demoItemKey, demoAssets, 8),
                null,
                PassportGridItems(GridSpans.demoItemContentType, demoAssets, 9),
                ComposableLambda(
                    699646206,
                    PickerItemsBlock(demoAssets, pickerState, selectedItems, selection, onAlbumClick, onItemClick),
                    true
                )
            )
        }
        // --- Phần Thư viện (Grid Albums & Ảnh) ---

        val config = pickerState.config
        // The album tab and camera cell appear only when albums are loaded. The camera cell also
        // depends on `config.showCameraOption`.
        if (pickerState.albums.isNotEmpty()) {
            // 1. Tab Albums (Button chuyển Album)
            LazyGridScope.item(
                scope,
                "AlbumTab",
                GridSpans.albumTabSpan,
                ComposableLambda(384371326, ContentRenderer(9, pickerState, onCameraClick), true),
                4
            )

            // 2. Ảnh Chụp Nhanh (Camera)
            if (config.showCameraOption) {
                LazyGridScope.item(
                    scope,
                    "CameraItem",
                    null,
                    ComposableLambda(-1072581479, ContentLambda(cameraLauncher, 13), true),
                    6
                )
            }
        }

        // 3. Danh sách ảnh chính (Paging)
        val itemCount = (viewModelState.itemsState.value as ItemSnapshot).count()
        (scope as LazyGridContent).items(
            itemCount,
            null,
            null,
            DefaultGridLambdas.contentType,
            ComposableLambda(
                -328903661,
                PagedItemsBlock(
                    viewModelState, selectedItems, pickerState, selection, onAlbumClick, onPermissionClick, onItemClick
                ),
                true
            )
        )

        // 4. Footer: Button "Cài đặt / Cấp quyền" khi bị từ chối
        if (permissionState.value == PermissionDenied) {
            LazyGridScope.item(
                scope,
                "RequestPermissionItem",
                GridSpans.permissionItemSpan,
                ComposableLambda(-1680708737, ContentLambda(requestPermissionLauncher, 14), true),
                4
            )
        }
        // 5. Spacer dưới cùng
        if (selectedItems.isNotEmpty() && config.selectionType is SelectionType.Multiple) {
            LazyGridScope.item(scope, "SpacerBottom", GridSpans.spacerBottomSpan, PickerGridSingletons.spacerBottom, 4)
        }
        return Unit
    }
}
