/*
 * Adapts two PaddedList snapshots to a RecyclerView diff callback. Sizes come from the
 * constructor, and each comparison fetches both items by position through PaddedStorage.
 * itemCallback is asked only when the two items are different objects, and d builds the change
 * payload from the epoxy callback's a value.
 */
package app.paging.internal;

public final class PagedDiffCallback extends androidx.recyclerview.widget.t_2 {
   public final androidx.recyclerview.widget.q_2 itemCallback;
   public final PaddedList newList;
   public final int newSize;
   public final PaddedList oldList;
   public final int oldSize;

   /**
    * newSize comes before oldSize here, but e returns oldSize and f returns newSize, so swapping
    * the arguments swaps the list sizes the diff uses.
    */
   public PagedDiffCallback(PaddedList oldList, PaddedList newList, androidx.recyclerview.widget.q_2 itemCallback, int newSize, int oldSize) {
      this.oldList = oldList;
      this.newList = newList;
      this.itemCallback = itemCallback;
      this.newSize = newSize;
      this.oldSize = oldSize;
   }

   /**
    * An identical object at both positions matches without calling itemCallback.b; otherwise b
    * decides. The method a below follows the same rule with itemCallback.a.
    */
   @Override
   public final boolean b(int oldPosition, int newPosition) {
      Object oldItem = ((PaddedStorage) this.oldList).getItem(oldPosition);
      Object newItem = ((PaddedStorage) this.newList).getItem(newPosition);
      boolean same;
      if (oldItem == newItem) {
         same = true;
      } else if (!this.itemCallback.b(oldItem, newItem)) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final boolean a(int oldPosition, int newPosition) {
      Object oldItem = ((PaddedStorage) this.oldList).getItem(oldPosition);
      Object newItem = ((PaddedStorage) this.newList).getItem(newPosition);
      boolean same;
      if (oldItem == newItem) {
         same = true;
      } else if (!this.itemCallback.a(oldItem, newItem)) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }

   /**
    * Identical objects give Boolean.TRUE. Otherwise itemCallback must be a com.airbnb.epoxy.z_2,
    * or the cast throws. When its a is 0, the old item must be a com.airbnb.epoxy.g0_2 and is
    * wrapped in com.airbnb.epoxy.s_2; any other value gives a null payload.
    */
   @Override
   public final Object d(int oldPosition, int newPosition) {
      Object payload;
      Object oldItem = ((PaddedStorage) this.oldList).getItem(oldPosition);
      Object newItem = ((PaddedStorage) this.newList).getItem(newPosition);
      if (oldItem == newItem) {
         payload = Boolean.TRUE;
      } else {
         switch (((com.airbnb.epoxy.z_2) this.itemCallback).a) {
            case 0:
               payload = new com.airbnb.epoxy.s_2((com.airbnb.epoxy.g0_2) oldItem);
               break;
            default:
               payload = null;
               break;
         }
      }

      return payload;
   }

   @Override
   public final int e() {
      return this.oldSize;
   }

   @Override
   public final int f() {
      return this.newSize;
   }
}
