/*
 * Forwards a tab-selection event to one of several editor screens. The int a, fixed at
 * construction, picks which branch of c runs and which type the Object b is cast to. Most branches
 * read the tab's position from tab.d and skip unusable positions. They then either drive a view
 * directly, or write the position into the screen's MutableStateFlow using a read, copy and
 * compareAndSet retry loop. Several branches also pass a named event bundle to bf.a_2. The methods
 * a and b do nothing.
 */
package ee;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.removebg.editor.BrushMode;
import app.removebg.editor.MainEditorUiModel;
import app.removebg.editor.RemoveBgEditorViewModel;


import app.editor.ui.MaskMode;
import app.editor.ui.ProgressListener;
import editortools.ToolSelectedListener;

import handlers.ToolSelectionHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import app.filter.lut.LutScrollSuspendLambda;

import app.remove.state.RemoveObjectUiModel;

import to.p0;

import app.ui.util.UtilsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import yo.v_2;

import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.EditorTabLayout;
import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity;
import ixvelio.app.remove.norvitra.screen.editor.backdrop.BackdropController;
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aiart.AiArtUiState;
import ixvelio.app.remove.screen.aiart.Category;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuView;
import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardUiModel;
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity;

public final class j_2
    implements d_2 {

    /**
     * Selects which branch of c runs, and so which type b is cast to. A value with no case, such
     * as 3, makes c do nothing.
     */
    public final int a;
    /**
     * The target c acts on, cast per mode: ViewPager for 0, BottomToolsView for 1, EditorTabLayout
     * for 2, AiArtActivity for 4, TemplateMenuView for 5, LutFilterMenuView for 6,
     * EditBackgroundFragment for 7, RemoveBackgroundMainEditorFragment for 8 and SkyWizardActivity
     * for 9. A mismatched pair throws ClassCastException on the first selection.
     */
    public final Object b;

    public j_2(Object obj, int a) {
        this.a = a;
        this.b = obj;
    }

    /**
     * Does nothing in every mode; only c reacts to tabs.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    /**
     * Handles a selected tab, where tab.d holds its position and tab.b its label text.
     */
    @Override
    public final void c(f_2 tab) {
        Object obj;
        boolean showLoading = true;

        switch(this.a) {
            // Mode 0 moves the pager straight to the tab's position, without the null or range
            // filtering the other modes apply.
            case 0:
                ((ViewPager) this.b).setCurrentItem(tab.d);
                break;
            case 1: {
                // In this mode, null tabs and negative positions are ignored.
                if (tab == null)
                    break;
                obj = tab.d;
                if (((Integer) obj).intValue() >= 0) {
                    obj = (Integer) obj;
                } else {
                    obj = null;
                }

                if (obj == null)
                    break;
                final int position = ((Integer) obj).intValue();
                BottomToolsView view =
                    (BottomToolsView) this.b;
                // The position indexes MaskMode entries by declaration order, so the tab order
                // must match the MaskMode order.
                MaskMode mode =
                    ((MaskMode[]) MaskMode.ENTRIES
                        .toArray((MaskMode[]) new MaskMode[0]))[
                        position];
                // The chosen tool is stored on the view even when no listener is attached.
                view.selectedTool = mode;
                ToolSelectedListener listener =
                    view.toolSelectedListener;
                if (listener != null) {
                    // The listener is cast to ToolSelectionHandler, and its activity field to
                    // RemoveObjectActivity; any other listener type fails this cast.
                    RemoveObjectActivity activity =
                        (RemoveObjectActivity)
                            ((ToolSelectionHandler) listener).activity;
                    int i =
                        RemoveObjectActivity.EMPTY_TAB;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(mode, "tool");
                    // Ordinal 1 switches to manual editing and ordinal 0 to automatic. Other
                    // ordinals change nothing here but still reach the two refresh calls below.
                    switch (mode.ordinal()) {
                        case 1:
                            String manualSessionId = activity.getSessionId();
                            new Bundle();
                            Bundle manualParams = new Bundle();
                            manualParams.putString("session_id", manualSessionId);
                            bf.a_2.a().a.zzy("REMOVE_OBJECT_CLICK_MANUAL", manualParams);
                            activity.getBinding().ixveLioPad.setCurrentTool(
                                MaskMode.MANUAL);
                            AutoAiToolView autoAiToolView =
                                activity.getBinding()
                                    .autoAiToolView;
                            Intrinsics.checkNotNullExpressionValue(autoAiToolView, "autoAiToolView");
                            // 8 and 0 are View.GONE and View.VISIBLE, so the auto-AI panel hides
                            // and the manual tools show.
                            autoAiToolView.setVisibility(8);
                            View vEditor =
                                activity.getBinding()
                                    .manualToolsView;
                            Intrinsics.checkNotNullExpressionValue(vEditor, "vEditor");
                            vEditor.setVisibility(0);
                            // Entering manual mode drops any selection state held by the view
                            // model.
                            activity.getViewModel().clearSelectionState();
                            break;
                        case 0:
                            AutoAiToolView autoAiToolView2 =
                                activity.getBinding()
                                    .autoAiToolView;
                            Collection list =
                                (Collection)
                                    ((RemoveObjectUiModel)
                                        activity.getViewModel()
                                            .stateFlow
                                            .getValue())
                                        .detectedObjects;
                            // showLoading starts true and turns false when the detected-object
                            // list is null or empty, and the view receives its negation. An empty
                            // list therefore shows the loader, while a list of 3 objects hides it.
                            if (list == null || list.isEmpty()) {
                                showLoading = false;
                            }
                            autoAiToolView2.setLoadingVisibility(
                                !showLoading);
                            // Removal is submitted before the event is sent and before the panels
                            // are swapped.
                            activity.getViewModel().submitRemoval();
                            String autoSessionId = activity.getSessionId();
                            new Bundle();
                            Bundle autoParams = new Bundle();
                            autoParams.putString("session_id", autoSessionId);
                            bf.a_2.a().a.zzy("REMOVE_OBJECT_CLICK_AUTO_AI", autoParams);
                            AutoAiToolView autoAiToolView3 =
                                activity.getBinding()
                                    .autoAiToolView;
                            Intrinsics.checkNotNullExpressionValue(autoAiToolView3, "autoAiToolView");
                            autoAiToolView3.setVisibility(0);
                            View vEditor3 =
                                activity.getBinding()
                                    .manualToolsView;
                            Intrinsics.checkNotNullExpressionValue(vEditor3, "vEditor");
                            vEditor3.setVisibility(8);
                            activity.getBinding()
                                .ixveLioPad.setCurrentTool(
                                    MaskMode.AUTO);
                            break;
                    }
                    // Both refreshes run after every tool change in this mode, including ordinals
                    // without a branch.
                    activity.refreshControls();
                    activity.updateUndoRedo();
                }
                break;
            }
            case 2:
                // Mode 2 forwards only non-negative positions, and only when onTabSelectedCallback
                // is set.
                if (tab != null) {
                    obj = tab.d;
                    if (((Integer) obj).intValue() >= 0) {
                        obj = (Integer) obj;
                    } else {
                        obj = null;
                    }

                    if (obj != null) {
                        int index =
                            ((Integer) obj)
                                .intValue();
                        final ProgressListener callback =
                            (
                                (EditorTabLayout) this.b
                            ).onTabSelectedCallback;
                        if(callback != null) {
                            callback.onProgress(index);
                        }
                    }
                }
                break;
            case 4:
                if (tab != null) {
                    Integer num =
                        tab.d;
                    // Only null and exactly -1 are dropped here, so a position such as -2 is still
                    // passed to the lookup.
                    if (!(num == null || num.intValue() == -1)) {
                        obj = num;
                    } else {
                        obj = null;
                    }
                    if(obj != null) {
                        int position =
                                ((Integer) obj).intValue();
                        AiArtActivity activity = (AiArtActivity) this.b;
                        // The category comes from ql.u_2.f2, given the position and the current
                        // styleCategories list.
                        Category category =
                            (Category) ql.u_2.f2(
                                position,
                                ((AiArtUiState)
                                        activity.getViewModel().state.getValue())
                                    .styleCategories);
                        // The mask 8189 (binary 1111111111101) flags all 13 copy arguments as
                        // defaults except bit 1. Only the second field, the category, changes; the
                        // other placeholder arguments are ignored.
                        MutableStateFlow stateFlow =
                                activity.getViewModel().state;
                        Object value;
                        // The loop reads the state and builds a copy, then retries if another
                        // writer changed the value between the read and compareAndSet. This way no
                        // concurrent update is lost.
                        do {
                            value = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(
                        value,
                        AiArtUiState.copy$default(
                                (AiArtUiState) value,
                                null,
                                category,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                false,
                                false, 8189)));
                    }
                }
                break;
            case 5:
                TemplateMenuView previewTemplateMenuView =
                                    (TemplateMenuView) this.b;
                                // Mode 5 acts only while revertEnabled is true and the tab is
                                // non-null.
                                if (previewTemplateMenuView.revertEnabled
                                        && tab != null) {
                                    Integer num =
                                            tab.d;
                                    if (!(num == null || num.intValue() == -1)) {
                                        obj = num;
                                    } else {
                                        obj = null;
                                    }
                                    if (obj != null) {
                                        int position =
                                                (
                                                        Integer) obj;
                                        // categoryPositions maps a tab position to a list
                                        // position. With no entry, the scroll is skipped, but the
                                        // tab index and the event still go through.
                                        Integer catPosition =
                                                (Integer) previewTemplateMenuView
                                                        .categoryPositions
                                                        .get(position);
                                        if (catPosition != null) {
                                            int pos = catPosition
                                                            .intValue();
                                            // requestManager carries its scroll target in field a
                                            // and is handed to startSmoothScroll, so the target
                                            // must be set before the scroll starts.
                                            previewTemplateMenuView
                                                    .requestManager
                                                    .a = pos;
                                            previewTemplateMenuView
                                                    .layoutManager
                                                    .startSmoothScroll(
                                                            previewTemplateMenuView
                                                                    .requestManager);
                                        }
                                        previewTemplateMenuView
                                                .setTabIndex(position);

                                        // A null label is sent as an empty string.
                                        final CharSequence text =
                                                tab.b;
                                        obj = null;
                                        if(text != null){
                                            obj =
                                                    (Object)
                                                            text.toString();
                                        }
                                        if (obj == null) {
                                            obj = "";
                                        }
                                        Bundle b =
                                                p3.b_2.T(
                                                                new kotlin.Pair(
                                                                        "category_name",
                                                                        obj));
                                        bf.a_2.a().a.zzy(
                                                        "PREVIEW_TEMPLATE_CLICK_CATEGORY",
                                                        b);
                                    }
                                }

                        break;
            case 6:
                LutFilterMenuView view3 = (LutFilterMenuView) this.b;
                                // Mode 6 runs only while categorySyncEnabled is true and the tab
                                // is non-null.
                                if (view3.categorySyncEnabled && tab != null) {
                                    Integer num = tab.d;
                                    if (!(num == null || num.intValue() == -1)) {
                                        obj = num;
                                    } else {
                                        obj = null;
                                    }
                                    if (obj != null) {
                                        final String category =
                                                (String)
                                                        ql.u_2
                                                                .f2(
                                                                        (Integer)
                                                                                obj,
                                                                        view3.getCategories());
                                        if (category != null) {
                                            int index2 = 0;
                                            Iterator it =
                                                    view3
                                                            .filterItems
                                                            .iterator();
                                            index2 = 0;
                                            // A linear search for the first filter whose category
                                            // equals the tab's category. index stays -1 when
                                            // nothing matches, and areEqual also treats two nulls
                                            // as equal.
                                            int index = -1;
                                            while (true) {
                                                if (!it.hasNext()) {
                                                    break;
                                                }
                                                final Object next =
                                                        it
                                                                .next();
                                                if (Intrinsics
                                                        .areEqual(
                                                                ((LUTItem)
                                                                                next)
                                                                        .getCategory(),
                                                                category)) {
                                                    index = index2;
                                                } else {
                                                    ++index2;
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Worked scroll targets: a match at index 3 becomes 5,
                                            // while a match at 0 and no match both become 0.
                                            if(index > 0){
                                                index2 =
                                                        index + 2;
                                            } else {
                                                index2 = 0;
                                            }
                                            // The scroll runs as a coroutine in the view's scope
                                            // with context v_2.a, scheduled at once by
                                            // CoroutineStart.DEFAULT.
                                            kotlinx.coroutines.CoroutineScope scope =
                                                    UtilsKt
                                                            .getViewScope(
                                                                    view3);
                                            kotlinx.coroutines.CoroutineDispatcher dispatcher = p0.a;
                                            BuildersKt.launch(
                                                            scope,
                                                            v_2.a,
                                                            CoroutineStart.DEFAULT,
                                                            new LutScrollSuspendLambda(
                                                                    view3,
                                                                    index2,
                                                                    null));
                                        }
                                    }
                                }

                        break;
            case 7:
                if (tab != null) {
                                    Integer integer = tab.d;
                                    Object obj6;
                                    // Mode 7 drops null and any negative position.
                                    if (!(integer == null || integer.intValue() < 0)) {
                                        obj6 = integer;
                                    } else {
                                        obj6 = null;
                                    }
                                    if (obj6 != null) {
                                        EditBackgroundFragment fragment = (EditBackgroundFragment) this.b;
                                        // The mask 4091 (binary 111111111011) keeps every field
                                        // except the third, which takes index. The state is
                                        // updated before the event is sent.
                                        int index = ((Number) obj6).intValue();
                                        int i = EditBackgroundFragment.stable;
                                        final MutableStateFlow stateFlow = fragment.getViewModel().state;
                                        Object value;
                                        do {
                                            value = stateFlow.getValue();
                                        } while (!stateFlow.compareAndSet(value, EditBackgroundUiModel.copy$default(
                                                (EditBackgroundUiModel) value,
                                                null,
                                                null,
                                                index,
                                                null,
                                                0.0F,
                                                0.0F,
                                                null,
                                                null,
                                                false,
                                                null,
                                                null,
                                                null,
                                                4091)));

                                        // A null label becomes an empty string in the event
                                        // bundle.
                                        final CharSequence text = tab.b;
                                        obj = null;
                                        if (text != null) {
                                            obj = text.toString();
                                        }
                                        if (obj == null) {
                                            obj = "";
                                        }
                                        final Bundle of = p3.b_2.T(new kotlin.Pair("category_name", obj));
                                        bf.a_2.a().a.zzy("REMOVEBG_EDITBG_CLICK_CATEGORY", of);
                                    }
                                }

                            break;
            case 8:
                if (tab != null) {
                                    // The position is unboxed directly and used as a BrushMode
                                    // ordinal, so the tab order must match BrushMode declaration
                                    // order.
                                    int position = tab.d;
                                    RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment)
                                            this.b;
                                    int i = RemoveBackgroundMainEditorFragment.stable;
                                    RemoveBgEditorViewModel editorViewModel = fragment.getEditorViewModel();
                                    BrushMode brushMode = BrushMode.values()[position];
                                    Objects.requireNonNull(editorViewModel);
                                    Intrinsics.checkNotNullParameter(brushMode, "brushMode");

                                    // The mask 223 (binary 11011111) marks all eight arguments
                                    // except bit 5, the one carrying brushMode. Under the same
                                    // retry loop, only the brush mode changes.
                                    final MutableStateFlow stateFlow = editorViewModel.editorUiState;
                                    Object value;
                                    do {
                                        value = stateFlow.getValue();
                                    } while (!stateFlow.compareAndSet(value, MainEditorUiModel.copy((MainEditorUiModel) value, null, null, null, null, null, brushMode, null, false, 223)));
                                }
                            break;
            case 9:
                if (tab != null) {
                                    Integer integer = tab.d;
                                    // Mode 9 keeps only non-negative positions.
                                    if (integer.intValue() >= 0) {
                                        SkyWizardActivity activity = (SkyWizardActivity)
                                                this.b;
                                        int index = integer.intValue();
                                        // The mask 2039 (binary 11111110111) keeps every field
                                        // except the fourth, which takes index.
                                        MutableStateFlow stateFlow = activity.getViewModel().editorState;
                                        Object value;
                                        do {
                                            value = stateFlow.getValue();
                                        } while (!stateFlow.compareAndSet(value, SkyWizardUiModel.copy$default(
                                                (SkyWizardUiModel) value,
                                                null,
                                                null,
                                                null,
                                                index,
                                                null,
                                                0.0F,
                                                0.0F,
                                                null,
                                                null,
                                                false,
                                                null,
                                                2039)));
                                        // String.valueOf turns a null label into the text "null"
                                        // here, whereas modes 5 and 7 send an empty string.
                                        final kotlin.Pair[] pairArr = {
                                                new kotlin.Pair("effect_category_name", String.valueOf(tab.b))};
                                        final Bundle of = p3.b_2.T(pairArr);
                                        bf.a_2.a().a.zzy("SKY_EDITOR_CLICK_EFFECT_CATEGORY", of);
                                    }
                                }
                break;
        }
    }
}
