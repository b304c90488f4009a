/*
 * Fills a top app bar row with an optional deal button first, then a call to r3_2.b with
 * fontFamily and TopAppBarLambdas.getGroup on every non-skipped pass. With buildTextComposable
 * true, no button is drawn. Otherwise applyHorizontalDividerState chooses LimitedDealButton when
 * true or ProButton when false, and both receive renderToolItemScrollState.
 */
package app.home

import app.serialization.ActionsHelper
import androidx.compose.foundation.layout.RowScope
import app.editor.r3_2

class TopAppBarContent(
    val buildTextComposable: Boolean,
    val applyHorizontalDividerState: Boolean,
    val renderToolItemScrollState: () -> Unit,
    val getPredictionRecordCount: Long,
    val fontSize: Long,
    val buildAdvertisingIdClientInfo: Long,
    val applyVerticalIndicator: () -> Unit,
    val fontFamily: () -> Unit
) : (RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The mask 0x11 also covers the RowScope parameter's bits. Changed 0x10 gives 16 and may
        // skip, while 0x13 gives 0x11 and always runs.
        if (changed and 0x11 == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            // The outer group is entered even when no button is drawn, and the inner groups have
            // distinct keys. Switching button type therefore replaces that content rather than
            // reusing it.
            composerImpl.startReplaceGroup(1662722341)
            if (!buildTextComposable) {
                if (!applyHorizontalDividerState) {
                    composerImpl.startReplaceGroup(1662722400)
                    ActionsHelper.ProButton(0, 2, composerImpl, null, renderToolItemScrollState)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1662722487)
                    ActionsHelper.LimitedDealButton(
                        getPredictionRecordCount,
                        fontSize,
                        buildAdvertisingIdClientInfo,
                        renderToolItemScrollState,
                        applyVerticalIndicator,
                        null,
                        composerImpl,
                        0,
                        32
                    )
                    composerImpl.endReplaceGroup()
                }
            }
            composerImpl.endReplaceGroup()
            val color0 = o1.v_2.g
            val shape = h0.h_2.a
            r3_2.b(
                fontFamily,
                null,
                false,
                shape,
                color0,
                0L,
                0.0f,
                null,
                null,
                TopAppBarLambdas.getGroup,
                composerImpl,
                24576,
                998
            )
        }
    }
}
