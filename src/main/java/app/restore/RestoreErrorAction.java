/*
 * Stateless ErrorAction singleton. Any two instances are equal, all share one fixed hash, and
 * toString returns the class name.
 */
package app.restore;

public final class RestoreErrorAction implements app.ui.state.ErrorAction {
   public static final RestoreErrorAction INSTANCE = new RestoreErrorAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RestoreErrorAction)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1803358667;
   }

   @Override
   public final String toString() {
      return "RestoreErrorAction";
   }
}
