// Made-up name: builders.ShapeModelBuilder stands for com.google.android.material.shape.ShapeAppearanceModel.Builder (final in the library), which it hands on to.
package builders;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeModelBuilder {
    private final ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();

    /** Builder.setAllCornerSizes(size) */
    public ShapeModelBuilder setAllCornerSizes(float size) {
        builder.setAllCornerSizes(size);
        return this;
    }

    /** Builder.build() */
    public ShapeAppearanceModel build() {
        return builder.build();
    }
}
