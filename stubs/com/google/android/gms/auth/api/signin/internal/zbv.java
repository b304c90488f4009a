// Stand-in for Google sign-in (play-services-auth): zbv, the SDK's tracker of finished sign-in loaders (carries nothing here).
package com.google.android.gms.auth.api.signin.internal;

final class zbv {
}
