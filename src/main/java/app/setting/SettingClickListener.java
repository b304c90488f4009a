/*
 * Single click handler shared by the settings screen's controls: each instance is bound to one
 * activity and an index, and onClick dispatches on that index to one action. Actions include
 * closing the screen, showing rating or share dialogs, toggling the HD auto-removal switch,
 * opening the privacy options form, and opening editor settings, premium plan, login or account
 * screens. Others open web links or compose a support email, and several cases first log a named
 * analytics event with an empty Bundle.
 */
package app.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.material.switchmaterial.SwitchMaterial;

import analytics.Analytics;
import hr.LocalDataStore;
import app.heartbeat.DialogCompanion;
import app.remove.ui.Banner;
import app.popup.RatingDialogFragment;
import app.popup.ShareDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ActivitySettingBinding;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.account.AccountInfoActivity;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.login.LoginActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;
import ixvelio.app.remove.screen.setting.editor.EditorSettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; 0 to 10 each have a case, and every other value, negative
     * ones included, runs the default account or login branch.
     */
    public final int index;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        SettingActivity settingActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = SettingActivity.requestCode;
                // Each case first checks the activity for null, so a listener built with a null
                // activity throws on click instead of acting.
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.finish();
                return;
            case 1:
                int i2 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle = new Bundle();
                Analytics.getInstance().a.zzy("SETTING_CLICK_RATE", bundle);
                RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
                ratingDialogFragment.show(settingActivity.getSupportFragmentManager(), "RatingDialogFragment");
                
                return;
            case 2:
                int i3 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle2 = new Bundle();
                Analytics.getInstance().a.zzy("SETTING_CLICK_SHARE", bundle2);
                ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                shareDialogFragment.show(settingActivity.getSupportFragmentManager(), "ShareDialogFragment");
                
                return;
            case 3:
                int i4 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Flips the switch rather than writing a stored setting directly; setChecked
                // notifies the switch's own change listener if one is attached, and a binding not
                // yet set makes this throw.
                ActivitySettingBinding binding = settingActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchMaterial swAutoBgRmHD = binding.swAutoBgRmHD;
                swAutoBgRmHD.setChecked(!swAutoBgRmHD.isChecked());
                
                return;
            case 4:
                int i5 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                LocalDataStore value = (LocalDataStore) settingActivity.dataStoreLazy.getValue();
                SettingNoOpCallback settingNoOpCallback = new SettingNoOpCallback();
                // getClass() here only dereferences the lazily created store, forcing it to exist
                // and throwing NullPointerException if it were null; its result is unused.
                value.getClass();
                // The form is shown with a callback that ignores dismissal and any FormError.
                UserMessagingPlatform.showPrivacyOptionsForm(settingActivity, settingNoOpCallback);
                
                return;
            case 5:
                int i6 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.startActivity(new Intent(settingActivity, EditorSettingActivity.class));
                
                return;
            case 6:
                int i7 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle3 = new Bundle();
                Analytics.getInstance().a.zzy("SETTING_CLICK_TOS", bundle3);
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(settingActivity.getString(R.string.terms_of_service_url)));
                // Opening the link can fail, for example when no installed app handles the view
                // intent; the exception is caught and dropped, so the click then does nothing
                // visible.
                try {
                    settingActivity.startActivity(intent2);
                } catch (Exception e) {
                    ;
                }
                
                return;
            case 7:
                int i8 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle4 = new Bundle();
                Analytics.getInstance().a.zzy("SETTING_CLICK_FAQ", bundle4);
                Intent intent22 = new Intent("android.intent.action.VIEW", Uri.parse(settingActivity.getString(R.string.faq_url)));
                // Same handling as the terms link: a failed launch of the FAQ URL is silently
                // ignored, after the analytics event has already been logged.
                try {
                    settingActivity.startActivity(intent22);
                } catch (Exception e4) {
                    ;
                }
                
                return;
            case 8:
                int i9 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Bundle bundle5 = new Bundle();
                Analytics.getInstance().a.zzy("SETTING_CLICK_FEEDBACK", bundle5);
                // The version string "7.2.5" is passed as the format argument of the subject
                // resource, so the subject carries that fixed version.
                String string = settingActivity.getString(R.string.rating_email_subject, "7.2.5");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Banner.sendSupportEmail(settingActivity, string);
                return;
            case 9:
                int i10 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                int i11 = PremiumPlanActivity.defaultCode;
                // Both premium cases open the same destination and differ only in the source label
                // passed to newIntent, which separates the plan row from the banner.
                settingActivity.startActivity(DialogCompanion.newIntent(settingActivity, "setting_premium_plan", null, 12));
                
                return;
            case 10:
                int i12 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                int i13 = PremiumPlanActivity.defaultCode;
                settingActivity.startActivity(DialogCompanion.newIntent(settingActivity, "setting_premium_banner", null, 12));
                
                return;
            default:
                int i14 = SettingActivity.requestCode;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Reads the current value of the view model's state flow at click time, so a login
                // that has not yet been emitted still routes to LoginActivity.
                if (((UiState) ((SettingViewModel) settingActivity.viewModelLazy.getValue()).uiStateFlow3.getValue()).isLoggedIn) {
                    // When logged in, the screen opened depends on the static
                    // AccountInfoActivity.kind: only 28 opens AccountInfoActivity, and any other
                    // value opens AiHairActivity.
                    switch (AccountInfoActivity.kind) {
                        case 28:
                            intent = new Intent(settingActivity, AccountInfoActivity.class);
                            break;
                        default:
                            intent = new Intent(settingActivity, AiHairActivity.class);
                            break;
                    }
                    settingActivity.startActivity(intent);
                } else {
                    settingActivity.startActivity(new Intent(settingActivity, LoginActivity.class));
                }
                
                return;
        }
    }


}
