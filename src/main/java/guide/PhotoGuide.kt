package guide

import androidx.fragment.app.FragmentManager
import ixvelio.app.remove.screen.picker.PhotoGuideBottomSheet

/** Shows the photo guide sheet when the picker opens for a feature the guide is written for. */
fun showPhotoGuide(fragmentManager: FragmentManager, featureType: String) {
    if (featureType in PhotoGuideBottomSheet.tags) {
        PhotoGuideBottomSheet().show(fragmentManager, null)
    }
}
