package app.serialization

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.compose.foundation.BorderModifierNodeElement
import app.bridge.WorkerTaskQueue
import app.buttons.BorderedButtonLambda
import app.chars.CharClassTable
import app.composition.ComposableLambdas
import app.datastore.ComposeNodeSetters
import app.descriptors.ElementDescriptor
import app.editor.AppTypography
import app.editor.IconComposable
import app.editor.PanelState
import app.editor.TextComposable
import app.editor.TypographyStyles
import app.fields.FieldColors
import app.fields.FieldText
import app.fields.OutlinedInput
import app.focus.ScopedLambda
import app.function.BooleanCallback
import app.function.SimpleCallback
import app.graphics.draw.Modifier2
import app.graphics.draw.Modifier3
import app.graphics.draw.RowAlignments
import app.icons.CheckIcon
import app.layer.TransformableLayer
import app.layout.Arrangements
import app.layout.RowLayout
import app.layout.RowSpacing
import app.listeners.GlobalLayoutListener
import app.media.bundle.BundleBuilder
import app.passport.screens.ContentLambda
import app.passport.screens.DefaultCountryClickLambda
import app.passport.screens.NorviTraSlots
import app.passport.ui3.CallbackAdapter
import app.runtime.ComposerHelper
import app.runtime.TaskDispatchers
import app.shapes.RoundedShapes
import app.melvovan.canvas.Color2
import app.melvovan.canvas.ColorFilter
import app.melvovan.canvas.Shape
import app.melvovan.canvas.SolidColorBrush
import app.state2.Composer
import app.state2.ComposerDefaults
import app.state2.ComposerState
import app.state2.CompositionEffects
import app.state2.NodeApplier
import app.state2.ScopeHolder
import app.styled.StyledBoxLambda
import app.tasks.ResumeRunnable
import app.text.InlineHelpers
import app.ui.Colors
import app.vector.CloseNode
import app.vector.LineToNode
import app.vector.MoveToNode
import app.vector.RelativeLineToNode
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import periodformat.DurationFormatBuilder
import periodformat.PeriodLiteral
import periodformat.PeriodParser
import periodformat.PeriodPrinter
import periodformat.PeriodSeparator
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import java.util.ArrayList
import java.util.HashSet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ActionsHelper {
    @JvmField
    var cache: WorkerTaskQueue? = null

    @JvmStatic
    fun showLabel(
        text: String,
        panelState: PanelState,
        onClick: BooleanCallback,
        composer: Composer?,
        rootParam: Int
    ) {
        val composer2 = composer as ComposerState
        composer2.startRestartGroup(-141417601)
        var param = rootParam
        // Each parameter owns three bits of rootParam. When the caller sent none, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded in the lowest bits of the slot.
        if (rootParam and 6 == 0) {
            param = (if (composer2.changed(text)) 4 else 2) or rootParam
        }
        if (rootParam and 48 == 0) {
            param = param or if (composer2.changed(panelState)) 32 else 16
        }
        if (rootParam and 384 == 0) {
            param = param or if (composer2.changedInstance(onClick)) 256 else 128
        }
        // 147 masks bit 0 plus the "same" bit of each slot. The body is skipped only if all three
        // parameters are unchanged and bit 0 is clear.
        if (param and 147 == 146 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // The coroutine scope is created once for this slot and reused on every recomposition.
            var scopeHolder = composer2.rememberedValue()
            val empty = ComposerDefaults.empty
            if (scopeHolder === empty) {
                val holder = ScopeHolder(CompositionEffects.createCoroutineScope(composer2))
                composer2.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as ScopeHolder).scope
            val fillModifier = androidx.compose.foundation.layout.d_2.a
            composer2.startReplaceGroup(638734132)
            // The focus callback is rebuilt when the scope or panelState changes. The click
            // adapter below is rebuilt only when onClick changes.
            val focusInvalid = composer2.changedInstance(coroutineScope) or composer2.changed(panelState)
            var focusCallback = composer2.rememberedValue()
            if (focusInvalid || focusCallback === empty) {
                focusCallback = ScopedLambda(3, coroutineScope, panelState)
                composer2.updateRememberedValue(focusCallback)
            }
            val onFocusChange = focusCallback as BooleanCallback
            composer2.endGroup(false)
            val boxMod = androidx.compose.ui.focus.a_2.v(fillModifier, onFocusChange)
            val shape = RoundedShapes.rounded(12)
            val baseColor = Color2.baseColor
            val bgStart = Color2.withAlpha(baseColor, 0.04F, 14)
            val bgEnd = Color2.containerColor
            val colors = FieldColors.colors(baseColor, bgStart, bgEnd, bgEnd, composer2, 2097050)
            composer2.startReplaceGroup(638734399)
            val clickInvalid = composer2.changedInstance(onClick)
            var valueCallback = composer2.rememberedValue()
            if (clickInvalid || valueCallback === empty) {
                valueCallback = CallbackAdapter(19, onClick)
                composer2.updateRememberedValue(valueCallback)
            }
            val clickAdapter = valueCallback as BooleanCallback
            composer2.endGroup(false)
            val boxContent = ComposableLambdas.composableLambda(
                composer2,
                -2033496200,
                androidx.compose.foundation.lazy.layout.z_2(17, text, onClick)
            )
            OutlinedInput.field(
                text,
                clickAdapter,
                boxMod,
                false,
                false,
                null,
                null,
                NorviTraSlots.placeholderContent,
                NorviTraSlots.leadingContent,
                boxContent,
                false,
                null,
                null,
                null,
                true,
                0,
                0,
                null,
                shape,
                colors,
                composer2,
                (param and 14) or 0x36c00000,
                24576,
                244856
            )
        }
        val block = composer2.endRestartGroup()
        // The scope is null when nothing needs recomposing. Otherwise it receives the arguments
        // needed to run this call again.
        if (block != null) {
            block.updateScope = androidx.compose.foundation.lazy.layout.y0_2(text, panelState, onClick, rootParam, 9)
        }
    }

    @JvmStatic
    fun createSpinnerAnimation(): RotateAnimation {
        // Type 1 is relative to self, so the pivot is the view's centre.
        val animation = RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F)
        animation.interpolator = LinearInterpolator()
        // A repeat count of -1 loops forever. The linear interpolator keeps the speed even at 700
        // ms per turn.
        animation.repeatCount = -1
        animation.duration = 700L
        return animation
    }

    @JvmStatic
    fun showCheckedLabel(
        modifier: Modifier3,
        label: String,
        isChecked: Boolean,
        composer: Composer?,
        rootParam: Int,
        paramCompositor: Int
    ) {
        val composer2 = composer as ComposerState
        composer2.startRestartGroup(218560479)
        var rowModifier = modifier
        var param = rootParam
        // Bit 0 of paramCompositor marks modifier as defaulted. Its slot is then set without
        // comparing, and the empty Modifier is substituted below.
        if ((paramCompositor shr 0) and 1 != 0) {
            param = param or 6
        } else if (rootParam and 6 == 0) {
            param = (if (composer2.changed(modifier)) 4 else 2) or rootParam
        }
        if ((paramCompositor shr 1) and 1 != 0) {
            param = param or 48
        } else if (rootParam and 48 == 0) {
            param = param or if (composer2.changed(label)) 32 else 16
        }
        if ((paramCompositor shr 2) and 1 != 0) {
            param = param or 384
        } else if (rootParam and 384 == 0) {
            param = param or if (composer2.changedBoolean(isChecked)) 256 else 128
        }
        if (param and 147 == 146 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier2.instance
            if ((paramCompositor shr 0) and 1 != 0) {
                rowModifier = emptyModifier
            }
            val alignVertically = RowAlignments.centerVertically
            val alignHorizontally = Arrangements.start
            val rowPadAndVerticalAlign = ((param and 14) or 384) shr 3
            val ac = RowLayout.rowMeasurePolicy(
                alignHorizontally,
                alignVertically,
                composer2,
                (rowPadAndVerticalAlign and 112) or (rowPadAndVerticalAlign and 14)
            )
            val compoundKeyHash = composer2.compoundKeyHash
            val currentCompositionLocalMap = composer2.currentCompositionLocalMap()
            val combine = ComposerHelper.materializeModifier(composer2, rowModifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            if (composer2.applier !is NodeApplier<*>) {
                ComposerHelper.invalidApplier()
            }
            composer2.startReusableNode()
            // The row node is created only on first insertion and reused afterwards.
            if (composer2.inserting) composer2.createNode(nodeFactory) else composer2.useNode()
            ComposerHelper.updateNode(composer2, ac, ComposeNodeSetters.setMeasurePolicy)
            ComposerHelper.updateNode(composer2, currentCompositionLocalMap, ComposeNodeSetters.setLocalMap)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer2.inserting || composer2.rememberedValue() != compoundKeyHash) {
                InlineHelpers.applyCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash)
            }
            ComposerHelper.updateNode(composer2, combine, ComposeNodeSetters.setModifier)
            // Three spaces separate the flag text from the label.
            val displayText = InlineHelpers.concat(toFlagOrEmpty(label), "   ", label)
            val textStyle = (composer2.consume(AppTypography.local) as TypographyStyles).bodyStyle
            val textModifier = androidx.compose.foundation.layout.a_2.t(
                emptyModifier, 0.0f, 8.0f, 1
            )
            FieldText.text(
                displayText,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer2,
                48,
                0,
                65532
            )
            composer2.startReplaceGroup(-1246078813)
            if (isChecked) {
                // The weighted spacer pushes the check icon to the end of the row.
                androidx.compose.foundation.layout.a_2.e(RowSpacing.weighted(emptyModifier), composer2)
                val iconModifier = androidx.compose.foundation.layout.d_2.i(emptyModifier, 20)
                var checkVector = CheckIcon.cached
                // The check vector is built once on a 24x24 viewport and shared through
                // CheckIcon.cached by every later call.
                if (checkVector == null) {
                    val vectorBuilder = VectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val brush = SolidColorBrush(Color2.baseColor)
                    val pathNodes = ArrayList<Any>(32)
                    pathNodes.add(MoveToNode(9.0f, 16.17f))
                    pathNodes.add(LineToNode(4.83f, 12.0f))
                    pathNodes.add(RelativeLineToNode(-1.42f, 1.41f))
                    pathNodes.add(LineToNode(9.0f, 19.0f))
                    pathNodes.add(LineToNode(21.0f, 7.0f))
                    pathNodes.add(RelativeLineToNode(-1.41f, -1.41f))
                    pathNodes.add(CloseNode.instance)
                    VectorBuilder.addPath(vectorBuilder, pathNodes, brush)
                    checkVector = vectorBuilder.build()
                    CheckIcon.cached = checkVector
                }
                IconComposable.icon(checkVector, "", iconModifier, Colors.checkTint, composer2, 3504, 0)
            }
            composer2.endGroup(false)
            // false closes the replace group around the icon, and true closes the row node.
            composer2.endGroup(true)
        }
        val block = composer2.endRestartGroup()
        if (block != null) {
            // The captured rowModifier is the substituted empty one when modifier was defaulted.
            block.updateScope = ContentLambda(rowModifier, label, isChecked, rootParam, paramCompositor)
        }
    }

    @JvmStatic
    fun positionView(layer: TransformableLayer, viewWidth: Int, viewHeight: Int, parentWidth: Int, parentHeight: Int) {
        // Converts the stored centre fraction into a top-left position. For example, a parent
        // width of 1000, centerX of 0.5 and view width of 200 give x = 500 - 100 = 400.
        val xPos = (parentWidth * layer.initialInfo.centerX) - (viewWidth * 0.5f)
        val yPos = (parentHeight * layer.initialInfo.centerY) - (viewHeight * 0.5f)
        layer.view.x = xPos
        layer.view.y = yPos
    }

    @JvmStatic
    fun showBorderedButton(text: String, isEnabled: Boolean, onClick: BooleanCallback, composer: Composer?, rootParam: Int) {
        val composer2 = composer as ComposerState
        composer2.startRestartGroup(-1573764173)
        var param = rootParam
        if (rootParam and 6 == 0) {
            param = (if (composer2.changed(text)) 4 else 2) or rootParam
        }
        if (rootParam and 48 == 0) {
            param = param or if (composer2.changedBoolean(isEnabled)) 32 else 16
        }
        if (rootParam and 384 == 0) {
            param = param or if (composer2.changedInstance(onClick)) 256 else 128
        }
        if (param and 147 == 146 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // Enabled buttons get a filled rounded background. Disabled ones get only a 1.5 border
            // at 8% alpha with the same corner radius of 40.
            val modifier: Modifier3 = if (isEnabled) {
                androidx.compose.foundation.a_2.e(
                    Modifier2.instance,
                    androidx.compose.ui.graphics.a_2.c(436239103),
                    RoundedShapes.rounded(40)
                )
            } else {
                val borderWidth = 1.5.toFloat()
                val borderColor = Color2.withAlpha(Color2.baseColor, 0.08F, 14)
                val borderShape = RoundedShapes.rounded(40)
                val borderBrush = SolidColorBrush(borderColor)
                BorderModifierNodeElement(borderWidth, borderBrush, borderShape)
            }
            val textStyle = (composer2.consume(AppTypography.local) as TypographyStyles).labelStyle
            val textColor = if (isEnabled) {
                androidx.compose.ui.graphics.a_2.d(4278221567L)
            } else {
                // Disabled text uses the base colour at 56% alpha.
                Color2.withAlpha(Color2.baseColor, 0.56F, 14)
            }
            val padding = androidx.compose.foundation.layout.a_2.s(
                modifier, 12, 8
            )
            composer2.startReplaceGroup(-1201472676)
            // The click callback is rebuilt when either onClick or text changes, since both are
            // captured.
            val clickInvalid = composer2.changedInstance(onClick) or composer2.changed(text)
            var clickAction = composer2.rememberedValue()
            if (clickInvalid || clickAction === ComposerDefaults.empty) {
                clickAction = DefaultCountryClickLambda(2, text, onClick)
                composer2.updateRememberedValue(clickAction)
            }
            val onButtonClick = clickAction as SimpleCallback
            composer2.endGroup(false)
            val boxModifier = androidx.compose.foundation.a_2.i(
                padding, false, null,
                onButtonClick,
                7
            )
            TextComposable.text(
                text,
                boxModifier,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer2,
                param and 14,
                0,
                65528
            )
        }
        val block = composer2.endRestartGroup()
        if (block != null) {
            block.updateScope = BorderedButtonLambda(text, isEnabled, onClick, rootParam)
        }
    }

    @JvmStatic
    fun applyTransformInfo(layer: TransformableLayer, info: LayerTransformInfo) {
        // The info is stored as initialInfo so that later position math reads the new centre
        // fractions.
        layer.initialInfo = info
        layer.view.rotation = info.rotation
        layer.view.scaleX = info.scaleX
        layer.view.scaleY = info.scaleY
        layer.view.requestLayout()
    }

    @JvmStatic
    fun drawStyledBox(
        modifier: Modifier3,
        firstFilter: ColorFilter,
        secondFilter: ColorFilter,
        packedValue: Long,
        topPadding: Float,
        bottomPadding: Float,
        blurRadius: Float,
        boxHeight: Float,
        fraction: Float,
        shape: Shape?,
        mode: Int,
        mergeFrom: Composer?,
        mergeTo: Int,
        paramCompositor: Int,
        sourcePathLength: Int
    ) {
        val composer = mergeFrom as ComposerState
        composer.startRestartGroup(-1537286763)
        var fractionValue = fraction
        var modeValue = mode
        var param = mergeTo
        // Each bit of sourcePathLength marks a defaulted parameter. A defaulted parameter gets
        // both change bits of its slot and is not compared. Bit 1 is modifier, bit 2 firstFilter,
        // and so on up to bit 1024 for mode.
        if (sourcePathLength and 1 != 0) {
            param = param or 6
        } else if (mergeTo and 6 == 0) {
            param = (if (composer.changed(modifier)) 4 else 2) or mergeTo
        }
        if (sourcePathLength and 2 != 0) {
            param = param or 48
        } else if (mergeTo and 48 == 0) {
            param = param or if (composer.changedInstance(firstFilter)) 32 else 16
        }
        if (sourcePathLength and 4 != 0) {
            param = param or 384
        } else if (mergeTo and 384 == 0) {
            param = param or if (composer.changedInstance(secondFilter)) 256 else 128
        }
        if (sourcePathLength and 8 != 0) {
            param = param or 3072
        } else if (mergeTo and 3072 == 0) {
            param = param or if (composer.changedLong(packedValue)) 2048 else 1024
        }
        if (sourcePathLength and 16 != 0) {
            param = param or 24576
        } else if (mergeTo and 24576 == 0) {
            param = param or if (composer.changedFloat(topPadding)) 16384 else 8192
        }
        if (sourcePathLength and 32 != 0) {
            param = param or 196608
        } else if (mergeTo and 196608 == 0) {
            param = param or if (composer.changedFloat(bottomPadding)) 131072 else 65536
        }
        if (sourcePathLength and 64 != 0) {
            param = param or 1572864
        } else if (mergeTo and 1572864 == 0) {
            param = param or if (composer.changedFloat(blurRadius)) 1048576 else 524288
        }
        if (sourcePathLength and 128 != 0) {
            param = param or 12582912
        } else if (mergeTo and 12582912 == 0) {
            param = param or if (composer.changedFloat(boxHeight)) 8388608 else 4194304
        }
        if (sourcePathLength and 256 != 0) {
            param = param or 100663296
        } else if (mergeTo and 100663296 == 0) {
            param = param or if (composer.changedFloat(fraction)) 67108864 else 33554432
        }
        if (sourcePathLength and 512 != 0) {
            param = param or 805306368
        } else if (mergeTo and 805306368 == 0) {
            param = param or if (composer.changed(shape)) 536870912 else 268435456
        }
        var modifiedParam = paramCompositor
        if (paramCompositor and 6 == 0) {
            modifiedParam = paramCompositor or if (sourcePathLength and 1024 == 0 && composer.changedInt(mode)) 4 else 2
        }
        val shapeValue: Shape?
        if (param and 306783379 == 306783378 && modifiedParam and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            shapeValue = shape
        } else {
            composer.startDefaults()
            // With bit 0 of mergeTo set and defaults still valid, the passed values are kept as
            // they are. Otherwise defaults are applied: fraction becomes 1.0, shape null and mode
            // 1.
            if (mergeTo and 1 != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if (sourcePathLength and 1024 != 0) {
                    // A defaulted mode has its change bits cleared so it is not forwarded as
                    // changed.
                    modifiedParam = modifiedParam and 14.inv()
                }
                shapeValue = shape
            } else {
                if (sourcePathLength and 256 != 0) {
                    fractionValue = 1.0f
                }
                shapeValue = if (sourcePathLength and 512 != 0) null else shape
                if (sourcePathLength and 1024 != 0) {
                    modifiedParam = modifiedParam and 14.inv()
                    modeValue = 1
                }
            }
            composer.endDefaults()
            val sizedModifier = androidx.compose.foundation.layout.d_2.j(
                modifier,
                blurRadius,
                boxHeight
            )
            val shifted = param shr 6
            // Change bits are repacked into the child's parameter slots, three bits per slot
            // starting at bit 1. The two filters and packedValue keep slots 1 to 3. Shifting by 6
            // moves fraction from slot 8 to slot 6 and shape from slot 9 to slot 7. Mode's two
            // bits are moved to slot 8, bits 25 to 27. Slot 0 is left out because the modifier
            // passed on is a new one.
            drawLayerContent(
                sizedModifier,
                firstFilter,
                secondFilter,
                packedValue,
                topPadding.toInt(),
                bottomPadding.toInt(),
                fractionValue,
                shapeValue,
                modeValue,
                composer,
                (shifted and 0x1c00000) or
                    ((param and 0x70) or (param and 0x380) or (param and 0x1c00) or (0x380000 and shifted)) or
                    ((modifiedParam shl 24) and 0xe000000),
                0
            )
        }
        val block = composer.endRestartGroup()
        if (block != null) {
            // The resolved fraction, shape and mode are captured, not the raw arguments.
            block.updateScope = StyledBoxLambda(
                modifier, firstFilter, secondFilter, packedValue, topPadding, bottomPadding, blurRadius, boxHeight,
                fractionValue, shapeValue, modeValue, mergeTo, paramCompositor, sourcePathLength
            )
        }
    }

    // Builds the period formatter once and keeps it in the cache field.
    @JvmStatic
    fun getFormatter(): WorkerTaskQueue? {
        // The formatter is built only while cache is null. Every later call returns the same
        // instance.
        if (cache == null) {
            val builder = DurationFormatBuilder()
            builder.minDigits = 1
            builder.zeroMode = 2
            builder.maxParsedDigits = 10
            val pairs = builder.elementPairs
            if (pairs == null) {
                builder.elementPairs = ArrayList()
            } else {
                pairs.clear()
            }
            builder.printerDisabled = false
            builder.parserDisabled = false
            builder.fieldFormatters = arrayOfNulls(10)
            val literal = PeriodLiteral("P")
            builder.append(literal, literal)
            builder.appendField(0)
            builder.appendSuffix("Y")
            builder.appendField(1)
            builder.appendSuffix("M")
            builder.appendField(2)
            builder.appendSuffix("W")
            builder.appendField(3)
            builder.appendSuffix("D")
            val list = builder.elementPairs
            var subList: MutableList<Any?> = list
            if (list.size != 0) {
                var separator: PeriodSeparator?
                var index = list.size
                while (true) {
                    val i = index - 1
                    if (i < 0) {
                        separator = null
                        break
                    }
                    // Elements are stored in printer/parser pairs, so the scan steps back two at a
                    // time and checks the parser slot of each pair. With no separator found,
                    // subList stays the whole list.
                    if (list[i] is PeriodSeparator) {
                        separator = list[i] as PeriodSeparator
                        subList = list.subList(index, list.size)
                        break
                    }
                    index -= 2
                }
                // A separator as the last element would leave nothing to wrap, which counts as two
                // adjacent separators.
                if (separator != null && subList.size == 0) {
                    throw IllegalStateException("Cannot have two adjacent separators")
                }
                // Everything after the last separator is collapsed into one composite pair. That
                // pair is then wrapped in a separator that takes both the printer and the parser
                // slot. Fields appended later come after it.
                val affixes = DurationFormatBuilder.createComposite(subList)
                subList.clear()
                val newSeparator = PeriodSeparator(affixes[0] as PeriodPrinter, affixes[1] as PeriodParser)
                subList.add(newSeparator)
                subList.add(newSeparator)
            } else {
                // Only reached for an empty list, which cannot happen here because "P" and four
                // fields were already appended.
                val literal2 = PeriodLiteral.empty
                val newSeparator = PeriodSeparator(literal2, literal2)
                builder.append(newSeparator, newSeparator)
            }
            // "M" is appended again here, for the field after the separator, while the earlier "M"
            // belongs to field 1.
            builder.appendField(4)
            builder.appendSuffix("H")
            builder.appendField(5)
            builder.appendSuffix("M")
            builder.appendField(9)
            builder.appendSuffix("S")
            val build = DurationFormatBuilder.toFormatter(builder.elementPairs, builder.printerDisabled, builder.parserDisabled)
            for (element in builder.fieldFormatters) {
                if (element == null) {
                    continue
                }
                val newArray = builder.fieldFormatters
                val allPrefix = HashSet<Any?>()
                val allSuffix = HashSet<Any?>()
                // Each field's prefix and suffix are finished against the affixes of every other
                // field that is present. Empty slots are skipped.
                for (other in newArray) {
                    if (other != null && element != other) {
                        allPrefix.add(other.prefix)
                        allSuffix.add(other.suffix)
                    }
                }
                val selfPrefix = element.prefix
                selfPrefix?.finish(allPrefix)
                val selfSuffix = element.suffix
                selfSuffix?.finish(allSuffix)
            }
            builder.fieldFormatters = builder.fieldFormatters.clone()
            cache = build
        }
        return cache
    }

    @JvmStatic
    fun addLayoutListener(view: View, listener: BooleanCallback) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(view, listener, 1)
        )
    }

    // Suspends and hands the exception to a runnable dispatched on the coroutine's context.
    @JvmStatic
    suspend fun logException(exception: Exception) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            TaskDispatchers.main.dispatch(continuation.context, ResumeRunnable(continuation, exception, 10))
            // Returning COROUTINE_SUSPENDED means the caller continues only when the dispatched
            // runnable resumes the continuation.
            COROUTINE_SUSPENDED
        }
    }

    @JvmStatic
    fun toSet(descriptor: ElementDescriptor): Set<*> {
        // A NameCache already holds the names and is returned directly. Otherwise duplicate names
        // collapse, and a descriptor with no elements yields an empty set.
        if (descriptor is NameCache) {
            return descriptor.names()
        }
        val hashSet = HashSet<Any?>(descriptor.elementCount())
        val count = descriptor.elementCount()
        for (i in 0 until count) {
            hashSet.add(descriptor.elementName(i))
        }
        return hashSet
    }

    @JvmStatic
    fun setRelativePosition(layer: TransformableLayer, xPos: Float?, yPos: Float?) {
        if (layer.view.width == 0 && layer.parentView.width == 0) return
        if (xPos != null) {
            // This is the inverse of positionView: (100 + 400) / 1000 = 0.5 for a 200-wide view at
            // x = 400. Each axis is copied in separately, and a null axis keeps its stored value.
            val centerX = (layer.view.width / 2.0f + xPos) / layer.parentView.width
            layer.initialInfo = layer.initialInfo.copy(centerX = centerX)
        }
        if (yPos != null) {
            val centerY = (layer.view.height / 2.0f + yPos) / layer.parentView.height
            layer.initialInfo = layer.initialInfo.copy(centerY = centerY)
        }
    }

    @JvmStatic
    fun captureViewBitmap(layer: TransformableLayer, forceWhiteBg: Boolean): Bitmap? {
        // Returns null for a parent with no area, and also for any exception while rendering or
        // drawing.
        if (layer.parentView.width <= 0 || layer.parentView.height <= 0) return null
        return try {
            val canvasBitmap = Bitmap.createBitmap(layer.parentView.width, layer.parentView.height, Bitmap.Config.ARGB_8888)

            val cx = layer.view.width / 2.0f
            val cy = layer.view.height / 2.0f
            val matrix = Matrix()
            matrix.postScale(layer.view.scaleX, layer.view.scaleY, cx, cy)
            // Post operations apply in call order: scale, then rotate about the view centre, then
            // fit, then move to the view's position in the parent.
            matrix.postRotate(layer.view.rotation, cx, cy)

            if (layer.view.width < 0 || layer.view.height <= 0) return null
            val viewBitmap = BundleBuilder.renderBitmap(layer.view)
            if (forceWhiteBg) viewBitmap.eraseColor(Color.WHITE)

            // Fits the rendered bitmap inside the view bounds while keeping its aspect ratio. For
            // example, a 200x100 view with a 400x400 bitmap gives min(0.5, 0.25) = 0.25.
            val scale = Math.min(
                layer.view.width.toFloat() / viewBitmap.width,
                layer.view.height.toFloat() / viewBitmap.height
            )
            matrix.postScale(scale, scale, cx, cy)
            matrix.postTranslate(layer.view.x, layer.view.y)
            Canvas(canvasBitmap).drawBitmap(viewBitmap, matrix, null)
            canvasBitmap
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun applyOffset(layer: TransformableLayer, xPos: Float?, yPos: Float?, mask: Int) {
        // Bit 0 of mask discards xPos and bit 1 discards yPos. A discarded axis is passed on as
        // null.
        val x = if ((mask and 1) != 0) null else xPos
        val y = if ((mask and 2) != 0) null else yPos
        layer.updatePosition(x, y)
    }

    @JvmStatic
    fun charToByte(c: Char): Byte {
        // Only codes below '~' index the table, so it needs at least 126 entries. '~' and every
        // higher character map to 0.
        return if (c < '~') CharClassTable.classes[c.code] else 0.toByte()
    }

}
