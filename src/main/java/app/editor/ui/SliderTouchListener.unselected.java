// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of SliderTouchListener.java; see README.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ixvelio.app.remove.melvovan.customview.slider.SnapSlider) obj, "slider");
                EditorSubmenuAdjustView submenuView = (EditorSubmenuAdjustView) this.target;
                ((SwitchMaterial) ((SettingsSwitchBinding) submenuView.binding.header).switchOnOff).setChecked(true);
                return;
