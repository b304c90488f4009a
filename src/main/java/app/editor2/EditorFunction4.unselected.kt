// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of EditorFunction4.kt; see README.
import app.onboarding.NavigationCallback
import app.serialization.ActionsHelper
import app.ui3.BitmapUtils
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.enhance.video.UnitProvider
            2 -> {
                val scope = p1 as androidx.compose.animation.AnimatedContentScope
                val inventory = p2 as androidx.navigation.NavBackStackEntry
                val composer = p3 as androidx.compose.runtime.Composer
                (p4 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This replace group and the endReplaceGroup below must pair. The remembered
                // callback is read and stored between them.
                composerImpl.startReplaceGroup(-808826733)
                val impl = item as androidx.navigation.NavHostController
                val flag = composerImpl.changedInstance(impl)
                var cached = composerImpl.rememberedValue()
                // create and remember the callback when the controller changed or nothing is stored yet
                if (flag || cached === v0.n_2.a) {
                    // The callback holds the controller given here, so after a controller change
                    // the stored callback refers to the new instance.
                    cached = NavigationCallback(impl, 0)
                    composerImpl.updateRememberedValue(cached)
                }
                val value = cached as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                // Screen receives only the callback; its other two arguments are null.
                ActionsHelper.Screen(value, null, null, composerImpl, 0, 6)
                Unit
            }
            3 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // When the caller left the scope bits empty, the composer is asked: 4 if scope
                // changed, 2 if not. The index bits are set the same way, with 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
                }
                // skip the item when its inputs are unchanged
                if ((dirty and 0x93) == 146) {
                    // Example: changed = 128 with scope and index unchanged gives dirty 146, so
                    // the item is skipped. If index changed, dirty is 162, which masks to 130, so
                    // the item is drawn.
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val list = item as List<*>
                // index must be within the captured list, and that element must be an
                // EnhanceVideoTask, or this throws.
                val task = list[index] as EnhanceVideoTask
                val modifier = h1.n_2.b
                val spacing = 8f
                // The task row sits between two identical calls built from the same modifier and
                // 8f.
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier, spacing), composer)
                BitmapUtils.VideoTaskItem(null, task, null, UnitProvider.defaultAction, composer, 3072, 5)
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(modifier, spacing), composer)
                Unit
            }
