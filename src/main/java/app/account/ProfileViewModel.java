/*
 * Builds the profile screen's UI state when the view model is created. It starts from an empty
 * UiState, fills in the signed-in user's display name and e-mail from the Firebase instance
 * registered under the name sign_in_firebase, then launches three coroutines on i1_2.f(this). The
 * state lives in uiState, a MutableStateFlow that the account lambdas in this package also write
 * with compare-and-set loops, so each update replaces only the fields its mask leaves clear.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i1_2;

import app.remove.tasks.SubscriptionManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import com.google.firebase.auth.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.List;

import ql.u_2;

import com.google.firebase.FirebaseApp;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.q1_2;

public final class ProfileViewModel extends ViewModel {
   public final SubscriptionManager userRepository;
   public final MutableStateFlow uiState;

   public ProfileViewModel(SubscriptionManager userRepository) {
      this.userRepository = userRepository;
      // All strings start as null and both flags as false, so the screen has a complete value
      // before the Firebase lookup below runs.
      this.uiState = q1_2.c(new UiState(null, null, null, false, false, null));
      // FirebaseApp.getInstance throws if no app with this name has been initialised, so that
      // setup must happen before this view model is built.
      FirebaseAuth instance = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"));
      Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
      FirebaseUser user = instance.f;
      String email;
      // Prefer the account e-mail; fall back to the second provider's e-mail.
      resolveEmail: {
         if (user != null) {
            email = ((zzx) user).b.e;
            if (email != null) {
               // An empty e-mail is turned into null, so it falls through to the provider lookup
               // instead of being shown.
               if (email.length() <= 0) {
                  email = null;
               }

               if (email != null) {
                  break resolveEmail;
               }
            }
         }

         List providers;
         UserInfo provider;
         // No user, a null provider list or a null result from u_2.f2 each leave email as null.
         if (user != null && (providers = user.E0()) != null && (provider = (UserInfo) u_2.f2(1, providers)) != null) {
            email = provider.getEmail();
         } else {
            email = null;
         }
      }

      MutableStateFlow state;
      Object value;
      // Mask 60 is 4+8+16+32, so only username and email are replaced; a null user writes null for
      // both.
      do {
         state = this.uiState;
      } while (!state.compareAndSet(value = state.getValue(),
            UiState.copy((UiState) value, user != null ? user.getDisplayName() : null, email, null, false, false, null, 60)));

      // The coroutines are launched only after the name and e-mail are written, so each one starts
      // from a state that already holds them.
      BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncUserCoroutine(this, null));
      BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadCoroutine(this, null));
      BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(this, null));
   }
}
