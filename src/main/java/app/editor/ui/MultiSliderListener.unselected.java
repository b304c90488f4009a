// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of MultiSliderListener.java; see README.
import filter.ImageFilter;
import passport.PassportPreviewViewModel;
            /**
             * Turns slider progress into a filter ratio: progress 40 becomes 0.4. The value is
             * stored in imageFilter.ratio before applyRatios runs with it and baseRatio.
             */
            case 2:
                MainEditorActivity editorActivity = (MainEditorActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aSlider, "<anonymous parameter 0>");
                ImageFilter imageFilter = editorActivity.getImageFilter();
                imageFilter.applyRatios(imageFilter.ratio = progress / 100.0F, imageFilter.baseRatio);
                ((SnapGPUImageView) editorActivity.getBinding().content.canvas.imageView).refresh();
                return;
            case 1:
                NorviTraEditorPreviewActivity previewActivity = (NorviTraEditorPreviewActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                /**
                 * Nothing changes unless z is true. When it is, the selected adjust item and the
                 * passport opacity both follow the progress.
                 */
                if (z) {
                    AdjustSpec selectedItem = previewActivity.getAdjustMenu().getSelectedItem();
                    if (selectedItem != null) {
                        selectedItem.value = progress;
                        float minValue = selectedItem.minValue;
                        // Maps progress from the item's range onto 0..100. With minValue -50,
                        // maxValue 50 and progress 0, the percentage is 50. The item itself keeps
                        // the raw progress in value.
                        int percentage = (int) ((progress - minValue) / (selectedItem.maxValue - minValue) * 100);
                        FilterAdjuster filterAdjuster = selectedItem.adjuster;
                        if (filterAdjuster != null) {
                            filterAdjuster.applyProgress(percentage);
                        }
                    }
                    // This opacity step runs even when no adjust item is selected.
                    PassportPreviewViewModel viewModel = previewActivity.getViewModel();
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    // Progress is truncated to an int, so 42.9 gives opacity 42. The same number
                    // goes to the view model and, boxed, into a one-pair bundle under "opacity"
                    // that is sent with the result event name.
                    int opacity = (int) progress;
                    viewModel.applyAlpha(opacity);
                    Integer boxedOpacity = opacity;
                    pairs[0] = new kotlin.Pair("opacity", boxedOpacity);
                    Bundle bundle = p3.b_2.T(pairs);
                    bf.a_2.a().a.zzy("PASSPORT_MAKER_PREVIEW_RESULT_OPACITY", bundle);
                }
                return;
            default:
                /**
                 * If an item is selected, it takes the progress first. With no selection, only the
                 * listener step below runs.
                 */
                AdjustMenuView menuView = (AdjustMenuView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
                AdjustMenuEpoxyController adjustMenuEpoxyController = menuView.controller;
                RangedValue rangedValue = adjustMenuEpoxyController.getSelectedItem();
                if (rangedValue != null) {
                    rangedValue.setValue(progress);
                }
                AdjustmentMarker adjustmentMarker = menuView.adjustListener;
                if (adjustmentMarker != null) {
                    List<RangedAdjustment> items = adjustMenuEpoxyController.getItems();
                    // A listener that is set must be an EditorAdjustListener; the cast throws for
                    // any other AdjustmentMarker.
                    EditorAdjustListener editorListener = (EditorAdjustListener) adjustmentMarker;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
                    MainEditorActivity adjustActivity = editorListener.activity;
                    adjustActivity.getClass();
                    // ApplyAdjustJob is launched with the default start and an empty context, so
                    // this handler returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(fb.d_2.x(adjustActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyAdjustJob(adjustActivity, null));
                }
                return;
