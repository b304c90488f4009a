// Left out (can't compile: copies of library internals): members/branches moved verbatim out of DispatchingCollector.kt; see README.
import animation.Animatable

import collection.GrowableList

import graphics.Color

import indication.IndicationNode

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import limits.UsageLimits
import node.NodeInvalidation

import ripple.RippleAlpha
import ripple.RippleContainers
import ripple.RippleHost
import ripple.RippleInstance
import ripple.RippleInstanceBase
import ripple.RippleNode
import ripple.StateLayer

import state.ValueHolder

import sync.HandleEventBlock
import sync.Logger
import sync.SyncEvent
import sync.SyncHandler
import sync.SyncItem
import sync.SyncSession
import sync.SyncTarget
import sync.Synchronizer

import widget.PressStateNode
    /** Emits [SharingCommand.START] once, on the first positive [count]. */
    suspend fun emitStart(count: Int) {
        // A zero or negative count does nothing. The BooleanRef in target starts false and is set
        // by the first positive count, so START goes to owner exactly once; for example, counts 1
        // then 3 emit START only for the 1.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (owner as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Routes one interaction by kind. Each kind keeps its running state in target and writes its
     * result to owner, so both must have the types that branch casts them to, or the cast throws
     * ClassCastException.
     */
    fun handle(interaction: Interaction) {
        when (kind) {
            0 -> {
                // Kind 0 tracks focus only. The list holds every Focus not yet ended by its
                // Unfocus, and owner gets true while any remain; for example, Focus A, Focus B,
                // Unfocus A leaves [B], which gives true.
                val interactions = target as MutableList<Focus>
                when (interaction) {
                    is Focus -> interactions.add(interaction)
                    is Unfocus -> interactions.remove(interaction.focus)
                }
                (owner as ValueHolder).setValue(interactions.isNotEmpty())
            }

            1 -> {
                // Kind 1 keeps every hover, focus and press still in progress. Each end event
                // removes the start event it refers to.
                val list = target as GrowableList
                when (interaction) {
                    is HoverEnter, is Focus, is Press -> list.add(interaction)
                    is HoverExit -> list.remove(interaction.enter)
                    is Unfocus -> list.remove(interaction.focus)
                    is Release -> list.remove(interaction.press)
                    is Cancel -> list.remove(interaction.press)
                }
                val node = owner as IndicationNode
                val content = list.content
                val size = list.size
                // Bit flags: 1 focused, 2 hovered, 4 pressed.
                var flags = 0
                // The flags are rebuilt from the whole list on every event, so ending one of two
                // presses keeps bit 4. For example, an open hover and an open press give 2 or 4 =
                // 6.
                for (i in 0 until size) {
                    when (content[i] as Interaction) {
                        is HoverEnter -> flags = flags or 2
                        is Focus -> flags = flags or 1
                        is Press -> flags = flags or 4
                    }
                }
                node.flagsState.setIntValue(flags)
            }

            3 -> when (interaction) {
                is Press -> {
                    val composition = target as RippleInstanceBase
                    val instance = composition as RippleInstance
                    // Kind 3 creates the ripple container once per instance, from its view, and
                    // stores it so later presses reuse it.
                    val factory = instance.rippleContainer
                        ?: RippleContainers.create(instance.view).also { instance.rippleContainer = it }
                    val wrapper = factory.hostFor(instance)
                    wrapper.addRipple(
                        interaction,
                        instance.bounded,
                        instance.rippleSize,
                        instance.rippleRadius,
                        (instance.color.value as Color).value,
                        (instance.rippleAlpha.value as RippleAlpha).pressedAlpha,
                        instance.onInvalidateRipple,
                    )
                    // The host that drew the ripple is stored so that a later Release or Cancel
                    // removes the ripple from that same host.
                    instance.rippleHost.setValue(wrapper)
                }

                is Release -> {
                    val composition = target as RippleInstanceBase
                    val instance = composition as RippleInstance
                    // Release and Cancel both end the ripple. If no press has stored a host yet,
                    // nothing happens.
                    val wrapper = instance.rippleHost.value as RippleHost?
                    wrapper?.removeRipple()
                }

                is Cancel -> {
                    val composition = target as RippleInstanceBase
                    val instance = composition as RippleInstance
                    val wrapper = instance.rippleHost.value as RippleHost?
                    wrapper?.removeRipple()
                }

                else -> {
                    // Every other interaction, such as hover or focus, goes to the state layer,
                    // which runs in owner's coroutine scope.
                    val composition = target as RippleInstanceBase
                    val scope = owner as CoroutineScope
                    composition.stateLayer.handleInteraction(interaction, scope)
                }
            }

            4 -> when (interaction) {
                is PressInteraction -> {
                    val composition = target as RippleNode
                    // Kind 4 queues presses that arrive before the node is ready in
                    // pendingInteractions rather than dropping them.
                    if (composition.isReady) composition.handlePressInteraction(interaction)
                    else composition.pendingInteractions.add(interaction)
                }
                else -> {
                    val composition = target as RippleNode
                    val scope = owner as CoroutineScope
                    // The state layer is created on the first interaction that is not a press. The
                    // draw is invalidated so the new layer gets painted.
                    val wrapper = composition.stateLayer ?: (StateLayer(composition.bounded, composition.alphaProvider)
                        .also { NodeInvalidation.invalidateDraw(composition); composition.stateLayer = it })
                    wrapper.handleInteraction(interaction, scope)
                }
            }

            else -> {
                // All other kinds count open presses: Press adds one, and Release or Cancel
                // subtracts one. The node stays pressed while the count is above zero; for
                // example, two presses and one release leave 1, still pressed.
                val snapshot = target as Ref.IntRef
                when (interaction) {
                    is Press -> snapshot.element++
                    is Release -> snapshot.element--
                    is Cancel -> snapshot.element--
                }
                val nowActive = snapshot.element > 0
                val state = owner as PressStateNode
                // The node is invalidated only when pressed flips, not on every event.
                if (state.pressed != nowActive) {
                    state.pressed = nowActive
                    NodeInvalidation.invalidateNode(state)
                }
            }
        }
    }

            /**
             * Kinds 0, 1, 3, 4 and 5 go through handle. Kind 5 falls to handle's press-counting
             * else branch.
             */
            0, 1, 3, 4, 5 -> handle(value as Interaction)
            2 -> {
                val colorState = value as Offset
                val current = target as Animatable
                // Kind 2 launches an animation in owner's scope only when both packed offsets pass
                // the checks and their x values differ. Otherwise it snaps to the new offset at
                // once.
                if (com.bumptech.glide.c_2.w((current.value as Offset).packedValue) && com.bumptech.glide.c_2.w(colorState.packedValue)
                    && Offset.x((current.value as Offset).packedValue) != Offset.x(colorState.packedValue)
                ) {
                    (owner as CoroutineScope).launch(block = AnimateOffsetBlock(current, colorState.packedValue, null))
                } else {
                    current.snapTo(Offset(colorState.packedValue))
                }
            }
            /**
             * Kind 6 hands each item straight to the synchronizer, together with owner as its
             * target.
             */
            6 -> Synchronizer.process(target as Synchronizer, owner as SyncTarget, value as SyncItem)
            7 -> {
                val event = value as SyncEvent
                // Kind 7 logs the event only when the sink is non-null and level 2 is loggable. It
                // then handles the event in the session's context.
                val sink = com.android.billingclient.api.b_2.a
                if (sink != null) {
                    val logger = sink as Logger
                    if (logger.isLoggable(2)) {
                        logger.log(2, "Collected $event")
                    }
                }
                val retained = target as SyncSession
                val flow = retained.context
                val context = owner as SyncHandler
                // withContext suspends until the event has been handled, so the next event is not
                // collected before that.
                withContext(flow, HandleEventBlock(event, retained, context, null))
            }
            8 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 8 runs action before passing the value on. Downstream sees the value only
                // after action returns, and if action throws, the value is never emitted.
                val action = owner as suspend (Any?) -> Any?
                action(value)
                collector.emit(value)
            }
            9 -> {
                val collector = target as FlowCollector<Any?>
                // Kind 9 pairs each value with a running index. For example, starting from 0,
                // values a and b give (0, a) and (1, b). Once the counter passes Int.MAX_VALUE,
                // the negative index throws ArithmeticException instead of being emitted.
                val counter = owner as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                collector.emit(IndexedValue(index, value))
            }
            /**
             * Kind 10 turns a numeric count into the single START emission.
             */
            10 -> emitStart((value as Number).toInt())
