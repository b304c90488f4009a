// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ActionLambda2.kt; see README.
import android.os.Bundle
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.e1_2
import androidx.compose.foundation.lazy.layout.g1_2
import androidx.compose.foundation.lazy.layout.p0
import entries.EntryController
import entries.EntryDestination
import entries.StackEntry
import app.compose.DispatchLambda
import app.compose.DisposableAction
import input.EffectHandleImpl
import input.EffectSource
import input.EffectTarget
import input.InputValue
import kotlinx.coroutines.CoroutineScope
import layout.LazyLayoutKey
import lists.NoLayerAdjusts
import refine.TypeRefiner
import state.TimeState
import text.EffectRecord
import text.EffectRecordResult
import types.KotlinTypeHolder
    /**
     * Passes 4 first, followed by the other four arguments; case 4 below casts its slots back to
     * exactly these types.
     */
    constructor(
        x: Ref.BooleanRef,
        t: EntryController,
        c0: EntryDestination,
        bundle: Bundle?,
    ) : this(4, t, c0, bundle, x)
            0 -> {
                // The new value o2 is derived from d and the current value of m.e. Only when it
                // differs is it written to both states, m.a() called and h set to true. The
                // optional callback g1 receives d in either branch.
                val m = o1 as ErrorAction
                val d = e2 as EditorState
                CropStateObserver.s(m, d.c)
                val e3 = m.e
                val o2 = EditorState.a(d, e3.getValue())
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
                // The frame time l comes from the TimeState when one is set, and otherwise from
                // this frame's own time longValue.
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
                // p.c at Long.MIN_VALUE means no start time has been set yet. In that case, or
                // when the stored g1 value no longer equals CropStateObserver.n of the scope's
                // context, the start resets to this frame and every entry gets g set so its offset
                // is rebased.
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
                // A g1 value of zero takes this branch, so the division below never divides by
                // zero.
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
                    // Elapsed time is scaled by g1: an l of 1000, a p.c of 400 and a g1 of 2.0
                    // give an l1 of 300.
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
                                // An entry flagged g takes l1 as its own start h, so its l2 begins
                                // at 0. Entries whose f is already true are not advanced.
                                if (k0.g) {
                                    k0.g = false
                                    k0.h = l1
                                }
                                val l2 = l1 - k0.h
                                val o2 = k0.e.f(l2)
                                k0.d.setValue(o2)
                                k0.f = k0.e.c(l2)
                            }
                            if (!k0.f) {
                                zz = false
                            }
                        } while (++i1 < c1)
                        // z1 is true only when every entry has f true, and it is also true for an
                        // empty list; p.d receives its negation.
                        z1 = zz
                    } else {
                        z1 = true
                    }
                    val z2 = !z1
                    p.d.setValue(z2)
                }
                return a
            }
            /**
             * Cases 2 and 3 do the same thing: they pass the repository to runEffect and return
             * its result.
             */
            2 -> {
                val r = o1 as CountryRepository
                return runEffect(r)
            }
            3 -> {
                val r1 = o1 as CountryRepository
                return runEffect(r1)
            }
            /**
             * h is set to true before the controller's a is called with destination, bundle and
             * entry, so h is true even if that call throws; the case then returns a.
             */
            4 -> {
                val p = o1 as StackEntry
                (h as Ref.BooleanRef).element = true
                val bundle = e2 as EntryController
                val lensItemBinding = f as EntryDestination
                bundle.a(lensItemBinding, g1 as Bundle?, p, NoLayerAdjusts.a)
                return a
            }
            5 -> {
                // TypeRefiner.f runs only for a non-null holder, and this case returns null either
                // way.
                val fx = e2 as KotlinTypeHolder?
                if (fx != null) {
                    TypeRefiner.f(fx)
                }
                return null
            }
            2 -> {
                val p = e2 as p0
                val lazyLayoutItems = f as LazyLayoutItemContentFactory
                val lazyLayoutKey = g1 as LazyLayoutKey
                val lazyLayoutHolder = h as g1_2
                // Stores an e1_2 built from the factory, key and holder in p.d and returns a
                // DisposableAction over p with 3.
                p.d = e1_2(lazyLayoutItems, lazyLayoutKey, lazyLayoutHolder)
                val basePlaceholderImageCallback = DisposableAction(p, 3)
                return basePlaceholderImageCallback
            }

            3 -> {
                val m1 = e2 as EffectRecord
                val b2 = m1.b()
                // Nothing is registered when m1.b() is false; an empty EffectRecordResult is
                // returned in both cases.
                if (b2) {
                    val f0 = f as EffectSource
                    val e0 = g1 as InputValue
                    val n = h as EffectTarget
                    // The ref starts empty so DispatchLambda can capture it before the handle
                    // exists. It is filled only after registration, so the lambda sees null in c0
                    // until the handle is stored below.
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
                    // The same handle is stored in f0.b, in the ref and in m1.e.
                    f0.b.set(k0)
                    c0.element = k0
                    m1.e = k0
                }
                val effectRecordResult = EffectRecordResult()
                return effectRecordResult
            }

