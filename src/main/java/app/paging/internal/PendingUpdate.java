/*
 * Pairs a RecyclerView diff result with an isRefresh flag, both fixed at construction.
 */
package app.paging.internal;

public final class PendingUpdate {
   public final boolean isRefresh;
   public final androidx.recyclerview.widget.p_2 diffResult;

   public PendingUpdate(androidx.recyclerview.widget.p_2 diffResult, boolean isRefresh) {
      this.diffResult = diffResult;
      this.isRefresh = isRefresh;
   }
}
