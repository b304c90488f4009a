// Left out (can't compile: copies of library internals): members/branches moved verbatim out of CaseDispatchCollector.kt; see README.
            1 -> {
                val source = it as a7.d1_2
                val upstream = source.b.f as Flow<Any?>
                val startBlock = a7.c1_2(source, null)
                val started: wo.u_2 = wo.u_2(startBlock, upstream)
                val nextBlock = a7.y_2(1, source, null)
                val combined: wo.s_2 = wo.s_2(started, nextBlock)
                val original = source.a
                delegate.emit((a7.h3_2(combined, original.b, original.c, e2.e_2(source, 16))))
            }
