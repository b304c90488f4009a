// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PremiumActionHandler.kt; see README.
import dg.PremiumPlanIntents
import app.onboarding.ServiceArgumentBuilder
import ei.NavArguments
import app.events.BaseFragment
import app.passport.screens.FocusRevealCoroutine
import app.passport.screens.PassportHomeScreenContent
import m8.ImageLoaders
import q3.RouteComposer
import app.editor.SheetController
import ixvelio.app.remove.screen.removebg.crop.ApplyCropCoroutine
import ixvelio.app.remove.screen.removebg.crop.CropRectAction
import ixvelio.app.remove.screen.removebg.editbackground.ConfirmBackgroundAction
import ixvelio.app.remove.screen.removebg.editbackground.ConfirmBackgroundCoroutine
import v2.SurveyScreenContent
import wu.PremiumGateFragment
import x8.ImageRequestBuilder
import app.ui.nav.WalkthroughScreenContent
         /**
          * Branch 15 confirms a crop. The dialog closes first. Only a CropRectAction launches
          * ApplyCropCoroutine with its rect in the fragment's view model scope; any other action
          * just closes the dialog.
          */
         15 -> {
            dialog?.dismiss()
            val fragment = receiver as CropImageFragment
            val action = (arg as ConfirmDialogState).action
            if (action is CropRectAction) {
               val viewModel = fragment.viewModel
               val rect = action.rect
               CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ApplyCropCoroutine(rect, viewModel, null), 3)
            }
         }
         /**
          * Branch 16 mirrors branch 15 for the edit-background screen. It launches
          * ConfirmBackgroundCoroutine only when the dialog's action is a ConfirmBackgroundAction.
          */
         16 -> {
            dialog?.dismiss()
            val fragment = receiver as EditBackgroundFragment
            val action = (arg as ConfirmDialogState).action
            if (action is ConfirmBackgroundAction) {
               val viewModel = fragment.viewModel
               CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ConfirmBackgroundCoroutine(viewModel, null), 3)
            }
         }
   /**
    * Sends a UI event to the screen held in receiver. Id 0 treats receiver as a BaseActivity and
    * every other id as a BaseFragment. A RetryEvent calls retry on the view model held in arg, and
    * other event types are ignored.
    */
   fun onUiEvent(event: UiEvent) {
      when (id) {
         0 -> {
            if (event is ToastEvent) {
               ToastUtils.showToast(receiver as BaseActivity, event.message)
            } else if (event is MessageEvent) {
               val activity = receiver as BaseActivity
               // messageRes is a string resource id, turned into text here because showMessage
               // takes a string.
               val string = activity.getString(event.messageRes)
               activity.showMessage(string, event.style)
            } else if (event is RetryEvent) {
               (arg as BaseViewModel).retry()
            }
         }
         else -> {
            if (event is ToastEvent) {
               ToastUtils.showToast(receiver as BaseFragment, event.message)
            } else if (event is MessageEvent) {
               val fragment = receiver as BaseFragment
               val string = fragment.getString(event.messageRes)
               fragment.showMessage(string, event.style)
            } else if (event is RetryEvent) {
               (arg as BaseViewModel).retry()
            }
         }
      }
   }

   /**
    * Adds Compose destinations to builder. Id 4 adds home and id_photo_picker for the passport
    * home activity, both using the same controller. Any other id adds survey and the walkthrough
    * route.
    */
   fun buildNavGraph(builder: RouteGraphBuilder) {
      when (id) {
         4 -> {
            val activity = receiver as NorviTraHomeComposeActivity
            val controller = arg as RouteController
            val homeContent = PassportHomeScreenContent(activity, controller, 0)
            RouteComposer.addDestination(builder, "home", null, ComposableContent(-67343201, homeContent, true), 126)
            val pickerContent = PassportHomeScreenContent(activity, controller, 1)
            RouteComposer.addDestination(builder, "id_photo_picker", null, ComposableContent(-1116899640, pickerContent, true), 126)
         }
         else -> {
            val controller = receiver as RouteController
            val surveyContent = SurveyScreenContent(controller, 2)
            RouteComposer.addDestination(builder, "survey", null, ComposableContent(-348340034, surveyContent, true), 126)
            // The walkthrough route has a {service} path argument, declared here with
            // ServiceArgumentBuilder so the destination receives it.
            val arguments = listOf(NavArguments.create("service", ServiceArgumentBuilder.INSTANCE))
            // arg is cast unchecked to a no-argument function and handed to the walkthrough
            // content.
            val walkthroughContent = WalkthroughScreenContent(2, controller, arg as () -> Unit)
            RouteComposer.addDestination(builder, "walk_though/{service}", arguments, ComposableContent(-897184907, walkthroughContent, true), 124)
         }
      }
   }

         0 -> onUiEvent(p1 as UiEvent)
         3 -> {
            // Branch 3 reacts to focus changes. Only gaining focus launches FocusRevealCoroutine
            // with the sheet controller in arg; losing focus does nothing.
            val focusStatus = p1 as FocusStatusImpl
            if (focusStatus.isFocused) {
               CoroutineLauncher.launch(receiver as TaskScope, null, null, FocusRevealCoroutine(arg as SheetController, null), 3)
            }
         }
         4 -> buildNavGraph(p1 as RouteGraphBuilder)
         /**
          * Branch 8 loads a template thumbnail. The request targets the item's thumbnail view and
          * reports to callback through CallbackAdapter kind 0. The enqueued request is stored on
          * the item view as loadRequest.
          */
         8 -> {
            val uri = p1 as Uri
            val itemView = receiver as TemplateMenuItemView
            val thumbnail = itemView.binding.viewThumbnail
            val callback = arg as ThumbnailCallback
            val imageLoader = ImageLoaders.get(thumbnail.context)
            val builder = ImageRequestBuilder(thumbnail.context)
            builder.data = uri
            builder.target(thumbnail)
            builder.listener = CallbackAdapter(0, callback)
            itemView.loadRequest = imageLoader.enqueue(builder.build())
         }
         12 -> buildNavGraph(p1 as RouteGraphBuilder)
         21 -> onUiEvent(p1 as UiEvent)
         /**
          * Branch 20 runs the function held in receiver when confirmed. Otherwise it pauses the
          * video editor's view model and shows a warning snack with the not-watch-ads text. The
          * snack carries three analytics events: launch, auto dismiss and tap close.
          */
         20 -> if (confirmed) {
            (receiver as () -> Unit).invoke()
         } else {
            val activity = arg as VideoEnhancerEditorActivity
            activity.viewModel.pause()
            val config = MessageConfig()
            config.style = app.editor.ui.SnackStyle.WARNING
            config.text = activity.getString(R.string.toast_not_watch_ads)
            config.iconRes = R.drawable.ic_warning
            config.launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
            config.autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
            config.tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
            SnackMessageController(config).show(activity)
         }
         /**
          * Branch 22 puts a layer editor action behind premium. A premium user runs the pending
          * action and then clears it. A non-premium user who confirms gets the premium plan
          * screen, with the string in arg, and the pending action is kept. Declining clears the
          * pending action.
          */
         22 -> if (IxveLioPrefs.isPremium()) {
            val activity = receiver as LayerEditorActivity
            val pendingAction = activity.pendingPremiumAction
            pendingAction?.invoke()
            // Clearing the action after invoking it stops a later call from running the same
            // action again.
            activity.pendingPremiumAction = null
         } else if (confirmed) {
            val activity = receiver as LayerEditorActivity
            val launcher = activity.premiumPlanLauncher
            launcher.launch(PremiumPlanIntents.create(activity, arg as String, null, 12))
         } else {
            (receiver as LayerEditorActivity).pendingPremiumAction = null
         }
         /**
          * Branch 27 is the same premium check for PremiumGateFragment. It gets the plan intent's
          * context from requireContext, which throws if the fragment is not attached.
          */
         27 -> if (IxveLioPrefs.isPremium()) {
            val fragment = receiver as PremiumGateFragment
            val pendingAction = fragment.pendingPremiumAction
            pendingAction?.invoke()
            fragment.pendingPremiumAction = null
         } else if (confirmed) {
            val fragment = receiver as PremiumGateFragment
            val launcher = fragment.premiumPlanLauncher
            val context = fragment.requireContext()
            launcher.launch(PremiumPlanIntents.create(context, arg as String, null, 12))
         } else {
            (receiver as PremiumGateFragment).pendingPremiumAction = null
         }
