/*
 * Builds one of four view models for an activity, chosen by an integer id. All four branches pass
 * the same three inputs to BitmapUtils.createViewModel: the activity's ViewModelStore, its default
 * creation extras and the Koin scope that ActionsHelper returns for it. Only the requested model
 * class differs.
 */
package app.melvovan.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.background.detection.BackgroundDetectionViewModel
import app.editor.actions.BackgroundImageUploader
import app.editor.actions.RemoveBackgroundViewModel
import app.serialization.ActionsHelper
import app.ui3.BitmapUtils

/** Factory for editor and associated ViewModels.
 *
 * @param owner       the activity that owns the ViewModel
 * @param vmClassId   0 editor, 1 remove background, 2 image uploader, otherwise background detection
 */
private class ViewModelFactoryAction(
    val owner: ComponentActivity,
    val vmClassId: Int
) : () -> ViewModel {

    /**
     * The Koin scope is looked up again on each call instead of being stored, so it is resolved
     * when the factory is invoked, not when it is constructed.
     */
    override fun invoke(): ViewModel {
        // Any id other than 0, 1 or 2 reaches the else branch, negative ids included. For example,
        // 7 or -1 yields a BackgroundDetectionViewModel.
        return when (vmClassId) {
            0 -> BitmapUtils.createViewModel(
                provider = owner.viewModelStore,
                creationExtras = owner.defaultViewModelCreationExtras,
                scope = ActionsHelper.getKoinScope(owner),
                modelClass = EditorViewModel::class,
            )
            1 -> BitmapUtils.createViewModel(
                provider = owner.viewModelStore,
                creationExtras = owner.defaultViewModelCreationExtras,
                scope = ActionsHelper.getKoinScope(owner),
                modelClass = RemoveBackgroundViewModel::class,
            )
            2 -> BitmapUtils.createViewModel(
                provider = owner.viewModelStore,
                creationExtras = owner.defaultViewModelCreationExtras,
                scope = ActionsHelper.getKoinScope(owner),
                modelClass = BackgroundImageUploader::class,
            )
            else -> BitmapUtils.createViewModel(
                provider = owner.viewModelStore,
                creationExtras = owner.defaultViewModelCreationExtras,
                scope = ActionsHelper.getKoinScope(owner),
                modelClass = BackgroundDetectionViewModel::class,
            )
        }
    }
}
