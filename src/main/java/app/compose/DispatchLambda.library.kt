// Left out (can't compile: copies of library internals): members/branches moved verbatim out of DispatchLambda.kt; see README.
import actor.SimpleActor
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.w1_2
import animation.AnimationEntry
import animation.DisposeAction
import animation.EnterExitState
import animation.EnterTransition
import animation.ExitTransition
import channels.BufferedChannel
import channels.Channel
import channels.ChannelSymbols
import channels.FailedResult
import composable.ComposableLambdaImpl
import composable.ComposableLambdas
import context.CoroutineContext
import context.EmptyCoroutineContext
import dialog.DialogNavigator
import dispatch.CoroutineDispatcher
import dispatch.CoroutineScope
import draganddrop.DragAndDropEvent
import draganddrop.DragAndDropNode
import draganddrop.DragAndDropTarget
import drawer.DrawerCallbacks
import drawer.DrawerState
import drawer.DrawerValue
import drawscope.DrawScope
import drawscope.Fill
import focus.FocusTargetNode
import fragment.FragmentNavigator
import functions.BooleanCallback
import functions.NoArgCallback
import functions.PairCallback
import graphics.CanvasConversions
import graphics.Color
import graphics.DrawCanvas
import graphics.GraphicsLayerScope
import graphics.ReusableGraphicsLayerScope
import graphics.Shadow
import graphics.TransformOrigin
import input.CommitTextCommand
import input.EditProcessor
import input.ImeAction
import input.OffsetMapping
import input.TextFieldValue
import input.TextInputSession
import java.lang.reflect.Method
import java.util.Arrays
import lang.Pair
import lang.UnitValue
import layout.OffsetNode
import layout.OffsetPxNode
import layout.PaddingValuesNode
import lazy.LazyListIntervalContent
import lazy.LazyListScope
import material.FinishCallback
import material.SettleBlock
import material.SliderState
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavOptions
import navigation.Navigator
import node.DelegatableNodes
import node.LayoutNode
import node.TraversableNode
import node.TraverseDescendantsAction
import observers.StateObserver
import overflow.TextOverflow
import platform.AndroidComposeView
import platform.AndroidDragAndDropManager
import platform.PlatformCallbacks
import runtime.CoroutineLauncher
import saveable.RegistryHolder
import saveable.SaveableStateHolderImpl
import selection.TextFieldPreparedSelection
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsProperties
import semantics.SemanticsPropertyDelegates
import semantics.SemanticsPropertyReceiver
import snapshots.SnapshotStateList
import state.DisposableEffectResult
import state.DisposableEffectScope
import state.MutableState
import state.State
import style.EntryFactory
import style.TextDecoration
import style.UnspecifiedStyle
import support.ValueSink
import text.AnnotatedStringRange
import text.LinkAnnotation
import text.MultiParagraph
import text.SpanStyle
import text.TextRange
import textfield.KeyCommand
import textfield.LegacyTextFieldState
import textfield.LinkInteractionObserver
import textfield.SelectionAction
import textfield.StringBreaks
import textfield.TextAnnotatorScope
import textfield.TextFieldConstants
import textfield.TextFieldKeyInput
import textfield.TextLinkScope
import undo.Entry
import unit.Density
import unit.IntOffset
import viewinterop.AndroidViewHolder
    /**
     * Starts the disposable effect for the kinds that reach bind (0, 1, 15 and 23), with first,
     * second and third holding that kind's inputs. Each branch returns the object the effect keeps
     * and disposes later. Kind 0, kind 15 and the last branch change state at start, while kind 1
     * only builds its dispose action. A captured value of the wrong type fails its cast with
     * ClassCastException.
     */
    fun bind(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                // Kind 0: first is the back-press dispatcher, second the lifecycle owner and third
                // the callback to register.
                val dispatcher = first as OnBackPressedDispatcher
                val lifecycleOwner = second as LifecycleOwner
                val callback = third as BackCallback
                // The callback is tied to the lifecycle owner. The returned disposable removes it
                // when the effect leaves.
                dispatcher.addCallback(lifecycleOwner, callback)
                CallbackDisposable(callback, 0)
            }
            1 -> {
                // Kind 1 registers nothing when the effect starts. The list, the value in second
                // and the entry are only handed to the dispose action for use when the effect
                // leaves.
                val list = first as SnapshotStateList<*>
                val entry = third as AnimationEntry
                DisposeAction(list, second, entry)
            }
            15 -> {
                val holder = first as SaveableStateHolderImpl
                // Each key may be registered only once while it is live. A duplicate throws before
                // any state changes.
                if (holder.registries.containsKey(second)) {
                    val message = com.mbridge.msdk.video.bt.a.d_2.f("Key ", second, " was used multiple times ")
                    throw IllegalArgumentException(message.toString())
                }
                // Any saved state for this key is dropped once a live registry takes over. The
                // returned action undoes the registration on dispose.
                holder.savedStates.remove(second)
                // After this put, a second bind with the same key while this one is still live
                // hits the check above and throws.
                val registries = holder.registries
                val registry = third as RegistryHolder
                registries.put(second, registry)
                // The dispose action receives the registry, the holder and the key in that order,
                // which differs from the argument order used by kind 1 and the last branch.
                DisposeAction(registry, holder, second)
            }
            else -> {
                // Kind 23 and any other kind that reaches bind: first is a snapshot list of
                // entries, second the back-stack entry and third the dialog navigator. Because the
                // add runs on every bind, binding twice without disposing leaves the entry in the
                // list twice.
                val list = first as SnapshotStateList<Any?>
                val entry = second as NavBackStackEntry
                // The entry is added to the list when the effect starts, and the dispose action is
                // given the same list and entry so it can undo the addition.
                list.add(entry)
                val navigator = third as DialogNavigator
                DisposeAction(navigator, entry, list)
            }
        }
    }

    /**
     * Places a child for kinds 4, 5 and 6, all in whole pixels. Kind 4 reads its offset from a
     * lambda and places in a layer, kind 5 uses fixed x and y stored on the node, and kind 6 (any
     * kind other than 4 and 5) insets by padding.
     */
    fun place(scope: PlacementScope) {
        when (kind) {
            4 -> {
                // Kind 4: first is the node, second the measure scope the offset lambda is called
                // with, and third the placeable. The offset is therefore computed at placement
                // time rather than stored on the node.
                val node = first as OffsetPxNode
                // IntOffset packs x into the high 32 bits and y into the low 32 bits. For example,
                // x=3, y=5 packs to (3 shl 32) or 5.
                val offset = (node.offset.invoke(second as MeasureScope) as IntOffset).packedValue
                // rtlAware selects placeRelative*, which mirrors x under right-to-left layout. The
                // other branch places at the raw x regardless of direction.
                if (node.rtlAware) {
                    // Both coordinates keep their sign, because shr on a Long is arithmetic and
                    // toInt on the low 32 bits turns 0xFFFFFFFE back into -2. For example, a
                    // packed offset of x=-1, y=-2 places the child at -1, -2.
                    PlacementScope.placeRelativeWithLayer(
                        scope,
                        third as Placeable,
                        (offset shr 32).toInt(),
                        (0xffffffffL and offset).toInt()
                    )
                } else {
                    // Uses the same unpacked x and y as the branch above, but without
                    // right-to-left mirroring. The null and 12 arguments are passed as given.
                    PlacementScope.placeWithLayer(
                        scope,
                        third as Placeable,
                        (offset shr 32).toInt(),
                        (0xffffffffL and offset).toInt(),
                        null,
                        12
                    )
                }
            }
            5 -> {
                // Kind 5: unlike kind 4, second is the placeable and third the measure scope. The
                // node's x and y are converted with roundToPx on every placement, each axis
                // rounded on its own.
                val node = first as OffsetNode
                if (node.rtlAware) {
                    val placeable = second as Placeable
                    val density: Density = third as MeasureScope
                    PlacementScope.placeRelative(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    val placeable = second as Placeable
                    val density: Density = third as MeasureScope
                    PlacementScope.place(scope, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
            }
            else -> {
                // Kind 6 and any other kind: first is the placeable, second the measure scope and
                // third the padding node, so the child sits inset by the left and top padding.
                val placeable = first as Placeable
                val measureScope = second as MeasureScope
                val node = third as PaddingValuesNode
                // The left padding is already resolved for the scope's layout direction, and place
                // does not mirror x under right-to-left layout. Top padding takes no direction.
                PlacementScope.place(
                    scope,
                    placeable,
                    measureScope.roundToPx(node.paddingValues.calculateLeftPadding(measureScope.layoutDirection)),
                    measureScope.roundToPx(node.paddingValues.calculateTopPadding())
                )
            }
        }
    }

    /**
     * Completion handler for kinds 20, 21, 27 and 28, where 28 and any other kind take the last
     * branch. cause may be null, and only kind 20 uses it, passing it on unchanged to its
     * callbacks and to close.
     */
    fun onCompleted(cause: Throwable?) {
        when (kind) {
            20 -> {
                (first as BooleanCallback<Any?, Any?>).invoke(cause)
                val actor = second as SimpleActor
                (actor.messageQueue as Channel<*>).close(cause)
                // Hands every message still queued to the undelivered-element callback
                do {
                    var element = (actor.messageQueue as Channel<*>).tryReceive()
                    if (element is FailedResult) {
                        element = null
                    }
                    val delivered = if (element == null) {
                        null
                    } else {
                        (third as PairCallback<Any?, Any?, Any?>).invoke(element, cause)
                        // UnitValue is only a non-null marker that keeps the loop going after a
                        // delivery.
                        UnitValue.INSTANCE
                    }
                } while (delivered != null)
            }
            21 -> {
                val dispatcher = first as CoroutineDispatcher
                // The empty context is used both for the isDispatchNeeded check and for dispatch.
                // The choice therefore depends only on the dispatcher in first, not on the context
                // that completed.
                val context = EmptyCoroutineContext.INSTANCE
                // Removing a lifecycle observer has to happen on the dispatcher's thread. When a
                // dispatch is needed, the removal is posted; otherwise it runs inline.
                if (dispatcher.isDispatchNeeded(context)) {
                    val lifecycle = second as Lifecycle
                    val observer = third as StateObserver
                    dispatcher.dispatch(context, w1_2(lifecycle, observer, 0))
                } else {
                    (second as Lifecycle).removeObserver(third as StateObserver)
                }
            }
            // Unless the element is the closed-channel marker, this path always ends in an
            // exception after the value has been consumed.
            27 -> if (first !== ChannelSymbols.CHANNEL_CLOSED) {
                val onUndeliveredElement = (second as BufferedChannel<*>).onUndeliveredElement
                ValueSink.consume(third)
                throw NullPointerException()
            }
            else -> {
                // Kind 28 and any other kind: first is the undelivered-element callback, second is
                // handed to the helper together with it, and third is the context used for
                // reporting.
                val onUndeliveredElement = first as BooleanCallback<Any?, Any?>
                val context = third as CoroutineContext
                // The helper returns an exception instead of throwing it, and only a non-null
                // result is reported to the coroutine exception handler for this context.
                val exception = com.bumptech.glide.e_2.G(onUndeliveredElement, second, null)
                if (exception != null) {
                    CoroutineLauncher.handleCoroutineException(context, exception)
                }
            }
        }
    }

    /**
     * Draws for kinds 8 and 19. Kind 8 paints a legacy text field: at most one highlight first,
     * then the text over it, clipped when it overflows. Kind 19 and any other kind draw an
     * embedded Android view. Kind 8 draws nothing until the state holds a layout result.
     */
    fun draw(drawScope: DrawScope) {
        when (kind) {
            8 -> {
                val state = first as LegacyTextFieldState
                val layoutResultProxy = state.layoutResult()
                if (layoutResultProxy != null) {
                    val value = second as TextFieldValue
                    val offsetMapping = third as OffsetMapping
                    val canvas = drawScope.drawContext().canvas()
                    // Both previews come packed as TextRange values from the state's own holders,
                    // while the real selection comes from the TextFieldValue in second. A preview
                    // counts as off when it is collapsed.
                    val selectionPreview = (state.selectionPreviewHighlightRange.value as TextRange).packedValue
                    val deletionPreview = (state.deletionPreviewHighlightRange.value as TextRange).packedValue
                    val selectionColor = state.selectionBackgroundColor
                    val selectionPreviewCollapsed = TextRange.collapsed(selectionPreview)
                    val layoutResult = layoutResultProxy.value
                    val paint = state.highlightPaint
                    // Only one highlight is drawn. The selection preview wins over the deletion
                    // preview, which wins over the real selection. Each range is mapped from
                    // original to transformed offsets before drawing, and ranges that map to zero
                    // width are skipped.
                    if (!selectionPreviewCollapsed) {
                        paint.setColor(selectionColor)
                        // min and max give a forward span even for a reversed range. For example,
                        // a selection from 7 back to 3 draws the path for 3 to 7, after both ends
                        // are mapped through the offset mapping in third.
                        val start = offsetMapping.originalToTransformed(TextRange.min(selectionPreview))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selectionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRange.collapsed(deletionPreview)) {
                        val textColor = layoutResult.layoutInput.style.color()
                        val boxedColor = Color(textColor)
                        var specifiedColor: Color? = null
                        // A text color equal to this packed value is treated as unspecified, and
                        // Color.Unspecified is used as the base instead.
                        if (textColor != 16L) {
                            specifiedColor = boxedColor
                        }
                        // With an opaque text color the deletion highlight gets alpha 0.2, and
                        // with a half-transparent one it gets 0.1.
                        val baseColor = if (specifiedColor != null) specifiedColor.value else Color.Unspecified
                        // Deletion preview is drawn in the text color at a fifth of its alpha
                        paint.setColor(Color.copy(baseColor, Color.alpha(baseColor) * 0.2f, 14))
                        val start = offsetMapping.originalToTransformed(TextRange.min(deletionPreview))
                        val end = offsetMapping.originalToTransformed(TextRange.max(deletionPreview))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRange.collapsed(value.selection)) {
                        // The real selection is painted in the same selection color as the
                        // selection preview, and only when neither preview is active.
                        paint.setColor(selectionColor)
                        val selection = value.selection
                        val start = offsetMapping.originalToTransformed(TextRange.min(selection))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint)
                        }
                    }
                    // For example, a 200 by 50 box holding a paragraph 240 wide counts as
                    // overflowing, even though its height fits.
                    val size = layoutResult.size
                    val paragraph = layoutResult.multiParagraph
                    // Size packs width in the high 32 bits and height in the low 32 bits. The text
                    // counts as overflowing when the paragraph is wider or taller than the layout
                    // box, or when it exceeded maxLines.
                    val overflowed = (size shr 32).toInt() < paragraph.width ||
                        paragraph.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraph.height
                    val layoutInput = layoutResult.layoutInput
                    // Clipping is skipped for one overflow mode, so that mode lets overflowing
                    // text paint outside the box.
                    val clip = overflowed && !TextOverflow.equalsValue(layoutInput.overflow, 3)
                    if (clip) {
                        val clipSize = layoutResult.size
                        val bounds = com.bumptech.glide.d_2.g(
                            0L,
                            com.bumptech.glide.f_2.f((clipSize shr 32).toInt(), (clipSize and 0xffffffffL).toInt())
                        )
                        // The canvas is saved before clipping and restored in the finally block,
                        // so the clip is undone even if painting throws.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    // A missing decoration, shadow or draw style falls back to None, None or Fill,
                    // so the paint calls always receive a value for each.
                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.textDecoration ?: TextDecoration.None
                    val foreground = spanStyle.textForegroundStyle
                    val shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: Fill.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedStyle.INSTANCE
                        if (brush != null) {
                            // A brush foreground paints with its own alpha, unless the style is
                            // the unspecified singleton, in which case alpha is 1. Otherwise a
                            // solid color is used.
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            MultiParagraph.paintBrush(layoutResult.multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else Color.Unspecified
                            MultiParagraph.paintColor(layoutResult.multiParagraph, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
            }
            else -> {
                // Kind 19 and any other kind: first and third are read as the same holder type,
                // third is drawn as a plain View, and second is the layout node whose owner is
                // checked.
                val holder = first as AndroidViewHolder
                val layoutNode = second as LayoutNode
                val view: View = third as AndroidViewHolder
                val canvas = drawScope.drawContext().canvas()
                // Nothing is drawn while the wrapped view is GONE. isDrawing is set only around
                // the draw call itself.
                if (holder.view.visibility != 8) {
                    holder.isDrawing = true
                    val composeView = layoutNode.owner as? AndroidComposeView
                    // The view is drawn only when the layout node is owned by an
                    // AndroidComposeView.
                    if (composeView != null) {
                        // View.draw takes an android.graphics.Canvas, so the drawing canvas is
                        // first converted to its native form.
                        val nativeCanvas: Canvas = CanvasConversions.nativeCanvas(canvas)
                        composeView.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
            }
        }
    }

    // Annotation equality: same annotation class and equal values for every member method
    fun appInfo(other: Any?): Boolean {
        // first is the expected annotation class, second the annotation's member methods and third
        // the expected value for each method name. A non-annotation gives null for the class
        // check, which matches only when first is null too.
        val annotation = other as? Annotation
        val sameType = (if (annotation != null) {
            com.bumptech.glide.d_2.O(com.bumptech.glide.d_2.L(annotation))
        } else {
            null
        }) == (first as Class<*>?)
        var matches = false
        if (sameType) {
            // all stops at the first member that differs, so later methods are not invoked. With
            // an empty method list, any annotation of the right class matches. A method whose name
            // is missing from the map is compared against null.
            matches = (second as List<*>).all { element ->
                val method = element as Method
                val expected = (third as Map<*, *>)[method.name]
                // For example, an expected IntArray [1, 2] and an actual [1, 2] match through
                // Arrays.equals, although == on the two arrays would be false. An actual value of
                // a different array type fails its cast.
                val actual = method.invoke(other)
                // Arrays are compared by content with the matching Arrays.equals overload, because
                // == on arrays compares identity. Every other value uses equals.
                when (expected) {
                    is BooleanArray -> Arrays.equals(expected, actual as BooleanArray)
                    is CharArray -> Arrays.equals(expected, actual as CharArray)
                    is ByteArray -> Arrays.equals(expected, actual as ByteArray)
                    is ShortArray -> Arrays.equals(expected, actual as ShortArray)
                    is IntArray -> Arrays.equals(expected, actual as IntArray)
                    is FloatArray -> Arrays.equals(expected, actual as FloatArray)
                    is LongArray -> Arrays.equals(expected, actual as LongArray)
                    is DoubleArray -> Arrays.equals(expected, actual as DoubleArray)
                    is Array<*> -> Arrays.equals(expected, actual as Array<*>)
                    else -> expected == actual
                }
            }
        }
        return matches
    }

            /**
             * kind selects what arg must be and what runs. Kinds 0, 1, 15 and 23 go to bind, 4 to
             * 6 to place, 8 and 19 to draw, 20, 21, 27 and 28 to onCompleted, 10 to handleKeyboard
             * and 26 to appInfo. The bind kinds and kinds 3, 16, 17, 18, 22 and 26 return a
             * result. The rest return unit.
             */
            0 -> bind(arg as DisposableEffectScope)
            1 -> bind(arg as DisposableEffectScope)
            2 -> {
                // Kind 2 sets layer properties from up to three optional states: alpha from first,
                // one scale from second used for both axes, and the origin from third. For
                // example, a scale state holding 0.5 gives scaleX and scaleY of 0.5.
                val statement = arg as GraphicsLayerScope
                // A missing alpha or scale state means 1.0 (no change), and a missing origin state
                // means the center.
                val alpha = first as State<*>?
                val alphaValue = if (alpha != null) (alpha.value as Number).toFloat() else 1.0f
                val layerScope = statement as ReusableGraphicsLayerScope
                layerScope.setAlpha(alphaValue)
                val scale = second as State<*>?
                layerScope.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layerScope.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val transformOrigin = third as State<*>?
                layerScope.setTransformOrigin(
                    if (transformOrigin != null) (transformOrigin.value as TransformOrigin).packedValue else TransformOrigin.Center
                )
                unit
            }
            3 -> {
                // Kind 3 maps an enter/exit state to the transform origin to scale around. second
                // is the enter transition, third the exit transition and first a fixed origin.
                val ordinal = (arg as EnterExitState).ordinal
                var origin: TransformOrigin? = null
                // Ordinal 0 prefers the enter transition's scale origin and falls back to the exit
                // one. Ordinal 2 prefers exit and falls back to enter. Ordinal 1 uses the origin
                // in first. Any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw androidx.fragment.app.a0_2(15)
                        }
                        val exitScale = (third as ExitTransition).data.scale
                        if (exitScale != null) {
                            origin = TransformOrigin(exitScale.transformOrigin)
                        } else {
                            val enterScale = (second as EnterTransition).data.scale
                            if (enterScale != null) {
                                origin = TransformOrigin(enterScale.transformOrigin)
                            }
                        }
                    } else {
                        origin = first as TransformOrigin?
                    }
                } else {
                    val enterScale = (second as EnterTransition).data.scale
                    if (enterScale != null) {
                        origin = TransformOrigin(enterScale.transformOrigin)
                    } else {
                        val exitScale = (third as ExitTransition).data.scale
                        if (exitScale != null) {
                            origin = TransformOrigin(exitScale.transformOrigin)
                        }
                    }
                }
                // When neither transition has a scale, the result is the center origin.
                val packed = if (origin != null) origin.packedValue else TransformOrigin.Center
                TransformOrigin(packed)
            }
            4 -> {
                place(arg as PlacementScope)
                unit
            }
            5 -> {
                place(arg as PlacementScope)
                unit
            }
            6 -> {
                place(arg as PlacementScope)
                unit
            }
            7 -> {
                // Kind 7: second holds the field's current value, and third holds the last text
                // reported through the callback in first.
                val newValue = arg as TextFieldValue
                val valueState = second as MutableState<Any?>
                val defaultValue = TextFieldConstants.defaultValue
                valueState.value = newValue
                val lastTextState = third as MutableState<Any?>
                // The text is compared before lastTextState is overwritten. This way the callback
                // fires only when the text itself changed, not on a selection-only change.
                val textChanged = lastTextState.value as String != newValue.annotatedString.text
                val annotatedString = newValue.annotatedString
                lastTextState.value = annotatedString.text
                // For example, moving the cursor in "abc" stores the new value but calls nothing,
                // while typing "d" calls first with "abcd".
                if (textChanged) {
                    (first as BooleanCallback<Any?, Any?>).invoke(annotatedString.text)
                }
                unit
            }
            8 -> {
                draw(arg as DrawScope)
                unit
            }
            10 -> {
                // Kind 10 runs the key command in first against the prepared selection in arg.
                // Some commands also read second and third inside handleKeyboard.
                handleKeyboard(arg as TextFieldPreparedSelection, first as KeyCommand)
                unit
            }
            11 -> {
                // Kind 11 adds the link style for one annotated range: second is that range, third
                // tracks its interaction state, and the style goes through the builder of arg.
                val params = arg as TextAnnotatorScope
                val range = second as AnnotatedStringRange
                val styles = (range.item as LinkAnnotation).styles()
                val style: SpanStyle? = styles?.style
                val observer = third as LinkInteractionObserver
                // The interaction state is a bitmask: 1 is focused, 2 is hovered and 4 is pressed.
                val focused = (observer.interactionState.intValue() and 1) != 0
                // For example, interaction state 5 means focused and pressed but not hovered, so
                // the hovered style is left out.
                val link = range.item
                var focusedStyle: SpanStyle? = if (focused) (link as LinkAnnotation).styles()?.focusedStyle else null
                first as TextLinkScope
                // Styles layer from base to focused to hovered to pressed, with each later style
                // merged over the earlier one. Only the final merged style is applied to the link
                // range.
                if (style != null) {
                    // When merge returns null, the later style keeps its own unmerged value. The
                    // same rule holds at each of the three merges.
                    val merged = style.merge(focusedStyle)
                    if (merged != null) {
                        focusedStyle = merged
                    }
                }
                val interaction = observer.interactionState
                var hoveredStyle: SpanStyle? = if ((2 and interaction.intValue()) != 0) {
                    (link as LinkAnnotation).styles()?.hoveredStyle
                } else {
                    null
                }
                if (focusedStyle != null) {
                    val merged = focusedStyle.merge(hoveredStyle)
                    if (merged != null) {
                        hoveredStyle = merged
                    }
                }
                var pressedStyle: SpanStyle? = null
                if ((interaction.intValue() and 4) != 0) {
                    val pressedStyles = (link as LinkAnnotation).styles()
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle
                    }
                }
                if (hoveredStyle != null) {
                    val merged = hoveredStyle.merge(pressedStyle)
                    if (merged != null) {
                        pressedStyle = merged
                    }
                }
                // When no layered style results, no style is added for the range.
                if (pressedStyle != null) {
                    params.builder.addStyle(pressedStyle, range.start, range.end)
                }
                unit
            }
            12 -> {
                // Kind 12 sets the drawer's accessibility semantics: first is the pane title,
                // second the drawer state and third the scope handed to the dismiss action.
                val receiver = arg as SemanticsPropertyReceiver
                val title = first as String
                val delegatedProperties = SemanticsPropertyDelegates.delegatedProperties
                val paneTitle = SemanticsProperties.PaneTitle
                val property = SemanticsPropertyDelegates.delegatedProperties[2]
                // The pane title is set on every call, whether the drawer is open or closed.
                paneTitle.setValue(receiver, title)
                val drawerState = second as DrawerState
                // The dismiss action is offered to accessibility only while the drawer is open.
                if (drawerState.anchoredDraggableState.currentValueState.value as DrawerValue == DrawerValue.Open) {
                    val dismissAction = DrawerCallbacks(1, drawerState, third as CoroutineScope)
                    val dismiss = SemanticsActions.Dismiss
                    // The accessibility action gets a null label and the dismiss callback built
                    // just above.
                    val action = AccessibilityAction(null, dismissAction)
                    (receiver as SemanticsConfiguration).set(dismiss, action)
                }
                unit
            }
            14 -> {
                // Kind 14: arg is the fling velocity, accepted as any Number, and the settle block
                // starts from it in the scope held in first.
                val velocity = (arg as Number).toFloat()
                val sliderState = second as SliderState
                // The settle animation is launched in the given scope. Its completion callback
                // receives the slider state and the finish callback from third.
                CoroutineLauncher.launch(first as CoroutineScope, null, null, SettleBlock(sliderState, velocity, null), 3)
                    .invokeOnCompletion(FinishCallback(sliderState, third as NoArgCallback<*>, 1))
                unit
            }
            15 -> bind(arg as DisposableEffectScope)
            16 -> {
                // Kind 16 runs for each visited node as a drag-and-drop session starts. first is
                // the start event, second the node whose owner holds the manager, and third the
                // flag for whether any node accepted.
                val node = arg as DragAndDropNode
                // Detached nodes and their subtrees are skipped. A target left over from an
                // earlier session is an error.
                if (!node.isAttached) {
                    traversal = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    if (node.thisDragAndDropTarget != null) {
                        com.bumptech.glide.d_2.K0("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        throw NullPointerException()
                    }
                    // Whatever the start hook returns for this event is stored on the node,
                    // possibly null. Only accepting nodes therefore hold a target after this call.
                    node.thisDragAndDropTarget =
                        PlatformCallbacks.onDragAndDropStart.invoke(first as DragAndDropEvent) as DragAndDropTarget?
                    val accepted = node.thisDragAndDropTarget != null
                    // Only nodes that return a target for this event are kept as interested nodes
                    // for the rest of the session.
                    if (accepted) {
                        ((DelegatableNodes.requireOwner(second as DragAndDropNode) as AndroidComposeView)
                            .dragAndDropManager as AndroidDragAndDropManager).interestedNodes.add(node)
                    }
                    val handled = third as Ref.BooleanRef
                    // The handled flag stays true once any node accepts.
                    handled.element = handled.element || accepted
                }
                // traversal is a field, not a local, so unless this call set it, the value
                // returned is whatever it last held.
                traversal
            }
            17 -> {
                // Kind 17 looks for the drop target under the pointer: first receives the hit
                // node, second only leads to the drag-and-drop manager, and third supplies the
                // drag point from its drag event.
                val traversable = arg as TraversableNode
                val node = traversable as DragAndDropNode
                // Only interested nodes are hit-tested. The first one that contains the drag point
                // is stored and stops the traversal.
                if (((DelegatableNodes.requireOwner(second as DragAndDropNode) as AndroidComposeView)
                        .dragAndDropManager as AndroidDragAndDropManager).interestedNodes.contains(node)
                ) {
                    val event = third as DragAndDropEvent
                    if (com.bumptech.glide.f_2.g(node, com.bumptech.glide.c_2.d(event.dragEvent.x, event.dragEvent.y))) {
                        (first as Ref.ObjectRef<Any?>).element = traversable
                        traversal = TraverseDescendantsAction.CancelTraversal
                    }
                }
                traversal
            }
            18 -> {
                // Kind 18 returns the Boolean from the callback in third for each node that is
                // neither the start node in first nor the node checked against second. The start
                // node gives false.
                val node = arg as FocusTargetNode
                var result = false
                // The starting node is never returned as a result. Reaching the root node means
                // the search failed, and it throws.
                if (node != (first as FocusTargetNode?)) {
                    if (node == (second as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (third as BooleanCallback<Any?, Any?>).invoke(node) as Boolean
                }
                result
            }
            19 -> {
                draw(arg as DrawScope)
                unit
            }
            20 -> {
                onCompleted(arg as Throwable?)
                unit
            }
            21 -> {
                onCompleted(arg as Throwable?)
                unit
            }
            22 -> {
                // Kind 22 navigates one back-stack entry: first is the navigator and second the
                // options, which may be null.
                val entry = arg as NavBackStackEntry
                var result: Any? = null
                // An entry whose destination isn't a NavDestination gives null without calling the
                // navigator.
                val destination = entry.destination as? NavDestination
                if (destination != null) {
                    val navigator = first as Navigator
                    val arguments: Bundle? = entry.arguments()
                    val navOptions = second as NavOptions?
                    ValueSink.consume(third)
                    val navigated = navigator.navigate(destination, arguments, navOptions)
                    // A null result from navigate means nothing is returned. The same destination
                    // reuses the entry. A different one gets a new entry built with that
                    // destination's default arguments.
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = entry
                        } else {
                            // The new entry's context, host lifecycle state and view model all
                            // come from the controller held by the navigator's state.
                            val navigatorState = navigator.state()
                            val defaultArguments = navigated.addInDefaultArgs(entry.arguments())
                            val controller = navigatorState.controller
                            result = EntryFactory.create(
                                controller.context,
                                navigated,
                                defaultArguments,
                                controller.hostLifecycleState(),
                                controller.viewModel
                            )
                        }
                    }
                }
                result
            }
            23 -> bind(arg as DisposableEffectScope)
            24 -> {
                // Kind 24: arg is a lifecycle owner that may be null, first the fragment
                // navigator, second the fragment and third the back-stack entry the observer is
                // made for. A null owner adds nothing.
                val owner = arg as LifecycleOwner?
                val navigator = first as FragmentNavigator
                val pendingOps = navigator.pendingOps
                val fragment = second as Fragment
                // The observer is added only when the fragment has no pending operation under its
                // tag and its view lifecycle has reached at least CREATED.
                val isPending = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !isPending) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val entry = third as NavBackStackEntry
                        lifecycle.addObserver(navigator.fragmentViewObserver.invoke(entry) as LifecycleObserver)
                    }
                }
                unit
            }
            26 -> appInfo(arg)
            27 -> {
                onCompleted(arg as Throwable?)
                unit
            }
            28 -> {
                onCompleted(arg as Throwable?)
                unit
            }

    // Runs one key command against the prepared text field selection
    private fun handleKeyboard(prepared: TextFieldPreparedSelection, command: KeyCommand) {
        // Each command ordinal maps to one action: 0 to 15 move the cursor, 16 to 18 use the
        // clipboard, 19 to 24 delete, 25 selects all, 26 to 41 move and then call selectMovement,
        // 42 collapses to the selection end, 43 and 44 handle Enter and Tab, and 45 and 46 undo
        // and redo. Other ordinals do nothing. Most movement branches do nothing on empty text.
        when (command.ordinal) {
            0 -> {
                // For example, under left-to-right text a selection from 2 to 6 collapses to 2
                // when this command runs, and under right-to-left text it collapses to 6.
                val moveLeft = SelectionAction.moveLeft
                prepared.state.cachedX = null
                // An expanded selection collapses to its visual left edge instead of moving. That
                // edge is min under left-to-right text and max under right-to-left text.
                if (prepared.annotatedString.text.length > 0) {
                    if (TextRange.collapsed(prepared.selection)) {
                        moveLeft.invoke(prepared)
                    } else if (prepared.isLtr()) {
                        val min = TextRange.min(prepared.selection)
                        prepared.setSelection(min, min)
                    } else {
                        val max = TextRange.max(prepared.selection)
                        prepared.setSelection(max, max)
                    }
                }
            }
            1 -> {
                // Case 1 mirrors case 0: a collapsed cursor moves right, and an expanded selection
                // collapses to max under left-to-right text and to min under right-to-left text.
                val moveRight = SelectionAction.moveRight
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (TextRange.collapsed(prepared.selection)) {
                        moveRight.invoke(prepared)
                    } else if (prepared.isLtr()) {
                        val max = TextRange.max(prepared.selection)
                        prepared.setSelection(max, max)
                    } else {
                        val min = TextRange.min(prepared.selection)
                        prepared.setSelection(min, min)
                    }
                }
            }
            2 -> {
                // Case 2 moves one word to the right as seen on screen: the next word under
                // left-to-right text, the previous word under right-to-left text. A null word
                // offset leaves the cursor where it is.
                val selectionState = prepared.state
                selectionState.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getNextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    } else {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getPrevWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    }
                }
            }
            3 -> {
                // Case 3 mirrors case 2, moving one word to the left as seen on screen.
                val selectionState = prepared.state
                selectionState.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getPrevWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    } else {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getNextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    }
                }
            }
            // Cases 4 to 7 call the prepared selection's own paragraph and line moves directly,
            // with no cachedX reset or empty-text check in this method.
            4 -> prepared.moveCursorNextByParagraph()
            5 -> prepared.moveCursorPrevByParagraph()
            6 -> prepared.moveCursorToLineStart()
            7 -> prepared.moveCursorToLineEnd()
            8 -> {
                // Case 8 goes to the left end of the line as seen on screen, which is the line
                // start under left-to-right text and the line end under right-to-left text. Case 9
                // does the opposite.
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart()
                    } else {
                        prepared.moveCursorToLineEnd()
                    }
                }
            }
            9 -> {
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd()
                    } else {
                        prepared.moveCursorToLineStart()
                    }
                }
            }
            // Cases 10 to 13 leave cachedX untouched, unlike the horizontal moves, and -1 or 1
            // picks the direction. With no layout result yet, the key does nothing.
            10 -> if (prepared.annotatedString.text.length > 0) {
                val layoutResult = prepared.layoutResult
                if (layoutResult != null) {
                    val offset = prepared.jumpByLinesOffset(layoutResult, -1)
                    prepared.setSelection(offset, offset)
                }
            }
            11 -> if (prepared.annotatedString.text.length > 0) {
                val layoutResult = prepared.layoutResult
                if (layoutResult != null) {
                    val offset = prepared.jumpByLinesOffset(layoutResult, 1)
                    prepared.setSelection(offset, offset)
                }
            }
            // Page jumps use the layout result proxy rather than the layout result, with the same
            // -1 and 1 directions.
            12 -> if (prepared.annotatedString.text.length > 0) {
                val proxy = prepared.layoutResultProxy
                if (proxy != null) {
                    val offset = prepared.jumpByPagesOffset(proxy, -1)
                    prepared.setSelection(offset, offset)
                }
            }
            13 -> if (prepared.annotatedString.text.length > 0) {
                val proxy = prepared.layoutResultProxy
                if (proxy != null) {
                    val offset = prepared.jumpByPagesOffset(proxy, 1)
                    prepared.setSelection(offset, offset)
                }
            }
            // Cases 14 and 15 put the cursor at 0 or at the text length, for example 5 for
            // "hello".
            14 -> {
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
            }
            15 -> {
                prepared.state.cachedX = null
                val annotatedString = prepared.annotatedString
                if (annotatedString.text.length > 0) {
                    val length = annotatedString.text.length
                    prepared.setSelection(length, length)
                }
            }
            // Copy, paste and cut are left to the selection manager of the key input in second.
            // This method changes no selection for them.
            16 -> (second as TextFieldKeyInput).selectionManager.copy(false)
            17 -> (second as TextFieldKeyInput).selectionManager.paste()
            18 -> (second as TextFieldKeyInput).selectionManager.cut()
            19 -> {
                // Cases 19 to 24 delete the selection when there is one and otherwise apply the
                // named deletion. A null command list means there is nothing to apply.
                val commands = prepared.deleteIfSelectedOr(SelectionAction.deletePrevChar)
                if (commands != null) {
                    (second as TextFieldKeyInput).apply(commands)
                }
            }
            20 -> {
                val commands = prepared.deleteIfSelectedOr(SelectionAction.deleteNextChar)
                if (commands != null) {
                    (second as TextFieldKeyInput).apply(commands)
                }
            }
            21 -> {
                val commands = prepared.deleteIfSelectedOr(SelectionAction.deletePrevWord)
                if (commands != null) {
                    (second as TextFieldKeyInput).apply(commands)
                }
            }
            22 -> {
                val commands = prepared.deleteIfSelectedOr(SelectionAction.deleteNextWord)
                if (commands != null) {
                    (second as TextFieldKeyInput).apply(commands)
                }
            }
            23 -> {
                val commands = prepared.deleteIfSelectedOr(SelectionAction.deleteFromLineStart)
                if (commands != null) {
                    (second as TextFieldKeyInput).apply(commands)
                }
            }
            24 -> {
                val commands = prepared.deleteIfSelectedOr(SelectionAction.deleteToLineEnd)
                if (commands != null) {
                    (second as TextFieldKeyInput).apply(commands)
                }
            }
            // Select all gives "hello" the selection 0 to 5, and empty text keeps its selection.
            25 -> {
                prepared.state.cachedX = null
                val annotatedString = prepared.annotatedString
                if (annotatedString.text.length > 0) {
                    prepared.setSelection(0, annotatedString.text.length)
                }
            }
            // Cases 26 and 27 step from the selection end to the preceding or following break,
            // chosen by text direction, and then call selectMovement.
            26 -> {
                val selectionState = prepared.state
                selectionState.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val text = prepared.annotatedString.text
                            val range = prepared.selection
                            val companionValue = TextRange.companionValue
                            // The low 32 bits of the packed range are the selection end. The
                            // cursor moves to the previous break from there. A result of -1 means
                            // there is no break, and the selection stays put.
                            val offset = StringBreaks.findPrecedingBreak((range and 0xffffffffL).toInt(), text)
                            if (offset != -1) {
                                prepared.setSelection(offset, offset)
                            }
                        }
                    } else {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val text = prepared.annotatedString.text
                            val range = prepared.selection
                            val companionValue = TextRange.companionValue
                            val offset = StringBreaks.findFollowingBreak((range and 0xffffffffL).toInt(), text)
                            if (offset != -1) {
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                }
                // selectMovement runs even when the text is empty and nothing moved, as it does in
                // cases 27 to 41.
                prepared.selectMovement()
            }
            27 -> {
                val selectionState = prepared.state
                selectionState.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val text = prepared.annotatedString.text
                            val range = prepared.selection
                            val companionValue = TextRange.companionValue
                            val offset = StringBreaks.findFollowingBreak((range and 0xffffffffL).toInt(), text)
                            if (offset != -1) {
                                prepared.setSelection(offset, offset)
                            }
                        }
                    } else {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val text = prepared.annotatedString.text
                            val range = prepared.selection
                            val companionValue = TextRange.companionValue
                            val offset = StringBreaks.findPrecedingBreak((range and 0xffffffffL).toInt(), text)
                            if (offset != -1) {
                                prepared.setSelection(offset, offset)
                            }
                        }
                    }
                }
                prepared.selectMovement()
            }
            // Cases 28 to 31 repeat the line and page jumps of cases 10 to 13, then call
            // selectMovement.
            28 -> {
                if (prepared.annotatedString.text.length > 0) {
                    val layoutResult = prepared.layoutResult
                    if (layoutResult != null) {
                        val offset = prepared.jumpByLinesOffset(layoutResult, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            29 -> {
                if (prepared.annotatedString.text.length > 0) {
                    val layoutResult = prepared.layoutResult
                    if (layoutResult != null) {
                        val offset = prepared.jumpByLinesOffset(layoutResult, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            30 -> {
                if (prepared.annotatedString.text.length > 0) {
                    val proxy = prepared.layoutResultProxy
                    if (proxy != null) {
                        val offset = prepared.jumpByPagesOffset(proxy, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            31 -> {
                if (prepared.annotatedString.text.length > 0) {
                    val proxy = prepared.layoutResultProxy
                    if (proxy != null) {
                        val offset = prepared.jumpByPagesOffset(proxy, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.selectMovement()
            }
            // Cases 32 and 33 repeat cases 14 and 15, with selectMovement after each.
            32 -> {
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
                prepared.selectMovement()
            }
            33 -> {
                prepared.state.cachedX = null
                val annotatedString = prepared.annotatedString
                if (annotatedString.text.length > 0) {
                    val length = annotatedString.text.length
                    prepared.setSelection(length, length)
                }
                prepared.selectMovement()
            }
            // Case 34 does what case 3 does and case 35 what case 2 does, each followed by
            // selectMovement.
            34 -> {
                val selectionState = prepared.state
                selectionState.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getPrevWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    } else {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getNextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    }
                }
                prepared.selectMovement()
            }
            35 -> {
                val selectionState = prepared.state
                selectionState.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getNextWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    } else {
                        selectionState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val offset = prepared.getPrevWordOffset()
                            if (offset != null) {
                                val index = offset.toInt()
                                prepared.setSelection(index, index)
                            }
                        }
                    }
                }
                prepared.selectMovement()
            }
            // Cases 36 to 39 repeat cases 4 to 7, with selectMovement after each.
            36 -> {
                prepared.moveCursorNextByParagraph()
                prepared.selectMovement()
            }
            37 -> {
                prepared.moveCursorPrevByParagraph()
                prepared.selectMovement()
            }
            38 -> {
                prepared.moveCursorToLineStart()
                prepared.selectMovement()
            }
            39 -> {
                prepared.moveCursorToLineEnd()
                prepared.selectMovement()
            }
            // Cases 40 and 41 repeat cases 8 and 9, with selectMovement after each.
            40 -> {
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart()
                    } else {
                        prepared.moveCursorToLineEnd()
                    }
                }
                prepared.selectMovement()
            }
            41 -> {
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd()
                    } else {
                        prepared.moveCursorToLineStart()
                    }
                }
                prepared.selectMovement()
            }
            // For example, a selection from 2 to 7 becomes a cursor at 7, and a reversed one from
            // 7 to 2 becomes a cursor at 2.
            42 -> {
                prepared.state.cachedX = null
                if (prepared.annotatedString.text.length > 0) {
                    val range = prepared.selection
                    val companionValue = TextRange.companionValue
                    // The selection collapses to its end offset, taken from the low 32 bits of the
                    // packed range.
                    val end = (range and 0xffffffffL).toInt()
                    prepared.setSelection(end, end)
                }
            }
            43 -> {
                val keyInput = second as TextFieldKeyInput
                // In a multi-line field Enter inserts a newline. In a single-line field it
                // triggers the configured IME action.
                if (!keyInput.singleLine) {
                    keyInput.apply(listOf(CommitTextCommand("\n", 1)))
                } else {
                    keyInput.state.onImeActionPerformed.invoke(ImeAction(keyInput.imeAction))
                }
            }
            44 -> {
                val keyInput = second as TextFieldKeyInput
                // In a single-line field Tab is not consumed. The flag in third is cleared so the
                // key can move on.
                if (!keyInput.singleLine) {
                    keyInput.apply(listOf(CommitTextCommand("\t", 1)))
                } else {
                    (third as Ref.BooleanRef).element = false
                }
            }
            45 -> {
                // With no undo manager, case 45 does nothing at all: no snapshot and no undo.
                val keyInput = second as TextFieldKeyInput
                val undoManager = keyInput.undoManager
                if (undoManager != null) {
                    val annotatedString = prepared.annotatedString
                    // A snapshot of the current text and selection is pushed before undoing, so
                    // edits made since the last snapshot can be redone.
                    val range = prepared.selection
                    undoManager.makeSnapshot(TextFieldValue.copy(prepared.value, annotatedString, range, 4))
                }
                val manager = keyInput.undoManager
                if (manager != null) {
                    // For example, if after the snapshot the stack holds "ab" on top of "a", undo
                    // moves "ab" to the redo stack, lowers storedCharacters by 2 and reports "a".
                    var previous: Any? = null
                    val top = manager.undoStack
                    // Undo needs at least two entries on the stack, because the top entry holds
                    // the current value and the one below it is the value to go back to. With a
                    // single entry nothing changes and onValueChange is not called.
                    if (top != null) {
                        val next = top.next as Entry?
                        if (next != null) {
                            manager.undoStack = next
                            // storedCharacters is reduced by the length of the popped text,
                            // keeping the count equal to the characters held on the undo stack.
                            // For example, popping "hello" lowers it by 5.
                            manager.storedCharacters -= (top.value as TextFieldValue).annotatedString.text.length
                            val undone = top.value as TextFieldValue
                            val redoTop = manager.redoStack
                            // The undone value goes onto the redo stack, so a later redo (command
                            // 46) can bring it back.
                            manager.redoStack = Entry(redoTop, undone)
                            previous = next.value as TextFieldValue
                        }
                    }
                    if (previous != null) {
                        keyInput.onValueChange.invoke(previous)
                    }
                }
            }
            46 -> {
                // Unlike undo, case 46 takes no snapshot first. For example, redoing "ab" puts it
                // back on the undo stack, raises storedCharacters by 2 and reports "ab".
                val keyInput = second as TextFieldKeyInput
                val manager = keyInput.undoManager
                if (manager != null) {
                    var next: Any? = null
                    val top = manager.redoStack
                    if (top != null) {
                        // Redo pops the redo top, pushes it back onto the undo stack and adds its
                        // length to storedCharacters. This mirrors the undo path, so undo followed
                        // by redo leaves the count unchanged.
                        manager.redoStack = top.next as Entry?
                        val redone = top.value as TextFieldValue
                        val undoTop = manager.undoStack
                        manager.undoStack = Entry(undoTop, redone)
                        val stored = manager.storedCharacters
                        manager.storedCharacters = redone.annotatedString.text.length + stored
                        next = top.value as TextFieldValue
                    }
                    // With an empty redo stack, next stays null and the value is not reported.
                    if (next != null) {
                        keyInput.onValueChange.invoke(next)
                    }
                }
            }
            else -> {
            }
        }
    }
