package app.passport.ui3

import animation.DpAnimations
import animation.Easings
import animation.Transitions
import androidx.compose.animation.core.TweenSpec
import buttons.Buttons
import checks.Checks
import composeutil.ComposeUtils
import font.FontResolver
import font.FontResolverImpl
import androidx.compose.ui.text.font.FontWeight
import gallery.GalleryButtons
import gallery.ThumbnailSize
import gestures.GestureCallback
import gestures.GestureElement
import graphics.Colors
import graphics.Shapes
import items.ItemModel
import keyhash.KeyHashes
import layout.Arrangements
import layout.ColumnPolicies
import androidx.compose.foundation.layout.ColumnScope
import layout.Insets
import layout.InsetsModifier
import lazy.ItemScope
import material.Icons
import material.Surfaces
import material.TabDefaults
import material.TabPosition
import material.Texts
import measure.ContentScales
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import media.MediaItem
import node.NodeSetters
import offset.OffsetLambda
import platform.Locals
import resources.Resources
import rows.ItemRows
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.Composers
import androidx.compose.runtime.MutableState
import runtime.Policies
import androidx.compose.runtime.State
import selection.HandleCallback
import selection.HandleDefaults
import androidx.compose.foundation.text.HandleState
import shape.RoundedShapes
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.PickerAction
import ixvelio.app.remove.screen.picker.PickerState
import text.MinSizeCache
import text.StateToggle
import text.TextSizes
import androidx.compose.ui.text.TextStyle
import thumbnail.Thumbnails
import tooltip.TooltipContent
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * Lambda de três argumentos compartilhada por vários pontos da UI:
 * [kind] escolhe qual corpo roda e [captured] é o valor capturado.
 */
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun composed(modifier: Modifier, composer: Composer): Modifier {
        val empty = Composers.empty
        when (kind) {
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1415685722)
                val insets = captured as Insets
                val insetsChanged = composerImpl.changed(insets)
                var remembered: Any? = composerImpl.rememberedValue()
                // The modifier is rebuilt only when the insets change or on first composition.
                // Otherwise the remembered instance is returned, so its identity stays stable
                // across recompositions.
                if (insetsChanged || remembered === empty) {
                    remembered = InsetsModifier(insets)
                    composerImpl.updateRememberedValue(remembered)
                }
                val result = remembered as InsetsModifier
                composerImpl.end(false)
                return result
            }
            4 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1582736677)
                val density = composerImpl.consume(Locals.density) as Density
                val fontResolver = composerImpl.consume(Locals.fontResolver) as FontResolver
                val layoutDirection = composerImpl.consume(Locals.layoutDirection) as LayoutDirection
                val style = captured as TextStyle
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var styleValue: Any? = composerImpl.rememberedValue()
                // Remembered values are read in a fixed order, and the slots are matched by
                // position. Adding, removing or reordering any rememberedValue call in this branch
                // shifts every slot after it.
                if (styleChanged || styleValue === empty) {
                    styleValue = kotlin.jvm.internal.l_2.s(style, layoutDirection)
                    composerImpl.updateRememberedValue(styleValue)
                }
                val resolvedStyle = styleValue as TextStyle
                // The typeface lookup is keyed on the resolved style rather than the captured one,
                // so a change in layout direction that alters the resolved style also re-resolves
                // the font.
                val fontChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
                var typefaceValue: Any? = composerImpl.rememberedValue()
                if (fontChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // Defaults applied when the span style leaves these fields null: normal
                    // weight, style value 0 and synthesis value 1.
                    val fontWeight = weight ?: FontWeight.normal
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 1
                    typefaceValue = (fontResolver as FontResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composerImpl.updateRememberedValue(typefaceValue)
                }
                val typefaceState = typefaceValue as State
                var cacheValue: Any? = composerImpl.rememberedValue()
                // The cache is created only once per composition slot. It starts from the
                // unresolved style, and the comparison that follows swaps in the resolved style on
                // the same pass.
                if (cacheValue === empty) {
                    val typeface = typefaceState.value
                    val newCache = MinSizeCache()
                    cacheValue = newCache
                    newCache.layoutDirection = layoutDirection
                    newCache.density = density
                    newCache.fontResolver = fontResolver
                    newCache.style = style
                    newCache.typeface = typeface
                    newCache.size = TextSizes.minSizeFor(style, density, fontResolver)
                    composerImpl.updateRememberedValue(cacheValue)
                }
                val cache = cacheValue as MinSizeCache
                val typeface = typefaceState.value
                // The cache is refreshed in place instead of being replaced. Because the instance
                // stays the same, the layout lambda remembered below keeps its identity and is not
                // rebuilt on every style or density change.
                if (layoutDirection !== cache.layoutDirection || density != cache.density || fontResolver != cache.fontResolver
                    || resolvedStyle != cache.style || typeface != cache.typeface
                ) {
                    cache.layoutDirection = layoutDirection
                    cache.density = density
                    cache.fontResolver = fontResolver
                    cache.style = resolvedStyle
                    cache.typeface = typeface
                    cache.size = TextSizes.minSizeFor(resolvedStyle, density, fontResolver)
                }
                val base = EmptyModifier.instance
                val cacheChanged = composerImpl.changedInstance(cache)
                var layoutValue: Any? = composerImpl.rememberedValue()
                if (cacheChanged || layoutValue === empty) {
                    // Kind 3 of this same class becomes the measure lambda. Through invoke it
                    // reaches the branch of measure that reads the cache size.
                    layoutValue = ScreenContentLambda(cache, 3)
                    composerImpl.updateRememberedValue(layoutValue)
                }
                val result = androidx.compose.ui.layout.a_2.g(base, layoutValue as Function3<*, *, *, *>)
                composerImpl.end(false)
                return result
            }
            5 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1980580247)
                val density = composerImpl.consume(Locals.density) as Density
                // The size state starts at zero and is created once. It is shared by the gesture
                // callback and the handle callback, so both see the same measured size.
                var sizeValue: Any? = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    // The size state uses structural equality, so writing an equal size does not
                    // trigger recomposition.
                    sizeValue = com.bumptech.glide.f_2.Z(IntSize(0L), Policies.structural)
                    composerImpl.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableState
                val handleState = captured as HandleState
                val handleChanged = composerImpl.changedInstance(handleState)
                var callbackValue: Any? = composerImpl.rememberedValue()
                // The action callback is rebuilt when the handle state instance changes, and the
                // handle callback when density changes. Each keeps the same size state.
                if (handleChanged || callbackValue === empty) {
                    callbackValue = GestureCallback(7, handleState, sizeState)
                    composerImpl.updateRememberedValue(callbackValue)
                }
                val onAction = callbackValue as Function0<*>
                val densityChanged = composerImpl.changed(density)
                var handleValue: Any? = composerImpl.rememberedValue()
                if (densityChanged || handleValue === empty) {
                    handleValue = HandleCallback(density, sizeState, 1)
                    composerImpl.updateRememberedValue(handleValue)
                }
                val onHandle = handleValue as Function1<*, *>
                val handleSpec = HandleDefaults.spec
                val result = ComposeUtils.then(modifier, GestureElement(3, onAction, onHandle))
                composerImpl.end(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1541271084)
                val tabPosition = captured as TabPosition
                val width = tabPosition.width
                val spec = TabDefaults.indicatorSpec
                // Width and left position are animated separately with the same indicator spec, so
                // the indicator both slides and resizes when the selected tab changes.
                val widthState = DpAnimations.animateDp(width, spec, composerImpl, 0)
                val leftState = DpAnimations.animateDp(tabPosition.left, spec, composerImpl, 0)
                val wrapped = androidx.compose.foundation.layout.d_2.p(
                    modifier.then(androidx.compose.foundation.layout.d_2.a),
                    Alignments.center, 2
                )
                val leftChanged = composerImpl.changed(leftState)
                var offsetValue: Any? = composerImpl.rememberedValue()
                // The offset lambda holds the animated state, not a snapshot of its value. It only
                // needs recreating when a different state object is supplied.
                if (leftChanged || offsetValue === empty) {
                    offsetValue = OffsetLambda(leftState, 3)
                    composerImpl.updateRememberedValue(offsetValue)
                }
                val result = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.foundation.layout.a_2.p(wrapped, offsetValue as Function1<*, *>),
                    (widthState.value as Dp).value
                )
                composerImpl.end(false)
                return result
            }
        }
    }

    fun itemContent(scope: ItemScope, composer: Composer, changed: Int) {
        when (kind) {
            13 -> {
                // The low flag bits of changed mark whether the parameters are unchanged. When
                // they are and the composer is skipping, the whole group is skipped.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                Buttons.actionButton(0, 2, composer, null, captured as Function0<*>)
                return
            }
            else -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(463963922)
                val pickerState = captured as PickerState
                val stateChanged = composerImpl.changedInstance(pickerState)
                var actionValue: Any? = composerImpl.rememberedValue()
                // The click action is rebuilt only for a different picker state instance. The
                // replaceable group is closed before the button is emitted, so the button is not
                // inside it.
                if (stateChanged || actionValue === Composers.empty) {
                    actionValue = PickerAction(pickerState, 1)
                    composerImpl.updateRememberedValue(actionValue)
                }
                val onClick = actionValue as Function0<*>
                composerImpl.end(false)
                GalleryButtons.button(
                    48, 0, composerImpl,
                    androidx.compose.foundation.layout.a_2.v(EmptyModifier.instance, 0.0f, 100f, 0.0f, 0.0f, 13),
                    onClick
                )
                return
            }
        }
    }

    fun animatedContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            11 -> {
                val alignment = Alignments.horizontalCenter
                val base = EmptyModifier.instance
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1335436172)
                val visibleState = captured as MutableState
                val stateChanged = composerImpl.changed(visibleState)
                var toggleValue: Any? = composerImpl.rememberedValue()
                if (stateChanged || toggleValue === Composers.empty) {
                    toggleValue = StateToggle(visibleState, 2)
                    composerImpl.updateRememberedValue(toggleValue)
                }
                val onClick = toggleValue as Function0<*>
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.i(base, false, null, onClick, 7)
                val policy = ColumnPolicies.columnPolicy(Arrangements.start, alignment, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ComposeUtils.materialize(composerImpl, clickable)
                val factory = NodeSetters.factory
                // Node emission requires an Applier. Otherwise the error path runs and the call
                // never reaches node creation.
                if (composerImpl.applier !is Applier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // The first composition creates the layout node. Later ones reuse the existing
                // node and only update the properties set below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composerImpl, policy, NodeSetters.setMeasurePolicy)
                ComposeUtils.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids redundant node updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeUtils.set(composerImpl, materialized, NodeSetters.setModifier)
                Surfaces.surface(
                    null, RoundedShapes.rounded(16), Colors.background, 0L, 0.0f, 0.0f, null,
                    TooltipContent.body, composerImpl, 12583296, 121
                )
                androidx.compose.foundation.a_2.c(
                    Resources.painter(R.drawable.onboarding_tooltip_arrow, composerImpl, 6), null, null,
                    null, null, 0.0f, null, composerImpl, 48, 124
                )
                // Closes the node group opened by startReusableNode. The surface and arrow drawn
                // above become children of this column.
                composerImpl.end(true)
                return
            }
            else -> {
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

    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        val alignmentLines = emptyMap<Any?, Any?>()
        when (kind) {
            0 -> {
                val placeable = measurable.measure(constraints)
                // The placeable is placed by a lambda that also receives the captured content
                // state. The reported size matches the child's measured size.
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlacementLambda(1, placeable, captured as ContentState))
            }
            1 -> {
                val placeable = measurable.measure(constraints)
                Checks.verify(captured)
                if (scope.isLookingAhead()) {
                    val width = placeable.width
                    throw NullPointerException()
                }
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlaceableLambda(placeable, 0))
            }
            else -> {
                // The cache packs the minimum text size as width in the high 32 bits and height in
                // the low 32 bits. Each half is clamped into the incoming bounds and becomes the
                // new minimum. For example, a size of (120 shl 32) or 40 against min/max width
                // 0..100 gives a minimum width of 100, and a height of 40 stays 40 when the
                // allowed height is 0..200.
                val size = (captured as MinSizeCache).size
                // Garante ao menos o tamanho mínimo do texto dentro das restrições recebidas.
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        (size shr 32).toInt().coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                        0,
                        (size and 0xffffffffL).toInt().coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0, 10
                    )
                )
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlaceableLambda(placeable, 10))
            }
        }
    }

    /**
     * Kinds 0, 1 and 3 are measure lambdas, 2, 4, 5 and 6 are composed modifiers, 9 and 10 are
     * plain content, 11 and 12 are animated content, and the rest are lazy item content. The third
     * argument's type depends on the kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            1 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composed(modifier, composer)
            }
            3 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composed(modifier, composer)
            }
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composed(modifier, composer)
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composed(modifier, composer)
            }
            9 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses mask 0x51 instead of 0x11 because this content also receives a column scope
                // parameter whose change bits must be checked.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val base = EmptyModifier.instance
                val sized = androidx.compose.foundation.layout.d_2.a(base, 133f, 102f)
                val alignment = Alignments.horizontalCenter
                val arrangement = Arrangements.centered
                val message = captured as String
                val policy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 54)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ComposeUtils.materialize(composer, sized)
                val factory = NodeSetters.factory
                if (composerImpl.applier !is Applier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeUtils.set(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeUtils.set(composer, materialized, NodeSetters.setModifier)
                val transition = Transitions.rememberInfinite("loading_dialog", composer, 0)
                val easing = Easings.linear
                // The rotation goes from 0 to 360 degrees in 1000 ms with linear easing and
                // repeats indefinitely, giving a constant-speed spinner.
                val rotation = Transitions.animateFloat(
                    transition, 360.0f, Transitions.infiniteRepeatable(TweenSpec(1000, 0, easing), 0L, 6), "loading_dialog", composer, 29112,
                    0
                )
                val spinner = Resources.painter(R.drawable.ic_spinner, composer, 0)
                val tint = Colors.tint
                Icons.icon(
                    spinner, null, androidx.compose.ui.draw.a_2.h(base, (rotation.state.value as Number).toFloat()), tint,
                    composer, 3128, 0
                )
                composerImpl.startReplaceableGroup(784731938)
                // An empty message shows only the spinner. The replaceable group is still opened
                // and closed, so the slot layout is the same either way.
                if (message.length > 0) {
                    Texts.text(
                        message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070
                    )
                }
                composerImpl.end(false)
                composerImpl.end(true)
                return unit
            }
            10 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                ItemRows.row(captured as ItemModel, null, composer, 0, 2)
                return unit
            }
            11 -> {
                animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            12 -> {
                animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            13 -> {
                itemContent(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                itemContent(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
