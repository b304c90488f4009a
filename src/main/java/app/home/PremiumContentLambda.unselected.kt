// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PremiumContentLambda.kt; see README.
            0 -> {
                // When changed and 3 equals 2, the arguments are unchanged. If the composer is
                // also skipping, the whole group is skipped and its last output is kept.
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonTheme = ec.c_2.a(composer)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-851076598)

                    // The effect lambda is rebuilt and stored only when buttonTheme has changed or
                    // the remembered slot check matches; otherwise the remembered lambda is reused
                    // across recompositions.
                    val signatureBase64 = composerImpl.changed(buttonTheme)
                    var applyHorizontalDividerState = composerImpl.rememberedValue()
                    if (signatureBase64 || applyHorizontalDividerState == v0.n_2.a) {
                        applyHorizontalDividerState = DisposableEffectLambda(buttonTheme, 0)
                        composerImpl.updateRememberedValue(applyHorizontalDividerState)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val effect = applyHorizontalDividerState as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
                    composerImpl.endReplaceGroup()
                    v0.u_2.a(buttonTheme, effect, composerImpl)
                    ActionsHelper.HomeScreen(null, null, composerImpl, 0, 3)
                }
            }

            1 -> {
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonTheme.AppTheme(true, HomeContentLambdas.content, composer, 54, 0)
                }
            }

            6 -> {
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 6 and 7 build the same sample deal: it starts now, lasts 20000 ms (20
                    // s) and has a 40% label. The deal is not remembered, so every recomposition
                    // that is not skipped gives it a fresh start time.
                    val backgroundColor = LimitedDeal(
                        System.currentTimeMillis(),
                        20000L,
                        "40%",
                        40.0f,
                        LimitedDealConfig(
                            false,
                            null,
                            null,
                            null,
                            null,
                            "count_down",
                            "popup",
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                    val containerColor = FlowKeys.onPopupViewDeal
                    val dismissAction = FlowKeys.onPopupDismiss
                    // Kind 6 shows the deal as a popup, wired to the popup's view and dismiss
                    // actions.
                    ActionsHelper.LimitedDealPopup(backgroundColor, containerColor, dismissAction, composer, 432)
                }
            }

            7 -> {
                if (changed and 3 == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backgroundColor = LimitedDeal(
                        System.currentTimeMillis(),
                        20000L,
                        "40%",
                        40.0f,
                        LimitedDealConfig(
                            false,
                            null,
                            null,
                            null,
                            null,
                            "count_down",
                            "popup",
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                    // Kind 7 shows the same sample deal as content, wired to the content's view
                    // and dismiss actions instead of the popup ones.
                    val containerColor = FlowKeys.onContentViewDeal
                    val dismissAction2 = FlowKeys.onContentDismiss
                    ActionsHelper.LimitedDealContent(
                        backgroundColor,
                        containerColor,
                        dismissAction2,
                        null,
                        composer,
                        432,
                        8
                    )
                }
            }

