package app.setting;

import listeners.AddTextMenuListener;

import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * A completion callback that does nothing.
 */
public final class SettingNoOpCallback implements AddTextMenuListener {

    @Override
    public final void onComplete() {
        int i = SettingActivity.requestCode;
    }
}
