/*
 * GL filter that soft-light blends the image texture with a second texture, then mixes the result
 * back toward the original by a degree uniform. onInit looks up the degree uniform. Before each
 * draw, onDraw rebinds the overlay bitmap and pushes the degree.
 */
package galtavik;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import filter.LutFilterBase;

public final class SoftLightFilter extends LutFilterBase {
    /**
     * Location of the degree uniform, set in onInit; GL returns -1 if the shader has no active
     * uniform of that name.
     */
    public int degreeLocation;

    public SoftLightFilter() {
        // Per channel, an overlay below 0.5 darkens: base 0.25 with overlay 0.0 gives 0.25 - 0.25
        // * 0.75 = 0.0625. Overlay 1.0 gives 0.25 + (0.5 - 0.25) = 0.5, and overlay 0.5 leaves the
        // base unchanged. A degree of 0.4 then yields base + 0.4 * (result - base).
        super("\n            varying highp vec2 textureCoordinate;\n            varying highp vec2 textureCoordinate2;\n\n            uniform sampler2D inputImageTexture;\n            uniform sampler2D inputImageTexture2;\n            uniform lowp float degree;\n\n            void main() {\n                mediump vec4 base = texture2D(inputImageTexture, textureCoordinate);\n                mediump vec4 overlay = texture2D(inputImageTexture2, textureCoordinate2);\n\n                mediump vec4 result;\n                if (overlay.r < 0.5) {\n                    result.r = base.r - (1.0 - 2.0 * overlay.r) * base.r * (1.0 - base.r);\n                } else {\n                    result.r = base.r + (2.0 * overlay.r - 1.0) * (sqrt(base.r) - base.r);\n                }\n\n                if (overlay.g < 0.5) {\n                    result.g = base.g - (1.0 - 2.0 * overlay.g) * base.g * (1.0 - base.g);\n                } else {\n                    result.g = base.g + (2.0 * overlay.g - 1.0) * (sqrt(base.g) - base.g);\n                }\n\n                if (overlay.b < 0.5) {\n                    result.b = base.b - (1.0 - 2.0 * overlay.b) * base.b * (1.0 - base.b);\n                } else {\n                    result.b = base.b + (2.0 * overlay.b - 1.0) * (sqrt(base.b) - base.b);\n                }\n\n                result.a = base.a;\n\n                // Apply degree to blend between base and result\n                gl_FragColor = mix(base, result, degree);\n            }\n        ");
    }

    @Override
    public final void onInit() {
        super.onInit();
        this.degreeLocation = GLES20.glGetUniformLocation(this.programId, "degree");
    }

    @Override
    public final void onDraw() {
        Bitmap bitmap = this.bitmap;
        // A recycled bitmap is skipped, since Android cannot use the pixels of a recycled bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            setBitmap(this.bitmap);
        }
        // The degree last set (full strength until a slider or the export sets one) is kept.
        setFloat(this.degree, this.degreeLocation);
    }
}
