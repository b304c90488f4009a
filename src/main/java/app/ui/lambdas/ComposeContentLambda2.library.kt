// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ComposeContentLambda2.kt; see README.
            1 -> {
                // Kind 1 works out the column widths and positions of a grid with a fixed column
                // count, with the receiver taken as Density and the constraints as the first
                // argument.
                val density = composerUntyped as androidx.compose.ui.unit.Density
                val constraints = (changedStateRaw as androidx.compose.ui.unit.Constraints).a
                // The widths below are divided out of the Constraints.h value, so an Int.MAX_VALUE
                // there fails at once with this message.
                require(androidx.compose.ui.unit.Constraints.h(constraints) != Int.MAX_VALUE) {
                    "LazyVerticalGrid's width should be bound by parent."
                }
                val padding = firstArg as androidx.compose.foundation.layout.PaddingValues
                val layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.i(padding, layoutDirection)
                // horizontalPadding is the sum of the two padding values read for Ltr; density.F
                // turns it into pixels on the next line.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.h(padding, layoutDirection) + startPadding
                val availableWidth = androidx.compose.ui.unit.Constraints.h(constraints) - density.F(horizontalPadding)
                val gridCells = secondArg as androidx.compose.foundation.lazy.grid.GridCells
                val arrangement = thirdArg as androidx.compose.foundation.layout.Arrangement.Horizontal
                val spacing = density.F(arrangement.a())
                // The column count comes from the GridCells cast to d0.b_2; a count of zero would
                // divide by zero two lines down.
                val columnCount = (gridCells as d0.b_2).a
                // Example: availableWidth 1000, 3 columns, spacing 10 gives 1000 - 2*10 = 980,
                // baseWidth 326, remainder 2.
                val widthWithoutSpacing = availableWidth - (columnCount - 1) * spacing
                val baseWidth = widthWithoutSpacing / columnCount
                val remainder = widthWithoutSpacing % columnCount
                // Spread the leftover pixels over the first columns
                val columnWidths = ArrayList<Int>(columnCount)
                // The first remainder columns get one extra pixel, so the widths add up exactly to
                // widthWithoutSpacing; in the example they are 327, 327, 326.
                for (index in 0 until columnCount) {
                    columnWidths.add((if (index < remainder) 1 else 0) + baseWidth)
                }
                val sizes = columnWidths.toIntArray()
                val positions = IntArray(sizes.size)
                // positions starts all zero and is handed to the arrangement with the same sizes;
                // both arrays become the result.
                arrangement.c(density, availableWidth, sizes, layoutDirection, positions)
                return d0.e0_2(sizes, positions)
            }
import callbacks.DrawContentLambda
            2 -> {
                // The body is skipped only when the low two bits of the changed value are exactly
                // 2 and the composer reports skipping. Any other value always composes.
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 2 reads the Color held by the State in firstArg and passes its packed
                // value. The content lambda, keyed -1699085201, is built from the padding and
                // thirdArg, and the changed flags are fixed at 56.
                com.bumptech.glide.c_2.a(
                    n0.d0_2.a.provides(o1.v_2.d(((firstArg as androidx.compose.runtime.State).getValue() as androidx.compose.ui.graphics.Color).value.toLong())),
                    d1.c_2.c(
                        -1699085201,
                        n0.w_2(secondArg as androidx.compose.foundation.layout.PaddingValues, thirdArg as (Any?, Any?, Any?) -> Any?, 1),
                        composerUntyped
                    ),
                    composerUntyped,
                    56
                )
            }
            3 -> {
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 3 tags the modifier "border" and draws through DrawContentLambda kind 3
                // with the size read from the State and the padding.
                val borderModifier = androidx.compose.ui.layout.a_2.h(modifierCompanion, "border")
                val size = n1.f_2.a((firstArg as androidx.compose.runtime.State).getValue() as androidx.compose.ui.geometry.Size)
                val padding = secondArg as androidx.compose.foundation.layout.PaddingValues
                val defaultSize = n0.a2_2.a
                val drawModifier = androidx.compose.ui.draw.a_2.f(borderModifier, DrawContentLambda(3, size, padding))
                val content = thirdArg as ((Any?, Any?) -> Any?)?
                val measurePolicy = b0.o_2.e(topStartAlignment, true)
                val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = g0_2.v(composerUntyped, drawModifier)
                val constructor = f2.k_2.b
                // Emit a layout node and apply its measure policy, locals and modifier
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    g0_2.s()
                    throw NullPointerException()
                }
                // A new node is created while inserting; otherwise the existing node is reused in
                // place.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, then the composition locals, are set on the node before the
                // modifier.
                g0_2.y(composerUntyped, measurePolicy, f2.k_2.f)
                g0_2.y(composerUntyped, localMap, f2.k_2.e)
                val setCompositeKey = f2.k_2.g
                // The compound key is written only on insert or when the remembered value differs,
                // so an unchanged node skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    md.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                g0_2.y(composerUntyped, materialized, f2.k_2.d)
                // A null content still opens a replaceable group under its own key, so both paths
                // close with endReplaceGroup. That group must end before endNode closes the node.
                if (content == null) {
                    composerImpl.startReplaceableGroup(719996434)
                } else {
                    composerImpl.startReplaceableGroup(-392416305)
                    content.invoke(composerUntyped, 0)
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }
            5 -> {
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 5 passes its three arguments, cast to the g2 types, with changed flags 0.
                g2.z1_2.a(
                    firstArg as g2.c0_2,
                    secondArg as g2.q1_2,
                    thirdArg as (Any?, Any?) -> Any?,
                    composerUntyped,
                    0
                )
            }
            /**
             * In this group kinds 2, 3 and 5 each render the content with the composer and the
             * changed value converted to Int, then return Unit.
             */
            2 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
            3 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
            5 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
