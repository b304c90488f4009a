/*
 * Immutable holder of a position, an enabled flag and a limit, each set once by the constructor.
 */
package app.parcel;

public final class ParcelFlags {
   public final int position;
   public final boolean enabled;
   public final int limit;

   public ParcelFlags(int position, boolean enabled, int limit) {
      this.position = position;
      this.enabled = enabled;
      this.limit = limit;
   }
}
