/*
 * Immutable snapshot of the account screen: user name, e-mail, formatted expiry date, subscription
 * and loading flags, and a payment-update address. Every update goes through the static copy
 * method, which builds a new instance and uses a bit mask to choose which fields keep their
 * current values. equals and hashCode cover all six fields, so two snapshots with the same
 * contents count as equal.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import md.BooleanHashMixer;

public final class UiState {
   public final String username;
   public final String email;
   public final String expiredDate;
   public final boolean hasSubscription;
   public final boolean isLoading;
   public final String updatePaymentUrl;

   public UiState(String username, String email, String expiredDate, boolean hasSubscription, boolean isLoading, String updatePaymentUrl) {
      this.username = username;
      this.email = email;
      this.expiredDate = expiredDate;
      this.hasSubscription = hasSubscription;
      this.isLoading = isLoading;
      this.updatePaymentUrl = updatePaymentUrl;
   }

   // Each set bit in mask keeps the current value of the matching field.
   public static UiState copy(UiState state, String username, String email, String expiredDate, boolean hasSubscription, boolean isLoading, String updatePaymentUrl, int mask) {
      // Bits follow field order: 1 username, 2 email, 4 expiredDate, 8 hasSubscription, 16
      // isLoading, 32 updatePaymentUrl. Mask 63 keeps everything, mask 0 takes every argument, and
      // mask 59 (63 minus 4) replaces only expiredDate.
      String newUsername = (mask & 1) != 0 ? state.username : username;
      String newEmail = (mask & 2) != 0 ? state.email : email;
      String newExpiredDate = (mask & 4) != 0 ? state.expiredDate : expiredDate;
      boolean newHasSubscription = (mask & 8) != 0 ? state.hasSubscription : hasSubscription;
      boolean newIsLoading = (mask & 0x10) != 0 ? state.isLoading : isLoading;
      String newUpdatePaymentUrl = (mask & 0x20) != 0 ? state.updatePaymentUrl : updatePaymentUrl;
      return new UiState(newUsername, newEmail, newExpiredDate, newHasSubscription, newIsLoading, newUpdatePaymentUrl);
   }

   @Override
   public final String toString() {
      return "UiState(username=" + this.username + ", email=" + this.email + ", expiredDate=" + this.expiredDate + ", hasSubscription=" + this.hasSubscription + ", isLoading=" + this.isLoading + ", updatePaymentUrl=" + this.updatePaymentUrl + ")";
   }

   @Override
   public final int hashCode() {
      String username = this.username;
      // Uses a 31-multiplier chain. Each field's hash, or 0 for null, is added to the running
      // value, and the sum is multiplied by 31 before the next field.
      int hash = (username == null ? 0 : username.hashCode()) * 31;
      String email = this.email;
      int hash1 = (hash + (email == null ? 0 : email.hashCode())) * 31;
      String expiredDate = this.expiredDate;
      int hash2 = (hash1 + (expiredDate == null ? 0 : expiredDate.hashCode())) * 31;
      // The two flags go through BooleanHashMixer.mix, which is given the running value and the
      // same multiplier 31.
      int hash3 = BooleanHashMixer.mix(this.hasSubscription, hash2, 31);
      int hash4 = BooleanHashMixer.mix(this.isLoading, hash3, 31);
      String updatePaymentUrl = this.updatePaymentUrl;
      // The last field is added without another multiply, which ends the chain.
      return hash4 + (updatePaymentUrl != null ? updatePaymentUrl.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiState)) {
         return false;
      } else {
         UiState var2 = (UiState) other;
         // Intrinsics.areEqual is null-safe, so two null strings match and a null never equals a
         // non-null value; the flags are compared with !=.
         if (!Intrinsics.areEqual(this.username, var2.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, var2.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiredDate, var2.expiredDate)) {
            return false;
         } else if (this.hasSubscription != var2.hasSubscription) {
            return false;
         } else if (this.isLoading != var2.isLoading) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updatePaymentUrl, var2.updatePaymentUrl);
         }
      }
   }
}
