/*
 * Shows a full-screen dialog after an image is saved. It displays a preview of imageUri with its
 * pixel and file size, buttons wired to DialogClickListener by index, a watermark-removal row, and
 * a grid of up to eight remote-config services not already selected. The caller sets the public
 * uri, size, service set and callbacks before the view is created, because onViewCreated reads
 * them only once. Views are reached through binding, which is non-null only from onCreateView to
 * onDestroyView. The companion's bindServiceItem adds one service to a given Epoxy controller as a
 * model.
 */
package app.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.media.bundle.BundleDispatcher
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import app.ui3.setDebouncedClickListener
import app.heartbeat.DialogCompanion
import inappmessaging.RequestInterceptor
import java.io.FileNotFoundException
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import app.lifecycle.IxveLioPrefs
import app.model.SnapService
import app.editor.preview.ModelUpdater
import ixvelio.app.remove.R
import app.remove.tasks.RemoteConfig
import app.service.ui.ServiceEpoxyModel
import app.service.ui.ServiceStyle
import utils.unboxOrFalse
import viewbinding.SaveFinishBinding

class SaveFinishDialog : DialogFragment() {

    /**
     * Hooks assigned by the caller; of these, only onCancelCallback is invoked directly in this
     * class.
     */
    var onBackCallback: (() -> Unit)? = null
    var onSaveCallback: (() -> Unit)? = null
    var onShareCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null
    var onItemClick: ((SnapService) -> Unit)? = null

    var imageUri: Uri? = null
    var imageSize: Pair<Int, Int>? = null
    var selectedServices: Set<String>? = null

    /**
     * Cleared in onDestroyView, so every later access goes through ?.run and does nothing once the
     * view is gone.
     */
    private var binding: SaveFinishBinding? = null

    /**
     * Runs when the dialog is cancelled by back press or outside touch, not when it is dismissed
     * in code.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SaveFinishBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Stretches the window to the whole screen with a transparent background, so only the
            // layout's own views are visible.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)

        binding?.run {
            // Lets content draw behind the system bars; the insets listener below then sizes the
            // status-bar spacer and bottom margin to match.
            root.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            root.setOnApplyWindowInsetsListener(WindowInsetsListener(this, 0))
        }

        binding?.run {
            // Each button gets the same listener class, told apart only by the index passed with
            // the dialog.
            btnClose.setOnClickListener(DialogClickListener(this@SaveFinishDialog, 0))
            vNew.setOnClickListener(DialogClickListener(this@SaveFinishDialog, 1))
            tvShare.setOnClickListener(DialogClickListener(this@SaveFinishDialog, 2))
            unlockPro.setOnClickListener(DialogClickListener(this@SaveFinishDialog, 3))

            layoutRemoveLogo.setDebouncedClickListener {
                // Tapping the watermark row starts the activity from DialogCompanion.newIntent,
                // tagged "saved_remove_watermark".
                startActivity(DialogCompanion.newIntent(requireContext(), "saved_remove_watermark", null, 12))
            }
        }

        // Keeps flagged templates whose name is not in selectedServices, keeps only the first
        // template for each name, and stops at eight.
        val availableServices = RemoteConfig.whiteTemplates.asSequence()
            .filter { it.showInSavedSuccessPopup }
            .filter { !(selectedServices?.contains(it.serviceName).unboxOrFalse) }
            .distinctBy { it.serviceName }
            .take(8)
            .toList()

        // With no services, the grid is left without a layout manager or models.
        if (availableServices.isNotEmpty()) {
            binding?.run {
                rvServices.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 12)
                rvServices.withModels(ModelUpdater(availableServices, 12, this@SaveFinishDialog, 2))
                // The divider shows only when exactly two services are listed.
                viewDivider.isVisible = availableServices.size == 2
            }
        }

        binding?.run {
            imageUri?.let { uri ->
                imgResult.load(uri)

                // A missing imageSize prints as "0x0".
                val sizeText = String.format(
                    "%dx%d",
                    imageSize?.first ?: 0,
                    imageSize?.second ?: 0
                )

                val sizeString = requireContext().contentResolver.run {
                    val size = try {
                        // The descriptor's length is -1 when the provider does not know it, and a
                        // FileNotFoundException also yields -1; either case falls through to the
                        // _size query.
                        openAssetFileDescriptor(uri, "r")
                    } catch (e: FileNotFoundException) {
                        null
                    }?.use { it.length }.let { it ?: -1L }.takeIf { it != -1L } ?: run {
                        // Fall back to the provider's _size column when the descriptor length is unknown
                        var querySize = -1L
                        // Only content URIs are queried; for other schemes, or when the column is
                        // absent or unreadable, the size stays -1.
                        if (uri.scheme.equals("content", false)) {
                            query(uri, arrayOf("_size"), null, null, null)?.use { cursor ->
                                val columnIndex = cursor.getColumnIndex("_size")
                                if (columnIndex != -1) {
                                    cursor.moveToFirst()
                                    try {
                                        querySize = cursor.getLong(columnIndex)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                        }
                        querySize
                    }

                    when {
                        // Unknown or empty sizes show as "0".
                        size <= 0 -> "0"
                        else -> {
                            val units = arrayOf("B", "KB", "MB", "GB", "TB")
                            // Picks the 1024-based unit; for 1,536,000 bytes, log10 ratio ≈ 2.05
                            // gives 2, then 1,536,000 / 1,048,576 ≈ 1.46, formatted "1.5 MB"; 500
                            // bytes gives 0 and "500 B".
                            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
                            DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
                        }
                    }
                }
                tvOutputSize.text = getString(R.string.popup_saved_image_output_format, sizeText, sizeString)
            }

            // Both lines read the same pref, so exactly one of the watermark row and the size text
            // is visible.
            layoutRemoveLogo.isVisible = IxveLioPrefs.shouldShowWatermark()
            tvOutputSize.isVisible = !IxveLioPrefs.shouldShowWatermark()

            btnHome.setOnClickListener(DialogClickListener(this@SaveFinishDialog, 4))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun bindServiceItem(
            dialog: SaveFinishDialog,
            controller: EpoxyController,
            service: SnapService,
            kind: Int,
            style: ServiceStyle
        ) {
            // Builds one service cell, keyed by serviceName so Epoxy can diff it; the style
            // argument replaces the SMALL default set first.
            val viewModel = ServiceEpoxyModel().apply {
                this.style = ServiceStyle.SMALL
                id("ServiceView", service.serviceName)
                this.service = service
                this.style = style
                this.clickListener = WrappedEpoxyModelClickListener(RequestInterceptor(dialog, 16))
                // Span size comes from BundleDispatcher built with kind.
                spanSizeOverride(BundleDispatcher(kind))
            }

            viewModel.addTo(controller)
        }
    }
}
