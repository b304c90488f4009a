// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of EditorObserver.kt; see README.
import ads.RewardEarnedListener
import ads.RewardedFullScreenCallback
import androidx.compose.animation.Wanr.pniI
import androidx.core.os.bundleOf
import app.passport.ui.SaveOptionDialogFragment
import app.premium.BooleanCallbackAdapter
import ixvelio.app.remove.data.SaveImageResult
            /**
             * Branch 6 asks the photo picker for permission and, once it is granted, runs
             * EditorActionFactory kind 5, which saves at once for premium users and otherwise logs
             * the click and builds demo results.
             */
            6 -> {
                val onSave = EditorActionFactory(activity, 5)
                activity.photoPicker.value.requestPermission({ onSave() }, false)
            }
            else -> {
                // Only a non-empty result list opens the save-option dialog; null or empty items
                // show nothing.
                if (items?.isNotEmpty() == true) {
                    val results = items ?: emptyList()
                    val fragmentManager = activity.supportFragmentManager
                    val template = activity.template
                    val demo = (results as Collection<SaveImageResult>).toTypedArray()
                    // The dialog's answer comes back under the "save_option" request key, bound to
                    // the activity's lifecycle, and is handled by EditorObserver kind 8.
                    val onOption = EditorObserver(activity, 8)
                    fragmentManager.setFragmentResultListener("save_option", activity, com.facebook.login.o_2(2, onOption))
                    val dialog = SaveOptionDialogFragment()
                    dialog.arguments = bundleOf(pniI.iUAcQgUX to template, "demo" to demo)
                    dialog.show(fragmentManager, null)
                }
            }
            /**
             * This option ends in EditorActionFactory kind 6, which saves the image; when ads are
             * disabled or the reward was already earned, onResult(true) runs at once.
             */
            SaveOption.REWARD_ADS -> {
                val onRewarded = EditorActionFactory(activity, 6)
                val manager = activity.rewardedAds.value
                val onResult = BooleanCallbackAdapter(2, onRewarded, activity)
                if (!manager.isEnabled()) {
                    onResult(true)
                } else {
                    val rewardedState = manager.rewardedState
                    if (rewardedState.value.rewardedAd != null) {
                        val state = rewardedState.value
                        if (state.isRewarded) {
                            onResult(true)
                        } else {
                            val ad = state.rewardedAd
                            // The state is read again here, so the ad can be missing; a load is
                            // started and the save still goes ahead.
                            if (ad == null) {
                                state.load()
                                onResult(true)
                            } else {
                                // The same earned object is given to both the full-screen callback
                                // and the reward listener, so the two share it.
                                val earned = kotlin.jvm.internal.x_2()
                                ad.fullScreenContentCallback = RewardedFullScreenCallback(ad, onResult, earned, state, 0)
                                ad.show(activity, RewardEarnedListener(earned, 0))
                            }
                        }
                    } else {
                        // With no ad loaded yet, a load is started and the loader is shown;
                        // onResult(true) runs from its callback.
                        rewardedState.value.load()
                        manager.adLoader.value.show(activity) { onResult(true) }
                    }
                }
            }
