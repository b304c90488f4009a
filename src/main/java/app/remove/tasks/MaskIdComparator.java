/*
 * Orders detected objects by whether their required mask id is in a given set. Objects with equal
 * membership compare as 0, so a stable sort keeps their relative order.
 */
package app.remove.tasks;

import java.util.Comparator;
import java.util.Set;

import runtime.Checks;

import ixvelio.app.remove.network.model.DetectObjectModel;

// Objects whose required mask id is in the set come first
public final class MaskIdComparator implements Comparator<DetectObjectModel> {
    public final Set $maskIds;
    public final int classId;

    public MaskIdComparator(Set maskIds, int classId) {
        this.classId = classId;
        this.$maskIds = maskIds;
    }

    @Override
    public final int compare(DetectObjectModel detectObjectModel, DetectObjectModel detectObjectModel2) {
        switch (this.classId) {
            case 0:
                // The second object's membership is passed before the first's, which reverses
                // false-before-true. With only the first object in the set, the result is negative
                // and that object sorts ahead.
                return Checks.compareValues(Boolean.valueOf(this.$maskIds.contains(detectObjectModel2.getRequiredMaskId())), Boolean.valueOf(this.$maskIds.contains(detectObjectModel.getRequiredMaskId())));
            default:
                return Checks.compareValues(Boolean.valueOf(this.$maskIds.contains(detectObjectModel2.getRequiredMaskId())), Boolean.valueOf(this.$maskIds.contains(detectObjectModel.getRequiredMaskId())));
        }
    }
}
