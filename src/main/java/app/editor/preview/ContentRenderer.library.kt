// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ContentRenderer.kt; see README.
            0 -> {
                // Kinds 0, 2 and 3 all forward to buildModifier; the third argument is cast but
                // unused, so it must still be a Number.
                val modifier = p1 as androidx.compose.ui.Modifier
                val frame = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                return buildModifier(modifier, frame)
            }
                renderScopedContent(p1 as b0.x_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val frame = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                return buildModifier(modifier, frame)
            }
            3 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val frame = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                return buildModifier(modifier, frame)
            }
            4 -> {
                val snapshot = p1 as n2.b0_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val annotation = captured as Spannable
                val fontResolver = captured2 as Function3<Any?, Any?, Any?, Any?>
                val family = snapshot.f
                // Missing weight, style or synthesis fall back to defaults: style 0 and synthesis
                // 1 when the snapshot leaves them null.
                val fontWeight = snapshot.c ?: androidx.compose.ui.text.font.FontWeight.g
                val fontStyle = androidx.compose.ui.text.font.FontStyle(snapshot.d?.a ?: 0)
                val fontSynthesis = androidx.compose.ui.text.font.FontSynthesis(snapshot.e?.a ?: 1)
                val typeface = fontResolver.d(family, fontWeight, fontStyle, fontSynthesis) as Typeface
                // Flag 33 keeps the typeface span from growing when text is inserted at either
                // edge of start..end.
                annotation.setSpan(q2.m_2(typeface), start, end, 33) // SPAN_EXCLUSIVE_EXCLUSIVE
    /**
     * Each branch opens a group with its own fixed key and closes it with q(false) before
     * returning, so the group calls must stay paired.
     */
    fun buildModifier(modifier: androidx.compose.ui.Modifier, frame: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        val empty = v0.n_2.a
        val captured2 = argument2
        val captured = argument
        when (kind) {
            0 -> {
                val impl = frame as androidx.compose.runtime.Composer
                impl.T(-353972293)
                val instance = (captured as EffectSource).rememberInstance(captured2 as a0.k_2, impl)
                val changed = impl.g(instance)
                var v = impl.I()
                // The remembered EffectModifier is rebuilt only when the instance changes or
                // nothing has been stored yet, so recomposition keeps the same modifier.
                if (changed || v == empty) { v = EffectModifier(instance); impl.d0(v) }
                val result = v as EffectModifier
                impl.q(false)
                return result
            }
            2 -> {
                val impl = frame as androidx.compose.runtime.Composer
                impl.T(-102778667)
                var scopeHolder = impl.I()
                // The coroutine scope holder is stored once on first composition and reused later,
                // so work started in it survives recomposition.
                if (scopeHolder == empty) {
                    val context = v0.u_2.l(impl)
                    val holder = v0.e0_2(context)
                    impl.d0(holder)
                    scopeHolder = holder
                }
                val scope = (scopeHolder as v0.e0_2).a
                var state = impl.I()
                if (state == empty) { state = com.bumptech.glide.f_2.Z(null, v0.v3_2.a); impl.d0(state) }
                val mutableState = state as androidx.compose.runtime.State
                val snapshotState = com.bumptech.glide.f_2.g0(captured as (Any?) -> Any?, impl)
                val source = captured2 as androidx.compose.foundation.interaction.MutableInteractionSource
                val sourceChanged = impl.g(source)
                var handler = impl.I()
                // The handler is recreated only when the source changes and is registered below as
                // an effect keyed on that source.
                if (sourceChanged || handler == empty) { handler = IndexedCallback(11, mutableState, source); impl.d0(handler) }
                v0.u_2.a(source, handler as (Any?) -> Any?, impl)
                val base = h1.n_2.b
                // The collector is rebuilt if the scope, source or snapshot state changed; all
                // three are read here so their change flags stay in sync with the slot table.
                val changed = impl.i(scope) or impl.g(source) or impl.g(snapshotState)
                var collect = impl.I()
                if (changed || collect == empty) { collect = i0.k2_2(scope, mutableState, source, snapshotState, null); impl.d0(collect) }
                val result = a2.k0_2.a(base, source, collect as (Any?, Any?) -> Any?)
                impl.q(false)
                return result
            }
            else -> {
                val impl = frame as androidx.compose.runtime.Composer
                impl.T(759876635)
                val valueSource = captured as () -> Any?
                val spec = m0.h0_2.a
                var effect = impl.I()
                // The derived state is created once from the captured value source and is never
                // replaced, even if that source lambda changes.
                if (effect == empty) { effect = com.bumptech.glide.f_2.J(valueSource); impl.d0(effect) }
                val derivedState = effect as s3_2
                var animatable = impl.I()
                if (animatable == empty) {
                    // The animatable starts from the derived value current at first composition;
                    // later values reach it only through the effect below.
                    val packed = (derivedState.value as n1.c_2).a
                    val initial = n1.c_2(packed)
                    val converter = m0.h0_2.b
                    val threshold = n1.c_2(m0.h0_2.c)
                    animatable = v.d_2(initial, converter, threshold, 8)
                    impl.d0(animatable)
                }
                val picked = animatable as androidx.compose.animation.core.Animatable<*, *>
                val pickedChanged = impl.i(picked)
                var data = impl.I()
                if (pickedChanged || data == empty) { data = m0.g0_2(derivedState, picked, null); impl.d0(data) }
                // A Unit key means this effect starts once and restarts only when the composition
                // leaves and comes back.
                v0.u_2.d(Unit, data as (Any?, Any?) -> Any?, impl)
                val animState = picked.c
                val factory = captured2 as (Any?) -> Any?
                val stateChanged = impl.g(animState)
                var cb = impl.I()
                if (stateChanged || cb == empty) { cb = c0.o_2(animState, 4); impl.d0(cb) }
                // The factory gets a reader of the animation state rather than a value, so the
                // modifier can read it at use time.
                val result = factory.invoke(cb as () -> Any?) as androidx.compose.ui.Modifier
                impl.q(false)
                return result
            }
        }
    }

    fun renderScopedContent(scope: b0.x_2, frame: androidx.compose.runtime.Composer, changed: Int) {
