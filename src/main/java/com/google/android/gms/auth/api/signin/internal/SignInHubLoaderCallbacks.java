/*
 * Supplies the loader callbacks for SignInHubActivity: they create a SignInClientsLoader over
 * every GoogleApiClient and, once it finishes, set the activity's result and close it.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import androidx.loader.app.LoaderManager.LoaderCallbacks;

import z4.CropStateObserver;

final class SignInHubLoaderCallbacks implements LoaderCallbacks {
   final SignInHubActivity activity;

   /**
    * The second argument is not stored or used.
    */
   public SignInHubLoaderCallbacks(SignInHubActivity activity, zbv unusedSpecialLoadFinishedActionTracker) {
      this.activity = activity;
   }

   public final CropStateObserver onCreateLoader(int id, Bundle args) {
      // The activity serves as the loader's Context, and the set to wait on comes from
      // GoogleApiClient.getAllClients.
      return new SignInClientsLoader(activity, GoogleApiClient.getAllClients());
   }

   public final void onLoadFinished(CropStateObserver loader, Object result) {
      // Runs only after loadInBackground returns, meaning every sign-in finished or the timeout
      // passed; the loader's result is ignored, and both result values are read from the activity.
      this.activity.setResult(SignInHubActivity.zba(this.activity), SignInHubActivity.zbb(this.activity));
      this.activity.finish();
   }

   public final void onLoaderReset(CropStateObserver loader) {
   }
}
