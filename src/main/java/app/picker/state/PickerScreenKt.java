/*
 * Builds the picker screen by driving the Jetpack Compose runtime directly through its Composer,
 * without Kotlin's composable syntax. PickerScreen turns three view-model flows into State values
 * and hands them, with its callbacks, to two composable lambdas. SelectionPanel stacks an optional
 * permission prompt, a three-column grid with an animated selected-items bar over it, and an
 * optional ad banner. The other functions draw the update-permission prompt, the settings prompt,
 * a pager over album items and the multiple-selection guide. Each function follows one protocol:
 * compute change bits per argument, skip the body when nothing changed, else emit layout nodes in
 * matched start/end pairs, then register a restart lambda.
 */
package app.picker.state;


import ads2.AdSettings;
import ads2.AdsManager;

import app.model.SnapAlbum;

import b0.k1_2;
import b0.o1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import b0.r1_2;

import app.ui.util.UtilsKt;

import java.util.List;

import app.state.ProcessState;

import s0.a5_2;
import app.editor.c3_2;
import app.editor.h4_2;
import androidx.compose.material3.Typography;
import s0.i5_2;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.picker.PermissionLocals;
import ixvelio.app.remove.screen.picker.PermissionState;
import ixvelio.app.remove.screen.picker.PickupStatus;
import ixvelio.app.remove.screen.picker.PickupStatuses;
import ixvelio.app.remove.screen.picker.data.SelectionType;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;

import ui.AppColors;
import app.ui.ComposableWrapper;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.SpringSpec;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.l1_2;

/**
 * Groups the picker's composable functions as static methods with no fields, so every function
 * gets its inputs only through parameters and the Composer passed in.
 */
public abstract class PickerScreenKt {
    /**
     * Entry composable of the picker. It reads the view model's UI state, selected assets and
     * pickup state as State objects and passes them to content lambdas together with the paging
     * items and click callbacks. changed carries the caller's per-argument change bits and
     * defaults marks which arguments were omitted. Only bit 128 of defaults has an effect in the
     * body, where it swaps in the default modifier.
     */
    public static final void PickerScreen(AssetPickerViewModel viewModel, androidx.paging.compose.LazyPagingItems assets, kotlin.jvm.functions.Function0 onExit,
                                          kotlin.jvm.functions.Function0 onCameraClick, kotlin.jvm.functions.Function1 onExpandClick, kotlin.jvm.functions.Function1 onAssetClick, kotlin.jvm.functions.Function0 onUpdatePermissionClick,
                                          androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Every argument except modifier is checked first, because modifier may be defaulted, so a
        // null callback fails at the call site instead of later inside a lambda.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assets, "assets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onExit, "onExit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCameraClick, "onCameraClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onExpandClick, "onExpandClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAssetClick, "onAssetClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUpdatePermissionClick, "onUpdatePermissionClick");
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The restart group opened here must be closed by endRestartGroup below on both the
        // skipping and the composing path, or the composer's group structure goes out of step.
        composerImpl.startRestartGroup(-761978778);
        int dirty;
        // Each argument owns a 3-bit slot in dirty, starting at bit 1: viewModel uses mask 6,
        // assets 48, onExit 384, and so on. A defaulted argument gets the full mask (6 for the
        // first slot). Otherwise, if the caller left the slot empty, the composer decides: 4 marks
        // the value as changed and 2 as unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Bit 64, the top bit of the assets slot, decides how assets is compared. When it is
            // clear, changed compares with equals; when it is set, changedInstance compares by
            // reference.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(assets) : composerImpl.changedInstance(assets)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onExit) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onCameraClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onExpandClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onAssetClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onUpdatePermissionClick) ? 1048576 : 524288;
        }
        // Bit 128 of defaults means the caller omitted modifier. Its slot (mask 12582912) is then
        // filled completely, so modifier never forces recomposition.
        int modifierDefault = defaults & 128;
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // The mask 4793491 is bit 0 plus the low "unchanged" bit of all eight slots
        // (2+16+128+…+4194304 = 4793490). The body is skipped only when all eight slots carry that
        // bit, bit 0 is clear, and the composer reports it may skip. For example, a changed onExit
        // sets 256 instead of 128, so the masked value differs and the body runs.
        if ((4793491 & dirty) != 4793490 || !composerImpl.getSkipping()) {
            if (modifierDefault != 0) {
                // The default modifier is resolved only inside the composing branch. On the
                // skipping path resolvedModifier keeps the value the caller passed.
                resolvedModifier = h1.n_2.b;
            }
            // Three State objects are derived from the view model: the UI state flow, the selected
            // assets and the delegate's pickup state. Each is created on every composing pass and
            // is read inside the content lambdas, not here.
            State state = ei.m_2.V(viewModel.uiStateFlow2, composerImpl);
            State pagingDataFlow = ei.m_2.V(new l1_2(viewModel.selectedAssets), composerImpl);
            State selectedItemsState = ei.m_2.V(viewModel.delegate.getPickupState(), composerImpl);
            // (dirty >> 21) & 14 moves the modifier's slot (bits 22–24) down into the first slot
            // (bits 1–3), so the callee receives the modifier's change state as its own first
            // argument's. The first lambda gets the UI state and onExit; the second gets the
            // remaining callbacks, the paging items and all three states.
            c3_2.a(resolvedModifier, d1.c_2.b(composerImpl, -509518550, new androidx.compose.foundation.lazy.layout.z_2(21, state, onExit)), null, null, null, 0, 0L, 0L, null, d1.c_2.b(composerImpl, -539665931, new PickerScreenLambda2(assets, viewModel, onAssetClick, onCameraClick, onExpandClick, onUpdatePermissionClick, selectedItemsState, state, pagingDataFlow)), composerImpl, ((dirty >> 21) & 14) | 48 | 805306368, 508);
        } else {
            // When skipping, the composer moves past this group's stored content unchanged, which
            // leaves the earlier UI in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures every argument plus the original changed and defaults.
            // This lets the composer rerun this one function on its own when a state it read
            // becomes invalid.
            endRestartGroup.updateScope(new u.a0_2(viewModel, assets, onExit, onCameraClick, onExpandClick, onAssetClick, onUpdatePermissionClick, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Lays out the selection screen in one outer column. The column holds a permission prompt
     * shown only while the pickup status is Idle, then a box with a three-column grid and an
     * animated bar of selected items over it, then an ad banner shown when ads are ready. Twelve
     * parameters do not fit one change word, so onCreateClick and modifier use changed1, and the
     * defaults bits 1024 and 2048 refer to them.
     */
    public static final void SelectionPanel(ProcessState pickupImageState, UiState uiState, List selectedAssets, androidx.paging.compose.LazyPagingItems assets, kotlin.jvm.functions.Function1 onAlbumTabClick, kotlin.jvm.functions.Function1 onAssetClick, kotlin.jvm.functions.Function0 onCameraClick, kotlin.jvm.functions.Function1 onExpandClick, kotlin.jvm.functions.Function0 onUpdatePermissionClick, kotlin.jvm.functions.Function1 onRemoveSelectedItemClick, kotlin.jvm.functions.Function0 onCreateClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickupImageState, "pickupImageState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAssets, "selectedAssets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assets, "assets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAlbumTabClick, "onAlbumTabClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAssetClick, "onAssetClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCameraClick, "onCameraClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onExpandClick, "onExpandClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUpdatePermissionClick, "onUpdatePermissionClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRemoveSelectedItemClick, "onRemoveSelectedItemClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCreateClick, "onCreateClick");
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-1772745438);
        int dirty;
        // Ten 3-bit slots fill bits 1–30 of dirty, which with the force bit 0 uses 31 bits. That
        // is why the last two arguments spill into dirty1, starting again at bit 1.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(pickupImageState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(uiState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(selectedAssets) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // As in PickerScreen, bit 4096 (the top bit of the assets slot) switches from an
            // equality check to a reference check.
            dirty |= ((changed & 4096) == 0 ? composerImpl.changed(assets) : composerImpl.changedInstance(assets)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onAlbumTabClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onAssetClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onCameraClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onExpandClick) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onUpdatePermissionClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changedInstance(onRemoveSelectedItemClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onCreateClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Bit 2048 of defaults marks modifier as omitted. Its slot in dirty1 is the second one,
        // with mask 48.
        int modifierDefault = defaults & 2048;
        if (modifierDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        // 306783378 is the sum of the "unchanged" bits of all ten slots in dirty, and 18 is the
        // same for the two slots in dirty1. Skipping needs both words to match with bit 0 clear,
        // and the composer must also permit it.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18 || !composerImpl.getSkipping()) {
            h1.n_2 companion = h1.n_2.b;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            } else {
                resolvedModifier = modifier;
            }
            // The modifier's slot in dirty1 (bits 4–6) is moved down to bits 1–3. columnFlags then
            // shifts it by 3 more, which leaves only 0 or 1 because modifierDirty is at most 14.
            // Masking with 14 and 112 therefore passes 0 to the column measure policy.
            int modifierDirty = (dirty1 >> 3) & 14;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = b0.j_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = h1.b_2.m;
            int columnFlags = modifierDirty >> 3;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = b0.v_2.a(verticalArrangement, horizontalAlignment, composerImpl, (columnFlags & 14) | (columnFlags & 112));
            // The key hash, composition locals and materialized modifier are captured before the
            // node is created, because the setters below apply them to that node.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
            f2.l_2.R0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // invalidApplier does not return. The following throw is never reached and only ends
            // the branch for Java's flow rules. validApplier is reused for the two inner nodes.
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created with the shared constructor. On
            // recomposition useNode reuses the node already at this position, so the setters below
            // only update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            to.g0_2.y(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            to.g0_2.y(composerImpl, currentState, setDensity);
            kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or when the value
            // remembered at this position no longer equals the current hash.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setBlock);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            to.g0_2.y(composerImpl, materialize, setModifier);
            // The scope instance is used further down as the receiver for AnimatedVisibility. No
            // column-scope modifier is applied directly in this function.
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The permission state comes from a composition local, so it must be supplied by an
            // ancestor. Its pickup status flow is turned into State here, which makes this
            // function recompose when the status changes.
            PermissionState permissionState = (PermissionState) composerImpl.consume(PermissionLocals.Local);
            MutableStateFlow permissionStatus = permissionState.pickupStatus;
            State pickupStatus = ei.m_2.V(new l1_2(permissionStatus), composerImpl);
            // The replace group wraps a conditional child, so the composer's slot layout stays
            // consistent whether or not the prompt is emitted on a given pass.
            composerImpl.startReplaceGroup(320373014);
            if (kotlin.jvm.internal.Intrinsics.areEqual((PickupStatus) pickupStatus.getValue(), PickupStatuses.Idle)) {
                // (dirty >> 24) & 14 moves onUpdatePermissionClick's slot (bits 25–27) down to
                // bits 1–3, which is onClick's slot in the callee. defaults 2 makes the prompt use
                // its own default modifier.
                UpdatePermissionPrompt((dirty >> 24) & 14, 2, composerImpl, null, onUpdatePermissionClick);
            }
            composerImpl.endReplaceGroup();
            // Opens the second node, a box whose modifier starts from the same fill modifier that
            // is later passed to the grid. Its content is the grid and the inner column.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            androidx.compose.ui.Modifier modifier2 = b0.x_2.a(fillMaxSize);
            MeasurePolicy boxPolicy = b0.o_2.e(h1.b_2.a, false);
            int compositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            to.g0_2.y(composerImpl, boxPolicy, setMeasurePolicy);
            to.g0_2.y(composerImpl, currentState2, setDensity);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                md.a_2.v(compositeKeyHash2, composerImpl, compositeKeyHash2, setBlock);
            }
            to.g0_2.y(composerImpl, materialize2, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The grid has a fixed count of three cells per line. The two spacing objects are
            // built from the same value, 2, and the same alignment, so both spacing parameters of
            // the grid call get equal settings.
            androidx.compose.foundation.lazy.grid.GridCells.Fixed listConfig = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
            float spacing = 2;
            b0.i_2 spacingAlignment = b0.i_2.d;
            b0.g_2 previousRoute = new b0.g_2(spacing, true, spacingAlignment);
            b0.g_2 nextRoute = new b0.g_2(spacing, true, spacingAlignment);
            composerImpl.startReplaceGroup(463960267);
            // The grid's content lambda is rebuilt when any of its eleven inputs changes. uiState,
            // pickupImageState and pickupStatus are compared with equals; the others are compared
            // by reference. Otherwise the remembered instance is reused, and the grid sees the
            // same lambda between passes.
            boolean changedInstance = composerImpl.changed(uiState) | composerImpl.changedInstance(selectedAssets) | composerImpl.changed(pickupImageState) | composerImpl.changedInstance(onAssetClick) | composerImpl.changedInstance(onRemoveSelectedItemClick) | composerImpl.changedInstance(onAlbumTabClick) | composerImpl.changedInstance(onCameraClick) | composerImpl.changedInstance(assets) | composerImpl.changedInstance(onExpandClick) | composerImpl.changed(pickupStatus) | composerImpl.changedInstance(permissionState);
            Object rememberedValue = composerImpl.rememberedValue();
            // The second test catches the first pass, when the slot still holds the composer's
            // empty marker rather than a lambda.
            if (changedInstance || rememberedValue == v0.n_2.a) {
                PickerGridContent selectionLambda = new PickerGridContent(uiState, assets, selectedAssets, pickupImageState, onAssetClick, onRemoveSelectedItemClick, onAlbumTabClick,
                        onCameraClick, onExpandClick, pickupStatus, permissionState);
                composerImpl.updateRememberedValue(selectionLambda);
                rememberedValue = selectionLambda;
            }
            kotlin.jvm.functions.Function1 onItemClickLambda = (kotlin.jvm.functions.Function1) rememberedValue;
            composerImpl.endReplaceGroup();
            ei.m_2.k(listConfig, fillMaxSize, null, null, false, previousRoute, nextRoute, null, false, onItemClickLambda, composerImpl, 1769520, 412);

            // The selection type decides below whether the selected-items bar may appear. The
            // inner column is aligned inside the box with the box scope's alignment modifier.
            SelectionType selectionType = uiState.config.getSelectionType();
            androidx.compose.ui.Modifier align = boxScope.a(companion, h1.b_2.h);
            // The inner column's measure policy gets flags 0, because no modifier change state is
            // forwarded to this nested node.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = b0.v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKeyHash3 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState3 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, align);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            to.g0_2.y(composerImpl, columnPolicy2, setMeasurePolicy);
            to.g0_2.y(composerImpl, currentState3, setDensity);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash3)) {
                md.a_2.v(compositeKeyHash3, composerImpl, compositeKeyHash3, setBlock);
            }
            to.g0_2.y(composerImpl, materialize3, setModifier);

            // The selected-items bar is shown only for multiple selection with at least one asset picked
            boolean showSelectedBar = !selectedAssets.isEmpty() && (selectionType instanceof SelectionType.Multiple);
            // Entry and exit slides use TweenSpecs built from the same arguments (300, 0), so
            // showing and hiding the bar take equal time. The slide offsets come from the
            // NavRouteLambda variants 6 and 7.
            TweenSpec tween = v.e_2.r(300, 0, null, 6);
            NavRouteLambda enter = new NavRouteLambda(6);
            SpringSpec animationSpec = androidx.compose.animation.a_2.a;
            u.s0_2 slideOffsetLambda = new u.s0_2(3, enter);
            EnterTransition enterTransition = EnterExitTransitionKt.slideIn(tween, (kotlin.jvm.functions.Function1) slideOffsetLambda);
            TweenSpec tween2 = v.e_2.r(300, 0, null, 6);
            NavRouteLambda exit = new NavRouteLambda(7);
            u.s0_2 slideOffsetLambda2 = new u.s0_2(5, exit);
            // The bar's content lambda receives the selection type, the selected assets,
            // onCreateClick and onRemoveSelectedItemClick. It is kept under a fixed composable key
            // so its state survives recomposition.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(columnScope, showSelectedBar, null, enterTransition, EnterExitTransitionKt.slideOut(tween2, (kotlin.jvm.functions.Function1) slideOffsetLambda2), null, (kotlin.jvm.functions.Function3) d1.c_2.b(composerImpl, 1465809004, new MultipleSelectionAnimatedContent(selectionType, selectedAssets, onCreateClick, onRemoveSelectedItemClick)), composerImpl, 1572870, 18);

            // These two endNode calls close the inner column and then the box, in reverse order of
            // opening. The ad banner that follows is therefore a child of the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.startReplaceGroup(631752661);
            // The banner is composed only while the AdsManager supplied through
            // AdSettings.SETTINGS reports that ads are ready. The replace group keeps the slot
            // layout stable when that answer flips.
            if (((AdsManager) composerImpl.consume(AdSettings.SETTINGS)).isAdsReady()) {
                UtilsKt.AdBanner(6, 6, composerImpl, null, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", null);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer column node opened at the start of the composing branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipping path the caller's modifier is kept as it was, so the restart lambda
            // below receives exactly what was passed in.
            resolvedModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps both change words and defaults so that a lone restart
            // repeats this call exactly.
            endRestartGroup.updateScope(new SelectionPanelLambda(pickupImageState, uiState, selectedAssets, assets, onAlbumTabClick, onAssetClick, onCameraClick, onExpandClick, onUpdatePermissionClick, onRemoveSelectedItemClick, onCreateClick, resolvedModifier, changed, changed1, defaults));
        }
    }

    /**
     * Draws a clickable row with a tinted background: an info icon, a spacer and a message in
     * which one phrase is semibold and underlined. The parameters come in the order changed,
     * defaults, composer, modifier, onClick. Slot 1 (mask 6) is onClick and slot 2 (mask 48) is
     * modifier.
     */
    public static final void UpdatePermissionPrompt(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-993603468);
        int flags;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            flags = changed;
        }
        int modifierFlags = defaults & 2;
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        if (modifierFlags != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // 19 covers bit 0 and the two "unchanged" bits 2 and 16, and 18 is those two bits alone.
        // The body is skipped only when both arguments are unchanged and nothing forces
        // recomposition.
        if ((flags & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier companion = h1.n_2.b;
            if (modifierFlags != 0) {
                resolvedModifier = companion;
            }
            // The caller's modifier is extended, then given a background in AppColors.primaryTint
            // with the shape value o1.r0_2.a, before the click handling is added.
            androidx.compose.ui.Modifier modifierWithBackground = androidx.compose.foundation.a_2.e(resolvedModifier.then(androidx.compose.foundation.layout.d_2.a), AppColors.primaryTint, o1.r0_2.a);
            composerImpl.startReplaceGroup(463967297);
            // The click wrapper around onClick is rebuilt only when onClick's reference changes.
            // This keeps the clickable modifier's callback the same object across passes.
            boolean fieldChanged = composerImpl.changedInstance(onClick);
            Object rememberedValue = composerImpl.rememberedValue();
            if (fieldChanged || rememberedValue == v0.n_2.a) {
                rememberedValue = new s0.d2_2(14, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            // The clickable modifier is built from the tinted modifier and the remembered
            // callback, and is then given the value 12.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.i(modifierWithBackground, false, null, callback, 7), 12);
            androidx.compose.ui.Alignment.Vertical alignment = h1.b_2.k;
            // The row's measure policy combines the arrangement b0.j_2.a with vertical alignment
            // h1.b_2.k.
            MeasurePolicy rowMeasurePolicy = o1_2.a(b0.j_2.a, alignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            f2.l_2.R0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            to.g0_2.y(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            to.g0_2.y(composerImpl, currentState, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setBlock);
            }
            to.g0_2.y(composerImpl, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The info icon is drawn from a drawable resource with tint o1.v_2.h and no content
            // description. It is followed by a spacer built from the value 8.
            s0.b1_2.a(ei.m_2.N0(R.drawable.icon_info, composerImpl, 6), null, null, o1.v_2.h, composerImpl, 3120, 4);
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(companion, 8), composerImpl);
            composerImpl.startReplaceGroup(-1190448808);
            n2.c_2 stringBuilderHolder = new n2.c_2();
            String value = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.image_picker_prompt_update_permission, composerImpl, 0);
            String value2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.image_picker_prompt_update_permission_highlight, composerImpl, 0);
            // The search starts at index 0 and returns -1 when the highlight phrase is not found.
            // For example, a highlight of length 6 found at index 10 gives a span from 10 to 16.
            // When nothing is found, lastIndexFirst is still computed but never used.
            int indexFirst = ro.m_2.X1(value, value2, 0, false, 6);
            int lastIndexFirst = value2.length() + indexFirst;
            // The whole message is appended first, so the style span added next refers to
            // positions inside text that is already in the builder.
            stringBuilderHolder.b(value);
            // Emphasise the highlighted part of the prompt when it occurs in the message
            if (indexFirst != -1) {
                // Only the font weight (semibold) and the decoration (underline) are set in this
                // span style, so the rest of the text style still comes from the typography.
                stringBuilderHolder.a(n2.b0_2.invoke(0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(), null, 61435), indexFirst, lastIndexFirst);
            }
            androidx.compose.ui.text.AnnotatedString annotatedString = stringBuilderHolder.f();
            composerImpl.endReplaceGroup();
            // The annotated message uses color o1.v_2.d and the theme's labelMedium style, read
            // from the typography composition local.
            a5_2.c(annotatedString, null, o1.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((Typography) composerImpl.consume(i5_2.a)).getLabelMedium(), composerImpl, 384, 0, 131066);
            composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The same wrapper class restarts SettingsPermissionPrompt with the trailing number 7,
            // while this function uses 8.
            endRestartGroup.updateScope(new ComposableWrapper(onClick, resolvedModifier, changed, defaults, 8));
        }
    }

    /**
     * Shows a pager inside a box and starts it on the page of selectedItem. The items, the
     * selected item and onThumbnailClick are passed to the page content lambda. Slots:
     * selectedItem uses mask 6, items 48, onThumbnailClick 384 and modifier 3072.
     */
    public static final void ImagePager(SnapAlbum selectedItem, List items, kotlin.jvm.functions.Function1 onThumbnailClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(210452848);
        int flags;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changedInstance(selectedItem) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composerImpl.changedInstance(items) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composerImpl.changedInstance(onThumbnailClick) ? 256 : 128;
        }
        Modifier3Holder:
        ;
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        int modifierFlags = defaults & 8;
        if (modifierFlags != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the "unchanged" bits 2, 16, 128 and 1024 of the four slots. The body
        // is skipped only when all four arguments are unchanged and skipping is allowed.
        if ((flags & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierFlags != 0) {
                resolvedModifier = h1.n_2.b;
            }
            // The box's modifier starts from the caller's modifier, is extended, and is then given
            // the value 46. The box measure policy uses alignment h1.b_2.g.
            androidx.compose.ui.Modifier selectedItemRow = androidx.compose.foundation.layout.d_2.c(resolvedModifier.then(androidx.compose.foundation.layout.d_2.a), 46);
            MeasurePolicy rowMeasurePolicy = b0.o_2.e(h1.b_2.g, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, selectedItemRow);
            f2.l_2.R0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            to.g0_2.y(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            to.g0_2.y(composerImpl, currentState, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setBlock);
            }
            to.g0_2.y(composerImpl, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // items is checked for null before indexOf is called on it. A null list fails here
            // with a named parameter error.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "<this>");
            // The starting page is the selected item's index in items, clamped at 0. For example,
            // if selectedItem is third in the list the pager starts at 2. If it is absent or null,
            // indexOf returns -1 and the pager starts at 0. The two static keys from
            // PickerKeyGroup are passed alongside.
            h4_2.a(Math.max(items.indexOf(selectedItem), 0), null, 0L, 0L, 4, PickerKeyGroup.demoAssetsKey, PickerKeyGroup.configKey, d1.c_2.b(composerImpl, 992596682, new x.q_2(items, selectedItem, onThumbnailClick, 9)), composerImpl, 14376960, 14);
            composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new x.p_2(selectedItem, items, onThumbnailClick, resolvedModifier, changed, defaults, 9));
        }
    }

    /**
     * Draws a column with a centered-style message asking for the permission, a spacer, and a
     * button that calls onClick. The parameters come in the order changed, defaults, composer,
     * modifier, onClick. onClick uses slot mask 6 and modifier 48.
     */
    public static final void SettingsPermissionPrompt(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-109325821);
        int flags;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            flags = changed;
        }
        int modifierFlags = defaults & 2;
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        if (modifierFlags != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((flags & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            h1.n_2 companion = h1.n_2.b;
            if (modifierFlags != 0) {
                resolvedModifier = companion;
            }
            androidx.compose.ui.Alignment.Horizontal alignment = h1.b_2.n;
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = b0.j_2.c;
            // The modifier's slot is moved to bits 1–3, ORed with 384 and shifted down by 3, which
            // always leaves 48 plus 0 or 1. For example, 2 | 384 = 386, and 386 >> 3 = 48. The
            // masks 112 and 14 therefore always hand 48 to the measure policy.
            int columnFlags = (((flags >> 3) & 14) | 384) >> 3;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = b0.v_2.a(arrangement, alignment, composerImpl, (columnFlags & 112) | (columnFlags & 14));
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier);
            f2.l_2.R0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            to.g0_2.y(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            to.g0_2.y(composerImpl, currentState, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setBlock);
            }
            to.g0_2.y(composerImpl, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String value = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.popup_open_setting_message_allow_permission, composerImpl, 0);
            long textColor = AppColors.textColor;
            androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.consume(i5_2.a)).getTitleMedium();
            // The message gets padding built from the value 32 on one axis, AppColors.textColor,
            // the text alignment y2.i_2.valueOf(3), and the theme's titleMedium style.
            a5_2.b(value, androidx.compose.foundation.layout.a_2.t(companion, 32, 0.0F, 2), textColor, 0L, null, null, null, 0L, null, y2.i_2.valueOf(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 432, 0, 65016);
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(companion, 16), composerImpl);
            // The button label comes from the static lambda PickerKeyGroup.serviceKey. flags & 14
            // passes onClick's change state on as the button's first argument.
            androidx.compose.material3.ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) PickerKeyGroup.serviceKey, composerImpl, (flags & 14) | 805306368, 510);
            composerImpl.endNode();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 7 sets this restart apart from UpdatePermissionPrompt's, which uses 8
            // with the same wrapper class.
            endRestartGroup.updateScope(new ComposableWrapper(onClick, resolvedModifier, changed, defaults, 7));
        }
    }

    /**
     * Shows the multiple-selection panel on a colored background. A row holds the min/max guide
     * text and a Done button, and below it is a row of thumbnails for the selected items. Slots:
     * selectionType uses mask 6, selectedItems 48, onDoneClick 384, onThumbnailClick 3072 and
     * modifier 24576.
     */
    public static final void MultipleSelectionGuide(SelectionType.Multiple selectionType, List selectedItems, kotlin.jvm.functions.Function0 onDoneClick,
                                                    kotlin.jvm.functions.Function1 onThumbnailClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(2094667878);
        int flags;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changed(selectionType) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composerImpl.changedInstance(selectedItems) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composerImpl.changedInstance(onDoneClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composerImpl.changedInstance(onThumbnailClick) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        int modifierFlags = defaults & 16;
        if (modifierFlags != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the five "unchanged" bits 2, 16, 128, 1024 and 8192. The body is
        // skipped only when all five arguments are unchanged.
        if ((flags & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            h1.n_2 companion = h1.n_2.b;
            if (modifierFlags != 0) {
                resolvedModifier = companion;
            }
            // The background color o1.v_2.d with shape o1.r0_2.a is applied to the caller's
            // modifier before the outer column node is created.
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.a_2.e(resolvedModifier, o1.v_2.d, o1.r0_2.a);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = b0.v_2.a(b0.j_2.c, h1.b_2.m, composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            f2.l_2.R0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            to.g0_2.y(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            to.g0_2.y(composerImpl, currentState, setDensity);
            kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setBlock);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            to.g0_2.y(composerImpl, materializedModifier, setModifier);
            ei.m_2.j(null, 0.0F, 0L, composerImpl, 0, 7);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float spacerSize = 8;
            // The row's padding is built from the values 16 and 8. The spacer between the text and
            // the button reuses spacerSize 8.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.s(fillMaxWidth, 16, spacerSize);
            androidx.compose.ui.Alignment.Vertical alignment = h1.b_2.k;
            MeasurePolicy rowMeasurePolicy = o1_2.a(b0.j_2.a, alignment, composerImpl, 48);
            int compositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentState2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            to.g0_2.y(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            to.g0_2.y(composerImpl, currentState2, setDensity);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                md.a_2.v(compositeKeyHash2, composerImpl, compositeKeyHash2, setBlock);
            }
            to.g0_2.y(composerImpl, materializedColumnModifier, setModifier);
            // The guide text is formatted with min first and max second. max is stored in a local
            // because the Done button's enabled check uses it again.
            Object[] params0 = new Object[2];
            params0[0] = selectionType.getMin();
            int max = selectionType.getMax();
            params0[1] = max;
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.multiple_image_picker_guide, params0, composerImpl, 0);
            androidx.compose.ui.text.TextStyle c1BoldTextStyle = ((Typography) composerImpl.consume(i5_2.a)).getTitleSmall();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            long textColor = AppColors.textColor;
            // The title takes the row's remaining width through r1_2.a, is drawn semibold in
            // AppColors.textColor, and uses titleSmall as its base style.
            a5_2.b(title, r1_2.a(fillMaxWidth), textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, c1BoldTextStyle, composerImpl, 196992, 0, 65496);

            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(companion, spacerSize), composerImpl);
            // For example, with min 2 and max 5, one selected item leaves Done disabled, three
            // enable it, and six disable it again.
            int size = selectedItems.size();
            // Done is enabled only while the selection count is within the allowed range
            androidx.compose.material3.ButtonKt.Button(onDoneClick, null, selectionType.getMin() <= size && size <= max, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) d1.c_2.b(composerImpl, -1980010532, new CreateButtonLabel(selectedItems)), composerImpl, ((flags >> 6) & 14) | 805306368, 506);
            // Closes the header row. The thumbnail list that follows is a sibling of the row
            // inside the outer column.
            composerImpl.endNode();
            float contentPadding = 12;
            float contentPadding2 = 4;
            // Padding of 12 on the horizontal ends and 4 on the vertical ends, given in the order
            // left, top, right, bottom.
            k1_2 contentPadding3 = new k1_2(contentPadding, contentPadding2, contentPadding, contentPadding2);

            composerImpl.startReplaceGroup(463970968);
            // The thumbnail list's content lambda is rebuilt when selectionType changes by equals,
            // or when selectedItems or onThumbnailClick changes by reference. Otherwise the
            // remembered instance is reused.
            boolean changed2 = composerImpl.changed(selectionType) | composerImpl.changedInstance(selectedItems) | composerImpl.changedInstance(onThumbnailClick);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed2 || rememberedValue == v0.n_2.a) {
                SelectionRowLazyList multipleSelectionLambda = new SelectionRowLazyList(selectionType, selectedItems, onThumbnailClick);

                composerImpl.updateRememberedValue(multipleSelectionLambda);
                rememberedValue = multipleSelectionLambda;
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) rememberedValue;
            composerImpl.endReplaceGroup();
            // The list gets the padding and the remembered content lambda. Flag 384 marks the
            // padding argument as static.
            jm.g0_2.c(null, null, contentPadding3, false, null, null, null, false, onClick, composerImpl, 384, 251);

            // Closes the outer column node opened with the background modifier.
            composerImpl.endNode();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures all five arguments plus changed and defaults, so a lone
            // restart repeats this call exactly.
            endRestartGroup.updateScope(new MultipleSelectionLambdaHolder(selectionType, selectedItems, onDoneClick, onThumbnailClick, resolvedModifier, changed, defaults));
        }
    }

}
