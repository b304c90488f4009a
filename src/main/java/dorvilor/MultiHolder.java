/*
 * Holds a Room database alongside two helpers built from it, each given this holder.
 */
package dorvilor;

import holders.DecodeParams;
import holders.ImageCodecSet;
import androidx.room.RoomDatabase;

public class MultiHolder {
  public int kind;
  public Object primary;
  public Object secondary;
  public Object tertiary;

  public MultiHolder(RoomDatabase storage) {
    this.kind = 0;
    this.primary = storage;
    this.secondary =
        new DecodeParams(this, storage, 7);
    // DecodeParams, built just before, received this holder while tertiary was still null.
    this.tertiary =
        new ImageCodecSet(this, storage, 1);
  }
}
