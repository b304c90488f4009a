// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of LoginBodyContent.kt; see README.
import androidx.compose.runtime.remember
            0 -> {
                // Remembered per viewModel, so recomposition keeps one click handler until the
                // view model changes.
                val onClick = remember(viewModel) { RunOwnerAction(viewModel, 1) }
                com.bumptech.glide.e_2.o(
                    onClick,
                    content = SizeUnitKeys.pixelUnitKey
                )
            }
            else -> {
                // Same reset action as kind 0. Only the content key differs: fontSizeKey here,
                // pixelUnitKey there.
                val onClick = remember(viewModel) { RunOwnerAction(viewModel, 3) }
                com.bumptech.glide.e_2.o(
                    onClick,
                    content = TextStyleKeys.fontSizeKey
                )
            }
