// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposeContentLambda2.kt; see README.
import album.Album
import callbacks.ClickLambda
import colors.ColorTokens
import components.DealViews
import theme.AppColors
import ui.ActionTracker
import ui.AppComposableSingletons
import ui.AppLocals
import ui.DealUiState
import ui.SelectLambda
import ui.TrackedClickLambda
import viewer.ViewerUiState
            /**
             * Kind 0 shows ContainerLayout for the ContainerState in firstArg and the Modifier in
             * secondArg. Its content is thirdArg wrapped together with that same state in a
             * ComposeContentLambda of kind 1, under a fixed key.
             */
            0 -> {
                // When both low bits of the changed mask equal 2, no argument changed. If the
                // composer is also skipping, the whole group is skipped.
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = firstArg as ContainerState
                ContainerLayout.render(
                    state,
                    secondArg as androidx.compose.ui.Modifier,
                    d1.c_2.c(1156688164, ComposeContentLambda(1, thirdArg as (Any?) -> Any?, state), composerUntyped),
                    composerUntyped,
                    384,
                    0
                )
            }
            /**
             * Kind 6 emits three nested layout nodes by hand. The outer box holds the inner box,
             * which holds the background image and a column. The column holds the deal details,
             * one a_2.e element and the main button. A round close button is then added to the
             * outer box. Every startReusableNode is matched by one endNode, in reverse order.
             */
            6 -> {
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // fillMaxWidth is kept in its own value because the image, the column and the
                // button reuse it as well as the outer modifier.
                val padded = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 30f, 0.0f, 2)
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                val outerModifier = androidx.compose.foundation.layout.d_2.c(padded.then(fillMaxWidth), 474f)
                // onDismiss is used three times: by DealDetails, by the main button's handler and
                // by the close button's handler. onAction is used only by the main button's
                // handler.
                val onDismiss = firstArg as () -> Any?
                val dealState = secondArg as DealUiState
                val onAction = thirdArg as () -> Any?
                val outerPolicy = b0.o_2.e(topStartAlignment, false)
                val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                // Each node reads compoundKeyHash, the current local map and its materialized
                // modifier before startReusableNode. The inner box and the column repeat the same
                // order.
                val outerKey = composerImpl.compoundKeyHash
                val outerLocals = composerImpl.currentCompositionLocalMap
                val outerMaterialized = g0_2.v(composerUntyped, outerModifier)
                val constructor = f2.k_2.b
                // The applier check is computed once and reused for all three nested nodes below.
                val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                // When the applier isn't an Applier, g0_2.s() runs and a NullPointerException is
                // thrown before the node starts.
                if (!hasApplier) {
                    g0_2.s()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // When inserting, a fresh node is created from the one constructor shared by all
                // three nodes. On later passes useNode takes the node already at this position.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The four setters are kept in locals so the inner box and the column apply them
                // in the same order: measure policy, locals, composite key, then modifier.
                val setMeasurePolicy = f2.k_2.f
                g0_2.y(composerUntyped, outerPolicy, setMeasurePolicy)
                val setLocals = f2.k_2.e
                g0_2.y(composerUntyped, outerLocals, setLocals)
                val setCompositeKey = f2.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKey) {
                    md.a_2.v(outerKey, composerImpl, outerKey, setCompositeKey)
                }
                val setModifier = f2.k_2.d
                g0_2.y(composerUntyped, outerMaterialized, setModifier)
                // boxScope serves two modifiers, each with its own h1.b_2 value: columnModifier,
                // applied inside the inner box, and closeModifier, applied inside the outer box.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val innerModifier = androidx.compose.foundation.layout.a_2.t(modifierCompanion, 24f, 0.0f, 2)
                    .then(androidx.compose.foundation.layout.d_2.c)
                val innerPolicy = b0.o_2.e(topStartAlignment, false)
                val innerKey = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerMaterialized = g0_2.v(composerUntyped, innerModifier)
                if (!hasApplier) {
                    g0_2.s()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                g0_2.y(composerUntyped, innerPolicy, setMeasurePolicy)
                g0_2.y(composerUntyped, innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKey) {
                    md.a_2.v(innerKey, composerImpl, innerKey, setCompositeKey)
                }
                g0_2.y(composerUntyped, innerMaterialized, setModifier)
                // config may be null, and it goes both to the image call and to DealDetails.
                val config = dealState.config
                // A null config passes a null background URL to the image call.
                h3.k_2.b(config?.iamBgUrl, null, fillMaxWidth, d2.m_2.a, null, composerUntyped, 1573296, 4024)
                val trackerLocal = AppLocals.localActionTracker
                // The tracker comes from AppLocals.localActionTracker and is a key for the main
                // button's remembered handler, so a new tracker rebuilds that handler.
                val tracker = composerImpl.consume(trackerLocal) as ActionTracker
                val columnModifier = boxScope.a(modifierCompanion, h1.b_2.h).then(fillMaxWidth)
                val columnPolicy = b0.v_2.a(b0.j_2.c, centerAlignment, composerUntyped, 48)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnMaterialized = g0_2.v(composerUntyped, columnModifier)
                if (!hasApplier) {
                    g0_2.s()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                g0_2.y(composerUntyped, columnPolicy, setMeasurePolicy)
                g0_2.y(composerUntyped, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    md.a_2.v(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                g0_2.y(composerUntyped, columnMaterialized, setModifier)
                // DealDetails is the column's first child; the null and the two trailing integers
                // are passed as given.
                DealViews.DealDetails(
                    dealState.title,
                    dealState.price,
                    dealState.offer,
                    dealState.config,
                    onDismiss,
                    null,
                    composerUntyped,
                    0,
                    32
                )
                // This element is emitted between the details and the button, with a modifier from
                // d_2.c and 10f.
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.c(modifierCompanion, 10f),
                    composerUntyped
                )
                // The remembered click handler is rebuilt only when onDismiss, onAction or the
                // tracker changes, or on first composition.
                composerImpl.startReplaceGroup(-1444207539)
                // The checks are joined with or rather than ||, so every changed call runs on each
                // pass and each one reads and updates its own slot. Short-circuiting would leave
                // the later slots out of step.
                val buttonInputsChanged =
                    composerImpl.changedInstance(onDismiss) or composerImpl.changedInstance(onAction) or composerImpl.changed(tracker)
                // Reuse the remembered click handler unless its inputs changed
                var rememberedClick = composerImpl.rememberedValue()
                if (buttonInputsChanged || rememberedClick === emptyValue) {
                    // The stored ClickLambda holds onDismiss, onAction and tracker.
                    // rememberedValue returns it on later passes until one of those changes.
                    rememberedClick = ClickLambda(onDismiss, onAction, tracker, 23)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val onButtonClick = rememberedClick as () -> Any?
                composerImpl.endReplaceGroup()
                // The button takes the remembered handler, fillMaxWidth with d_2.c and 56f, and
                // AppComposableSingletons.dealButtonContent as its content.
                com.bumptech.glide.e_2.c(
                    onButtonClick,
                    androidx.compose.foundation.layout.d_2.c(fillMaxWidth, 56f),
                    false,
                    null,
                    null,
                    null,
                    null,
                    androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 3),
                    null,
                    AppComposableSingletons.dealButtonContent,
                    composerUntyped,
                    817889328,
                    380
                )
                // These two ends close the column and the inner box in that order. The outer box
                // closes after the close button.
                composerImpl.endNode()
                composerImpl.endNode()
                // The tracker is read again for the close button, and its click handler is
                // remembered separately.
                val closeTracker = composerImpl.consume(trackerLocal) as ActionTracker
                val circleShape = h0.h_2.a
                // The close button background is a copy of a base color with 0.4 alpha.
                val closeBackground = o1.v_2.b(o1.v_2.b, 0.4f, 14)
                // Both inner nodes have ended by now, so this modifier applies in the outer box,
                // where the close button sits beside the inner box.
                val closeModifier = boxScope.a(modifierCompanion, h1.b_2.c)
                // A group key distinct from the main button's keeps the two remembered handlers in
                // separate slots.
                composerImpl.startReplaceGroup(-1444205929)
                // onAction is no key here because TrackedClickLambda receives only the tracker and
                // onDismiss.
                val closeInputsChanged = composerImpl.changed(closeTracker) or composerImpl.changedInstance(onDismiss)
                var rememberedClose = composerImpl.rememberedValue()
                if (closeInputsChanged || rememberedClose === emptyValue) {
                    rememberedClose = TrackedClickLambda(closeTracker, onDismiss, 2)
                    composerImpl.updateRememberedValue(rememberedClose)
                }
                val onCloseClick = rememberedClose as () -> Any?
                composerImpl.endReplaceGroup()
                // The close button uses the circle shape, the 0.4-alpha background and
                // AppComposableSingletons.dealCloseContent.
                s0.r3_2.b(
                    onCloseClick,
                    closeModifier,
                    false,
                    circleShape,
                    closeBackground,
                    0L,
                    0.0f,
                    null,
                    null,
                    AppComposableSingletons.dealCloseContent,
                    composerUntyped,
                    24576,
                    996
                )
                // This closes the outer box, the last open node of kind 6.
                composerImpl.endNode()
            }
            /**
             * Kind 8 draws a page counter text of the form current/total.
             */
            8 -> {
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The page index is 0-based, so one is added for display. For example, the third
                // page shows "3/…".
                val page = (firstArg as androidx.compose.foundation.pager.PagerState).currentPage + 1
                // Reading the State value during composition ties this text to later state
                // changes. For example, currentPage 2 with a selected album of mediaCount 10 gives
                // "3/10". With no album and an itemCount of 25 it gives "3/25".
                val selectedAlbum = ((thirdArg as androidx.compose.runtime.State).getValue() as ViewerUiState).selectedAlbum
                // The total comes from the selected album's media count when an album is selected.
                // Otherwise it is read from the state held in secondArg.
                val counter = page.toString() + "/" + (if (selectedAlbum != null) selectedAlbum.mediaCount
                    else (secondArg as b7.c_2).itemCount)
                val textColor = AppColors.accent
                val typographyLocal = s0.i5_2.a
                // The value read through s0.i5_2.a is cast to Material3 Typography, and its
                // titleMedium is the base style. SemiBold and the accent colour are passed on top
                // of it.
                val textStyle = ((composerUntyped as androidx.compose.runtime.Composer).consume(typographyLocal) as androidx.compose.material3.Typography).titleMedium
                s0.a5_2.b(
                    counter, null, textColor, 0L, null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerUntyped, 196992, 0, 65498
                )
            }
            /**
             * Kind 9 emits one tab per album in list order, so an empty list emits no tabs.
             */
            9 -> {
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val albums = firstArg as List<Album>
                // A null selectedAlbum leaves every tab unselected, since the list holds non-null
                // albums.
                val selectedAlbum = secondArg as Album?
                val onSelect = thirdArg as (Any?) -> Any?
                for (album in albums) {
                    // Selection uses equality, so an equal album counts as selected even when it
                    // is a different instance.
                    val isSelected = selectedAlbum == album
                    val selectedColor = AppColors.accent
                    val unselectedColor = ColorTokens.inactive
                    val itemModifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    // The group opens and closes once per album with the same key, so each tab's
                    // remembered handler lives in the slot for its list position.
                    composerImpl.startReplaceGroup(463966374)
                    // Each tab remembers its own click handler, keyed on onSelect and that album.
                    val inputsChanged = composerImpl.changedInstance(onSelect) or composerImpl.changedInstance(album)
                    var rememberedClick = composerImpl.rememberedValue()
                    if (inputsChanged || rememberedClick === emptyValue) {
                        // SelectLambda holds onSelect and this tab's album.
                        rememberedClick = SelectLambda(5, onSelect, album)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onItemClick = rememberedClick as () -> Any?
                    composerImpl.endReplaceGroup()
                    // Each tab gets its selection flag, its remembered handler and the shared
                    // colours. Its content lambda wraps a ComposeContentLambda of kind 8 holding
                    // both the selected album and this tab's album.
                    s0.y3_2.a(
                        isSelected,
                        onItemClick,
                        itemModifier,
                        false,
                        selectedColor,
                        unselectedColor,
                        null,
                        d1.c_2.b(composerImpl, 593220297, ComposeContentLambda(8, selectedAlbum, album)),
                        composerImpl,
                        12607872,
                        72
                    )
                }
            }
