/*
 * Applies values of three shapes to the remove-object screen's views, and kind chooses how each
 * value is read. Kind 0 treats the value as a screen event: it updates dialogs, the auto AI tool
 * and the edit pad, then resets the view model's event flow to Nothing. Kind 1 takes a bitmap for
 * the edit pad. Any other kind takes a collection of mask ids and replaces the selection and
 * locked state in both the drawing view and the detected object list. emit returns Unit on every
 * path that does not throw.
 */
package app.remove.state;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.mbridge.msdk.scheme.report.pS.ylESddaTzn;

import editor.LoadEditorImages;
import app.serialization.ActionsHelper;
import app.state.ApplyMagicFillCompleted;
import app.state.APIError;
import app.state.DeleteObjectSuccess;
import app.state.DetectedObject;
import app.state.Event;
import app.state.ExportDone;
import app.state.InternetError;
import app.state.Loading;
import app.state.Nothing;
import app.state.NoObjectDetected;
import app.state.RedoDone;
import app.state.ResetDone;
import app.state.UndoDone;

import app.lifecycle.IxveLioPrefs;

import analytics.Analytics;

import collections.CollectionUtils;

import detectobject.DetectedObjectAdapter;

import logging.AppLogger;
import logging.Logger2;

import scopes.LifecycleScopes;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import http2.AppContextProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.Unit;

import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.screen.removeobj.brushview.SnapDrawingView;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;

import viewbinding.BrushBinding;
import ixvelio.app.remove.databinding.SnapEditPadViewBinding;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

public final class ScreenStateCollector implements FlowCollector {
   /**
    * Branch selector fixed at construction: 0 for events, 1 for bitmaps, any other value for mask
    * id collections. A collector built with the wrong kind fails on the first cast in emit.
    */
   public final int kind;
   public final RemoveObjectActivity activity;

   public ScreenStateCollector(RemoveObjectActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      RemoveObjectActivity activity = this.activity;
      switch (this.kind) {
      case 0: {
         Event event = (Event)value;
         activity.getClass();
         StringBuilder builder = new StringBuilder("handleScreenState ");
         builder.append(event);
         String message = builder.toString();
         String tag = activity.logTag;
         Intrinsics.checkNotNullParameter(tag, "tag");
         Intrinsics.checkNotNullParameter(message, "message");
         Logger2 logger = AppLogger.instance;
         logger.setTag(tag);
         logger.log(message);
         // Events are compared by equality with singleton instances, so the chain is checked in
         // order and the first match wins. Loading and ExportDone carry data and are matched by
         // type instead.
         boolean noObjectDetected = Intrinsics.areEqual(event, NoObjectDetected.instance);
         Nothing nothing = Nothing.instance;
         // Both detection outcomes close dialogs and turn off the auto AI tool's loading
         // indicator. Only the empty flag differs, and the found case also refreshes the controls.
         if (noObjectDetected) {
            activity.dismissDialogs();
            activity.getBinding().autoAiTool.setEmpty(true);
            activity.getBinding().autoAiTool.setLoadingVisibility(false);
         } else if (Intrinsics.areEqual(event, DetectedObject.instance)) {
            activity.dismissDialogs();
            activity.refreshControls();
            activity.getBinding().autoAiTool.setEmpty(false);
            activity.getBinding().autoAiTool.setLoadingVisibility(false);
         } else if (Intrinsics.areEqual(event, ApplyMagicFillCompleted.instance) || Intrinsics.areEqual(event, UndoDone.instance) || Intrinsics.areEqual(event, RedoDone.instance)) {
            activity.dismissDialogs();
            activity.refreshControls();
         } else if (Intrinsics.areEqual(event, ResetDone.instance)) {
            activity.dismissDialogs();
            // The brush history is cleared and the controls refreshed before the drawing view's
            // own state is reset. A null pad binding raises an uninitialized-property error before
            // any of that view state is touched. Otherwise selected mask ids are emptied, the
            // brush bitmap is dropped and rebuilt by initBrushBitmap, and invalidate asks for a
            // redraw.
            activity.getBinding().editPad.clearBrushActions();
            activity.refreshControls();
            SnapEditPadViewBinding padBinding = activity.getBinding().editPad.binding;
            if (padBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            SnapDrawingView drawingView = (SnapDrawingView)padBinding.vIxveLio;
            drawingView.maskSelectedIds.clear();
            drawingView.brushBitmap = null;
            drawingView.initBrushBitmap();
            drawingView.invalidate();
         } else if (Intrinsics.areEqual(event, DeleteObjectSuccess.instance)) {
            activity.dismissDialogs();
            activity.getBinding().editPad.clearBrushActions();
            BrushBinding variant = activity.getBinding().manualToolsView.binding;
            if (!((ImageView)variant.plus).isSelected()) {
               ((ImageView)variant.plus).performClick();
            }

            activity.refreshControls();
            activity.getViewModel().logFirstTimeProcessed();
         } else if (Intrinsics.areEqual(event, APIError.instance)) {
            String sessionId = activity.getSessionId();
            new Bundle();
            Bundle bundle = new Bundle();
            bundle.putString("session_id", sessionId);
            Analytics.getInstance().client.zzy("POPUP_SOMEWTHING_WRONG_LAUNCH", bundle);
            activity.showApiErrorDialog();
         } else if (Intrinsics.areEqual(event, InternetError.instance)) {
            activity.showInternetErrorDialog();
            // An internet failure also turns off the auto AI tool's loading indicator, like the
            // two detection branches. An API error leaves that indicator as it is.
            activity.getBinding().autoAiTool.setLoadingVisibility(false);
         } else if (event instanceof Loading) {
            Loading loading = (Loading)event;
            if (loading.isLoading) {
               // messages holds string resource ids, and each one is resolved through getString in
               // order, so two ids give a list of two titles in the same order. The list's
               // starting capacity comes from collectionSizeOrDefault, with 10 as the fallback.
               Iterable messageIds = (Iterable)loading.messages;
               ArrayList titles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(messageIds, 10));
               for (Number messageId : (Iterable<Number>)messageIds) {
                  String title = activity.getString(messageId.intValue());
                  Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                  titles.add(title);
               }

               // Only show the dialog while the screen is at least started
               if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                  activity.showLoadingWithTitles(titles);
               }
            } else {
               activity.dismissLoadingDialog();
            }
         } else if (event instanceof ExportDone) {
            // The saved image counter is read, increased by one and written back, so a stored 4
            // becomes 5. returnResult is called with the export URI only after the counter is
            // stored.
            int savedCount = IxveLioPrefs.getIntPref(AppContextProvider.getAppContext(), "SAVED_REMOVE_IMAGE_COUNT") + 1;
            IxveLioPrefs.putIntPref(AppContextProvider.getAppContext(), savedCount, "SAVED_REMOVE_IMAGE_COUNT");
            activity.returnResult(((ExportDone)event).uri, ylESddaTzn.IsB);
         } else {
            // Nothing lands here and changes no views. The reset below then stores Nothing again.
            Intrinsics.areEqual(event, nothing);
         }

         // Mark the event as consumed
         MutableStateFlow uiEvents = activity.getViewModel().getUiEvents();
         Object current;
         do {
            current = uiEvents.getValue();
         } while(!uiEvents.compareAndSet(current, nothing));

         return unit;
      }
      case 1: {
         Bitmap bitmap = (Bitmap)value;
         // A null bitmap skips both the pad update and the LoadEditorImages launch. The
         // high-quality image is still set from the view model's processed bitmap in either case.
         if (bitmap != null) {
            activity.getBinding().editPad.setImageBitmap(bitmap);
            IxveLioPadView editPad = activity.getBinding().editPad;
            Intrinsics.checkNotNullExpressionValue(editPad, "vSnapPad");
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new LoadEditorImages(activity, editPad, bitmap, null), 3);
         }

         activity.getBinding().editPad.setImageBitmapHighQuality(activity.getViewModel().getProcessedBitmap());
         return unit;
      }
      default: {
         // Copying into a LinkedHashSet drops duplicate ids and keeps first-seen order, so [3, 3,
         // 5] becomes {3, 5}.
         Set ids = new java.util.LinkedHashSet((Collection)value);
         IxveLioPadView editPad = activity.getBinding().editPad;
         editPad.getClass();
         Intrinsics.checkNotNullParameter(ids, "ids");
         SnapEditPadViewBinding padBinding = editPad.binding;
         if (padBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         SnapDrawingView drawingView = (SnapDrawingView)padBinding.vIxveLio;
         drawingView.getClass();
         // The drawing view's selectedMaskIds is replaced wholesale with the new ids, and its
         // maskSelectedIds is emptied, before a redraw is requested.
         Set selectedIds = drawingView.selectedMaskIds;
         selectedIds.clear();
         Collection collection = (Collection)ids;
         selectedIds.addAll(collection);
         drawingView.maskSelectedIds.clear();
         drawingView.invalidate();
         AutoAiToolView autoAiTool = activity.getBinding().autoAiTool;
         autoAiTool.getClass();
         DetectedObjectAdapter adapter = autoAiTool.adapter;
         adapter.getClass();
         // The same ids become the adapter's locked set, and each item's removed flag is
         // recomputed from it. With ids {3, 5} and items whose mask ids are 3, 5 and 7, the flags
         // become true, true, false.
         Set lockedIds = adapter.lockedMaskIds;
         lockedIds.clear();
         lockedIds.addAll(collection);
         for (DetectObjectModel model : (ArrayList<DetectObjectModel>)adapter.items) {
            model.setRemoved(adapter.lockedMaskIds.contains(model.getRequiredMaskId()));
         }

         // The adapter's selection is emptied before the second pass, so every item ends with
         // selected false. The list is then redrawn in full and the select-all control is updated.
         adapter.selectedMaskIds.clear();
         for (DetectObjectModel model : (ArrayList<DetectObjectModel>)adapter.items) {
            model.setSelected(adapter.selectedMaskIds.contains(model.getRequiredMaskId()));
         }

         adapter.notifyDataSetChanged();
         autoAiTool.updateSelectAllState();
         return unit;
      }
      }
   }
}
