// Left out (can't compile: copies of library internals): members/branches moved verbatim out of z_2.kt; see README.
            0 -> {
                if (skipped(composer, changed)) return
                val factory = e as b0_2
                val provider = factory.b.invoke() as c0_2
                val itemContent = f as a0_2
                var index = itemContent.c
                val key = itemContent.a
                // The cached index is trusted only while it is in range and still maps to the same
                // key; otherwise the key is looked up again, and -1 means the item is gone.
                if (index >= provider.a() || provider.c(index) != key) {
                    index = provider.b(key)
                    if (index != -1) {
                        itemContent.c = index
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                // The two replaceable group keys keep the with-content and without-content
                // branches as separate groups so switching between them does not reuse slot state.
                if (index != -1) {
                    impl.T(-660479623)
                    s_2.g(provider, factory.a, index, itemContent.a, impl, 0)
                    impl.q(false)
                } else {
                    impl.T(-660272047)
                    impl.q(false)
                }
                val contentChanged = impl.i(itemContent)
                var effect = impl.I()
                // The cached callback is rebuilt only when the item content changed or nothing is
                // remembered yet.
                if (contentChanged || effect === empty) {
                    effect = s.i0_2(itemContent, 18)
                    impl.d0(effect)
                }
                // The keyed effect is tied to the item key, so it restarts when a different key
                // occupies this slot.
                v0.u_2.a(key, effect as Function1<*, *>, impl)
            }
            2 -> {
                if (skipped(composer, changed)) return
                val holder = e as z0_2
                val stateHolder = ei.m_2.S0(composer)
                holder.b.value = stateHolder
                (f as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 0)
            }
            8 -> {
                if (skipped(composer, changed)) return
                // Reading the active flag decides whether the content group is composed or
                // deactivated in place.
                val active = (e as d2.c0_2).f.value as Boolean
                val content = f as Function2<Any?, Any?, Any?>
                val impl = composer as androidx.compose.runtime.Composer
                impl.W(active)
                val activeChanged = impl.h(active)
                impl.T(-869707859)
                if (active) {
                    content.invoke(impl, 0)
                } else {
                    // Deactivating requires that no nodes were emitted yet in this group.
                    if (impl.k != 0) {
                        v0.u_2.j("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    if (!impl.O) {
                        // When the flag did not change the group is skipped as is; when it changed
                        // to inactive the group's slots are deactivated and the reader moves past
                        // them.
                        if (!activeChanged) {
                            impl.M()
                        } else {
                            val reader = impl.F
                            val groupStart = reader.g
                            val groupEnd = reader.h
                            val changeList = impl.L
                            changeList.h(false)
                            val operations = changeList.b
                            operations.d.H(w0.i_2.c)
                            v0.u_2.h(groupStart, groupEnd, impl.r)
                            impl.F.m()
                        }
                    }
                }
                impl.q(false)
                // The pending-skip marker is cleared once the reader reaches the recorded group.
                if (impl.x && impl.F.i == impl.y) {
                    impl.y = -1
                    impl.x = false
                }
                impl.q(false)
            }
            11 -> {
                if (skipped(composer, changed)) return
                val modifier = l2.l_2.a(modifierCompanion, false, d3.b_2.h)
                val popupLayout = e as d3.s_2
                val impl = composer as androidx.compose.runtime.Composer
                val layoutChanged = impl.i(popupLayout)
                var onPositioned = impl.I()
                if (layoutChanged || onPositioned === empty) {
                    onPositioned = d3.h_2(popupLayout, 1)
                    impl.d0(onPositioned)
                }
                val alphaModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.j(modifier, onPositioned as Function1<*, *>),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val content = d1.c_2.c(606497925, s0.o2_2(f as androidx.compose.runtime.State, 3), impl)
                val measurePolicy = d3.d_2.c
                emitLayoutNode(impl, measurePolicy, alphaModifier) {
                    content.invoke(impl, 6)
                }
            }
                return (f as Function2<Any?, Any?, Any?>).invoke(scope, androidx.compose.ui.unit.Constraints(constraints)) as androidx.compose.ui.layout.MeasureResult
            }
            14 -> {
                val prependHint = p1 as a7.s0_2
                val appendHint = p2 as a7.s0_2
                // The load type chooses which hint holder receives the value; a null hint is
                // stored but not forwarded.
                if ((e as androidx.paging.LoadType) == androidx.paging.LoadType.PREPEND) {
                    val hint = f as a7.p4_2?
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.a(hint)
                    }
                } else {
                    val hint = f as a7.p4_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.a(hint)
                    }
                }
                return Unit
            16 -> {
                val left = p1 as sm.k_2
                val right = p2 as sm.k_2
                // True only when both values equal the captured pair, in order.
                return left == e as sm.b_2 && right == f as sm.b_2
            }
