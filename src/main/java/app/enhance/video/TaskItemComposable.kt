package app.enhance.video

import androidx.compose.runtime.Composer
import app.ui3.BitmapUtils
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * Restart lambda group: [kind] selects the composable to run again (1: BitmapUtils.EnhanceVideoCard)
 * with the arguments captured at its last run.
 */
class TaskItemComposable(
    val changed: Int,
    val flags: Int,
    val kind: Int,
    val task: EnhanceVideoTask?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> BitmapUtils.EnhanceVideoCard(task, changed, composer, v0.u_2.q(flags or 1))
            else -> error("unknown task item kind $kind")
        }
    }
}
