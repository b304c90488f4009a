/*
 * Passes a failed Google Play services API client connection result straight to the static d6_2.a
 * and does nothing else.
 */
package app.dispatch3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.d6_2;

public final class ConnectionFailedHandler implements GoogleApiClient.OnConnectionFailedListener {
    @Override public final void onConnectionFailed(ConnectionResult p0) {
        d6_2.a(p0);
    }
}
