// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ComposeContentLambda.kt; see README.
import app.login.ItemEntry
import app.login.UiState
import app.onboarding.OptionGroup
import app.onboarding.OptionState
import ei.SharedComposables
import app.serialization.ScreenComposables
import app.passport.screens.ScreenState
import w6.RouteController
            /**
             * Each kind casts the three slots to the callee's argument types and passes p1. It
             * sets the lowest bit of changedFlags before updateChangedFlags and passes otherFlags
             * unchanged. A slot of the wrong type fails with ClassCastException.
             */
            8 -> ScreenComposables.contentHost(
                first as ScreenState, second as RouteController, third as Function1<Any?, Unit>,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            /**
             * Kinds 11, 12, 13 and 15 pass third ahead of second. For them slot2 still holds the
             * Modifier, but it reaches the callee as the third argument.
             */
            11 -> SharedComposables.selectableItem(
                first as ItemEntry, third as Function1<Any?, Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            12 -> SharedComposables.stateButton(
                first as Function0<Unit>, third as UiState, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            13 -> ScreenComposables.optionSection(
                first as OptionGroup, third as Function1<Any?, Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            /**
             * Kind 14 keeps the slot order: the callback, then the Modifier, then the OptionState
             * from slot3.
             */
            14 -> ScreenComposables.optionList(
                first as Function1<Any?, Unit>, second as Modifier, third as OptionState,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
            15 -> ScreenComposables.confirmBar(
                first as Function0<Unit>, third as Function0<Unit>, second as Modifier,
                p1, updateChangedFlags(changedFlags or 1), otherFlags
            )
