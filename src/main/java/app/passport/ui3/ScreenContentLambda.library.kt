// Left out (can't compile: copies of library internals): members/branches moved verbatim out of ScreenContentLambda.kt; see README.
import animation.DpAnimations
import checks.Checks
import font.FontResolver
import font.FontResolverImpl
import font.FontWeight
import gestures.GestureCallback
import gestures.GestureElement
import offset.OffsetLambda
import platform.Locals
import text.MinSizeCache
import text.TextSizes
import textstyle.TextStyle
    /**
     * Builds a modifier for this instance's kind. It keeps objects in the composer's remembered
     * slots so they survive recomposition. Each branch opens a replace group and closes it with
     * end(false) before returning, and those two calls must stay paired.
     */
    fun composed(modifier: Modifier, composer: Composer): Modifier {
        // rememberedValue returns this sentinel for a slot that was never written. Each branch
        // compares against it by identity, so values are built on first composition.
        val empty = Composers.empty
        when (kind) {
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1415685722)
                val insets = captured as Insets
                // A new InsetsModifier is built only on first composition or when the insets
                // change. Otherwise the remembered instance is returned unchanged.
                val insetsChanged = composerImpl.changed(insets)
                var remembered: Any? = composerImpl.rememberedValue()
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
                // Density, the font resolver and the layout direction come from composition
                // locals. A change in any of them reaches this branch on recomposition.
                val density = composerImpl.consume(Locals.density) as Density
                val fontResolver = composerImpl.consume(Locals.fontResolver) as FontResolver
                val layoutDirection = composerImpl.consume(Locals.layoutDirection) as LayoutDirection
                val style = captured as TextStyle
                // The style resolved for the layout direction is remembered. It is rebuilt only
                // when the style or the direction changes.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var styleValue: Any? = composerImpl.rememberedValue()
                if (styleChanged || styleValue === empty) {
                    styleValue = kotlin.jvm.internal.l_2.s(style, layoutDirection)
                    composerImpl.updateRememberedValue(styleValue)
                }
                val resolvedStyle = styleValue as TextStyle
                // The typeface state is resolved again whenever the font resolver or the resolved
                // style changes.
                val fontChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
                var typefaceValue: Any? = composerImpl.rememberedValue()
                if (fontChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // Missing span attributes fall back before the resolver is called: the weight
                    // to FontWeight.normal, the style to 0 and the synthesis to 1.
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
                // The cache is created once, with no change check, and is then updated in place.
                // Its identity stays the same across recompositions.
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
                // A change in direction, density, resolver, style or typeface recomputes the
                // minimum size in place. The measure branch reads cache.size when it runs, so it
                // picks up the new size without the layout lambda being rebuilt.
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
                // changedInstance(cache) stays false while the same cache object is remembered. As
                // a result, the kind-3 layout lambda is normally built only once.
                val cacheChanged = composerImpl.changedInstance(cache)
                var layoutValue: Any? = composerImpl.rememberedValue()
                if (cacheChanged || layoutValue === empty) {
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
                var sizeValue: Any? = composerImpl.rememberedValue()
                // The size state is created once, starting from IntSize(0L) with the structural
                // policy.
                if (sizeValue === empty) {
                    sizeValue = com.bumptech.glide.f_2.Z(IntSize(0L), Policies.structural)
                    composerImpl.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableState
                val handleState = captured as HandleState
                val handleChanged = composerImpl.changedInstance(handleState)
                var callbackValue: Any? = composerImpl.rememberedValue()
                // The action callback and the handle callback built next receive the same
                // sizeState object. The action callback is rebuilt only when the captured handle
                // state instance changes.
                if (handleChanged || callbackValue === empty) {
                    callbackValue = GestureCallback(7, handleState, sizeState)
                    composerImpl.updateRememberedValue(callbackValue)
                }
                val onAction = callbackValue as Function0<*>
                val densityChanged = composerImpl.changed(density)
                var handleValue: Any? = composerImpl.rememberedValue()
                // The handle callback is rebuilt only when the density changes.
                if (densityChanged || handleValue === empty) {
                    handleValue = HandleCallback(density, sizeState, 1)
                    composerImpl.updateRememberedValue(handleValue)
                }
                val onHandle = handleValue as Function1<*, *>
                val handleSpec = HandleDefaults.spec
                // Both callbacks go into one GestureElement, which is chained onto the incoming
                // modifier.
                val result = ComposeUtils.then(modifier, GestureElement(3, onAction, onHandle))
                composerImpl.end(false)
                return result
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1541271084)
                // The remaining kinds treat captured as a TabPosition. They animate the
                // indicator's width and left edge with the same spec.
                val tabPosition = captured as TabPosition
                val width = tabPosition.width
                val spec = TabDefaults.indicatorSpec
                val widthState = DpAnimations.animateDp(width, spec, composerImpl, 0)
                val leftState = DpAnimations.animateDp(tabPosition.left, spec, composerImpl, 0)
                val wrapped = androidx.compose.foundation.layout.d_2.p(
                    modifier.then(androidx.compose.foundation.layout.d_2.a),
                    Alignments.center, 2
                )
                // The offset lambda is rebuilt when leftState changes. It receives the state
                // object itself rather than its current value.
                val leftChanged = composerImpl.changed(leftState)
                var offsetValue: Any? = composerImpl.rememberedValue()
                if (leftChanged || offsetValue === empty) {
                    offsetValue = OffsetLambda(leftState, 3)
                    composerImpl.updateRememberedValue(offsetValue)
                }
                // widthState.value is read during composition, so each frame of the width
                // animation recomposes this branch. The left edge reaches the modifier only
                // through the offset lambda.
                val result = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.foundation.layout.a_2.p(wrapped, offsetValue as Function1<*, *>),
                    (widthState.value as Dp).value
                )
                composerImpl.end(false)
                return result
            }
        }
    }

            1 -> {
                // Kind 1 measures with the constraints unchanged, and the layout takes the
                // placeable's own size.
                val placeable = measurable.measure(constraints)
                Checks.verify(captured)
                if (scope.isLookingAhead()) {
                    val width = placeable.width
                    throw NullPointerException()
                }
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlaceableLambda(placeable, 0))
            }
            else -> {
                // The cached size packs the width into the high 32 bits and the height into the
                // low 32. For example, a size of (100 shl 32) or 40 gives a width of 100 and a
                // height of 40. Under a maxWidth of 80, the width is coerced down to 80.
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
                // The layout uses the placeable's measured size, not the cached minimum.
                return scope.layout(placeable.width, placeable.height, alignmentLines, PlaceableLambda(placeable, 10))
            }
            /**
             * In this dispatch, kinds 1 and 3 unpack a measure call, reading the packed value out
             * of the boxed Constraints. Kinds 2, 4, 5 and 6 unpack a composed-modifier call.
             */
            1 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints).value)
            2 -> {
                // The third argument is unboxed as a number, but its value is not used before
                // composed is called.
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
