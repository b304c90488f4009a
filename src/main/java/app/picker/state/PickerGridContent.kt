/*
 * Fills a lazy grid for the picker when invoked with a LazyGridScope. Sections are added in a
 * fixed order, which is also their order on screen. That order is: demo assets with a header when
 * there are any, an album tab and optional camera cell when albums exist, the paged asset cells, a
 * permission cell when access is denied, and a bottom spacer. Each cell's content is a composable
 * lambda that captures the constructor's state and callbacks.
 */
package app.picker.state

import app.gallery.Asset
import d1.b_2 as ComposableLambda
import androidx.compose.foundation.lazy.grid.LazyGridScope
import b7.c_2 as ViewModelState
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
import composables.asContent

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
    permissionState: State<PermissionStatus>,
    val requestPermissionLauncher: PermissionState
) : (Any?) -> Any? {
    val permissionState: State<PermissionStatus> = permissionState

    /**
     * The argument must be a LazyGridScope; any other value makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyGridScope
        // --- Phần Demo (Ảnh mẫu) ---
        if (pickerState.demoAssets.isNotEmpty()) {
            // Tiêu đề Demo
            scope.item("DemoHeader", GridSpans.demoHeaderSpan, null, asContent(PickerKeyGroup.selectedAlbumKey))
            // The key, content-type and content lambdas all index this same list, so index i of
            // items() maps to demoAssets[i].
            val demoAssets = pickerState.demoAssets as List<Asset>
            // Danh sách ảnh Demo
            scope.items(
                demoAssets.size,
                PassportGridItems(GridSpans.demoItemKey, demoAssets, 8) as (Int) -> Any,
                null,
                PassportGridItems(GridSpans.demoItemContentType, demoAssets, 9) as (Int) -> Any?,
                asContent(ComposableLambda(
                    699646206,
                    PickerItemsBlock(demoAssets, pickerState, selectedItems, selection, onAlbumClick, onItemClick),
                    true
                ))
            )
        }
        // --- Phần Thư viện (Grid Albums & Ảnh) ---

        val config = pickerState.config
        if (pickerState.albums.isNotEmpty()) {
            // 1. Tab Albums (Button chuyển Album)
            scope.item(
                "AlbumTab",
                GridSpans.albumTabSpan,
                null, asContent(ComposableLambda(384371326, ContentRenderer(9, pickerState, onCameraClick), true))
            )

            // 2. Ảnh Chụp Nhanh (Camera)
            if (config.showCameraOption) {
                // A null span gives this cell the scope's default span. The cell is added only
                // when albums exist and the config enables the camera.
                scope.item(
                    "CameraItem",
                    null,
                    null, asContent(ComposableLambda(-1072581479, ContentLambda(cameraLauncher, 13), true))
                )
            }
        }

        // 3. Danh sách ảnh chính (Paging)
        val itemCount = viewModelState.itemCount
        // The paged cells pass null keys and a content type of null for every index. Their count
        // is read from viewModelState.itemCount once, at invocation.
        scope.items(
            itemCount,
            null,
            null,
            { null },
            asContent(ComposableLambda(
                -328903661,
                ItemLambda(
                    viewModelState, selectedItems, pickerState, selection, onAlbumClick, onPermissionClick, onItemClick
                ),
                true
            ))
        )

        // 4. Footer: Button "Cài đặt / Cấp quyền" khi bị từ chối
        if (permissionState.value == PermissionDenied) {
            // Reading the State value means this footer appears only while the status equals
            // PermissionDenied.
            scope.item(
                "RequestPermissionItem",
                GridSpans.permissionItemSpan,
                null, asContent(ComposableLambda(-1680708737, ContentLambda(requestPermissionLauncher, 14), true))
            )
        }
        // 5. Spacer dưới cùng
        if (selectedItems.isNotEmpty() && config.selectionType is SelectionType.Multiple) {
            // Both conditions are required: for example, multiple selection with 0 selected items
            // adds no spacer.
            scope.item("SpacerBottom", GridSpans.spacerBottomSpan, null, asContent(PickerKeyGroup.assetsKey))
        }
        // Unit is returned to satisfy the (Any?) -> Any? function type.
        return Unit
    }
}
