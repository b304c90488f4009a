/*
 * Holds four edge values and an orientation flag. The boolean constructor seeds left and top at 50
 * and right and bottom at the int extremes, and spanLimit returns the smaller of the horizontal
 * and vertical spans.
 */
package app.paging.internal;

public final class EdgeTracker {
   public int left;
   public boolean mIsVertical;
   public int bottom;
   public int right;
   public int top;

   public EdgeTracker(boolean isVertical) {
      this.left = 50;
      this.mIsVertical = isVertical;
      this.top = 50;
      this.right = Integer.MAX_VALUE;
      this.bottom = Integer.MIN_VALUE;
   }

   public int spanLimit() {
      return Math.min(this.right - this.left, this.bottom - this.top);
   }

   public EdgeTracker() {
   }
}
