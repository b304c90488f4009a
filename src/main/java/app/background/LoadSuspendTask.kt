/*
 * Returns the stickers from the view model's repository store as an untyped value.
 */
package app.background

class LoadSuspendTask(private val viewModel: EditorViewModel) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.repository.store.getStickers()
    }
}
