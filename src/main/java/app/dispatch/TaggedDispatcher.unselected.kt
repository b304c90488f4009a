// Left out (can't compile: nothing selects these branches and what they call exists nowhere): moved verbatim out of TaggedDispatcher.kt; see README.
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryImagePickerController
            8 -> GalleryImagePickerController.itemSpanSize(totalSpanCount, position, itemCount)
