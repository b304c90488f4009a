/*
 * Acts as a one-argument callback whose behaviour depends on id, and it returns Unit in every
 * case. With id 0 it receives a measured View and fully expands the owning dialog's bottom sheet.
 * With any other id it receives a Boolean reward outcome. On true it records the reward, shows a
 * success snack message with the counter and dismisses the dialog. On false it shows a warning
 * message and leaves the dialog open.
 */
package app.popup

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.editor.ui.MessageConfig
import app.editor.ui.MessageStyle
import app.editor.ui.SnackMessageController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.R
import events.ToastAction
import app.remove.tasks.RemoteConfig

// id 0: mở rộng bottom sheet theo chiều cao view đã đo; id khác: xử lý kết quả xem quảng cáo thưởng.
class BottomSheetAction(private val fragment: DialogIds, private val id: Int) : (Any?) -> Any {
    override operator fun invoke(arg: Any?): Any {
        when (id) {
            0 -> {
                (arg as View).also {
                    // Nothing happens if the dialog is null or has no view with
                    // design_bottom_sheet.
                    fragment.dialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)?.also { bs ->
                        BottomSheetBehavior.from(bs).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED     // show 100%
                            // This uses the measured height, so the view must already be measured;
                            // otherwise the peek height is 0.
                            peekHeight = it.measuredHeight                 // dùng view thật
                        }
                    }
                }
            }
            else -> {
                // The cast to Boolean throws if the argument is null, so a non-null result is
                // required.
                if (arg as Boolean) {
                    val viewModel = fragment.viewModel
                    val feature = fragment.getAnalyticsSource()
                    // The reward is recorded before the message is built and shown.
                    viewModel.onRewardEarned(feature)
                    val message = fragment.getString(
                        ixvelio.app.remove.R.string.daily_limit_earned_editing,
                        RemoteConfig.instance.getCounter(fragment.getAnalyticsSource())
                    )
                    val config = MessageConfig()
                    config.style = MessageStyle.SUCCESS
                    config.iconRes = ixvelio.app.remove.R.drawable.ic_check_green_circle
                    config.text = message
                    config.launchEvent = ToastAction("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                    config.autoDismissEvent = ToastAction("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                    config.tapCloseEvent = ToastAction("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                    val controller = SnackMessageController(config)
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    val activity: FragmentActivity = fragment.requireActivity()
                    controller.show(activity)
                    // The dismissal goes through even if the host state has already been saved.
                    fragment.dismissAllowingStateLoss()
                } else {
                    val config = MessageConfig()
                    config.style = MessageStyle.WARNING
                    val message = fragment.getString(ixvelio.app.remove.R.string.toast_not_watch_ads)
                    config.text = message
                    config.iconRes = ixvelio.app.remove.R.drawable.ic_warning
                    config.launchEvent = ToastAction("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                    config.autoDismissEvent = ToastAction("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                    config.tapCloseEvent = ToastAction("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                    val controller = SnackMessageController(config)
                    val activity: FragmentActivity = fragment.requireActivity()
                    // Both branches report the same three event names; only the style, icon and
                    // text differ.
                    controller.show(activity)
                }
            }
        }

        return Unit
    }
}
