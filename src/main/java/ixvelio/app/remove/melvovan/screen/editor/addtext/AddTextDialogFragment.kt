/*
 * A full-screen dialog where the user types text, picks its style, alignment and size, and gets
 * the result back as a TextItem. selectedStyle holds the current style, taken from the arguments
 * or a default. onViewCreated wires each control to an AddTextClickHandler, fills a short list of
 * up to nine styles and a four-column grid of all styles, and loads selectedStyle into the editor.
 * applyStyle keeps selectedStyle, the selection in both lists and the editor's look in step. The
 * bottom area switches between a keyboard bar and the full style grid.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import app.extensions.argumentOrDefault as argsDelegates
import app.util.setListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remove.view.applyFont
import app.remove.view.bindTextItem
import app.binding.DialogFragmentAddTextBinding
import galtavik.SliderAnalyticsListener
import androidx.core.graphics.ColorUtils.setAlphaComponent
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard
import java.util.Locale

class AddTextDialogFragment : DialogFragment() {

    lateinit var binding: DialogFragmentAddTextBinding
    /**
     * This list is built once, on first use. The short list, the grid and the default
     * selectedStyle all read from it.
     */
    private val styleList: List<TextItem> by lazy { AddTextFactory.defaultItems() }
    val controller: AddTextController by lazy { AddTextController() }
    private val allStyleController: AddTextAllStyleController by lazy { AddTextAllStyleController() }
    private var openAllStyle: Boolean by argsDelegates(false, "open_all_style")
    var isFromTemplate: Boolean by argsDelegates(false, "is_from_template")
    /**
     * When there is no text_style argument, this defaults to the first style with its text cleared
     * and its size set to 40. The setter is private, so other code changes it through applyStyle
     * or textItem.
     */
    var selectedStyle: TextItem by argsDelegates(
        styleList.first().copy(text = "", textSize = 40f),
        "text_style"
    )
        private set

    /** The text layer the dialog opens on: its text and style become selectedStyle. */
    var textItem: TextItem
        get() = selectedStyle
        set(value) {
            selectedStyle = value
        }

    companion object {
        /**
         * This sits in the companion but can still use the private setter of selectedStyle.
         * Updating both controllers keeps the same style highlighted in the short list and in the
         * grid.
         */
        fun applyStyle(fragment: AddTextDialogFragment, item: TextItem) {
            fragment.selectedStyle = item
            fragment.controller.selectedId = fragment.selectedStyle.id
            fragment.allStyleController.selectedId = fragment.selectedStyle.id
            // The current text is uppercased with Locale.ROOT, so the result does not depend on
            // the device language. Choosing a style without allCaps leaves the text as it is.
            if (item.allCaps) {
                fragment.binding.edtText.setText(
                    fragment.binding.edtText.text.toString()
                        .uppercase(Locale.ROOT)
                )
            }
            fragment.binding.edtText.setTextColor(item.textColor)
            // The hint uses the text color at alpha 85 out of 255, which is about a third opaque.
            fragment.binding.edtText.setHintTextColor(setAlphaComponent(item.textColor, 85))
            fragment.binding.edtText.applyFont(item.font, item.textStyle)
            fragment.binding.edtText.letterSpacing = item.characterSpacing
            fragment.setDialogBackground(item.backgroundColor)
        }
    }

    fun getEditText(): EditText = binding.edtText

    override fun getTheme(): Int = R.style.Theme_MelvoVan_TransparentStatusBar

    fun setGravityAlignment(align: Int) {
        binding.edtText.gravity = align
        // Masking keeps only the relative horizontal bits. Gravity.CENTER becomes
        // CENTER_HORIZONTAL, which is neither START nor END, so only the center button is
        // selected. A plain Gravity.LEFT lacks the relative flag, so no button is selected.
        val flag = align and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        binding.gravityStart.isSelected = flag == Gravity.START
        binding.gravityCenter.isSelected = align == Gravity.CENTER
        binding.gravityEnd.isSelected = flag == Gravity.END
        binding.edtText.setSelection(binding.edtText.length())
    }

    fun showAllStyles() {
        // Close keyboard
        binding.edtText.hideKeyboard()
        binding.edtText.clearFocus()
        // Disabled so the field cannot take focus back and reopen the keyboard while the grid is
        // showing. KIND_CLOSE_KEYBOARD enables it again.
        binding.edtText.isEnabled = false

        // The panels swap 100 ms after the keyboard is hidden. This runs in lifecycleScope, so the
        // swap is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(100)
            binding.llBottomKeyboard.visibility = View.GONE
            binding.llBottomList.visibility = View.VISIBLE

            Analytics.get().logEvent("SNAP_BG_TEXT_EDITOR_ALL_STYLE_LAUNCH", Bundle())
        }
    }

    private fun setDialogBackground(color: Int) {
        // The window background is the style's color with its drawable alpha set to 200 out of
        // 255, so what is behind the dialog shows through a little.
        dialog?.window!!.setBackgroundDrawable(
            ColorDrawable(color).apply
            {
                alpha = 200
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val rootView = inflater.inflate(R.layout.dialog_fragment_add_text, null, false)

        binding = DialogFragmentAddTextBinding.bind(rootView)

        return rootView
    }

    override fun onStart() {
        super.onStart()

        (dialog ?: return).window!!.run {
            // Makes the dialog window fill the screen, then applies the background again once the
            // window is started.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setDialogBackground(selectedStyle.backgroundColor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click actions
        binding.tvCancel.setListener(AddTextClickHandler(this, AddTextClickHandler.KIND_CANCEL))
        binding.tvDone.setListener(AddTextClickHandler(this, AddTextClickHandler.KIND_DONE))
        binding.btnClose.setListener(AddTextClickHandler(this, AddTextClickHandler.KIND_CLOSE_KEYBOARD))
        binding.gravityCenter.setListener(AddTextClickHandler(this, AddTextClickHandler.KIND_GRAVITY_CENTER))
        binding.gravityStart.setListener(AddTextClickHandler(this, AddTextClickHandler.KIND_GRAVITY_START))
        binding.gravityEnd.setListener(AddTextClickHandler(this, AddTextClickHandler.KIND_GRAVITY_END))

        // Slider values go straight to setTextSize, which reads them as sp.
        binding.sliderTextSize.addOnChangeListener { _, value, _ ->
            binding.edtText.textSize = value
        }

        binding.sliderTextSize.addOnSliderTouchListener(SliderAnalyticsListener(4))

        // The keyboard bar shows only while the text field has focus, so it also hides when
        // showAllStyles clears focus.
        binding.edtText.setOnFocusChangeListener { _, hasFocus ->
            binding.llBottomKeyboard.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.edtText.addTextChangedListener(
            afterTextChanged = {
                binding.rcvStylesShort.clearFocus()
            }
        )

        // Short style list
        binding.rcvStylesShort.setItemSpacingDp(8)
        // Takes the first nine styles as a view of styleList, or all of them if there are fewer.
        // With 12 styles the short list holds 9; with 5 it holds all 5.
        controller.items = styleList.subList(0, minOf(9, styleList.size))
        controller.selectedId = selectedStyle.id
        controller.callbacks = AddTextClickHandler(this, AddTextClickHandler.KIND_STYLE)
        // The see-all entry replaces the keyboard bar with the full grid.
        controller.seeAllCallback = {
           showAllStyles()
        }
        binding.rcvStylesShort.setController(controller)

        // All style
        binding.rcvStyles.setItemSpacingDp(8)
        val manager = GridLayoutManager(requireContext(), 4)
        binding.rcvStyles.layoutManager = manager
        allStyleController.items = styleList
        allStyleController.selectedId = selectedStyle.id
        allStyleController.callbacks = AddTextClickHandler(this, AddTextClickHandler.KIND_ALL_STYLES)
        binding.rcvStyles.setController(allStyleController)

        // Setup default values
        binding.edtText.bindTextItem(selectedStyle)
        binding.edtText.setTextColor(selectedStyle.textColor)
        binding.edtText.setHintTextColor(setAlphaComponent(selectedStyle.textColor, 85))

        // Widen the slider range so the selected text size fits
        if (selectedStyle.textSize > binding.sliderTextSize.valueTo) {
            // Widens one bound when the style's size falls outside the slider range, so the value
            // set next fits. For example, if the range ends at 100 and the size is 120, valueTo
            // becomes 120.
            binding.sliderTextSize.valueTo = selectedStyle.textSize
        } else if (selectedStyle.textSize < binding.sliderTextSize.valueFrom) {
            binding.sliderTextSize.valueFrom = selectedStyle.textSize
        }
        binding.sliderTextSize.value = selectedStyle.textSize

        setGravityAlignment(selectedStyle.gravity)
        setDialogBackground(selectedStyle.backgroundColor)

        // Show all style or not
        if (openAllStyle) {
            // The dialog opens on the grid only when the open_all_style argument is true.
            // Otherwise it focuses the text and shows the keyboard.
            showAllStyles()
        } else {
            lifecycleScope.launch {
                getEditText().requestFocus()
                getEditText().showKeyboard()
            }
        }

        Analytics.get().logEvent("SNAP_BG_TEXT_EDITOR_LAUNCH", Bundle())
    }
}
