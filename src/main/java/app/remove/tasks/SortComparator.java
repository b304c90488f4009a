/*
 * Compares objects in one of two ways chosen by classId. The elements must match the chosen case,
 * or the casts throw ClassCastException.
 */
package app.remove.tasks;

import java.util.Comparator;

import runtime.Checks;

import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.network.model.EnhanceVideoTask;

// 0: enhance tasks, newest first; otherwise: detected objects by box area, smallest first
public final class SortComparator implements Comparator {
    public final int classId;

    public SortComparator(int classId) {
        this.classId = classId;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.classId) {
            case 0:
                {
                    Long createdAt = ((EnhanceVideoTask) second).getCreatedAt();
                    // A missing createdAt counts as 0, so undated tasks sort after dated ones.
                    // With first at 100 and second at 200 the call is compareValues(200, 100),
                    // which is positive and puts the newer second task ahead.
                    Long secondTime = createdAt != null ? createdAt.longValue() : 0L;
                    Long firstCreatedAt = ((EnhanceVideoTask) first).getCreatedAt();
                    return Checks.compareValues(secondTime, firstCreatedAt != null ? firstCreatedAt.longValue() : 0L);
                }
            default:
                {
                    DetectObjectModel firstModel = (DetectObjectModel) first;
                    // Area is (box[2] - box[0]) times (box[3] - box[1]). Boxes of area 50 and 16
                    // compare positive, so the smaller one goes first.
                    float firstWidth = firstModel.getBox()[2] - firstModel.getBox()[0];
                    Float firstArea = (firstModel.getBox()[3] - firstModel.getBox()[1]) * firstWidth;
                    DetectObjectModel secondModel = (DetectObjectModel) second;
                    float secondWidth = secondModel.getBox()[2] - secondModel.getBox()[0];
                    return Checks.compareValues(firstArea, (secondModel.getBox()[3] - secondModel.getBox()[1]) * secondWidth);
                }
        }
    }
}
