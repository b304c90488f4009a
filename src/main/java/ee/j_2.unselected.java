// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of j_2.java; see README.
import cutouteditor.WatermarkController;
            /**
             * Mode 3 treats b as the NorviTraEditorActivity and switches its controller view by
             * the selected tab's position; a null tab does nothing.
             */
            case 3:
                if(tab != null){
                    int position =
                        tab.d;
                    NorviTraEditorActivity activity =
                            (NorviTraEditorActivity) this.b;

                        // Only positions 0 (backdrop) and 1 (cloth) switch the controller; any
                        // other position is ignored.
                        if (position == 0) {
                            int i =
                                    NorviTraEditorActivity.stable;
                            activity.getBinding().controllerView.setController(
                                            (BackdropController)
                                                    activity.backdropController.getValue());
                            // The click event is sent with an empty Bundle, so it carries only its
                            // name.
                            Bundle params = new Bundle();
                            bf.a_2.a().a.zzy(
                                            "PASSPORT_MAKER_EDITOR_CLICK_BACKDROP", params)
                                    ;
                        } else if(position == 1) {
                            int i =
                                    NorviTraEditorActivity
                                            .stable;
                            activity.getBinding()
                                    .controllerView
                                    .setController(
                                            (ClothController)
                                                    activity.clothController
                                                            .getValue());
                            Bundle params = new Bundle();
                            // Same as the backdrop branch: an empty Bundle with the cloth click
                            // event name.
                            bf.a_2.a().a.zzy(
                                    "PASSPORT_MAKER_EDITOR_CLICK_CLOTHS", params)
                                    ;
                        }
                }
                break;
            // Every mode above 9 lands here, so b must then be the snap background editor
            // activity.
            default:
                /**
                 * With a null tab the brush mode stays unchanged.
                 */
                if (tab != null) {
                                    int position = tab.d;
                                    MelvoVanRemoveBackgroundMainEditorActivity activity = (MelvoVanRemoveBackgroundMainEditorActivity)
                                            this.b;
                                    WatermarkController editorViewModel = activity.getWatermarkController();
                                    // The tab position is used as the BrushMode ordinal, so tab
                                    // order must match the enum's declaration order; a position
                                    // past the last constant throws
                                    // ArrayIndexOutOfBoundsException.
                                    BrushMode brushMode = BrushMode.values()[position];
                                    // Fails with a NullPointerException here if the activity has
                                    // no watermark controller, before the state is touched.
                                    Objects.requireNonNull(editorViewModel);
                                    Intrinsics.checkNotNullParameter(brushMode, "brushMode");
                                    MutableStateFlow stateFlow = editorViewModel.editorUiState;
                                    Object value;
                                    // Reads the current state and retries compareAndSet until no
                                    // other writer has changed it in between, so a concurrent
                                    // update of editorUiState is not overwritten; each attempt
                                    // builds a copy of the latest model carrying the new
                                    // brushMode.
                                    do {
                                        value = stateFlow.getValue();
                                    } while (!stateFlow.compareAndSet(value, MainEditorUiModel.copy((MainEditorUiModel) value, null, null, null, null, null, brushMode, null, false, 223)));

                                }
                            break;
