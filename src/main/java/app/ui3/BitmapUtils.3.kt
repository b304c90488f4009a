package app.ui3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import adjustments.AdjustmentDefaults
import ui.premium.PremiumPlanContent
import app.erase.state.EraseViewModel
import app.erase.state.UiState
import app.editor.models.HeadlineOption
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui.lambdas.ComposeContentLambda
import app.ui.lambdas.ComposeContentLambda2
import app.ui.lambdas.ComposeContentLambdaB
import restart.RestartLambda
import app.model.SnapService
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentSlider
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import app.remove.tasks.BitmapTarget

// Composable builders for the headline, super-erase and onboarding views,
// plus small helpers for image loading, layer adjustments, links and bitmaps.
object BitmapUtils {

    // Starts the image request and suspends until the target resumes the continuation.
    suspend fun awaitImageLoad(context: Context, uri: Uri) = suspendCancellableCoroutine { continuation ->
        val builder = x8.i_2(context)
        builder.c = uri
        builder.d = BitmapTarget(continuation, continuation, 1)
        builder.f()
        val request = builder.a()
        m8.a_2.a(context).b(request)
    }

    fun HeadlineOptionContent(
        headlineOption: HeadlineOption,
        onButtonClick: () -> Unit,
        modifier: h1.q_2?,
        composer: v0.o_2?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(-1826422568)
        var dirty: Int
        // Each parameter owns a bit slot in changed and dirty: headlineOption 0x6, onButtonClick
        // 0x30, modifier 0x180. A slot holds 2 (or 16, 128) when g/i returns false, 4 (32, 256)
        // when it returns true, and all bits set when the matching defaults bit is on.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(headlineOption)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier: h1.q_2?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        // 0x93 keeps bit 0x1 plus the low bit of each slot, so the test passes only when bit 0x1
        // is clear and every slot reads 2 or 6 (16 or 48, 128 or 384). With defaults = 0 and g/i
        // false for all three, dirty = 2|16|128 = 146.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = h1.n_2.b
            // The default modifier replaces the argument only on this branch. On the other branch
            // currentModifier keeps the passed value, which is what the restart lambda below
            // captures.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
            // With defaults bit 4 clear, a null modifier throws here, so such callers must pass a
            // non-null modifier.
            val filledModifier = currentModifier!!.n(fillMaxWidth)
            val gradientColors =
                arrayOfNulls<o1.v_2>(
                    2
                )
            val firstColor = o1.v_2.g
            gradientColors[0] =
                o1.v_2(
                    firstColor
                )
            val secondColor = o1.v_2.b(o1.v_2.b, 0.4f, 14)
            gradientColors[1] =
                o1.v_2(
                    secondColor
                )
            val backgroundModifier =
                androidx.compose.foundation.a_2.d(
                    filledModifier,
                    gh.b_2.P(
                        com.bumptech.glide.e_2.Q0(
                            gradientColors
                        )
                    ),
                    null,
                    6
                )
            // This 16f step is used three times: the column's padding, the extra padding in mode 1
            // and the spacer after every mode.
            val spacing = 16f
            val paddedModifier =
                androidx.compose.foundation.layout.a_2.r(
                    backgroundModifier,
                    spacing
                )
            val alignment = h1.b_2.n
            val measurePolicy =
                b0.v_2.a(
                    b0.j_2.c,
                    alignment,
                    composerImpl,
                    48
                )
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier =
                to.g0_2.v(
                    composerImpl,
                    paddedModifier
                )
            val nodeConstructor =
                f2.k_2.b
            if (composerImpl.applier !is v0.f_2<*>) {
                to.g0_2.s()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(
                    nodeConstructor
                )
            } else {
                composerImpl.useNode()
            }
            to.g0_2.y(
                composerImpl,
                measurePolicy,
                f2.k_2.f
            )
            to.g0_2.y(
                composerImpl,
                localMap,
                f2.k_2.e
            )
            val setCompositeKeyHash =
                f2.k_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                md.a_2.v(
                    compositeKeyHash,
                    composerImpl,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            to.g0_2.y(
                composerImpl,
                materializedModifier,
                f2.k_2.d
            )
            // The option's mode decides whether the headline text, the button or both are shown.
            val ordinal = headlineOption.mode.ordinal
            // Branching is by ordinal. 0 shows only the button, 1 only the text, 2 the text and
            // then the button, and any other ordinal shows nothing. Reordering the mode enum
            // changes which branch runs.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Every branch, including this empty one, opens with its own U key and
                        // ends with q(false). Keep each pair intact when editing a branch.
                        composerImpl.startReplaceGroup(389101347)
                        composerImpl.endReplaceGroup(

                        )
                    } else {
                        composerImpl.startReplaceGroup(389100724)
                        val text = resolveLabel(
                            headlineOption,
                            composerImpl
                        )
                        val textStyle =
                            (
                        composerImpl.consume(
                            s0.i5_2.a
                        ) as s0.h5_2).g
                        s0.a5_2.b(
                            text,
                            fillMaxWidth,
                            o1.v_2.d,
                            0L,
                            null,
                            s2.d0_2.j,
                            null,
                            0L,
                            null,
                            y2.i_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composerImpl,
                            197040,
                            0,
                            64984
                        )
                        val buttonTitle = buttonTitleOf(
                            headlineOption,
                            composerImpl
                        )
                        // (dirty and 0x70) passes the onButtonClick slot on unchanged, since it is
                        // the second slot in both functions. 0x180 fills ActionButton's modifier
                        // slot because a modifier is passed explicitly, and the buttonTitle slot
                        // is left 0.
                        ActionButton(
                            (dirty and 0x70) or 0x180,
                            0,
                            composerImpl,
                            androidx.compose.foundation.layout.a_2.v(
                                emptyModifier,
                                0f,
                                12f,
                                0f,
                                0f,
                                13
                            ),
                            buttonTitle,
                            onButtonClick
                        )
                        composerImpl.endReplaceGroup(

                        )
                    }
                } else {
                    composerImpl.startReplaceGroup(389100228)
                    val text = resolveLabel(
                        headlineOption,
                        composerImpl
                    )
                    val textStyle =
                        (composerImpl.consume(
                            s0.i5_2.a
                        ) as s0.h5_2).g
                    // Mode 1 builds the text from the caller's modifier rather than emptyModifier.
                    // It applies the 16f step through a_2.r again, inside a column that already
                    // has it.
                    s0.a5_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.r(
                            currentModifier.n(
                                fillMaxWidth
                            ),
                            spacing
                        ),
                        o1.v_2.d,
                        0L,
                        null,
                        s2.d0_2.j,
                        null,
                        0L,
                        null,
                        y2.i_2(
                            3
                        ),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        196992,
                        0,
                        64984
                    )
                    composerImpl.endReplaceGroup(

                    )
                }
            } else {
                composerImpl.startReplaceGroup(389100004)
                // Here defaults = 4 and modifier = null, so ActionButton falls back to its own
                // default modifier.
                ActionButton(
                    dirty and 0x70,
                    4,
                    composerImpl,
                    null,
                    buttonTitleOf(
                        headlineOption,
                        composerImpl
                    ),
                    onButtonClick
                )
                composerImpl.endReplaceGroup(

                )
            }
            // Added after every mode, so even the empty mode leaves a spacing-sized element.
            androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.d_2.c(
                    emptyModifier,
                    spacing
                ),
                composerImpl
            )
            composerImpl.endNode(

            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            // Captures the original changed and defaults, not dirty, so a restart recomputes the
            // slots from scratch.
            updateScope.d = ComposeContentLambda(headlineOption, onButtonClick, currentModifier, changed, defaults, 9)
        }
    }

    /**
     * Starts from fresh defaults on every call. Each slider takes the value of the first
     * LayerAdjust whose id equals its label. Later duplicates are ignored, adjustments matching no
     * label are dropped, and unmatched sliders keep their default. An empty list returns the
     * defaults unchanged. Example: [("x", 0.2), ("x", 0.5)] sets slider "x" to 0.2.
     */
    fun applyLayerAdjustments(list: List<LayerAdjust>): List<AdjustmentSlider> {
        val sliders = AdjustmentDefaults.create()
        val sliderIterator = sliders.iterator()
        while (true) {
            if (!sliderIterator.hasNext()) break
            val slider = sliderIterator.next()
            val adjustIterator = list.iterator()
            var adjust: LayerAdjust? =
                null

            while (true) {
                if (!adjustIterator.hasNext()) {
                    break
                }
                val candidate = adjustIterator.next()
                if (candidate.id == slider.label) {
                    adjust = candidate
                    break
                }
            }

            if (adjust != null) {
                slider.setValue(adjust.value)
            }
        }
        return sliders
    }

    fun VelvaVelContent(
        uiState: UiState,
        onExit: () -> Unit,
        onVelvaVelCheckedChange: (Boolean) -> Unit,
        modifier: h1.q_2?,
        composer: v0.o_2?,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(1384597201)
        // Slots: uiState 0x6, onExit 0x30, onVelvaVelCheckedChange 0x180, modifier 0xc00.
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(uiState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onExit)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onVelvaVelCheckedChange)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var currentModifier: h1.q_2?
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        // 1170 = 0x492 = 2|16|128|1024, the same low-bit test as above extended to a fourth slot.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = h1.n_2.b
            }
            s0.r3_2.a(
                currentModifier,
                null,
                androidx.compose.ui.graphics.a_2.d(
                    4294243572L
                ),
                0L,
                0f,
                0f,
                null,
                d1.c_2.b(
                    composerImpl,
                    -1899359380,
                    ComposeContentLambda2(
                        onExit,
                        uiState,
                        onVelvaVelCheckedChange,
                        10
                    )
                ),
                composerImpl,
                ((dirty shr 9) and 0xe) or 0xc00180,
                122
            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.d = ComposeContentLambdaB(
                uiState,
                onExit,
                onVelvaVelCheckedChange,
                currentModifier,
                changed,
                defaults,
                10
            )
        }
    }

    fun getOnboardingDescription(
        service: SnapService,
        composer: v0.o_2?,
    ): String {
        val composerImpl = composer as v0.s_2
        composerImpl.startReplaceGroup(-1497242003)
        var description: String
        // Exact, case-sensitive match. Every other service gets the generic description followed
        // by its own label text.
        if (service.serviceName == "enhance_video") {
            composerImpl.startReplaceGroup(626825599)
            description = com.bumptech.glide.c_2.J(
                R.string.video_enhancer_onboarding_tap_text,
                composerImpl
            )
            // Two q(false) calls close the two U calls opened at 427 and 430 (or 438). Removing
            // one would leave them unmatched.
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(626825692)
            description =
                com.bumptech.glide.c_2.J(
                    R.string.home_onboarding_tool_selection_des,
                    composerImpl
                ) +
                "\n" +
                ro.m_2.m2(
                    com.bumptech.glide.c_2.J(
                        service.fullLabelRes,
                        composerImpl
                    ),
                    "\n",
                    " "
                )
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
        return description
    }

    fun VelvaVelRoute(
        onExit: () -> Unit,
        modifier: h1.q_2?,
        viewModel: EraseViewModel?,
        composer: v0.o_2?,
        changed: Int,
        defaults: Int,
    ) {
        var dirty: Int
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(1283124054)
        // Slots: onExit 0x6, modifier 0x30, viewModel 0x180. A defaulted viewModel is marked 128
        // without calling i, because the passed value is not used.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(onExit)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var currentModifier: h1.q_2?
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
            currentModifier = modifier
        } else if ((changed and 0x30) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        } else {
            currentModifier = modifier
        }
        var currentViewModel: EraseViewModel?
        if ((changed and 0x180) == 0) {
            val viewModelFlag: Int
            if ((defaults and 4) == 0) {
                currentViewModel = viewModel
                viewModelFlag = if (composerImpl.changedInstance(viewModel)) 256 else 128
            } else {
                currentViewModel = viewModel
                viewModelFlag = 128
            }
            dirty = dirty or viewModelFlag
        } else {
            currentViewModel = viewModel
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    // Clears the viewModel slot (0x380) so a defaulted view model is not reported
                    // as caller-supplied.
                    dirty = dirty and 0x380.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h1.n_2.b
                }
                if ((defaults and 4) != 0) {
                    // Resolving a view model throws IllegalStateException when no
                    // ViewModelStoreOwner is provided or Koin has not been started. Arguments from
                    // a back stack entry's bundle take precedence over the owner's default extras.
                    composerImpl.startReplaceGroup(-1072256281)
                    val owner = w4.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                    val defaultExtras = w9.a_2.r(owner, composerImpl)
                    val koinApplication = oq.a_2.b
                        ?: throw IllegalStateException("KoinApplication has not been started".toString())
                    val rootScope = (koinApplication.b as wq.a_2).b
                    var argumentExtras: v4.c_2? = null
                    val backStackEntry = if (owner is w6.p_2) owner else null
                    if (backStackEntry != null) {
                        val bundle = backStackEntry.a()
                        if (bundle != null) {
                            argumentExtras = buildCreationExtras(bundle, owner)
                        }
                    }
                    val viewModelStore = owner.viewModelStore
                    val created = createViewModel(
                        EraseViewModel::class,
                        viewModelStore,
                        null,
                        argumentExtras ?: defaultExtras,
                        null,
                        rootScope,
                        null
                    )
                    composerImpl.endReplaceGroup()
                    currentViewModel = created as EraseViewModel
                    // The view model now comes from the store, so its slot is cleared, as on the
                    // other branch.
                    dirty = dirty and 0x380.inv()
                }
            }
            composerImpl.endDefaults()
            // Slots are remapped to VelvaVelContent's layout: onExit 0x6 shl 3 = 0x30, and
            // modifier 0x30 shl 6 = 0xc00. uiState and the callback get slot 0 because both are
            // derived here. With defaults bit 4 clear, a null viewModel throws at !!.
            VelvaVelContent(
                ei.m_2.V(
                    currentViewModel!!.uiState,
                    composerImpl
                ).value as UiState,
                onExit,
                currentViewModel::setVelvaVelEnabled,
                currentModifier,
                composerImpl,
                ((dirty shl 3) and 0x70) or ((dirty shl 6) and 0x1c00),
                0
            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.d =
                ComposeContentLambda(
                    changed,
                    defaults,
                    16,
                    onExit,
                    currentModifier,
                    currentViewModel
                )
        }
    }

    fun openTermsAndPolicy(context: Context) {
        val intent = Intent(
            "android.intent.action.VIEW",
            Uri.parse(context.getString(R.string.terms_and_policy_url)),
        )
        // Any failure to launch the view intent is caught and handed to ev.c_2.a.f. This includes
        // having no activity to handle it, or a non-activity context without a new-task flag.
        // Callers therefore never see an exception.
        try {
            context.startActivity(intent)
        } catch (e1: Exception) {
            ev.c_2.a.f(e1)
        }
    }

    fun ActionButton(
        changed: Int,
        defaults: Int,
        composer: v0.o_2?,
        modifier: h1.q_2?,
        buttonTitle: String,
        onButtonClick: () -> Unit,
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(509596602)
        var dirty: Int
        // Slots: buttonTitle 0x6, onButtonClick 0x30, modifier 0x180. In this signature changed
        // and defaults come first.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(buttonTitle)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onButtonClick)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier: h1.q_2?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = h1.n_2.b
            }
            val shape = h0.h_2.a(16)
            val containerColor = o1.v_2.g
            val border = androidx.compose.foundation.a_2.a(o1.v_2.d, 1)
            val content = d1.c_2.b(
                composerImpl,
                -748983163,
                PremiumPlanContent(
                    buttonTitle,
                    3
                )
            )
            // Shifting right by 3 lines the slots up with s0.r3_2.b: onButtonClick 0x30 becomes
            // 0x6 and the modifier 0x180 becomes 0x30.
            val shiftedDirty = dirty shr 3
            s0.r3_2.b(
                onButtonClick,
                currentModifier,
                false,
                shape,
                containerColor,
                0L,
                0f,
                border,
                null,
                content,
                composerImpl,
                (shiftedDirty and 0xe) or 0x6006000 or (shiftedDirty and 0x70),
                740
            )
        }
        val updateScope = composerImpl.endRestartGroup()
        if (updateScope != null) {
            updateScope.d = RestartLambda(
                changed,
                defaults,
                2,
                currentModifier,
                buttonTitle,
                onButtonClick
            )
        }
    }

    fun recycleBitmap(bitmap: Bitmap?) {
        // Null or already recycled bitmaps are left alone. Once recycled, a bitmap must not be
        // drawn or read again.
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
