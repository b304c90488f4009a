// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of ClickDispatcher.java; see README.
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustMenuEpoxyController;
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustSpec;
import ixvelio.app.remove.screen.editor.adjustment.RangedAdjustment;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentSlider;
            /**
             * Kind 2 casts target to the norvitra AdjustMenuEpoxyController and argument to
             * AdjustSpec, then passes both with the clicked view to that class's static
             * handleItemClick; if either has another type, a ClassCastException is thrown before
             * any handler runs.
             */
            case 2: {
                AdjustMenuEpoxyController ths = (AdjustMenuEpoxyController) target;
                AdjustSpec spec = (AdjustSpec) argument;
                AdjustMenuEpoxyController.handleItemClick(ths, spec, v);
                break;
            }
            /**
             * Kind 7 follows the same steps for the screen.editor.adjustment controller with a
             * RangedAdjustment. The qualified name is needed because three imported or used
             * classes share the simple name AdjustMenuEpoxyController.
             */
            case 7: {
                ixvelio.app.remove.screen.editor.adjustment.AdjustMenuEpoxyController ths = (ixvelio.app.remove.screen.editor.adjustment.AdjustMenuEpoxyController) target;
                RangedAdjustment adjustment = (RangedAdjustment) argument;
                ixvelio.app.remove.screen.editor.adjustment.AdjustMenuEpoxyController.onAdjustItemClick(ths, adjustment, v);
                break;
            }
            /**
             * Kind 16 does the same for the melvovan controller with an AdjustmentSlider; break
             * keeps each case from falling into the next.
             */
            case 16: {
                ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustMenuEpoxyController ths = (ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustMenuEpoxyController) target;
                AdjustmentSlider slider = (AdjustmentSlider) argument;
                ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustMenuEpoxyController.handleItemClick(ths, slider, v);
                break;
            }
