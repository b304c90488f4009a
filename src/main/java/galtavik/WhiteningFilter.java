/*
 * GL filter that lightens the image with a soft-light blend whose overlay colour is built from the
 * red channel of a second texture, scaled by a degree uniform. onInit looks up that uniform.
 * Before each draw, onDraw rebinds the overlay bitmap if it is present and not recycled, then
 * pushes the degree.
 */
package galtavik;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import filter.LutFilterBase;

public final class WhiteningFilter extends LutFilterBase {
    /**
     * Location of the degree uniform, set in onInit; -1 from GL means the name is not an active
     * uniform.
     */
    public int degreeLocation;

    public WhiteningFilter() {
        // The overlay is sampled with y flipped, and only its red value M' matters: R = 0.2 * M' *
        // degree + 0.5 and G = B = 0.15 * M' * degree + 0.5, so for non-negative inputs only the
        // brightening branch runs. With M' = 1 and degree 1, a base of 0.25 gives red 0.25 + 0.4 *
        // 0.25 = 0.35 and green and blue 0.325, so red lifts most. M' = 0 leaves the pixel
        // unchanged.
        super("\n            varying highp vec2 textureCoordinate;\n            varying highp vec2 textureCoordinate2;\n\n            uniform sampler2D inputImageTexture;\n            uniform sampler2D inputImageTexture2;\n            uniform highp float degree;\n\n            void main() {\n                highp vec2 flippedCoordinate2 = vec2(textureCoordinate2.x, 1.0 - textureCoordinate2.y);\n                highp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n                highp vec4 inputOverlay = texture2D(inputImageTexture2, flippedCoordinate2);\n\n                highp float M_prime = inputOverlay.r;\n                highp float R = M_prime * 0.2 * degree + 0.5;\n                highp float G = M_prime * 0.75 * 0.2 * degree + 0.5;\n                highp float B = M_prime * 0.75 * 0.2 * degree + 0.5;\n\n                highp vec4 overlay = vec4(R, G, B, inputOverlay.a);\n\n                highp vec4 result;\n                if (overlay.r < 0.5) {\n                    result.r = base.r - (1.0 - 2.0 * overlay.r) * base.r * (1.0 - base.r);\n                } else {\n                    result.r = base.r + (2.0 * overlay.r - 1.0) * (sqrt(base.r) - base.r);\n                }\n\n                if (overlay.g < 0.5) {\n                    result.g = base.g - (1.0 - 2.0 * overlay.g) * base.g * (1.0 - base.g);\n                } else {\n                    result.g = base.g + (2.0 * overlay.g - 1.0) * (sqrt(base.g) - base.g);\n                }\n\n                if (overlay.b < 0.5) {\n                    result.b = base.b - (1.0 - 2.0 * overlay.b) * base.b * (1.0 - base.b);\n                } else {\n                    result.b = base.b + (2.0 * overlay.b - 1.0) * (sqrt(base.b) - base.b);\n                }\n\n                result.r = clamp(result.r, 0.0, 1.0);\n                result.g = clamp(result.g, 0.0, 1.0);\n                result.b = clamp(result.b, 0.0, 1.0);\n                result.a = base.a;\n\n                gl_FragColor = result;\n            }\n        ");
    }

    @Override
    public final void onInit() {
        super.onInit();
        this.degreeLocation = GLES20.glGetUniformLocation(this.programId, "degree");
    }

    @Override
    public final void onDraw() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            setBitmap(this.bitmap);
        }
        // The degree last set (full strength until a slider or the export sets one) is kept.
        setFloat(this.degree, this.degreeLocation);
    }
}
