package app.remove.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.lazy.layout.b0_2
import androidx.compose.foundation.lazy.layout.e1_2
import androidx.compose.foundation.lazy.layout.g1_2
import androidx.compose.foundation.lazy.layout.p0
import androidx.lifecycle.LifecycleOwner
import callback.StateObserver
import d1.b_2 as ComposableLambda
import composable.ComposableLambdas
import editor.EditorLayerAction
import app.video.enhance.VideoEnhancerViewModel
import entries.EntryController
import entries.EntryDestination
import entries.StackEntry
import app.compose.DispatchLambda
import app.compose.DisposableAction
import imageloader.Coil
import input.EffectHandleImpl
import input.EffectSource
import input.EffectTarget
import input.InputValue
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import layout.LazyLayoutKey
import lazylist.LazyItemContent
import lazylist.LazyItemScope
import lists.NoLayerAdjusts
import refine.TypeRefiner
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
import state.CountryRepository
import state.EffectResult
import androidx.compose.runtime.MutableState
import state.TimeState
import strings.StringMatching
import text.EffectRecord
import text.EffectRecordResult
import types.KotlinTypeHolder

// Each kind value selects one callback body; the arg slots hold the values it captured.
class ActionLambda2 private constructor(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Generic form: the four captured values come first and the kind last, stored as arg0..arg3.
     */
    constructor(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        i: Int,
    ) : this(i, o1, o2, o3, o4)

    /**
     * Kind 4: arg3 is the flag that the callback sets before calling the controller.
     */
    constructor(
        x: Ref.BooleanRef,
        t: EntryController,
        c0: EntryDestination,
        bundle: Bundle?,
    ) : this(4, t, c0, bundle, x)

    /**
     * Kind 9 has no branch of its own, so it runs the else branch of invoke; arg2 is always
     * EmptyCallback.f here.
     */
    constructor(
        s: TemplateItemView2,
        r: PlaceholderProgressAction,
        r1: PlaceholderProgressAction,
    ) : this(9, s, r, EmptyCallback.f, r1)

    override fun invoke(
        o1: Any?,
    ): Any? {
        // Kinds 2, 3 and 7 return runEffect's result; kind 5 returns null; all others return Unit.
        val a = Unit
        val d3 = kind
        var i = 0
        val h = arg3
        val f = arg1
        val g1 = arg2
        val e2 = arg0
        when (d3) {
            0 -> {
                val m = o1 as ErrorAction
                val d = e2 as EditorState
                CropStateObserver.s(m, d.c)
                val e3 = m.e
                val o2 = EditorState.a(d, e3.getValue())
                // State holders and the flag change only when EditorState.a gives a new value. The
                // optional callback runs in both paths.
                if (o2 != e3.getValue()) {
                    d.c.b.setValue(o2)
                    (f as ComposeScope).b.setValue(o2)
                    val k = g1 as ((EditorState) -> Unit)?
                    if (k != null) {
                        k.invoke(d)
                    }
                    m.a()
                    (h as Ref.BooleanRef).element = true
                } else {
                    val k = g1 as ((EditorState) -> Unit)?
                    if (k != null) {
                        k.invoke(d)
                    }
                }
                return a
            }
            1 -> {
                val t = o1 as Number
                val longValue = t.toLong()
                val t3 = e2 as MutableState<*>
                val value = t3.getValue() as TimeState<*>?
                val l = if (value != null) {
                    val value2 = value.getValue() as Number
                    value2.toLong()
                } else {
                    longValue
                }
                val p = f as FrameState
                val c = p.c
                val a1 = p.a
                // Restart the clock on the first frame (start is Long.MIN_VALUE) or when the scale
                // read from the coroutine context changes. Every entry is then flagged to rebase.
                if (c == Long.MIN_VALUE || (g1 as Ref.FloatRef).element != CropStateObserver.n((h as CoroutineScope).coroutineContext)) {
                    p.c = longValue
                    val c1 = a1.c
                    if (c1 > 0) {
                        val a2 = a1.a
                        var i1 = 0
                        do {
                            val k0 = a2[i1] as FallbackViewModel
                            k0.g = true
                        } while (++i1 < c1)
                    }
                    (g1 as Ref.FloatRef).element = CropStateObserver.n((h as CoroutineScope).coroutineContext)
                }
                val a2 = (g1 as Ref.FloatRef).element
                // A scale of zero skips stepping: each entry is set straight to e.c and flagged to
                // rebase.
                if (a2 == 0.0f) {
                    val c1 = a1.c
                    if (c1 > 0) {
                        val a3 = a1.a
                        do {
                            val k0 = a3[i] as FallbackViewModel
                            val c2 = k0.e.c
                            k0.d.setValue(c2)
                            k0.g = true
                        } while (++i < c1)
                    }
                } else {
                    // Elapsed time is divided by the scale, e.g. (l - start) = 1000 with scale 2.0
                    // gives 500.
                    val l1 = ((l - p.c).toFloat() / a2).toLong()
                    val c1 = a1.c
                    val z1: Boolean
                    if (c1 > 0) {
                        val a3 = a1.a
                        var i1 = 0
                        var zz = true
                        do {
                            val k0 = a3[i1] as FallbackViewModel
                            if (!k0.f) {
                                k0.i.b.setValue(false)
                                // A rebasing entry takes the current elapsed value as its origin,
                                // so its own time l2 restarts at 0.
                                if (k0.g) {
                                    k0.g = false
                                    k0.h = l1
                                }
                                val l2 = l1 - k0.h
                                val o2 = k0.e.f(l2)
                                k0.d.setValue(o2)
                                k0.f = k0.e.c(l2)
                            }
                            // zz stays true only if every entry has its f set. With no entries, z1
                            // is true and p.d becomes false.
                            if (!k0.f) {
                                zz = false
                            }
                        } while (++i1 < c1)
                        z1 = zz
                    } else {
                        z1 = true
                    }
                    // p.d is true while at least one entry is still unfinished.
                    val z2 = !z1
                    p.d.setValue(z2)
                }
                return a
            }
            2 -> {
                val r = o1 as CountryRepository
                return runEffect(r)
            }
            3 -> {
                val r1 = o1 as CountryRepository
                return runEffect(r1)
            }
            4 -> {
                val p = o1 as StackEntry
                (h as Ref.BooleanRef).element = true
                val bundle = e2 as EntryController
                val lensItemBinding = f as EntryDestination
                bundle.a(lensItemBinding, g1 as Bundle?, p, NoLayerAdjusts.a)
                return a
            }
            5 -> {
                val fx = e2 as KotlinTypeHolder?
                if (fx != null) {
                    TypeRefiner.f(fx)
                }
                return null
            }
            6 -> {
                val x = o1 as LazyItemScope
                val iterable = e2 as List<*>
                val s3 = f as MutableState<*>
                val list = ArrayList<Any?>()
                // Only names that match the current query text are kept, and both the item count
                // and the item lambda use this filtered list.
                for (o2 in iterable) {
                    val o3 = o2
                    val o4 = o3
                    val s = StringMatching.matches(
                        o3 as String,
                        s3.getValue() as String,
                        true,
                    )
                    if (s) {
                        list.add(o4)
                    }
                }
                val k = g1 as Function1<*, *>?
                val s4 = h as String
                val e3 = TemplateIdSelector.e
                val size = list.size
                val h2 = PassportGridItems(e3, list, 0)
                val i2 = CountryItemLambda(
                    list,
                    s3,
                    k,
                    s4,
                    0,
                )
                val a1 = ComposableLambdas.a
                val b1 = ComposableLambda(-632812321, i2, true)
                (x as LazyItemContent).t(size, null, h2, b1)
                // Slot content is added after the filtered items.
                LazyItemScope.c(x, NorviTraSlots.b)
                return a
            }
            7 -> {
                val r2 = o1 as CountryRepository
                return runEffect(r2)
            }
            8 -> {
                val view = o1 as View
                // The view and its transform info are written to the shared refs before the action
                // is built.
                val c2 = e2 as Ref.ObjectRef<View>
                c2.element = view
                val c0 = f as Ref.ObjectRef<Any?>
                val link = g1 as EditorPreviewView
                val layerTransformInfo = link.getLayerTransformInfo(view.id)
                c0.element = layerTransformInfo
                val boundingViewOf = EditorPreviewView.bounderViewOf(link)
                // Both visibilities are read before hideObjectMenu, so the action gets the state
                // from before the hide; 0 is View.VISIBLE.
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
                // The action is stored in the same ref that it was given, so it can reach itself
                // through c3.
                c3.element = a3
                return a
            }
            else -> {
                // Kind 9: loads the uri into the template image through the shared image loader
                // and wires the three callbacks to the request.
                val uri = o1 as Uri
                val c4 = e2 as TemplateItemView2
                val viewBinding = c4.binding
                val imageTemplateBinding = viewBinding.f
                val f2: ImageView = imageTemplateBinding
                val k2 = g1 as Function1<*, *>?
                val n = f as Function2<*, *, *>
                val n1 = h as Function2<*, *, *>
                val s5 = Coil.a(f2.context)
                val i3 = ImageRequestBuilder(f2.context)
                i3.c = uri
                i3.g(f2)
                i3.e = CallbackAdapter(
                    k2,
                    n,
                    n1,
                    0,
                )
                val a4 = i3.a()
                // The request is built only after the target view and the listener are set.
                s5.b(a4)
                return a
            }
        }
    }

    fun runEffect(r0: CountryRepository): EffectResult {
        val d3 = kind
        val g1 = arg2
        val h = arg3
        val f = arg1
        val e2 = arg0
        when (d3) {
            2 -> {
                val p = e2 as p0
                val lazyLayoutItems = f as b0_2
                val lazyLayoutKey = g1 as LazyLayoutKey
                val lazyLayoutHolder = h as g1_2
                p.d = e1_2(lazyLayoutItems, lazyLayoutKey, lazyLayoutHolder)
                // Kind 2: builds the item holder, then returns a disposable action bound to p.
                val basePlaceholderImageCallback = DisposableAction(p, 3)
                return basePlaceholderImageCallback
            }

            3 -> {
                val m1 = e2 as EffectRecord
                val b2 = m1.b()
                // Kind 3: nothing is registered unless m1.b() is true; a result is still returned
                // either way.
                if (b2) {
                    val f0 = f as EffectSource
                    val e0 = g1 as InputValue
                    val n = h as EffectTarget
                    val c0 = Ref.ObjectRef<EffectHandleImpl>()
                    val c = DispatchLambda(
                        m1.d,
                        m1.t,
                        c0,
                        9,
                    )
                    val a = f0.a
                    val m2 = m1.u
                    a.b(
                        e0,
                        n,
                        c,
                        m2,
                    )
                    val k0 = EffectHandleImpl(
                        f0,
                        a,
                    )
                    f0.b.set(k0)
                    // The ref is filled after registration; the dispatch lambda gets the handle
                    // only through c0.
                    c0.element = k0
                    m1.e = k0
                }
                val effectRecordResult = EffectRecordResult()
                return effectRecordResult
            }

            else -> {
                val i0 = e2 as VideoEnhancerViewModel
                val task = f as EnhanceVideoTask
                // Repeats until j accepts the swap from the value just read to task, so task
                // replaces whatever is current.
                while (true) {
                    val o1 = i0.p
                    val aa = o1.getValue()
                    val any = aa as EnhanceVideoTask?
                    val b0 = o1.j(any, task)
                    if (b0 != false) {
                        break
                    }
                }
                val n1 = h as MutableState<EnhanceVideoTask>
                val p3 = StateObserver(n1, 4)
                val c0 = g1 as LifecycleOwner
                val lifecycle = c0.lifecycle
                lifecycle.addObserver(p3)
                // The returned object holds both the owner and the observer that was just added.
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
