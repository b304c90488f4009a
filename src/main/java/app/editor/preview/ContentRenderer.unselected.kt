// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ContentRenderer.kt; see README.
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.login.LoginLauncher
import app.login.LoginViewModel
import app.serialization.ActionsHelper
            /**
             * Draws the "All" category chip first. It counts as selected when the captured
             * category is null or when ro.m_2.Z1 returns true for it.
             */
            5 -> {
                // "All" category item
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val frame = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Example: with changed = 16 and a skipping composer, the group is skipped and its
                // earlier output is kept. With changed = 17 the mask test fails, so the chip is
                // drawn again.
                if ((changed and 0x11) == 16 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return Unit }
                val title = com.bumptech.glide.c_2.J(R.string.anime_category_all, frame)
                val selectedCategory = captured as String?
                val allSelected = selectedCategory == null || ro.m_2.Z1(selectedCategory)
                // The second captured value is passed straight through to the chip as its lambda
                // argument.
                ActionsHelper.categoryChip(title, allSelected, captured2 as (Any?) -> Any?, frame, 0)
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.v(h1.n_2.b, 8f, 0.0f, 0.0f, 0.0f, 14), frame)
                return Unit
            }
            1 -> {
                if ((changed and 0x11) == 16 && (frame as androidx.compose.runtime.Composer).skipping) { frame.skipToGroupEnd(); return }
                val impl = frame as androidx.compose.runtime.Composer
                var remembered = impl.rememberedValue()
                // The builder is made once and then remembered. A new x.i_2 is created only while
                // the stored value is still the v0.n_2.a marker.
                if (remembered == v0.n_2.a) { remembered = x.i_2(); impl.updateRememberedValue(remembered) }
                val builder = remembered as x.i_2
                val content = captured as (Any?) -> Any?
                val target = captured2 as x.b_2
                // The same remembered builder survives recompositions, so its a collection is
                // emptied before content refills it. Without this, entries from an earlier pass
                // would pile up.
                builder.a.clear()
                content.invoke(builder)
                // builder.a is called with the captured target only after content has run, so it
                // gets this pass's entries.
                builder.a(target, impl, 0)
            }

