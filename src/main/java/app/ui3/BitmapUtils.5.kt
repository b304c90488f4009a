package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.OnboardingUiState
import app.model.SnapService
import ixvelio.app.remove.network.model.EnhanceVideoTask
import app.state2.n1_2
import app.enhance.video.EnhanceVideoViewModel
import app.video.enhance.VideoEnhancerViewModel

/**
 * Compose screens and helpers for onboarding, video enhancement tasks and
 * view model hosts, plus a few view and number helpers.
 */
object BitmapUtils {

    @JvmField
    val sharedLambda = jn.e0_2(19)

    /**
     * Full-screen scrim with the onboarding card for the current step.
     * Tapping the scrim dismisses the onboarding.
     */
    @JvmStatic
    fun OnboardingContent(
        onboardingUiState: OnboardingUiState,
        onServiceClick: cm.k_2,
        onDismissRequest: cm.a_2,
        modifier: h1.q_2?,
        composer: v0.o_2,
        changed: Int,
        defaults: Int
    ) {
        // Each parameter owns a 3-bit slot in dirty: 0x6 for onboardingUiState, 0x30 for
        // onServiceClick, 0x180 for onDismissRequest and 0xc00 for modifier. Within a slot, 4
        // means changed and 2 means the same as last time.
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(-1590988728)
        // Bit flags telling which arguments changed since the last composition
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(onboardingUiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onServiceClick)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var currentModifier: h1.q_2? = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        // 0x493 covers bit 0 plus the low "same" bit of every slot, and 1170 is 0x492. The body is
        // skipped only when all four arguments are the same, bit 0 is clear and the composer
        // allows skipping.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = h1.n_2.b
            if (modifierDefault != 0) {
                currentModifier = emptyModifier
            }
            val service: SnapService? = onboardingUiState.service
            // With no service nothing is drawn. The restart lambda is stored before this return
            // because the store at the bottom of the method is never reached on this path.
            if (service == null) {
                val scope = composerImpl.endRestartGroup()
                if (scope != null) {
                    scope.d = at.o0(onboardingUiState, onServiceClick, onDismissRequest, currentModifier, changed, defaults, 1)
                }
                return
            }
            // The !! throws when a caller passes a null modifier without setting defaults bit 8.
            // With that bit set, currentModifier is already the empty modifier.
            val backgroundModifier = androidx.compose.foundation.a_2.e(
                to.g0_2.k(currentModifier!!.n(androidx.compose.foundation.layout.d_2.c), b0.t0_2(11)),
                o1.v_2.b(app.ui.theme.Palette.scrim, 0.8f, 14),
                o1.r0_2.a
            )
            composerImpl.startReplaceGroup(-980070866)
            // The dismiss lambda is cached in the slot table and rebuilt only when
            // onDismissRequest changes or nothing is cached yet.
            val dismissChanged = composerImpl.changedInstance(onDismissRequest)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissChanged || dismissAction == v0.n_2.a) {
                dismissAction = s0.d2_2(10, onDismissRequest)
                composerImpl.updateRememberedValue(dismissAction)
            }
            composerImpl.endReplaceGroup()
            val clickableModifier = androidx.compose.foundation.a_2.i(backgroundModifier, false, null, dismissAction as cm.a_2, 7)

            // Box layout node
            val measurePolicy = b0.o_2.e(h1.b_2.a, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = to.g0_2.v(composerImpl, clickableModifier)
            val constructor = f2.k_2.b
            // Emitting a layout node needs the applier type checked here. Otherwise the node is
            // created or reused as the composer demands.
            if (composerImpl.applier !is v0.f_2) {
                to.g0_2.s()
            }
            composerImpl.startReusableNode()
            // O is true while inserting new content, so the node is constructed only then. On
            // later passes the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            to.g0_2.y(composerImpl, measurePolicy, f2.k_2.f)
            to.g0_2.y(composerImpl, localMap, f2.k_2.e)
            val setCompositeKeyHash = f2.k_2.g
            // The composite key hash is written only on insert or when the cached value differs,
            // so an unchanged hash costs no write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                md.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            to.g0_2.y(composerImpl, materializedModifier, f2.k_2.d)

            val boxScope = androidx.compose.foundation.layout.b_2.a
            val cardAlignment = h1.b_2.h
            val showPlacedCount = onboardingUiState.showPlacedCount
            val position = onboardingUiState.position
            if (showPlacedCount) {
                composerImpl.startReplaceGroup(10742251)
                val placedTileCount = onboardingUiState.placedTileCount
                when (position) {
                    0 -> {
                        composerImpl.startReplaceGroup(10742375)
                        val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                        // The count cards take an extra leading Int, which moves each callback one
                        // slot right. Shifting by 3 turns onServiceClick's 0x30 into 0x180 and
                        // onDismissRequest's 0x180 into 0xc00. The masks then keep only those two
                        // slots.
                        val cardChanged = dirty shl 3
                        OnboardingStepOneCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        composerImpl.startReplaceGroup(10742725)
                        // At position 1 with exactly two tiles placed, the step-three count card
                        // is shown instead of the step-two card.
                        if (placedTileCount == 2) {
                            composerImpl.startReplaceGroup(10742772)
                            val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                            val cardChanged = dirty shl 3
                            OnboardingStepThreeCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(10743201)
                            val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                            val cardChanged = dirty shl 3
                            OnboardingStepTwoCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    }
                    2 -> {
                        composerImpl.startReplaceGroup(10743666)
                        val cardModifier = boxScope.a(emptyModifier, cardAlignment)
                        val cardChanged = dirty shl 3
                        OnboardingStepThreeCountCard(service, placedTileCount, onServiceClick, onDismissRequest, cardModifier, composerImpl, (cardChanged and 0x380) or (cardChanged and 0x1c00), 0)
                        composerImpl.endReplaceGroup()
                    }
                    else -> {
                        // Positions outside 0..2 render no card, only the scrim.
                        composerImpl.startReplaceGroup(10744071)
                        composerImpl.endReplaceGroup()
                    }
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(10744087)
                when (position) {
                    0 -> {
                        composerImpl.startReplaceGroup(10744150)
                        // These cards take (service, onServiceClick, onDismissRequest) in the same
                        // slots as this method. The callback flags pass through unshifted, and the
                        // service slot is left as 0.
                        OnboardingStepOneCard(service, onServiceClick, onDismissRequest, boxScope.a(emptyModifier, cardAlignment), composerImpl, (dirty and 0x70) or (dirty and 0x380), 0)
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        composerImpl.startReplaceGroup(10744447)
                        OnboardingStepTwoCard(service, onServiceClick, onDismissRequest, boxScope.a(emptyModifier, cardAlignment), composerImpl, (dirty and 0x70) or (dirty and 0x380), 0)
                        composerImpl.endReplaceGroup()
                    }
                    2 -> {
                        composerImpl.startReplaceGroup(10744745)
                        OnboardingStepThreeCard(service, onServiceClick, onDismissRequest, boxScope.a(emptyModifier, cardAlignment), composerImpl, (dirty and 0x70) or (dirty and 0x380), 0)
                        composerImpl.endReplaceGroup()
                    }
                    else -> {
                        composerImpl.startReplaceGroup(10745033)
                        composerImpl.endReplaceGroup()
                    }
                }
                composerImpl.endReplaceGroup()
            }
            // Closes the Box node opened above; the true ends a node group rather than a plain
            // group.
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = at.o0(onboardingUiState, onServiceClick, onDismissRequest, currentModifier, changed, defaults, 0)
        }
    }

    /** Runs [block] on the background dispatcher. */
    @JvmStatic
    fun runOnIo(block: cm.k_2, continuation: tl.f_2): Any? {
        return gk.l0_2.c0(continuation, to.p0.c, zr.f_2(block, null))
    }

    /**
     * List of video enhancement tasks; the view model is taken from Koin
     * when none is passed.
     */
    @JvmStatic
    fun VideoTaskList(viewModel: VideoEnhancerViewModel?, composer: v0.o_2, changed: Int, defaults: Int) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(227482930)
        val dirty: Int
        var currentViewModel: VideoEnhancerViewModel? = viewModel
        // viewModel's only slot is 0x6. When defaults bit 1 is set, it is always treated as
        // unchanged (2), because the value is resolved below.
        if ((changed and 6) == 0) {
            val viewModelChanged = if ((defaults and 1) == 0) {
                if (composerImpl.changedInstance(viewModel)) 4 else 2
            } else {
                2
            }
            dirty = viewModelChanged or changed
        } else {
            dirty = changed
        }
        // 2 means viewModel is the same and bit 0 is clear. Only then can the whole body be
        // skipped.
        if ((dirty and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // With bit 0 of changed set and x() false, the default block is skipped and
            // currentViewModel keeps the passed value.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else if ((defaults and 1) != 0) {
                composerImpl.startReplaceGroup(-1072256281)
                val owner = w4.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = w9.a_2.r(owner, composerImpl)
                val koinApplication = oq.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApplication.b as wq.a_2).b
                var argumentExtras: v4.c_2? = null
                // When the owner is a navigation back-stack entry with arguments, those arguments
                // become the extras. They take precedence over defaultExtras when resolving.
                val backStackEntry = if (owner is w6.p_2) owner else null
                if (backStackEntry != null) {
                    val bundle = backStackEntry.a()
                    if (bundle != null) {
                        argumentExtras = toExtras(bundle, owner)
                    }
                }
                val viewModelClass = kotlin.jvm.internal.d0_2.a.b(VideoEnhancerViewModel::class.java)
                val viewModelStore = owner.viewModelStore
                val resolved = resolveViewModel(viewModelClass, viewModelStore, null, argumentExtras ?: defaultExtras, null, rootScope, null)
                composerImpl.endReplaceGroup()
                currentViewModel = resolved as VideoEnhancerViewModel
            }
            composerImpl.endDefaults()
            // The !! throws when viewModel is null and defaults bit 1 is clear.
            val uiState = ei.m_2.V(currentViewModel!!.uiState, composerImpl)
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(h1.n_2.b, 8), composerImpl)
            composerImpl.startReplaceGroup(1702427048)
            val stateChanged = composerImpl.changed(uiState)
            var listContent = composerImpl.rememberedValue()
            // The list content lambda is rebuilt only when the collected uiState changes.
            if (stateChanged || listContent == v0.n_2.a) {
                listContent = y.w0_2(uiState, 5)
                composerImpl.updateRememberedValue(listContent)
            }
            composerImpl.endReplaceGroup()
            jm.g0_2.b(null, null, null, false, null, null, null, false, listContent as cm.k_2, composerImpl, 0, 255)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = yt.c_2(changed, defaults, 0, currentViewModel)
        }
    }

    /** Runs [block] on the background dispatcher. */
    @JvmStatic
    fun runInIoContext(block: cm.k_2, continuation: tl.f_2): Any? {
        return gk.l0_2.c0(continuation, to.p0.c, zr.g_2(block, null))
    }

    /**
     * Card for a single video enhancement task. Loads a thumbnail from the
     * task's origin path and tracks whether the task is completed.
     */
    @JvmStatic
    fun VideoTaskCard(
        modifier: h1.q_2?,
        task: EnhanceVideoTask,
        onClick: cm.a_2,
        composer: v0.o_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(-1096543130)
        val modifierDefault = defaults and 1
        var currentModifier: h1.q_2? = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(task)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        // 0x93 covers bit 0 and the "same" bits of the three slots, and 146 is 0x92. The card
        // skips only when modifier, task and onClick are all unchanged.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = h1.n_2.b
            }
            var thumbnailValue = composerImpl.rememberedValue()
            val empty = v0.n_2.a
            val policy = v0.v3_2.a
            // The thumbnail state is created once, starting as null, and survives recompositions.
            if (thumbnailValue == empty) {
                thumbnailValue = com.bumptech.glide.f_2.Z(null, policy)
                composerImpl.updateRememberedValue(thumbnailValue)
            }
            val thumbnailState = thumbnailValue as n1_2
            var completedValue = composerImpl.rememberedValue()
            // The completed flag is seeded from task.isCompleted only on first composition. Later
            // values of task.isCompleted do not reset it here.
            if (completedValue == empty) {
                completedValue = com.bumptech.glide.f_2.Z(task.isCompleted, policy)
                composerImpl.updateRememberedValue(completedValue)
            }
            val completedState = completedValue as n1_2
            val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
            val originPath = task.originPath
            composerImpl.startReplaceGroup(1702428838)
            val loadChanged = composerImpl.changed(thumbnailState) or composerImpl.changed(task)
            var loadThumbnail = composerImpl.rememberedValue()
            if (loadChanged || loadThumbnail == empty) {
                loadThumbnail = yt.d_2(task, thumbnailState, null)
                composerImpl.updateRememberedValue(loadThumbnail)
            }
            composerImpl.endReplaceGroup()
            // The thumbnail load is keyed on originPath, so it runs again only when the path
            // changes.
            v0.u_2.d(originPath, loadThumbnail as cm.n_2, composerImpl)
            val cardModifier = androidx.compose.foundation.layout.d_2.o(currentModifier!!.n(androidx.compose.foundation.layout.d_2.a))
            composerImpl.startReplaceGroup(1702429050)
            // The click lambda captures onClick, task, context and completedState, so a change in
            // any of them rebuilds it.
            val clickChanged = composerImpl.changedInstance(onClick) or composerImpl.changed(task) or composerImpl.changed(completedState) or composerImpl.changedInstance(context)
            var clickAction = composerImpl.rememberedValue()
            if (clickChanged || clickAction == empty) {
                clickAction = v.q0(onClick, task, context, completedState, 8)
                composerImpl.updateRememberedValue(clickAction)
            }
            composerImpl.endReplaceGroup()
            com.bumptech.glide.f_2.b(
                androidx.compose.foundation.a_2.i(cardModifier, false, null, clickAction as cm.a_2, 7),
                h0.h_2.a(12),
                s0.f1_2.a(o1.v_2.d, composerImpl, 6),
                s0.f1_2.b(2, 62),
                null,
                d1.c_2.b(composerImpl, 2016302644, ks.l0_2(task, thumbnailState, completedState, 3)),
                composerImpl,
                196608,
                16
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = x.o_2(currentModifier, task, onClick, changed, defaults)
        }
    }

    /** Converts [value] to an Int, throwing when it does not fit. */
    @JvmStatic
    fun toIntExact(value: Long): Int {
        // Both bounds are inclusive: -2147483648 and 2147483647 convert, while 2147483648 throws.
        if (-2147483648L > value || value > 2147483647L) {
            throw ArithmeticException(u1.g0_2.h("Value cannot fit in an int: ", value))
        }
        return value.toInt()
    }

    /**
     * Observes the task in [EnhanceVideoViewModel] and shows its card once it has a task id.
     * The view model is taken from Koin when none is passed.
     */
    @JvmStatic
    fun VideoTaskListItem(
        modifier: h1.q_2?,
        inputTask: EnhanceVideoTask,
        viewModel: EnhanceVideoViewModel?,
        onClick: cm.a_2,
        composer: v0.o_2,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as v0.s_2
        composerImpl.startRestartGroup(1178805569)
        val modifierDefault = defaults and 1
        var currentModifier: h1.q_2? = modifier
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(inputTask)) 32 else 16)
        }
        var currentViewModel: EnhanceVideoViewModel? = viewModel
        // viewModel uses slot 0x180. With defaults bit 4 it counts as unchanged (128) regardless
        // of the value passed.
        if ((changed and 0x180) == 0) {
            val viewModelChanged = if ((defaults and 4) == 0) {
                if (composerImpl.changedInstance(viewModel)) 256 else 128
            } else {
                128
            }
            dirty = dirty or viewModelChanged
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
        }
        // The same all-unchanged test as in OnboardingContent, over four slots: 0x493 masked must
        // equal 0x492.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h1.n_2.b
                }
                if ((defaults and 4) != 0) {
                    composerImpl.startReplaceGroup(-1072256281)
                    val owner = w4.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val defaultExtras = w9.a_2.r(owner, composerImpl)
                    val koinApplication = oq.a_2.b
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val rootScope = (koinApplication.b as wq.a_2).b
                    val backStackEntry = if (owner is w6.p_2) owner else null
                    val bundle = backStackEntry?.a()
                    val argumentExtras: v4.c_2? = if (backStackEntry != null && bundle != null) {
                        toExtras(bundle, owner)
                    } else {
                        null
                    }
                    val viewModelClass = kotlin.jvm.internal.d0_2.a.b(EnhanceVideoViewModel::class.java)
                    val viewModelStore = owner.viewModelStore
                    val resolved = resolveViewModel(viewModelClass, viewModelStore, null, argumentExtras ?: defaultExtras, null, rootScope, null)
                    composerImpl.endReplaceGroup()
                    currentViewModel = resolved as EnhanceVideoViewModel
                }
            }
            composerImpl.endDefaults()
            // The !! throws when viewModel is null and defaults bit 4 is clear.
            val taskState = ei.m_2.V(currentViewModel!!.task, composerImpl)
            var eventValue = composerImpl.rememberedValue()
            val empty = v0.n_2.a
            if (eventValue == empty) {
                // The lifecycle event starts as ON_ANY until an observed event replaces it.
                eventValue = com.bumptech.glide.f_2.Z(androidx.lifecycle.p_2.ON_ANY, v0.v3_2.a)
                composerImpl.updateRememberedValue(eventValue)
            }
            val lifecycleEventState = eventValue as n1_2
            val lifecycleOwner = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.c0_2
            val lifecycleEvent = lifecycleEventState.value as androidx.lifecycle.p_2
            composerImpl.startReplaceGroup(1702427728)
            val eventChanged = composerImpl.changed(lifecycleEventState) or composerImpl.changedInstance(currentViewModel)
            var onLifecycleEvent = composerImpl.rememberedValue()
            if (eventChanged || onLifecycleEvent == empty) {
                onLifecycleEvent = yt.f_2(currentViewModel, lifecycleEventState, null)
                composerImpl.updateRememberedValue(onLifecycleEvent)
            }
            composerImpl.endReplaceGroup()
            // Keyed on the current lifecycle event, this effect runs again each time the stored
            // event changes.
            v0.u_2.d(lifecycleEvent, onLifecycleEvent as cm.n_2, composerImpl)
            val effectKey = Unit
            composerImpl.startReplaceGroup(1702427992)
            val observerChanged = composerImpl.changedInstance(currentViewModel) or composerImpl.changed(inputTask) or
                composerImpl.changed(lifecycleEventState) or composerImpl.changedInstance(lifecycleOwner)
            var observeLifecycle = composerImpl.rememberedValue()
            if (observerChanged || observeLifecycle == empty) {
                observeLifecycle = v.a_2(currentViewModel, inputTask, lifecycleOwner, lifecycleEventState, 7)
                composerImpl.updateRememberedValue(observeLifecycle)
            }
            composerImpl.endReplaceGroup()
            v0.u_2.a(effectKey, observeLifecycle as cm.k_2, composerImpl)
            // The card is shown only once the task has an id
            if (!ro.m_2.Z1((taskState.value as EnhanceVideoTask).taskId)) {
                // Adds 16 of horizontal padding around the card.
                val itemModifier = androidx.compose.foundation.layout.a_2.t(currentModifier!!, 16, 0.0f, 2)
                val currentTask = taskState.value as EnhanceVideoTask
                composerImpl.startReplaceGroup(1702428439)
                val clickChanged = composerImpl.changedInstance(onClick)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction == empty) {
                    clickAction = s0.d2_2(17, onClick)
                    composerImpl.updateRememberedValue(clickAction)
                }
                composerImpl.endReplaceGroup()
                // Passing 0 for changed makes the card compare every argument itself.
                VideoTaskCard(itemModifier, currentTask, clickAction as cm.a_2, composerImpl, 0, 0)
            }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = x.p_2(currentModifier, inputTask, currentViewModel, onClick, changed, defaults)
        }
    }

    /**
     * Places [view] over the area the bitmap occupies when fitted into
     * [imageContainer], using left and bottom margins.
     */
    @JvmStatic
    fun centerBitmapInContainer(view: View, imageContainer: View, bitmap: Bitmap) {
        // The ratio is width over height. A zero-height bitmap gives an infinite or NaN ratio,
        // because this is float division.
        val size: Size = app.ui.util.UtilsKt.fitSize(
            bitmap.width.toFloat() / bitmap.height,
            imageContainer.width,
            imageContainer.height
        )
        // Integer halves of the leftover space. For example, a 1080x1920 container with a fitted
        // size of 1080x608 gives 0 horizontally and (1920-608)/2 = 656 vertically.
        val horizontalMargin = (imageContainer.width - size.width) / 2
        val verticalMargin = (imageContainer.height - size.height) / 2
        // The cast throws ClassCastException unless the view's layout params are
        // ConstraintLayout.LayoutParams.
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Only the left and bottom margins are set; top and right are reset to 0.
        params.setMargins(horizontalMargin, 0, 0, verticalMargin)
        view.layoutParams = params
    }
}
