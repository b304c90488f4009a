// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of z_2.kt; see README.
            9 -> {
                // Each branch returns early, composing nothing, when skipped reports true for the
                // composer and the changed flags.
                if (skipped(composer, changed)) return
                aq.a_2.j(e as String, f as String, composer)
            }
            10 -> {
                if (skipped(composer, changed)) return
                val icon = z2.b_2.a
                val keys = e as Array<Any?>
                val impl = composer as androidx.compose.runtime.Composer
                // A new w.v0_2 callback of kind 22 over state and keys is built and handed to d0
                // only when i reports true for keys or I() returns the empty marker; otherwise the
                // value from I() is reused.
                val keysChanged = impl.i(keys)
                val state = f as v0.k1_2
                var onClick = impl.I()
                if (keysChanged || onClick === empty) {
                    onClick = w.v0_2(22, state, keys)
                    impl.d0(onClick)
                }
                n0.o1_2.a(icon, onClick as Function0<*>, null, null, null, null, 0L, 0L, null, impl, 6, 508)
            }
            20 -> {
                if (skipped(composer, changed)) return
                // Here e is the Modifier, and f is the Function0 that ps.d_2 of kind 4 wraps as
                // the content.
                s0.v_2.a(
                    ct.d_2.d,
                    e as androidx.compose.ui.Modifier,
                    d1.c_2.b(composer, -1144982841, ps.d_2(4, f as Function0<*>)),
                    null, 0.0f, null, null, composer, 390, 248
                )
            }
            else -> {
                // Any kind not matched above lands here, casting both e and f to Function0 for the
                // w.l1_2 content of kind 10.
                if (skipped(composer, changed)) return
                com.bumptech.glide.f_2.b(
                    androidx.compose.foundation.layout.a_2.r(modifierCompanion, 16)
                        .n(androidx.compose.foundation.layout.d_2.a),
                    null,
                    s0.f1_2.a(o1.v_2.d, composer, 6),
                    null,
                    null,
                    d1.c_2.b(composer, -1082697884, w.l1_2(10, e as Function0<*>, f as Function0<*>)),
                    composer,
                    196614,
                    26
                )
            }
