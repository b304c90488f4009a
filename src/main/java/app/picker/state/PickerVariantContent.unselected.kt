// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of PickerVariantContent.kt; see README.
import mb.BitmapLoader
            0 -> BitmapLoader.PhotoItem(
                asset = asset,
                isSelected = selected,
                modifier = modifier
            )
            else -> BitmapLoader.VideoItem(
                asset = asset,
                isSelected = selected,
                modifier = modifier
            )
