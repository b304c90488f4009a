/*
 * Builds the text input screen from its binding, fills the field from the "text_value" extra and
 * hands each button, slider and tab change to a small listener object whose index picks its
 * branch. The font list and three colour lists are lazily made Epoxy controllers; the activity is
 * the font controller's callback and, as TextColorCallbacks, handles colour pick, reset and the
 * custom-colour dialog. UI state and fonts are observed in coroutines on lifecycleScope, so both
 * stop when the activity is destroyed. A font choice is written straight into the view model's
 * state flow.
 */
package ixvelio.app.remove.screen.editor.addtext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.popup.WindowInsetsListener
import databinding.ActivityTextInputBinding
import editor.listeners.LayoutChangeListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.addtext.input.TextColorCallbacks
import ixvelio.app.remove.screen.editor.addtext.input.TextColorEpoxyController

/**
 * Screen for typing a text item and styling it (alignment, colours, stroke, shadow, font). It opens
 * with "text_value" and "text_style" and returns both, edited, as an OK result.
 */
class EditorTextInputActivity : AppCompatActivity(), TextColorCallbacks, FontEpoxyController.Callbacks {
    /**
     * Assigned first thing in onCreate; any view access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTextInputBinding

    /**
     * Fetched from Koin on first use rather than at construction.
     */
    val viewModel: EditorTextViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    val fontController: FontEpoxyController by lazy(LazyThreadSafetyMode.NONE, FontControllerFactory.INSTANCE)
    /**
     * The factory's index matches the list each controller is attached to below: 0 text colour, 1
     * shadow colour, 2 stroke colour.
     */
    val colorController: TextColorEpoxyController by lazy(LazyThreadSafetyMode.NONE, TextColorControllerFactory(this, 0))
    val shadowColorController: TextColorEpoxyController by lazy(LazyThreadSafetyMode.NONE, TextColorControllerFactory(this, 1))
    val strokeColorController: TextColorEpoxyController by lazy(LazyThreadSafetyMode.NONE, TextColorControllerFactory(this, 2))

    /** Line height in px at 100 %, the base that the line height slider scales. */
    var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnApplyWindowInsetsListener(WindowInsetsListener(this, 1))
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutChangeListener(binding.root, this, 1))
        // A missing extra leaves the field empty.
        binding.edtText.setText(intent.getStringExtra("text_value").orEmpty())

        // Set before the controller is attached, so font picks reach onFontSelected from the
        // start.
        fontController.callbacks = this
        binding.rvFonts.setController(fontController)
        binding.rvTextColor.setController(colorController)
        binding.rvShadowColor.setController(shadowColorController)
        binding.rvStrokeColor.setController(strokeColorController)

        binding.btnClose.setOnClickListener { finish() }
        // One listener class serves all eight buttons; the index picks the action, in the order
        // done, strike-through, left, right, center, bold, italic, underline.
        binding.btnDone.setOnClickListener(EditorTextClickListener(this, 0))
        binding.strikeThroughButton.setOnClickListener(EditorTextClickListener(this, 1))
        binding.alignLeft.setOnClickListener(EditorTextClickListener(this, 2))
        binding.alignRight.setOnClickListener(EditorTextClickListener(this, 3))
        binding.alignCenter.setOnClickListener(EditorTextClickListener(this, 4))
        binding.boldButton.setOnClickListener(EditorTextClickListener(this, 5))
        binding.italicButton.setOnClickListener(EditorTextClickListener(this, 6))
        binding.underlineButton.setOnClickListener(EditorTextClickListener(this, 7))

        // Spacing takes index 0; the eight sliders below get 1 to 8 in list order, e.g.
        // lineHeightSlider is seventh and gets 7, so reordering the list changes which setting
        // each slider drives.
        binding.spacingSlider.addOnChangeListener(EditorSliderListener(this, 0))
        listOf(
            binding.strokeOpacitySlider, binding.strokeSizeSlider, binding.shadowOpacitySlider,
            binding.shadowBlurSlider, binding.shadowAngleSlider, binding.shadowDistanceSlider,
            binding.lineHeightSlider, binding.textOpacitySlider
        ).forEachIndexed { index, slider ->
            val listener = EditorSliderListener(this, index + 1)
            slider.addOnChangeListener { s, value, fromUser -> listener.onValueChange(s, value, fromUser) }
        }

        // Tab positions 0, 1 and 2 follow this order and are what the "tab" extra selects.
        listOf(R.string.text_input_tab_keyboard, R.string.text_input_tab_style, R.string.text_input_tab_font).forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        listOf(R.string.text_style_tab_align, R.string.text_style_tab_text, R.string.text_style_tab_stroke, R.string.text_style_tab_shadow).forEach {
            binding.styleTabLayout.addTab(binding.styleTabLayout.newTab().setText(it))
        }
        // Added after the tabs, so the automatic selection of the first added tab does not reach
        // them; with "tab" 0 the later select() reports a reselection rather than a selection.
        binding.tabLayout.addOnTabSelectedListener(TextInputTabListener(this, 0))
        binding.styleTabLayout.addOnTabSelectedListener(TextInputTabListener(this, 1))
        // getTabAt returns null outside 0..2, so an out-of-range extra leaves the first tab
        // selected.
        binding.tabLayout.getTabAt(intent.getIntExtra("tab", 0))?.select()

        lifecycleScope.launch { observeUiState() }
        lifecycleScope.launch { observeFonts() }
        // Only on the keyboard tab (a missing extra counts as 0) does the field get focus, after a
        // delay.
        if (intent.getIntExtra("tab", 0) == 0) {
            lifecycleScope.launch { focusEditTextDelayed() }
        }
    }

    override fun onFontSelected(font: FontItem) {
        val uiState = viewModel.uiState
        // The copy is rebuilt from the fresh value on each pass until compareAndSet succeeds, so
        // an update made between reading and writing is not lost.
        while (true) {
            val current = uiState.value
            // Mask 262142 keeps every field but the font (bit 0).
            val updated = EditorTextUiState.`copy$default`(current, font.font, null, 0, 0, null, false, false, false, false, 0f, null, 0f, 0f, null, 0f, 0f, 0f, 0f, 262142)
            if (uiState.compareAndSet(current, updated)) return
        }
    }

    override fun onColorPicked(str: String) {
        // The picked colour is passed on as its string.
        viewModel.setTextColor(str)
    }

    override fun onDone() {
        // Shows the colour picker dialog on the support fragment manager, with a ColorHexHandler
        // bound to this activity as its handler.
        app.ui.widget.ColorPickerDialogCompanion.show(supportFragmentManager, this, ColorHexHandler(this, 0))
    }

    override fun onReset() {
        // Null is the reset counterpart of the colour string that onColorPicked passes.
        viewModel.setTextColor(null)
    }

    companion object {
        const val REQUEST_CODE = 1001

        /** Tallest keyboard seen so far, shared by every text input screen of the process. */
        @JvmField
        var topInsetHeight = 0

        /** Opens the text input on text and style, with tab (0 keyboard, 1 style, 2 fonts) selected. */
        @JvmStatic
        fun createIntent(context: Context, text: String, style: EditorTextStyle, tab: Int): Intent =
            Intent(context, EditorTextInputActivity::class.java)
                .putExtra("text_value", text)
                .putExtra("text_style", style)
                .putExtra("tab", tab)
    }
}
