/*
 * A function object that serves as a click listener for the SearchView icons. invoke forwards to a
 * private extension that branches on mode. MODE_CLEAR only empties the text. Any other mode either
 * focuses the field and shows the keyboard, when m_2.Z1(text) holds and the field is unfocused, or
 * else clears the text, drops focus and hides the keyboard.
 */
package ixvelio.app.remove.melvovan.customview

import android.view.View
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard
import app.passport.ui2.m_2

class SearchViewClickHandler(
    private val searchView: SearchView,
    private val mode: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        searchView.onClick(view)
    }

    /**
     * Written as an extension on SearchView, so binding and text resolve against the view passed
     * to the constructor.
     */
    private fun SearchView.onClick(view: View) {

        when (mode) {
            MODE_CLEAR -> {
                binding.editText.text.clear()
            }

            else -> {
                // Reached by every mode except MODE_CLEAR, not only by MODE_SEARCH.
                when {
                    m_2.Z1(text) && !binding.editText.isFocused -> {
                        binding.editText.run {
                            requestFocus()
                            showKeyboard()
                        }
                    }

                    else -> {
                        binding.editText.text.clear()
                        binding.editText.clearFocus()
                        hideKeyboard()
                    }
                }
            }
        }
    }

    companion object {
        const val MODE_CLEAR = 0
        const val MODE_SEARCH = 1
    }
}
