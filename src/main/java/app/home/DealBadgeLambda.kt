/*
 * Captures twelve values and replays them into HomeTopBar each time the runtime calls it. The
 * stored fields go in declaration order, with the composer placed before the derived mask and
 * defaultsMask.
 */
package app.home

import app.serialization.ActionsHelper

/**
 * Recomposes [ActionsHelper.HomeTopBar] with the captured arguments.
 */
class DealBadgeLambda(
    val buildCommonDealUi: Boolean,
    val resetNavHost: Boolean,
    val callOnStartEffect: () -> Unit,
    val performOnStartEffect: Long,
    val callOnResumeEffect: Long,
    val invokeSecondArg: () -> Unit,
    val renderDrawDurationWithChart: () -> Unit,
    val render: () -> Unit,
    val onPlaceExpiredChart: Long,
    val scaleState: androidx.compose.ui.Modifier,
    val scale: Int,
    val defaultsMask: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The mask handed on is scale with bit 0 forced on, passed through v0.u_2.q. A scale of 6
        // becomes 7, and an odd scale stays as it is.
        ActionsHelper.HomeTopBar(
            this.buildCommonDealUi,
            this.resetNavHost,
            this.callOnStartEffect,
            this.performOnStartEffect,
            this.callOnResumeEffect,
            this.invokeSecondArg,
            this.renderDrawDurationWithChart,
            this.render,
            this.onPlaceExpiredChart,
            this.scaleState,
            composer,
            v0.u_2.q(this.scale or 1),
            this.defaultsMask
        )
    }
}
