// Made-up name: shape.ShapeModel stands for com.google.android.material.shape.ShapeAppearanceModel; builder() hands on to its builder.
package shape;

import builders.ShapeModelBuilder;

public final class ShapeModel {
    private ShapeModel() {
    }

    /** ShapeAppearanceModel.builder() */
    public static ShapeModelBuilder builder() {
        return new ShapeModelBuilder();
    }
}
