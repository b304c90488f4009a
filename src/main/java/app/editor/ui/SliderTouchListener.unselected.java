// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of SliderTouchListener.java; see README.
            default:
                gk.h0_2.y((ixvelio.app.remove.melvovan.customview.slider.SnapSlider) obj, "slider");
                EditorSubmenuAdjustView submenuView = (EditorSubmenuAdjustView) this.target;
                ((SwitchMaterial) ((SettingsSwitchBinding) submenuView.binding.header).switchOnOff).setChecked(true);
                return;
            case 2:
                gk.h0_2.y((SnapSlider) obj, "slider");
                AdjustMenuView menuView = (AdjustMenuView) target;
                AdjustmentMarker adjustListener = menuView.adjustListener;
                if (adjustListener != null) {
                    // Stopping a drag asserts that an item is selected; a null selection fails
                    // here.
                    gk.h0_2.v(menuView.controller.getSelectedItem());
                    EditorAdjustListener editorListener = (EditorAdjustListener) adjustListener;
                    MainEditorActivity editorActivity = editorListener.activity;
                    AdjustState adjustState = editorActivity.getBinding().bottomMenu.getMenuAdjust()
                            .getAdjustState();
                    // The adjust values are copied into a new map so the saved edit step does not
                    // change when the menu state changes later.
                    Map map = am.i_2.q1(adjustState.adjustValues);
                    String selectedAdjustId = adjustState.selectedAdjustId;
                    gk.h0_2.y(selectedAdjustId, "selectedAdjustId");
                    AdjustState stateCopy = new AdjustState(selectedAdjustId, map);
                    EditorViewModel viewModel = editorActivity.getViewModel();
                    viewModel.getClass();
                    // One edit step is recorded per finished drag, not per value change, so undo
                    // reverts a whole drag.
                    EditorViewModel.addEditStep$default(viewModel, ((EditorUiState) viewModel.uiState.getValue()).image, "adjust", null, stateCopy, null, 20);
                }
                return;
