/*
 * Keeps the text editor screen in step with the view model's UI state. For each emitted state it
 * first sets the sliders, toggle buttons and colour controllers to match. It then restyles the
 * edit field from the same values: font and style, letter spacing, alignment, line height,
 * underline and strike-through, colour with opacity, stroke and shadow. collect suspends until the
 * flow ends, so this needs its own coroutine. Line height scaling depends on selectedTab, which is
 * captured from the field whenever a state reports 100.
 */
package ixvelio.app.remove.screen.editor.addtext

import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.graphics.Typeface
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import kotlin.math.cos
import kotlin.math.sin
import androidx.core.widget.TextViewCompat

suspend fun EditorTextInputActivity.observeUiState() {
    viewModel.uiState.collect { state ->
        fontController.selectedFont = state.font
        binding.spacingSlider.value = state.spacing.toFloat()
        binding.lineHeightSlider.value = state.lineHeight.toFloat()
        val textAlignmentText = state.textAlignment

        binding.alignLeft.isSelected = textAlignmentText == EditorTextAlignment.LEFT
        binding.alignCenter.isSelected = textAlignmentText == EditorTextAlignment.CENTER
        binding.alignRight.isSelected = textAlignmentText == EditorTextAlignment.RIGHT
        binding.boldButton.isSelected = state.isBold
        binding.italicButton.isSelected = state.isItalic
        binding.underlineButton.isSelected = state.isUnderline
        binding.strikeThroughButton.isSelected = state.isStrikeThrough
        binding.textOpacitySlider.value = state.textOpacity
        shadowColorController.selectedItem = state.shadowColor
        binding.strokeOpacitySlider.value = state.strokeOpacity
        binding.strokeSizeSlider.value = state.strokeSize
        strokeColorController.selectedItem = state.strokeColor
        binding.shadowOpacitySlider.value = state.shadowOpacity
        binding.shadowBlurSlider.value = state.shadowBlur
        binding.shadowAngleSlider.value = state.shadowAngle
        binding.shadowDistanceSlider.value = state.shadowDistance

        // The font resource id from the state is loaded here and then combined with the bold and
        // italic flags below.
        val tf = ResourcesCompat.getFont(this@observeUiState, state.font)
        val bold = state.isBold
        val italic = state.isItalic

        // With neither flag set, the font is applied without a style argument.
        when {
            bold && !italic -> binding.edtText.setTypeface(tf, Typeface.BOLD)
            italic && !bold -> binding.edtText.setTypeface(tf, Typeface.ITALIC)
            bold && italic -> binding.edtText.setTypeface(tf, Typeface.BOLD_ITALIC)
            else -> binding.edtText.typeface = tf
        }

        // A spacing of 5 becomes 0.5 em of letter spacing.
        binding.edtText.letterSpacing = state.spacing / 10f
        binding.edtText.gravity = when (textAlignmentText) {
            EditorTextAlignment.LEFT -> Gravity.START
            EditorTextAlignment.CENTER -> Gravity.CENTER
            EditorTextAlignment.RIGHT -> Gravity.END
        }

        // 100 % keeps the default line height and remembers it as the base for scaling
        if (state.lineHeight == 100) {
            selectedTab = binding.edtText.lineHeight
        } else {
            // Example: a base height of 60 px at 150 gives 60 * 150 / 100 = 90 px. The integer
            // division drops any fraction.
            val newLineSpacing = selectedTab * state.lineHeight / 100

            TextViewCompat.setLineHeight(binding.edtText, newLineSpacing)
        }

        // Each decoration flag is ORed in or masked out on its own so the other paint flags are
        // kept. The removal branch runs only when the bit is currently set.
        if (state.isUnderline) {
            binding.edtText.paintFlags = binding.edtText.paintFlags or UNDERLINE_TEXT_FLAG
        } else if (binding.edtText.paintFlags and UNDERLINE_TEXT_FLAG > 0) {
            binding.edtText.paintFlags = binding.edtText.paintFlags and UNDERLINE_TEXT_FLAG.inv()
        }

        if (state.isStrikeThrough) {
            binding.edtText.paintFlags = binding.edtText.paintFlags or STRIKE_THRU_TEXT_FLAG
        } else if (binding.edtText.paintFlags and STRIKE_THRU_TEXT_FLAG > 0) {
            binding.edtText.paintFlags = binding.edtText.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
        }

        // A null text colour keeps the field's current colour. Otherwise the hex string is both
        // selected in the controller and applied to the text.
        state.textColor?.let {
            colorController.selectedItem = it
            binding.edtText.setTextColor(Color.parseColor(it))
        }

        // opacity is a percentage, scaled to the 0..255 alpha channel
        val a = (state.textOpacity * 2.55).toInt()
        // Example: opacity 50 gives alpha 127, which replaces the top byte of the current colour.
        // The hint text gets the same colour.
        val textColor = (binding.edtText.currentTextColor and 0x00FFFFFF) or (a shl 24)
        binding.edtText.setTextColor(textColor)
        binding.edtText.setHintTextColor(textColor)

        // A null stroke colour clears the stroke. invalidate requests a redraw so the new stroke
        // values show.
        binding.edtText.strokeColor = state.strokeColor?.let { Color.parseColor(it) }
        binding.edtText.strokeOpacity = state.strokeOpacity
        binding.edtText.strokeWidth = state.strokeSize
        binding.edtText.invalidate()

        // The shadow's alpha is set from shadowOpacity on the same 2.55 scale as the text,
        // replacing the colour's own alpha byte.
        if (state.shadowColor != null) {
            val alpha = (state.shadowOpacity * 2.55).toInt()
            val color =
                (Color.parseColor(state.shadowColor) and 0x00FFFFFF) or (alpha shl 24)

            // The angle in degrees becomes an offset on the unit circle scaled by distance. At 90
            // degrees and distance 10, dx is about 0 and dy is 10, which points down because
            // screen y grows downward.
            val angleRad = Math.toRadians(state.shadowAngle.toDouble())

            val dx = cos(angleRad).toFloat() * state.shadowDistance

            val dy = sin(angleRad).toFloat() * state.shadowDistance

            // The blur is divided by ten, so a slider value of 20 gives a radius of 2.
            binding.edtText.setShadowLayer(
                state.shadowBlur / 10f,
                dx,
                dy,
                color
            )
        } else {
            // A zero radius removes the shadow when no shadow colour is set.
            binding.edtText.setShadowLayer(0f, 0f, 0f, 0)
        }
    }
}
