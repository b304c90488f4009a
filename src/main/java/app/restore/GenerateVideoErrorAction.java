/*
 * Stateless ErrorAction singleton. Every instance equals every other, all share one fixed hash,
 * and toString returns the class name.
 */
package app.restore;

public final class GenerateVideoErrorAction implements app.ui.state.ErrorAction {
   public static final GenerateVideoErrorAction INSTANCE = new GenerateVideoErrorAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GenerateVideoErrorAction)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -4018691;
   }

   @Override
   public final String toString() {
      return "GenerateVideoErrorAction";
   }
}
