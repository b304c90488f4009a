// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ScreenContentLambda.kt; see README.
import androidx.compose.animation.AnimatedVisibilityScope
import gallery.ThumbnailSize
import graphics.Shapes
import items.ItemModel
import material.Surfaces
import measure.ContentScales
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import media.MediaItem
import rows.ItemRows
import androidx.compose.runtime.MutableState
import shape.RoundedShapes
import text.StateToggle
import thumbnail.Thumbnails
import tooltip.TooltipContent
import androidx.compose.ui.unit.Constraints
    /**
     * Picks its body from kind, the enclosing object's field, not from changed. Kind 11 emits a
     * clickable column holding a rounded surface with the tooltip body and an arrow image under
     * it. Every other kind draws a cropped thumbnail of the captured MediaItem.
     */
    fun animatedContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            11 -> {
                val alignment = Alignments.horizontalCenter
                val base = EmptyModifier.instance
                val composerImpl = composer as ComposerImpl
                // The toggle is remembered inside its own replaceable group. It is rebuilt only
                // when the captured state object changes or nothing has been remembered yet, so
                // other recompositions hand the same click lambda to the modifier.
                composerImpl.startReplaceableGroup(-1335436172)
                val visibleState = captured as MutableState<*>
                val stateChanged = composerImpl.changed(visibleState)
                var toggleValue: Any? = composerImpl.rememberedValue()
                if (stateChanged || toggleValue === Composers.empty) {
                    toggleValue = StateToggle(visibleState, 2)
                    composerImpl.updateRememberedValue(toggleValue)
                }
                val onClick = toggleValue as Function0<*>
                composerImpl.endReplaceableGroup()
                val clickable = androidx.compose.foundation.a_2.i(base, false, null, onClick, 7)
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, alignment, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ComposeUtils.materialize(composerImpl, clickable)
                val factory = NodeSetters.factory
                // The column node can only be emitted through an Applier. Otherwise invalidApplier
                // runs and a NullPointerException ends the call before any node is started.
                if (composerImpl.applier !is Applier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                // This startReusableNode must be matched by the endNode further down. Between
                // them, a first composition creates the node from factory, while later
                // compositions reuse the node already there.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composerImpl, policy, NodeSetters.setMeasurePolicy)
                ComposeUtils.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from it, so an unchanged node is not written again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeUtils.set(composerImpl, materialized, NodeSetters.setModifier)
                // Children come after the node setters, in column order: the surface with the
                // tooltip body first, then the arrow painter. With top arrangement and horizontal
                // centering, the arrow sits centred below the body.
                Surfaces.surface(
                    null, RoundedShapes.rounded(16), Colors.background, 0L, 0.0f, 0.0f, null,
                    TooltipContent.body, composerImpl, 12583296, 121
                )
                androidx.compose.foundation.a_2.c(
                    Resources.painter(R.drawable.onboarding_tooltip_arrow, composerImpl, 6), null, null,
                    null, null, 0.0f, null, composerImpl, 48, 124
                )
                composerImpl.endNode()
                return
            }
            else -> {
                // Every kind other than 11 takes this branch, drawing the captured MediaItem's
                // large thumbnail with crop scaling and an empty content description.
                val painter = Thumbnails.rememberThumbnail(captured as MediaItem, ThumbnailSize.LARGE, composer)
                val scale = ContentScales.crop
                androidx.compose.foundation.a_2.c(
                    painter, "",
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d_2.c, Colors.background,
                        Shapes.rectangle
                    ), null, scale, 0.0f, null, composer, 25008, 104
                )
                return
            }
        }
    }

    /**
     * Passes the incoming constraints unchanged to the single child and reports exactly the
     * child's size, with no alignment lines. Placing the child is left to PlacementLambda with tag
     * 1 and the captured ContentState.
     */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val alignmentLines = emptyMap<Any?, Any?>()
        when (kind) {
            else -> {
                val placeable = measurable.measure(constraints)
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlacementLambda(1, placeable, captured as ContentState))
            }
        }
    }

            /**
             * Constraints arrive boxed, so their packed value is unwrapped before measure.
             */
            0 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            10 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skipping is considered only when changed masked with 0x11 equals 16 and the
                // composer is skipping. For example, changed 0x10 gives 16 and may skip, while
                // 0x11 gives 17 and always composes the row.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                ItemRows.row(captured as ItemModel, null, composer, 0, 2)
                return unit
            }
            11 -> {
                // Arms 11 and 12 both call animatedContent, which picks its branch from kind
                // rather than from this arm.
                animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            12 -> {
                animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
