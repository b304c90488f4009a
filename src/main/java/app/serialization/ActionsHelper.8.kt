package app.serialization

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import composition.ComposeNodes
import deal.DealActionCallback
import deal.DealComposables
import deal.DealCountdownRestarter
import deal.DealLocals
import deal.DealPopupHost
import app.home.LimitedDeal
import font.Weight
import functions.BindingConsumer
import functions.BindingSupplier
import gradient.Gradients
import graphics.AndroidBitmapImage
import graphics.ColorValue
import graphics.ImageBitmapRef
import graphics.LayerColorFilter
import hashing.KeyHashUpdater
import image.RemoteImages
import java.io.File
import layerdraw.BitmapDrawer
import layerdraw.LayerContentRestarter
import layerdraw.OverlayDrawer
import app.layer.TransformableLayer
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.RowLayouts
import layout.RowModifiers
import lookup.LookupEntry
import material.AppTypography
import material.ButtonComposables
import app.editor.TextComposable
import material.TypographyLocals
import node.NodeCallbacks
import resources.PainterResources
import restart.ComposableRestarter
import app.state2.Composer
import runtime.ComposerConstants
import runtime.ComposerCore
import runtime.NodeApplier
import shape.RoundedShapes
import ixvelio.app.remove.R
import ixvelio.app.remove.data.LimitedDealConfig
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import text.TextOptions
import text.TextStyle
import textalign.TextAlignValue
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier3
import viewutil.ViewPoints

object ActionsHelper {
    /** Empty array of lookup entries. */
    val EMPTY_ARRAY = arrayOf<LookupEntry>()

    /** Builds the transform info of a layer view, with its position relative to the parent view size. */
    fun getLayerTransformInfo(layer: TransformableLayer): LayerTransformInfo {
        // posXPercent and posYPercent are fractions of the parent size, not 0 to 100. An x of 150
        // in a 600-wide parent gives 0.25. The parent must already be laid out, since its width
        // and height are the divisors.
        val pointF = ViewPoints.positionOf(layer.view)
        return LayerTransformInfo(
            rotation = layer.view.rotation,
            scaleX = layer.view.scaleX,
            scaleY = layer.view.scaleY,
            posXPercent = pointF.x / layer.parentView.width,
            posYPercent = pointF.y / layer.parentView.height,
            width = layer.view.width,
            parentWidth = layer.parentView.width,
            height = layer.view.height
        )
    }

    /**
     * Banner showing the sale-off title, the discount text and either the remaining time with a
     * countdown timer or, once no time is left, the missed-deal message.
     */
    fun LimitedDealCountdownBanner(
        discountText: String,
        durationMillis: Long,
        expiresAtMillis: Long,
        dealConfig: LimitedDealConfig?,
        onCountdownEnded: BindingSupplier,
        modifier: Modifier3,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        val composerImpl = composer as ComposerCore
        composerImpl.startRestartGroup(268154263)
        var dirty: Int
        // Bits the caller already set in a slot are taken as they are, and changed is not queried
        // for that parameter. Defaulted parameters get both bits, so they never block skipping.
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changed(discountText)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedLong(durationMillis)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedLong(expiresAtMillis)) 256 else 128)
        }
        if ((defaultFlags and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(dealConfig)) 2048 else 1024)
        }
        if ((defaultFlags and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onCountdownEnded)) 16384 else 8192)
        }
        val modifierDefault = defaultFlags and 0x20
        var currentModifier: Modifier3 = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changedFlags and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
        }
        // Each parameter owns a three-bit slot starting at bit 1: 2 in a slot means unchanged, 4
        // means changed, and 6 marks a defaulted parameter. Skipping needs bit 0 clear and the low
        // bit of every slot set. With all six unchanged, 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898 matches. Any slot reading 4 alone breaks the match and forces the body to run.
        if ((dirty and 0x12493) == 74898 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.instance
            // The modifier default is applied only after the skip check, and the restarter
            // receives this resolved modifier.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val centerHorizontally = Alignments.centerHorizontally
            val top = Arrangements.top
            val columnFlags = ((dirty shr 15) and 0xe or 0x180) shr 3
            val columnPolicy = ColumnLayouts.columnPolicy(
                top, centerHorizontally, composerImpl, (columnFlags and 0xe) or (columnFlags and 0x70)
            )
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materialized = ComposeNodes.materialize(composerImpl, currentModifier)
            val nodeConstructor = NodeCallbacks.nodeConstructor
            if (composerImpl.applier !is NodeApplier) {
                ComposeNodes.invalidApplier()
            }
            composerImpl.startReusableNode()
            // When inserting, a new node is created. Otherwise the node already at this position
            // is reused, and the values below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.setNodeValue(composerImpl, columnPolicy, NodeCallbacks.setMeasurePolicy)
            ComposeNodes.setNodeValue(composerImpl, localMap, NodeCallbacks.setLocalMap)
            val setKeyHash = NodeCallbacks.setKeyHash
            // The key hash is written on insertion or when the remembered value differs, so an
            // unchanged node skips the update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.setNodeValue(composerImpl, materialized, NodeCallbacks.setModifier)
            val saleOffTitle = com.bumptech.glide.c_2.J(R.string.popup_limited_deal_title_sale_off, composerImpl)
            val typographyLocal = TypographyLocals.localTypography
            val titleStyle = (composerImpl.consume(typographyLocal) as AppTypography).titleStyle
            val saleOffLineHeight = com.bumptech.glide.c_2.q(32)
            val saleOffStyle = TextStyle.styled(
                0, 16121853, 0L, com.bumptech.glide.c_2.q(36), 0L, saleOffLineHeight, TextOptions(), titleStyle,
                null, null, null, null
            )
            val white = ColorValue.white
            val bold = Weight.bold
            TextComposable.text(
                saleOffTitle, null, white, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                saleOffStyle, composerImpl, 196992, 0, 65498
            )
            val displayStyle = (composerImpl.consume(typographyLocal) as AppTypography).displayStyle
            val percentLineHeight = com.bumptech.glide.c_2.q(54)
            val percentFontSize = com.bumptech.glide.c_2.q(60)
            val percentSpacing = com.bumptech.glide.c_2.q(0)
            val percentOptions = TextOptions()
            // Falls back to a plain white gradient when the config has no brush colors.
            val discountPercentBrushColors = dealConfig?.discountPercentBrushColors
                ?: com.bumptech.glide.e_2.Q0(arrayOf(ColorValue(white), ColorValue(white)))
            // The flags built from dirty and 0xe pass discountText's change bits on as the first
            // argument's slot.
            TextComposable.text(
                discountText, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.withBrush(
                    displayStyle, Gradients.horizontal(discountPercentBrushColors), percentFontSize,
                    percentSpacing, percentLineHeight, percentOptions, 32243450
                ),
                composerImpl, (dirty and 0xe) or 0x30000, 0, 65502
            )
            // A zero or negative duration shows the missed-deal message instead of the countdown.
            if (durationMillis > 0L) {
                // Two replace groups open here. The first end(false) closes only the inner one
                // around the string lookup, and the later end(false) closes this branch's group.
                // Moving either call unbalances the groups.
                composerImpl.startReplaceGroup(1784415719)
                composerImpl.startReplaceGroup(-1770323309)
                // Minutes are the remainder within the hour, and hours are not wrapped at 24. For
                // example, 5,400,000 ms is 5400 s and gives "1h30m", 7,200,000 ms gives "2h", and
                // 90,000,000 ms gives "25h".
                val remainingSeconds = durationMillis / 1000
                val totalMinutes = (remainingSeconds / 60) % 60
                val totalHours = remainingSeconds / 3600
                // Zero hours always takes the minutes form, so anything under a minute, such as
                // 45,000 ms, reads "0m".
                val durationText = when {
                    totalHours == 0L -> "${totalMinutes}m"
                    totalMinutes == 0L -> "${totalHours}h"
                    else -> "${totalHours}h${totalMinutes}m"
                }
                val onlyForText = com.bumptech.glide.c_2.K(
                    R.string.popup_limited_deal_only_for, arrayOf<Any>(durationText), composerImpl
                )
                composerImpl.end(false)
                val bodyStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodyStyle
                TextComposable.text(
                    onlyForText, null, white, 0L, null, bold, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0,
                    0, null, bodyStyle, composerImpl, 196992, 0, 64986
                )
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.c(emptyModifier, 4f), composerImpl
                )
                // The slots are remapped to the timer's parameter order. The expiresAtMillis bits
                // move from slot 3 to slot 1, and durationMillis stays in slot 2. The fixed white
                // color in slot 5 is marked with 0x6000, and onCountdownEnded moves from slot 5 to
                // slot 6.
                CountdownTimer(
                    expiresAtMillis, durationMillis, null, null, white, onCountdownEnded, composerImpl,
                    ((dirty shr 6) and 0xe) or 0x6000 or (dirty and 0x70) or (0x70000 and (dirty shl 3)), 12
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1784416309)
                val missedText = com.bumptech.glide.c_2.J(R.string.popup_limited_deal_body_miss_it, composerImpl)
                val bodyStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodyStyle
                TextComposable.text(
                    missedText, null, white, 0L, null, bold, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0,
                    0, null, bodyStyle, composerImpl, 196992, 0, 64986
                )
                composerImpl.end(false)
            }
            composerImpl.end(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restarter captures the resolved modifier plus the original changed and default
            // flags, so a restart re-enters with the same inputs.
            scope.updateBlock = DealCountdownRestarter(
                discountText, durationMillis, expiresAtMillis, dealConfig, onCountdownEnded, currentModifier,
                changedFlags, defaultFlags
            )
        }
    }

    /**
     * Content for the limited-deal popup: a gradient banner with the bottom banner image, title and
     * subtitle that subscribes on click, and a close button that dismisses the popup.
     */
    fun LimitedDealPopupContent(
        deal: LimitedDeal?,
        onDismissRequest: BindingSupplier,
        onSubscribeClick: BindingSupplier,
        modifier: Modifier3,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        val composerImpl = composer as ComposerCore
        composerImpl.startRestartGroup(-1796585746)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changed(deal)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onSubscribeClick)) 256 else 128)
        }
        val modifierDefault = defaultFlags and 8
        var currentModifier: Modifier3 = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        // With all four parameters unchanged, 2 + 16 + 128 + 1024 = 1170 matches the mask, so the
        // popup can skip.
        if ((dirty and 0x493) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier: Modifier3 = EmptyModifier.instance
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val fillMaxSize = androidx.compose.foundation.layout.d_2.a
            val rootModifier = currentModifier.then(fillMaxSize)
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false)
            val rootKeyHash = composerImpl.compoundKeyHash
            val rootLocalMap = composerImpl.currentLocalMap()
            val rootMaterialized = ComposeNodes.materialize(composerImpl, rootModifier)
            val nodeConstructor = NodeCallbacks.nodeConstructor
            // This check runs once and its result is reused for the row and column nodes below,
            // which are emitted through the same composer.
            val validApplier = composerImpl.applier is NodeApplier
            if (!validApplier) {
                ComposeNodes.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
            ComposeNodes.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap = NodeCallbacks.setLocalMap
            ComposeNodes.setNodeValue(composerImpl, rootLocalMap, setLocalMap)
            val setKeyHash = NodeCallbacks.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rootKeyHash) {
                KeyHashUpdater.update(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
            }
            val setModifier = NodeCallbacks.setModifier
            ComposeNodes.setNodeValue(composerImpl, rootMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val host = composerImpl.consume(DealLocals.localHost) as DealPopupHost
            val bannerModifier = androidx.compose.foundation.layout.d_2.c(
                boxScope.a(emptyModifier, Alignments.bottomCenter).then(fillMaxSize), 72f
            )
            val gradientStart = androidx.compose.ui.graphics.a_2.d(4286054375L)
            val gradientMiddle = androidx.compose.ui.graphics.a_2.d(4280840703L)
            val gradientEnd = androidx.compose.ui.graphics.a_2.d(4293283839L)
            val gradientColors = arrayOf(ColorValue(gradientStart), ColorValue(gradientMiddle), ColorValue(gradientEnd))
            val bannerBackground = androidx.compose.foundation.a_2.d(
                bannerModifier, Gradients.horizontal(com.bumptech.glide.e_2.Q0(gradientColors)),
                RoundedShapes.roundedPercent(36), 4
            )
            composerImpl.startReplaceGroup(-1444200526)
            // The non-short-circuiting `or` runs both checks on every pass. The callback is
            // rebuilt when onSubscribeClick or host changes, or on first composition while the
            // slot still holds the empty marker.
            val subscribeInvalid = composerImpl.changedInstance(onSubscribeClick) or composerImpl.changed(host)
            var subscribeBlock = composerImpl.rememberedValue()
            val empty = ComposerConstants.empty
            if (subscribeInvalid || subscribeBlock === empty) {
                subscribeBlock = DealActionCallback(onSubscribeClick, host)
                composerImpl.updateRememberedValue(subscribeBlock)
            }
            val onBannerClick = subscribeBlock as BindingSupplier
            composerImpl.end(false)
            BoxLayouts.emptyBox(
                androidx.compose.foundation.a_2.i(bannerBackground, false, null, onBannerClick, 7), composerImpl, 0
            )
            val centerVertically = Alignments.centerVertically
            val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentLocalMap()
            val rowMaterialized = ComposeNodes.materialize(composerImpl, fillMaxSize)
            if (!validApplier) {
                ComposeNodes.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy)
            ComposeNodes.setNodeValue(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeNodes.setNodeValue(composerImpl, rowMaterialized, setModifier)
            // This is null when either deal or its config is null, and it is passed on as it is.
            val imageUrl: String? = deal?.config?.bottomBannerUrl
            RemoteImages.show(imageUrl, null, null, null, null, composerImpl, 48, 4092)
            val smallSpacing = 16f
            val columnModifier = RowModifiers.weighted(
                androidx.compose.foundation.layout.a_2.v(emptyModifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7)
            )
            val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentLocalMap()
            val columnMaterialized = ComposeNodes.materialize(composerImpl, columnModifier)
            if (!validApplier) {
                ComposeNodes.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
            ComposeNodes.setNodeValue(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeNodes.setNodeValue(composerImpl, columnMaterialized, setModifier)
            val discountPercent: String? = deal?.discountText
            // A null deal or discount still renders the title, with an empty string as its
            // argument.
            val titleArgs = arrayOf<Any>(discountPercent ?: "")
            val title = com.bumptech.glide.c_2.K(R.string.bottom_limited_deal_title, titleArgs, composerImpl)
            val typographyLocal = TypographyLocals.localTypography
            val headingStyle = (composerImpl.consume(typographyLocal) as AppTypography).headingStyle
            val white = ColorValue.white
            TextComposable.text(
                title, null, white, 0L, null, Weight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headingStyle, composerImpl, 196992, 0, 65498
            )
            val subtitle = com.bumptech.glide.c_2.J(R.string.bottom_limited_deal_subtitle, composerImpl)
            val captionStyle = (composerImpl.consume(typographyLocal) as AppTypography).captionStyle
            TextComposable.text(
                subtitle, null, white, 0L, null, Weight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                captionStyle, composerImpl, 196992, 0, 65498
            )
            // This closes the text column. The next end(true) closes the row and the last one
            // closes the root box, in reverse order of opening.
            composerImpl.end(true)
            val arrowIcon = PainterResources.load(R.drawable.ic_arrow_right_white_24dp, composerImpl, 6)
            val iconSize = 24f
            androidx.compose.foundation.a_2.c(
                arrowIcon, null,
                androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a_2.v(emptyModifier, 0.0f, 0.0f, smallSpacing, iconSize, 3),
                    iconSize
                ),
                null, null, 0.0f, null, composerImpl, 48, 120
            )
            composerImpl.end(true)
            val circle = RoundedShapes.circle
            val closeBackground = ColorValue.withAlpha(ColorValue.black, 0.4f, 14)
            val closeModifier = androidx.compose.foundation.layout.d_2.i(boxScope.a(emptyModifier, topStart), 20f)
            composerImpl.startReplaceGroup(-1444198987)
            // The same rule as the subscribe callback applies, keyed on host and onDismissRequest.
            val dismissInvalid = composerImpl.changed(host) or composerImpl.changedInstance(onDismissRequest)
            var dismissBlock = composerImpl.rememberedValue()
            if (dismissInvalid || dismissBlock === empty) {
                dismissBlock = DealActionCallback(host, onDismissRequest, 1)
                composerImpl.updateRememberedValue(dismissBlock)
            }
            val onCloseClick = dismissBlock as BindingSupplier
            composerImpl.end(false)
            ButtonComposables.iconButton(
                onCloseClick, closeModifier, false, circle, closeBackground, 0L, 0.0f, null, null,
                DealComposables.closeIconContent, composerImpl, 24576, 996
            )
            composerImpl.end(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposableRestarter(
                deal, onDismissRequest, onSubscribeClick, currentModifier, changedFlags, defaultFlags, 5
            )
        }
    }

    /**
     * Draws a layer: the image on a canvas, then the overlay image on a second canvas drawn in its
     * own graphics layer.
     */
    fun drawLayerContent(
        modifier: Modifier3,
        image: ImageBitmapRef,
        overlayImage: ImageBitmapRef,
        overlayTint: Long,
        offsetX: Int,
        offsetY: Int,
        alpha: Float,
        colorFilter: LayerColorFilter?,
        filterQuality: Int,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        val composerImpl = composer as ComposerCore
        composerImpl.startRestartGroup(-2132404175)
        var dirty: Int
        if ((defaultFlags and 1) != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((defaultFlags and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(image)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(overlayImage)) 256 else 128)
        }
        if ((defaultFlags and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedLong(overlayTint)) 2048 else 1024)
        }
        if ((defaultFlags and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInt(offsetX)) 16384 else 8192)
        }
        if ((defaultFlags and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((changedFlags and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInt(offsetY)) 131072 else 65536)
        }
        val alphaDefault = defaultFlags and 0x40
        if (alphaDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changedFloat(alpha)) 1048576 else 524288)
        }
        val colorFilterDefault = defaultFlags and 0x80
        if (colorFilterDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(colorFilter)) 8388608 else 4194304)
        }
        // The filterQuality slot is filled even when the parameter is defaulted. A defaulted value
        // never queries changedInt and always reads as unchanged (33554432).
        if ((0x6000000 and changedFlags) == 0) {
            val qualityBits: Int
            if ((defaultFlags and 0x100) == 0 && composerImpl.changedInt(filterQuality)) {
                qualityBits = 67108864
            } else {
                qualityBits = 33554432
            }
            dirty = dirty or qualityBits
        }
        var currentAlpha = alpha
        var currentQuality = filterQuality
        val currentFilter: LayerColorFilter?
        if ((dirty and 0x2492493) == 38347922 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            currentFilter = colorFilter
        } else {
            composerImpl.startDefaults()
            val resolvedFilter: LayerColorFilter?
            if ((changedFlags and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                resolvedFilter = colorFilter
                // A defaulted filterQuality has its slot bits cleared with 0xf1ffffff here and in
                // the other branch, so both paths leave the same bits for that slot.
                dirty = if ((defaultFlags and 0x100) != 0) dirty and 0xf1ffffff.toInt() else dirty
            } else {
                if (alphaDefault != 0) {
                    currentAlpha = 1.0f
                }
                if (colorFilterDefault != 0) {
                    resolvedFilter = null
                } else {
                    resolvedFilter = colorFilter
                }
                if ((defaultFlags and 0x100) != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                    // Default filter quality is 1, default alpha is 1.0f, and default color filter
                    // is null.
                    currentQuality = 1
                }
            }
            composerImpl.endDefaults()
            // Only AndroidBitmapImage is accepted here; any other ImageBitmapRef fails this cast
            // with ClassCastException.
            val bitmapImage = image as AndroidBitmapImage
            val width = bitmapImage.bitmap.width
            val height = bitmapImage.bitmap.height
            val emptyModifier = EmptyModifier.instance
            val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materialized = ComposeNodes.materialize(composerImpl, emptyModifier)
            val nodeConstructor = NodeCallbacks.nodeConstructor
            if (composerImpl.applier !is NodeApplier) {
                ComposeNodes.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeNodes.setNodeValue(composerImpl, boxPolicy, NodeCallbacks.setMeasurePolicy)
            ComposeNodes.setNodeValue(composerImpl, localMap, NodeCallbacks.setLocalMap)
            val setKeyHash = NodeCallbacks.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeNodes.setNodeValue(composerImpl, materialized, NodeCallbacks.setModifier)
            composerImpl.startReplaceGroup(477815346)
            // The non-short-circuiting `or` runs every check, so the drawer is rebuilt when either
            // offset, the image, its size, alpha, filter or quality changes.
            val imageInvalid = composerImpl.changedInt(offsetY) or composerImpl.changedInt(offsetX) or
                composerImpl.changedInstance(image) or composerImpl.changedInt(width) or
                composerImpl.changedInt(height) or composerImpl.changedFloat(currentAlpha) or
                composerImpl.changed(resolvedFilter) or composerImpl.changedInt(currentQuality)
            var imageBlock = composerImpl.rememberedValue()
            val empty = ComposerConstants.empty
            if (imageInvalid || imageBlock === empty) {
                val drawer = BitmapDrawer(
                    offsetY, offsetX, image, width, height, currentAlpha, resolvedFilter, currentQuality
                )
                composerImpl.updateRememberedValue(drawer)
                imageBlock = drawer
            }
            val onDrawImage = imageBlock as BindingConsumer
            composerImpl.end(false)
            // The flags built from dirty and 0xe pass the modifier's slot to the canvas. The
            // overlay canvas below passes 0 because its modifier is built inside this call.
            androidx.compose.foundation.a_2.b(modifier, onDrawImage, composerImpl, dirty and 0xe)
            val overlayModifier = androidx.compose.ui.graphics.a_2.p(
                modifier, 0.0f, 0.0f, 0.99f, 0.0f, 0.0f, null, false, 131067
            )
            composerImpl.startReplaceGroup(477816333)
            // The overlay drawer also depends on overlayTint and overlayImage. The width and
            // height it receives are those of the base image.
            val overlayInvalid = composerImpl.changedInt(offsetX) or composerImpl.changedLong(overlayTint) or
                composerImpl.changedInt(offsetY) or composerImpl.changedInstance(overlayImage) or
                composerImpl.changedInt(width) or composerImpl.changedInt(height) or
                composerImpl.changedFloat(currentAlpha) or composerImpl.changed(resolvedFilter) or
                composerImpl.changedInt(currentQuality)
            var overlayBlock = composerImpl.rememberedValue()
            if (overlayInvalid || overlayBlock === empty) {
                overlayBlock = OverlayDrawer(
                    offsetX, overlayTint, offsetY, overlayImage, width, height, currentAlpha, resolvedFilter,
                    currentQuality
                )
                composerImpl.updateRememberedValue(overlayBlock)
            }
            val onDrawOverlay = overlayBlock as BindingConsumer
            composerImpl.end(false)
            androidx.compose.foundation.a_2.b(overlayModifier, onDrawOverlay, composerImpl, 0)
            composerImpl.end(true)
            currentFilter = resolvedFilter
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restarter gets the resolved alpha, filter and quality together with the original
            // flags, so a restart repeats the same default resolution.
            scope.updateBlock = LayerContentRestarter(
                modifier, image, overlayImage, overlayTint, offsetX, offsetY, currentAlpha, currentFilter,
                currentQuality, changedFlags, defaultFlags
            )
        }
    }

    fun getFileUri(
        context: Context,
        file: File
    ): Uri {
        // The authority must match a FileProvider declared in the app manifest, and the file must
        // lie under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        val uriForFile: Uri = FileProvider.getUriForFile(context, "ixvelio.app.remove.fileprovider", file)
        return uriForFile
    }
}
