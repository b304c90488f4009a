/*
 * Applies a RemoveObjectUiModel to the remove-object screen each time it is invoked with a state.
 * When detected objects are present, they replace the lists in both the edit pad and the auto AI
 * tool, and the suggested ids are marked selected and then cleared from the view model's state.
 * After that, the suggestion overlay, the tooltip, the wire and text masks, the controls, the
 * VelvaVel switch and the remove button type are brought in line with the model. create stores the
 * state on a new instance, and invoke runs it and returns Unit.
 */
package app.remove.state;

import android.os.Bundle;
import android.view.View;

import app.editor.ui.LazyOverlay;
import app.serialization.ActionsHelper;

import analytics.Analytics;

import kotlin.jvm.functions.Function2;

import detectobject.DetectedObjectAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import bundles.BundleBuilder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.EmptyList;
import collections.StackUtils;

import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.VelvaVelSwitchView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuggestionApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Model captured by create and cast back in invokeSuspend, so the body has to run on an
    * instance made by create.
    */
   public Object state;
   public final RemoveObjectActivity activity;

   public SuggestionApplyCoroutine(RemoveObjectActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      SuggestionApplyCoroutine coroutine = new SuggestionApplyCoroutine(this.activity, continuation);
      coroutine.state = state;
      return coroutine;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      SuggestionApplyCoroutine coroutine = (SuggestionApplyCoroutine)this.create((RemoveObjectUiModel)state, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      RemoveObjectUiModel uiModel = (RemoveObjectUiModel)this.state;
      List detectedObjects = uiModel.detectedObjects;
      RemoveObjectActivity activity = this.activity;
      // A null detectedObjects skips every list and selection update, including the clearing of
      // suggestions. The rest of the method still runs.
      if (detectedObjects != null) {
         IxveLioPadView editPad = activity.getBinding().editPad;
         editPad.setDetectedObjects(detectedObjects);
         List suggestedIds = uiModel.suggestedObjectIds;
         editPad.setMaskSelected(suggestedIds, true);
         AutoAiToolView autoAiTool = activity.getBinding().autoAiTool;
         autoAiTool.getClass();
         // The tool's own object list and the adapter's items are filled from the same list. Each
         // item's removed and selected flags are then recomputed from the adapter's existing
         // locked and selected id sets, which this method leaves unchanged.
         ArrayList objects = autoAiTool.objects;
         objects.clear();
         Collection collection = (Collection)detectedObjects;
         objects.addAll(collection);
         DetectedObjectAdapter adapter = autoAiTool.adapter;
         adapter.getClass();
         ArrayList items = adapter.items;
         items.clear();
         items.addAll(collection);
         for (DetectObjectModel model : (ArrayList<DetectObjectModel>)adapter.items) {
            model.setRemoved(adapter.lockedMaskIds.contains(model.getRequiredMaskId()));
         }

         for (DetectObjectModel model : (ArrayList<DetectObjectModel>)adapter.items) {
            model.setSelected(adapter.selectedMaskIds.contains(model.getRequiredMaskId()));
         }

         adapter.notifyDataSetChanged();
         autoAiTool.updateSelectAllState();
         // After the rebuild, the suggested ids are passed to setObjectsSelected as a set, so
         // duplicates in the list collapse to one entry.
         autoAiTool.setObjectsSelected(StackUtils.toSet((Iterable)suggestedIds), true);
         // Clear the suggested ids once they have been applied
         MutableStateFlow stateFlow = activity.getViewModel().stateFlow;
         Object current;
         // compareAndSet retries with a freshly read state when another writer changed it in
         // between. The emptied suggestion list is therefore applied to the latest state rather
         // than overwriting that writer's change.
         while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
               RemoveObjectUiModel.copy((RemoveObjectUiModel)current, null, EmptyList.INSTANCE, false, false, false, false, false, false, 1021))) {}
      }

      LazyOverlay suggestionMessage = activity.getSuggestionMessageHelper();
      Boolean messageVisible = null;
      // messageVisible holds the overlay view's visibility before this update (0 is View.VISIBLE).
      // It is null when there is no overlay or no view, and ActionsHelper.isTrue turns it into the
      // boolean tested below.
      if (suggestionMessage != null) {
         View view = suggestionMessage.view;
         if (view != null) {
            messageVisible = view.getVisibility() == 0;
         }

         messageVisible = ActionsHelper.isTrue(messageVisible);
      }

      boolean messageShown = ActionsHelper.isTrue(messageVisible);
      boolean showSuggestion = uiModel.shouldShowSuggestionMessage;
      // Visibility is read before setVisible below, so the analytics event with the session id and
      // suggestion type Object is sent only when the model asks for the message and it was not
      // already visible.
      if (!messageShown && showSuggestion) {
         Pair[] params = new Pair[2];
         String sessionId = activity.getSessionId();
         params[0] = new Pair("session_id", sessionId);
         params[1] = new Pair("suggestion_type", "Object");
         Bundle bundle = BundleBuilder.bundleOf(params);
         Analytics.getInstance().client.zzy("REMOVE_OBJECT_SUGGESTION_FOUND_LAUNCH", bundle);
      }

      LazyOverlay suggestionHelper = activity.getSuggestionMessageHelper();
      if (suggestionHelper != null) {
         suggestionHelper.setVisible(showSuggestion);
      }

      LazyOverlay tooltipHelper = activity.getVelvaVelTooltipHelper();
      if (tooltipHelper != null) {
         tooltipHelper.setVisible(uiModel.shouldShowVelvaVelSettingTooltip);
      }

      String wireMask = uiModel.wireMask;
      if (wireMask != null) {
         activity.getBinding().editPad.setWireMask(wireMask);
         // Each mask is applied only when present. It is shown only while its removal flag is
         // false, so a removed wire mask stays set but hidden.
         activity.getBinding().editPad.setWireMaskVisibility(!uiModel.isWireRemoved);
      }

      String textMask = uiModel.textMask;
      if (textMask != null) {
         activity.getBinding().editPad.setTextMask(textMask);
         activity.getBinding().editPad.setTextMaskVisibility(!uiModel.isTextRemoved);
      }

      activity.refreshControls();
      VelvaVelSwitchView velvaVelSwitch = activity.getBinding().velvaVelSwitch;
      boolean velvaVelEnabled = uiModel.isVelvaVelEnabled;
      velvaVelSwitch.setVelvaVelChecked(velvaVelEnabled);
      // The VelvaVel flag drives both the switch and the remove button, which gets the PRO type
      // when enabled and FREE otherwise.
      activity.getBinding().vRemove.setType(velvaVelEnabled ? removal.ButtonType.PRO : removal.ButtonType.FREE);
      return Unit.INSTANCE;
   }
}
