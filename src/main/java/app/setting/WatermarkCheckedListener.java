/*
 * Checked-change listener for the watermark option: it saves the new checked state under
 * "enable_watermark" and then logs a SETTING_CLICK_WATERMARK analytics event.
 */
package app.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import analytics.Analytics;
import http2.AppContextProvider;
import app.lifecycle.IxveLioPrefs;

import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class WatermarkCheckedListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = SettingActivity.requestCode;
        IxveLioApplication application = IxveLioApplication.instance;
        // The preference is written through the context from AppContextProvider, not the button's
        // own context, before the event is logged.
        IxveLioPrefs.putBooleanPref(AppContextProvider.get(), "enable_watermark", z);
        Bundle bundle = new Bundle();
        Analytics.getInstance().a.zzy("SETTING_CLICK_WATERMARK", bundle);

    }
}
