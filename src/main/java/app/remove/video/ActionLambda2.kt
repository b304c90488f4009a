/*
 * Bundles several unrelated callbacks into one class: the kind value chosen at construction picks
 * which branch invoke runs, and arg0 to arg3 hold the captured objects that the branch casts back
 * to their real types. Kind 6 filters a string list and emits lazy-list items. Kind 7 passes the
 * scope to runEffect. Kind 8 records a view in an editor preview and builds a layer action. Any
 * other kind loads a URI into a template thumbnail.
 */
package app.remove.video

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import callback.StateObserver
import d1.b_2 as ComposableLambda
import composable.ComposableLambdas
import editor.EditorLayerAction
import app.video.enhance.VideoEnhancerViewModel
import coil.Coil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.lazy.LazyListScope
import app.imageloader.request.ImageRequestBuilder
import app.passport.screens.CountryItemLambda
import app.passport.screens.PassportGridItems
import app.passport.screens.NorviTraSlots
import app.passport.screens.TemplateIdSelector
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.remove.melvovan.screen.home.view.CallbackAdapter
import ixvelio.app.remove.melvovan.screen.home.view.EmptyCallback
import ixvelio.app.remove.melvovan.screen.home.view.PlaceholderProgressAction
import ixvelio.app.remove.melvovan.screen.home.view.TemplateItemView2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import strings.StringMatching

// Each kind value selects one callback body; the arg slots hold the values it captured.
class ActionLambda2 private constructor(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Takes the kind as the last argument and passes the four objects in order to arg0 through
     * arg3.
     */
    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        i: Int,
    ) : this(i, o1, o2, o3, o4)


    /**
     * Fixed to kind 9, which reaches the else branch of invoke: the view becomes arg0, the two
     * actions become arg1 and arg3, and the shared image-request callback becomes arg2.
     */
    constructor(
        s: TemplateItemView2,
        r: PlaceholderProgressAction,
        r1: PlaceholderProgressAction,
    ) : this(9, s, r, EmptyCallback.imageRequestCallback, r1)

    override fun invoke(
        o1: Any?,
    ): Any? {
        // Every branch except kind 7 returns this Unit value.
        val a = Unit
        val d3 = kind
        var i = 0
        val h = arg3
        val f = arg1
        val g1 = arg2
        val e2 = arg0
        when (d3) {
            6 -> {
                val x = o1 as LazyListScope
                val iterable = e2 as List<*>
                val s3 = f as MutableState<*>
                val list = ArrayList<Any?>()
                for (o2 in iterable) {
                    val o3 = o2
                    val o4 = o3
                    // An entry is kept when StringMatching.matches accepts it against the current
                    // string in arg1's state; the true flag is passed as is.
                    val s = StringMatching.matches(
                        o3 as String,
                        s3.value as String,
                        true,
                    )
                    if (s) {
                        list.add(o4)
                    }
                }
                val k = g1 as Function1<*, *>?
                val s4 = h as String
                val e3 = TemplateIdSelector.emptyContentType
                // The count comes from the filtered list, so items and the content-type function
                // PassportGridItems work from the same entries.
                val size = list.size
                val h2 = PassportGridItems(e3, list, 0)
                val i2 = CountryItemLambda(
                    list,
                    s3,
                    k,
                    s4,
                    0,
                )
                val a1 = ComposableLambdas
                val b1 = ComposableLambda(-632812321, i2, true)
                (x as LazyListScope).items(size, null, h2, b1 as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                // After the filtered items, one more item with no key and no content type is
                // appended.
                x.item(null, null, NorviTraSlots.captionStyle as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                return a
            }
            7 -> {
                val r2 = o1 as DisposableEffectScope
                // Kind 7 returns the effect's disposal result instead of Unit.
                return runEffect(r2)
            }
            8 -> {
                val view = o1 as View
                val c2 = e2 as Ref.ObjectRef<View>
                // The received view is stored in arg0's reference first, so the caller can read
                // it.
                c2.element = view
                val c0 = f as Ref.ObjectRef<Any?>
                val link = g1 as EditorPreviewView
                // The transform info is looked up by the view's id, and whatever comes back is
                // stored in arg1's reference.
                val layerTransformInfo = link.getLayerTransformInfo(view.id)
                c0.element = layerTransformInfo
                val boundingViewOf = EditorPreviewView.bounderViewOf(link)
                // Visibility 0 is View.VISIBLE. Both flags are read before hideObjectMenu runs, so
                // they record the state from before the hide.
                val z1 = boundingViewOf.visibility == 0
                val objectMenuViewOf = EditorPreviewView.objectMenuViewOf(link)
                val z2 = objectMenuViewOf.visibility == 0
                link.hideObjectMenu()
                val c3 = h as Ref.ObjectRef<Any?>
                val a3 = EditorLayerAction(
                    z1,
                    link,
                    view,
                    z2,
                    c3,
                )
                // The built action is published through arg3's reference for the caller.
                c3.element = a3
                return a
            }
            else -> {
                // Every other kind lands here, including 9 from the secondary constructor.
                val uri = o1 as Uri
                val c4 = e2 as TemplateItemView2
                val viewBinding = c4.binding
                val imageTemplateBinding = viewBinding.viewThumbnail
                val f2: ImageView = imageTemplateBinding
                val k2 = g1 as Function1<*, *>?
                val n = f as Function2<*, *, *>
                val n1 = h as Function2<*, *, *>
                val s5 = Coil.imageLoader(f2.context)
                val i3 = ImageRequestBuilder(f2.context)
                i3.data = uri
                i3.target(f2)
                // The listener is given arg2 and the two Function2 values from arg1 and arg3, with
                // 0 passed unchanged.
                i3.listener = CallbackAdapter(
                    k2,
                    n,
                    n1,
                    0,
                )
                val a4 = i3.build()
                // enqueue starts the load asynchronously, and the branch returns Unit without
                // waiting.
                s5.enqueue(a4)
                return a
            }
        }
    }

    /**
     * Every kind takes the same path here. It swaps arg1's task into the view model's task state,
     * registers an observer on arg2's lifecycle, and returns a result built from both.
     */
    fun runEffect(r0: DisposableEffectScope): DisposableEffectResult {
        val d3 = kind
        val g1 = arg2
        val h = arg3
        val f = arg1
        val e2 = arg0
        when (d3) {
            else -> {
                val i0 = e2 as VideoEnhancerViewModel
                val task = f as EnhanceVideoTask
                // compareAndSet is retried until it succeeds, so the task replaces whatever value
                // was read, even if another writer changes it between the read and the swap.
                while (true) {
                    val o1 = i0.taskState
                    val aa = o1.value
                    val any = aa as EnhanceVideoTask?
                    val b0 = o1.compareAndSet(aa, task)
                    if (b0 != false) {
                        break
                    }
                }
                val n1 = h as MutableState<EnhanceVideoTask>
                // The observer is given arg3's state, with 4 passed unchanged.
                val p3 = StateObserver(n1, 4)
                val c0 = g1 as LifecycleOwner
                val lifecycle = c0.lifecycle
                lifecycle.addObserver(p3)
                // The returned result is given the lifecycle owner and the observer registered
                // above, with 14 passed unchanged.
                val observerRemoval = ObserverRemoval(
                    14,
                    c0,
                    p3,
                )
                return observerRemoval
            }
        }
    }
}
