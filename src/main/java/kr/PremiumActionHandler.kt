/*
 * Runs one of many unrelated UI actions, chosen by the integer id, using receiver and arg as the
 * two captured values that the chosen action casts to concrete types. The generic invoke(Any?) is
 * the entry point: it casts its argument and routes to the typed overloads for Dialog, View,
 * String and Boolean, or handles a case inline (placing a snack message, building a player view,
 * binding an onboarding layout, writing a float state). Each id must be paired with receiver and
 * arg of the types its branch expects; any mismatch fails with ClassCastException at the cast. Ids
 * 14 and 18 return the view or binding they build, and every other id returns Unit.
 */
package kr

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import kotlin.jvm.internal.Lambda
import app.home.HomeNavigator
import kotlin.Function2 as ThumbnailCallback
import app.lifecycle.IxveLioPrefs
import d1.b_2 as ComposableContent
import de.SwitchClickHandler
import app.gallery.AssetPickerMode
import gk.CoroutineLauncher
import androidx.media3.common.Player
import jr.AnalyticsEvent
import app.passport.screens.CountryViewModel
import app.editor.ui.MessageConfig
import app.editor.ui.MessageType
import app.editor.ui.SnackMessageController
import app.remove.state.RemoveObjectClickListener
import p3.BundleBuilder
import http2.AppContextProvider
import app.binding.TypedViewsBinding
import app.ui.state.ConfirmDialogState
import app.ui.state.MessageEvent
import app.ui.state.RetryEvent
import app.ui.state.ToastEvent
import app.ui.state.UiEvent
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.VelvaVelSwitchView
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemoveBackgroundActivity
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.customview.CallbackAdapter
import ixvelio.app.remove.screen.editor.customview.TemplateMenuItemView
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig
import ixvelio.app.remove.screen.picker.data.SelectionType
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuTransformView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import app.ui.widget.AssetPickerIntents
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui.util.ToastUtils

/**
 * Single-argument callback shared by several screens; [id] selects the behaviour,
 * [receiver] and [arg] are the two captured values it works on.
 */
@Suppress("UNCHECKED_CAST")
class PremiumActionHandler(
   @JvmField val id: Int,
   @JvmField val receiver: Any?,
   @JvmField val arg: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

   /**
    * Reached for ids 15, 16 and 17. No branch tests the id, so all three take the same path: close
    * the dialog, then pass the ConfirmDialogState's action to the fragment held in receiver.
    */
   fun invoke(dialog: Dialog?) {
      when (id) {
         else -> {
            // The safe call lets a null dialog skip the dismissal while the fragment still
            // receives the action.
            dialog?.dismiss()
            val fragment = receiver as RemoveBackgroundMainEditorFragment
            val action = (arg as ConfirmDialogState).action
            fragment.handleDialogAction(action)
         }
      }
   }

   /**
    * Reached for ids 23 to 26; the clicked view itself is never read. Each branch passes the item
    * held by a submenu view to the callback in receiver. Ids 23, 24 and 25 read from the outline,
    * shadow and transform views, and id 26 falls to the branch that reads originMenuItem from the
    * adjust view.
    */
   fun invoke(view: View) {
      when (id) {
         23 -> {
            val onItem = receiver as (Any?) -> Unit
            onItem.invoke((arg as EditorSubMenuOutlineView).inputItem)
         }
         24 -> {
            val onItem = receiver as (Any?) -> Unit
            onItem.invoke((arg as EditorSubMenuShadowView).inputItem)
         }
         25 -> {
            val onItem = receiver as (Any?) -> Unit
            onItem.invoke((arg as EditorSubMenuTransformView).item)
         }
         else -> {
            val onItem = receiver as (Any?) -> Unit
            onItem.invoke((arg as EditorSubmenuAdjustView).originMenuItem)
         }
      }
   }

   fun invoke(text: String) {
      when (id) {
         // Stores the chosen country, then writes false to the Boolean state in arg.
         5 -> {
            (receiver as CountryViewModel).setCountry(text)
            (arg as MutableState<Boolean>).value = false
         }
         10 -> {
            // The preference is written only for the "enhance_video" service, and before either
            // callback runs. The receiver callback runs before the navigator in arg is told which
            // service was clicked.
            if (text == "enhance_video") {
               IxveLioPrefs.putInt(AppContextProvider.get(), 2, "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS")
            }
            (receiver as () -> Unit).invoke()
            (arg as HomeNavigator).onServiceClicked(text)
         }
         else -> {
            (receiver as HomeNavigator).onServiceClicked(text)
            // Id 11 takes this branch. Here the navigator is in receiver, and the service name is
            // sent with the event under the "service_mode" key.
            val bundle = BundleBuilder.bundleOf(Pair("service_mode", text))
            bf.a_2.a().logEvent("POPUP_SERVICE_SELECTOR_CLICK_SERVICE", bundle)
         }
      }
   }

   /**
    * Entry point for every id. It casts p1 to the type the matching overload or inline branch
    * expects.
    */
   override fun invoke(p1: Any?): Any? {
      when (id) {
         1 -> {
            val view = p1 as ViewGroup
            val controller = receiver as SnackMessageController
            val snackMessageView = controller.snackMessageView
            val activity = arg as Activity
            // The safe cast yields null when the snack view's layout params are not margin params,
            // and then no margins are set.
            var params = snackMessageView.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
               val dimensionPixelSize = snackMessageView.context.resources.getDimensionPixelSize(R.dimen.space_small)
               val statusBarMargin = snackMessageView.context.resources
                  .getDimensionPixelSize(R.dimen.snack_message_margin_status_bar)
               val rect = Rect()
               activity.window.decorView.getWindowVisibleDisplayFrame(rect)
               // The top inset comes from the visible display frame. For example, if rect.top is
               // 0, the platform's status_bar_height dimension is used; if the identifier lookup
               // returns 0, the app's own R.dimen.status_bar_height is used instead. The top
               // margin is snack_message_margin_status_bar plus that height.
               var top = rect.top
               if (top <= 0) {
                  val resources = activity.resources
                  val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                  top = resources.getDimensionPixelSize(if (identifier <= 0) R.dimen.status_bar_height else identifier)
               }
               params.setMargins(
                  dimensionPixelSize,
                  statusBarMargin + top,
                  snackMessageView.context.resources.getDimensionPixelSize(R.dimen.space_small),
                  snackMessageView.context.resources.getDimensionPixelSize(R.dimen.space_small)
               )
            } else {
               params = null
            }
            snackMessageView.layoutParams = params
            // Starts the enter animation, then posts the hide runnable on p1 so that it runs
            // controller.duration milliseconds later.
            controller.snackMessageView.startAnimation(controller.enterAnimation)
            view.postDelayed(controller.hideRunnable, controller.duration)
         }
         2 -> invoke(p1 as Boolean)
         5 -> invoke(p1 as String)
         6 -> invoke(p1 as Boolean)
         7 -> invoke(p1 as Boolean)
         9 -> invoke(p1 as Boolean)
         // Both ids go to the String overload. Id 11 takes its final branch, where receiver holds
         // the navigator.
         10, 11 -> invoke(p1 as String)
         13 -> {
            // Any Number is accepted and converted to Float. The open flag in arg is then cleared.
            val floatValue = (p1 as Number).toFloat()
            (receiver as MutableFloatState).floatValue = floatValue
            (arg as MutableState<Boolean>).value = false
         }
         // p1 must be a Context, but it is only cast and never used. The inflation uses the
         // Context in receiver.
         14 -> {
            p1 as Context
            // The layout is inflated with no parent and without attaching, so its layout params
            // are set by hand: -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            val view = LayoutInflater.from(receiver as Context)
               .inflate(R.layout.asset_picker_player_view, null, false)
               ?: throw NullPointerException("rootView")
            val playerView = view as PlayerView
            val player = arg as Player
            playerView.setResizeMode(1)
            playerView.setUseController(true)
            playerView.layoutParams = FrameLayout.LayoutParams(-1, -2)
            playerView.setPlayer(player)
            // The controller is shown at once and stays visible: it does not auto-show, it does
            // not hide on touch, and it has a 100000 ms timeout.
            playerView.setControllerHideOnTouch(false)
            playerView.setControllerAutoShow(false)
            playerView.setControllerShowTimeoutMs(100000)
            playerView.showController()
            return playerView
         }
         15 -> invoke(p1 as Dialog?)
         16 -> invoke(p1 as Dialog?)
         17 -> invoke(p1 as Dialog?)
         // Binds the onboarding layout, returning the binding or throwing if a child is absent.
         18 -> {
            val view = p1 as View
            // missingId is advanced before each lookup, so the exception names the first child not
            // found. For example, if the FrameLayout exists but the arrow does not, missingId is
            // onboarding_super_erase_arrow.
            var missingId = R.id.layout_super_erase_onboarding
            val layout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_super_erase_onboarding) as FrameLayout?
            if (layout != null) {
               missingId = R.id.onboarding_super_erase_arrow
               val arrow = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.onboarding_super_erase_arrow) as ImageView?
               if (arrow != null) {
                  missingId = R.id.onboarding_super_erase_switch_view
                  val switchView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.onboarding_super_erase_switch_view) as VelvaVelSwitchView?
                  if (switchView != null) {
                     val binding = TypedViewsBinding(view as ConstraintLayout, layout, arrow, switchView, 12)
                     val onSwitchClick = receiver as (Any?) -> Unit
                     val activity = arg as RemoveObjectActivity
                     // The switch click is forwarded, together with the activity, to the callback
                     // held in receiver. A tap on the root view is handed to
                     // RemoveObjectClickListener.
                     switchView.setOnSwitchClickListener(SwitchClickHandler(12, onSwitchClick, activity))
                     binding.root.setOnClickListener(RemoveObjectClickListener(activity, 1))
                     return binding
                  }
               }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
         }
         19 -> invoke(p1 as Boolean)
         20 -> invoke(p1 as Boolean)
         22 -> invoke(p1 as Boolean)
         23, 24, 25, 26 -> invoke(p1 as View)
         27 -> invoke(p1 as Boolean)
         else -> invoke(p1 as Boolean)
      }
      // Every branch except 14 and 18 reaches here and returns Unit.
      return Unit
   }

   /**
    * Ids 2, 6, 7, 9, 19, 20, 22, 27 and any other id not listed in the dispatcher end here.
    */
   fun invoke(confirmed: Boolean) {
      when (id) {
         // Ids 2, 7 and 19 behave alike. A true value runs the callback in receiver. A false value
         // shows a warning snack with the not-watched-ad text on the activity in arg, and attaches
         // analytics events for launch, auto-dismiss and tap-close.
         2 -> if (confirmed) {
            (receiver as () -> Unit).invoke()
         } else {
            val activity = arg as NorviTraEditorActivity
            val config = MessageConfig()
            config.style = app.editor.ui.SnackStyle.WARNING
            config.text = activity.getString(R.string.toast_not_watch_ads)
            config.iconRes = R.drawable.ic_warning
            config.launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
            config.autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
            config.tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
            SnackMessageController(config).show(activity)
         }
         // Ignores the flag. It returns the removed-image data under "data" with result code -1
         // (RESULT_OK), then finishes the activity.
         6 -> {
            val activity = receiver as NorviTraRemoveBackgroundActivity
            Bundle()
            val intent = Intent()
            intent.putExtra("data", arg as NorviTraRemovedImageData)
            activity.setResult(-1, intent)
            activity.finish()
         }
         7 -> if (confirmed) {
            (receiver as () -> Unit).invoke()
         } else {
            val config = MessageConfig()
            config.style = app.editor.ui.SnackStyle.WARNING
            val activity = arg as MainEditorActivity
            config.text = activity.getString(R.string.toast_not_watch_ads)
            config.iconRes = R.drawable.ic_warning
            config.launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
            config.autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
            config.tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
            SnackMessageController(config).show(activity)
         }
         // A false value does nothing. A true value opens a picker for the service in arg, chosen
         // by the IS_NEW_ASSET_PICKER_ENABLED flag.
         9 -> if (confirmed) {
            val context = (receiver as HomeNavigator).activity
            val service = arg as String
            if (com.android.billingclient.api.b_2.o().c("IS_NEW_ASSET_PICKER_ENABLED")) {
               val selectionType = SelectionType.Single
               val mode = AssetPickerMode.PHOTO
               // This is false only for "enhance_image"; every other service passes true.
               val notEnhanceImage = service != "enhance_image"
               context.startActivity(
                  AssetPickerIntents.create(context, AssetPickerConfig(service, mode, selectionType, notEnhanceImage, false))
               )
            } else {
               // Older picker path: the service goes under "FEATURE", and the activity is started
               // with startActivity rather than for a result.
               val intent = Intent(context, ImagePickerActivity::class.java)
               intent.putExtra("FEATURE", service)
               intent.putExtra("SHOULD_SEND_RESULT", false)
               context.startActivity(intent)
            }
         }
         19 -> if (confirmed) {
            (receiver as () -> Unit).invoke()
         } else {
            val config = MessageConfig()
            config.style = app.editor.ui.SnackStyle.WARNING
            val activity = arg as VideoEnhancerActivity
            config.text = activity.getString(R.string.toast_not_watch_ads)
            config.iconRes = R.drawable.ic_warning
            config.launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
            config.autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
            config.tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
            SnackMessageController(config).show(activity)
         }
         else -> {
            // Every id without its own branch, such as 20, 22 and 27, ignores the flag. It returns
            // RemovedImageData as a RESULT_OK result and finishes the activity.
            val activity = receiver as DetectAndRemoveBackgroundActivity
            Bundle()
            val intent = Intent()
            intent.putExtra("data", arg as RemovedImageData)
            activity.setResult(-1, intent)
            activity.finish()
         }
      }
   }
}
