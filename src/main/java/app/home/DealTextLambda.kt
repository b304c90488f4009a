/*
 * Packs two different composable calls into one callable type. Each public constructor stamps a
 * tag into manufacturer and stores its arguments in shared fields, and invoke uses the tag to
 * choose LimitedDealButton or CountdownTimer. fontFamily is typed Any because it holds a () ->
 * Unit for the button and a TextStyle for the countdown.
 */
package app.home

import app.serialization.ActionsHelper

/**
 * Recompose callback; [manufacturer] 0 recomposes the deal button, any other value the countdown.
 */
class DealTextLambda private constructor(
    val manufacturer: Int,
    val applyHorizontalDividerState: Long,
    val buildAdvertisingIdClientInfo: Long,
    val callOnStartEffect: Long,
    val getPredictionRecordCount: () -> Unit,
    val fontFamily: Any,
    val invokeSecondArg: androidx.compose.ui.Modifier,
    val buildTextComposable: Int,
    val applyVerticalIndicator: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Tag 0: the arguments keep LimitedDealButton's order, so they map one to one onto the primary
     * constructor.
     */
    constructor(
        applyHorizontalDividerState: Long,
        buildAdvertisingIdClientInfo: Long,
        callOnStartEffect: Long,
        getPredictionRecordCount: () -> Unit,
        fontFamily: () -> Unit,
        invokeSecondArg: androidx.compose.ui.Modifier,
        buildTextComposable: Int,
        applyVerticalIndicator: Int
    ) : this(
        0,
        applyHorizontalDividerState,
        buildAdvertisingIdClientInfo,
        callOnStartEffect,
        getPredictionRecordCount,
        fontFamily,
        invokeSecondArg,
        buildTextComposable,
        applyVerticalIndicator
    )

    /**
     * Tag 1: the parameters follow CountdownTimer's order, with the modifier and text style before
     * callOnStartEffect. They are moved into the matching primary slots, and invoke puts them back
     * in this order.
     */
    constructor(
        applyHorizontalDividerState: Long,
        buildAdvertisingIdClientInfo: Long,
        invokeSecondArg: androidx.compose.ui.Modifier,
        fontFamily: androidx.compose.ui.text.TextStyle,
        callOnStartEffect: Long,
        getPredictionRecordCount: () -> Unit,
        buildTextComposable: Int,
        applyVerticalIndicator: Int
    ) : this(
        1,
        applyHorizontalDividerState,
        buildAdvertisingIdClientInfo,
        callOnStartEffect,
        getPredictionRecordCount,
        fontFamily,
        invokeSecondArg,
        buildTextComposable,
        applyVerticalIndicator
    )

    /**
     * The unchecked casts hold because the primary constructor is private, so fontFamily's runtime
     * type always matches the tag stored beside it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (manufacturer) {
            0 -> {
                ActionsHelper.LimitedDealButton(
                    applyHorizontalDividerState,
                    buildAdvertisingIdClientInfo,
                    callOnStartEffect,
                    getPredictionRecordCount,
                    fontFamily as () -> Unit,
                    invokeSecondArg,
                    composer,
                    v0.u_2.q(buildTextComposable or 1),
                    applyVerticalIndicator
                )
            }
            else -> {
                // Reached by every non-zero tag, but only the TextStyle constructor produces one,
                // with value 1. As in the button branch, the mask is buildTextComposable with bit
                // 0 set, so 4 becomes 5.
                ActionsHelper.CountdownTimer(
                    applyHorizontalDividerState,
                    buildAdvertisingIdClientInfo,
                    invokeSecondArg,
                    fontFamily as androidx.compose.ui.text.TextStyle,
                    callOnStartEffect,
                    getPredictionRecordCount,
                    composer,
                    v0.u_2.q(buildTextComposable or 1),
                    applyVerticalIndicator
                )
            }
        }
    }
}
