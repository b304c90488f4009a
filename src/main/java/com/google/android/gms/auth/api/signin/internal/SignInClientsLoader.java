/*
 * Acts as a loader that asks every GoogleApiClient in the given set to sign in, then blocks in the
 * background until each client that started a sign-in reports completion or five seconds pass. A
 * semaphore connects the two sides: each completion adds one permit, and the background thread
 * waits for as many permits as sign-ins were started.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import z4.AddTextMenuListener;

public final class SignInClientsLoader extends AddTextMenuListener implements SignInConnectionListener {
   private final Set clientSet;
   private final Semaphore permitSemaphore;

   public SignInClientsLoader(Context context, Set clientSet) {
      super(context);
      // Starts with no permits, so every permit that is later acquired comes from onComplete.
      this.permitSemaphore = new Semaphore(0);
      this.clientSet = clientSet;
   }

   public final Object loadInBackground() {
      int semaphoreCount = 0;
      Iterator clientIterator = this.clientSet.iterator();

      while(clientIterator.hasNext()) {
         GoogleApiClient client = (GoogleApiClient)clientIterator.next();
         // Counts only the clients whose maybeSignIn returned true, because only those will call
         // onComplete.
         if (client.maybeSignIn(this)) {
            ++semaphoreCount;
         }
      }

      try {
         // If the timeout passes, the false result is ignored and loading ends anyway; a count of
         // 0 returns at once.
         this.permitSemaphore.tryAcquire(semaphoreCount, 5L, TimeUnit.SECONDS);
      } catch (InterruptedException interrupted) {
         // Restores the interrupt flag that the exception cleared, so code further up can still
         // see it.
         Thread.currentThread().interrupt();
      }

      return null;
   }

   public final void onComplete() {
      this.permitSemaphore.release();
   }

   public final void onStartLoading() {
      // Throws away permits left over from an earlier run, which would otherwise end the next wait
      // too soon.
      this.permitSemaphore.drainPermits();
      this.forceLoad();
   }
}
