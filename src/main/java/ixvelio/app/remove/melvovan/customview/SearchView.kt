/*
 * A search bar that inflates its layout straight into itself and binds five children. It routes
 * the clear and back icons through SearchViewClickHandler with different modes, and attaches
 * text-change, editor-action and focus listeners to the input. The three update methods derive the
 * UI from two inputs: m_2.Z1 applied to the current text, and whether the edit text has focus.
 * Callers can supply performSearch and textChangeListener as hooks.
 */
package ixvelio.app.remove.melvovan.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.v2_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.datepicker.h_2
import app.passport.ui2.m_2
import ixvelio.app.remove.R
import util.BitmapUtils
import app.binding.EditorBinding

class SearchView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    val binding: EditorBinding

    init {
        // The root argument attaches the inflated children to this view, so the lookups below
        // search this view directly.
        LayoutInflater.from(context)
            .inflate(R.layout.app_search_view, this)

        binding = EditorBinding(
            this,
            ViewBindings.findChildViewById(this, R.id.edt_input) as EditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.edt_input)
                ),
            ViewBindings.findChildViewById(this, R.id.ic_back) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ic_back)
                ),
            ViewBindings.findChildViewById(this, R.id.ic_clear) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ic_clear)
                ),
            ViewBindings.findChildViewById(this, R.id.ll_input) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ll_input)
                ),
            ViewBindings.findChildViewById(this, R.id.ll_search) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ll_search)
                ),
            1
        )

        // Both icons share one handler class. The mode decides whether a tap only clears the text
        // or toggles between focusing and resetting.
        BitmapUtils.setOnClick(
            binding.clearIcon,
            SearchViewClickHandler(
                searchView = this,
                mode = SearchViewClickHandler.MODE_CLEAR
            )
        )

        BitmapUtils.setOnClick(
            binding.backIcon,
            SearchViewClickHandler(
                searchView = this,
                mode = SearchViewClickHandler.MODE_SEARCH
            )
        )

        binding.editText.addTextChangedListener(v2_2(this, 2))

        binding.editText.setOnEditorActionListener(
            SearchEditorActionListener(this)
        )

        binding.editText.setOnFocusChangeListener(h_2(this, 3))
    }

    var performSearch: ((String) -> Unit)? = null

    var textChangeListener: ((String) -> Unit)? = null

    /**
     * Read from the edit text on every access, so it never lags behind what was typed.
     */
    val text: String
        get() = binding.editText.text.toString()

    /**
     * The clear icon appears only when the field has focus and m_2.Z1(text) is false. For example,
     * a focused field whose text gives false is VISIBLE, and the same text unfocused is GONE,
     * which frees its space.
     */
    fun updateClearVisibility() {
        val isEmptyText = m_2.Z1(text)
        val hasFocus = binding.editText.isFocused

        val state = binding.clearIcon

        state.visibility = when {
            !isEmptyText && hasFocus -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    /**
     * Swaps the back icon's drawable using the same condition SearchViewClickHandler checks in its
     * non-clear branch. The search glyph shows exactly when a tap would focus the field, and the
     * back arrow when a tap would clear and unfocus it.
     */
    fun updateClearIcon() {
        when {
            m_2.Z1(text) && !binding.editText.isFocused -> {
                binding.backIcon.setImageResource(R.drawable.ic_search_gray_24dp)
            } else -> {
                binding.backIcon.setImageResource(R.drawable.ic_back_white_24dp)
            }
        }
    }

    /**
     * Uses white only in the same unfocused, m_2.Z1-true state that shows the search glyph. Every
     * other state gets the #F9FAFB tint.
     */
    fun updateBackgroundTint() {
        val color = when {
            !binding.editText.isFocused && m_2.Z1(text) -> Color.WHITE
            else -> Color.parseColor("#F9FAFB")
        }
        binding.searchBar.backgroundTintList = ColorStateList.valueOf(color)
    }
}
