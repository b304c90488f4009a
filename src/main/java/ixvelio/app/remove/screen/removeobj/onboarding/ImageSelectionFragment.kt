/*
 * Shows six demo images bundled with the app and lets the user pick one to open in the editor.
 * onCreateView inflates the layout, looks up each required child by hand and builds the binding
 * only when all of them are present. onViewCreated then loads an asset into each image and gives
 * each tile a click listener carrying its own number, with the toolbar's navigation button getting
 * one more. navigateToDemo turns a number into editor directions and hands them to the navigation
 * controller. The binding exists only between onCreateView and onDestroyView, and getBinding
 * throws outside that window.
 */
package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.EditorVariantBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import m8.a_2
import ixvelio.app.remove.R
import app.velvavel.ImageSelectionClickListener
import app.velvavel.ToEditorDirections
import x8.i_2

class ImageSelectionFragment : Fragment() {
    /**
     * Nullable so onDestroyView can drop it; every read in this class goes through getBinding
     * instead.
     */
    private var binding: EditorVariantBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView builds
     * the binding or after onDestroyView clears it, so view access outside the view lifecycle
     * fails loudly.
     */
    private val getBinding
        get() = requireNotNull(binding)

    /**
     * The index is passed through without a range check; the editor destination declares an
     * integer "index" argument and reads it from its nav args, so the value must be one that
     * screen can handle.
     */
    fun navigateToDemo(index: Int) {
        val direction = ToEditorDirections(index)
        val navController = findNavController()
        navController.navigate(direction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_selection, container, false)
        // missingId always holds the ID of the lookup about to run, so a null result falls through
        // the nested checks to the throw naming exactly that view; if image3 were absent,
        // missingId would be R.id.image3 when the throw is reached.
        var missingId = R.id.image1
        val image1 = ViewBindings.findChildViewById(view, R.id.image1) as ShapeableImageView?
        if (image1 != null) {
            missingId = R.id.image2
            val image2 = ViewBindings.findChildViewById(view, R.id.image2) as ShapeableImageView?
            if (image2 != null) {
                missingId = R.id.image3
                val image3 = ViewBindings.findChildViewById(view, R.id.image3) as ShapeableImageView?
                if (image3 != null) {
                    missingId = R.id.image4
                    val image4 = ViewBindings.findChildViewById(view, R.id.image4) as ShapeableImageView?
                    if (image4 != null) {
                        missingId = R.id.image5
                        val image5 = ViewBindings.findChildViewById(view, R.id.image5) as ShapeableImageView?
                        if (image5 != null) {
                            missingId = R.id.image6
                            val image6 = ViewBindings.findChildViewById(view, R.id.image6) as ShapeableImageView?
                            if (image6 != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                                if (title != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                                    if (toolbar != null) {
                                        // Built only after all eight lookups succeed; the root
                                        // cast throws ClassCastException if the layout's top
                                        // element is not a ConstraintLayout.
                                        binding = EditorVariantBinding(
                                            view as ConstraintLayout, image1, image2, image3, image4, image5,
                                            image6, title, toolbar,
                                        )
                                        return getBinding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment itself stays
        // alive; the next onCreateView builds a fresh one.
        this.binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (getBinding.header as ShapeableImageView).asImageLoader("file:///android_asset/velvavel/images/super_earse_demo_1.webp")
        (getBinding.subtitle as ShapeableImageView).asImageLoader("file:///android_asset/velvavel/images/super_earse_demo_2.webp")
        (getBinding.icon as ShapeableImageView).asImageLoader("file:///android_asset/velvavel/images/super_earse_demo_3.webp")
        (getBinding.container as ShapeableImageView).asImageLoader("file:///android_asset/velvavel/images/super_earse_demo_4.webp")
        (getBinding.actions as ShapeableImageView).asImageLoader("file:///android_asset/velvavel/images/super_earse_demo_5.webp")
        (getBinding.footer as ShapeableImageView).asImageLoader("file:///android_asset/velvavel/images/super_earse_demo_6.webp")
        // Each tile's listener gets this fragment and a distinct number, 0 to 5 in the order the
        // images are loaded above, and the toolbar's navigation button gets 6, so one listener
        // type serves all seven sources.
        getBinding.header.setOnClickListener(
            ImageSelectionClickListener(
                this,
                0,
            ),
        )
        getBinding.subtitle.setOnClickListener(ImageSelectionClickListener(this, 1))
        getBinding.icon.setOnClickListener(ImageSelectionClickListener(this, 2))
        getBinding.container.setOnClickListener(ImageSelectionClickListener(this, 3))
        getBinding.actions.setOnClickListener(ImageSelectionClickListener(this, 4))
        getBinding.footer.setOnClickListener(ImageSelectionClickListener(this, 5))
        (getBinding.list as Toolbar).setNavigationOnClickListener(ImageSelectionClickListener(this, 6))
    }

    // Enqueues a request that loads the given data into this image view.
    private fun ShapeableImageView.asImageLoader(data: String) {
        val imageLoader = a_2.a(context)
        val request = i_2(context)
        request.c = data
        request.g(this)
        imageLoader.b(request.a())
    }
}
