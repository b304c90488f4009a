// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of UnifiedDispatchRunnable.java; see README.
import zoom.ZoomEngine;
            case 14:
                BeforeAfterImageSlider slider = (BeforeAfterImageSlider) owner;
                int imageDefault = BeforeAfterImageSlider.DEFAULT_ZERO;
                // The slider position is set from the seek bar's current progress, so the two stay
                // in step.
                slider.setSliderPosition(((UnSeekableSeekBar) slider.binding.seekBar).getProgress());
                break;
            case 18:
                IxveLioPadView pad = (IxveLioPadView) owner;
                int unsetValue = IxveLioPadView.UNSET_VALUE;
                // This self-assignment leaves brushSize unchanged and only reads it into a local.
                float brushSize = pad.brushSize = pad.brushSize;
                ZoomEngine engine = pad.getEngine();
                // brush radius in content coordinates: half the size divided by the relative zoom
                float radius = brushSize / (engine.zoomState.getZoom() / engine.gestureState.baseZoom) / 2;
                pad.brushState.radius = radius;
                break;
