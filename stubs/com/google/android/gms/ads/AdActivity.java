// Stand-in for Google Mobile Ads (play-services-ads): the SDK's ad activity; here a plain empty screen that closes on back.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
