/*
 * Runs the resize dialog: it shows the incoming preview over its background, lets the user pick a
 * target aspect ratio from a template list and a fill or fit mode, and returns the choice to the
 * caller. Input arrives as a ResizeData parcel under the "data" extra, and the answer goes back as
 * a ResizeResult under the same key. onCreate wires the buttons, applies FIT, builds the template
 * list and selects the original ratio. Later picks arrive from ResizeController's callback in
 * setAspectRatio, which stores the ratio and resizes the preview container.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import analytics.Analytics
import app.premium.BaseDialogActivity
import extensions.isExcluded
import app.utils.setOnSafeClickListener
import json.JsonMapper
import app.logging.AppLogger
import app.lifecycle.IxveLioPrefs
import app.remove.tasks.RemoteConfig
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.MelvoVanResizeCustomSize
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import app.binding.LayerResizeBinding

class ResizeActivity : BaseDialogActivity() {

    companion object {
        const val DEFAULT_STATE = 0
        /**
         * Builds a white-background template from saved dimensions; for 1080 by 1920 the id is
         * template_custom_1080_1920 and the title is 1080x1920.
         */
        fun createCustomTemplate(width: Int, height: Int): Template {
            return Template(
                id = "template_custom_${width}_$height",
                thumbnailPath = "icons/icon-image.png",
                title = "${width}x$height",
                aspectRatio = AspectRatio(width, height),
                background = Background(color = "#FFFFFF")
            )
        }
    }

    data class ResizeData(
        val aspectRatio: AspectRatio,
        val background: EditorMenuBackgroundItem,
        val preview: Uri,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Fields are written in declaration order, so any reader of this parcel must take
            // aspect ratio, background and preview Uri in that same order.
            aspectRatio.writeToParcel(out, flags)
            background.writeToParcel(out, flags)
            out.writeParcelable(preview, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResizeData> = ResizeDataCreator() as Parcelable.Creator<ResizeData>
        }
    }

    data class ResizeResult(
        val originalAspectRatio: AspectRatio,
        val newAspectRatio: AspectRatio,
        val type: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the original ratio, the new ratio, then the type string; a reader must follow
            // this order.
            originalAspectRatio.writeToParcel(out, flags)
            newAspectRatio.writeToParcel(out, flags)
            out.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResizeResult> = ResizeResultCreator() as Parcelable.Creator<ResizeResult>
        }
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { LayerResizeBinding.inflate(layoutInflater) }
    val controller by lazy { ResizeController() }
    /**
     * Both stay null until onCreate calls setResizeType and setAspectRatio; before that, the
     * getters fall back to the incoming ratio and to the string "null".
     */
    private var resizeType: String? = null
    private var aspectRatio: AspectRatio? = null
    val currentAspectRatio: AspectRatio get() = aspectRatio ?: resizeData.aspectRatio
    val type: String get() = resizeType.toString()

    val resizeData: ResizeData
        get() = intent.getParcelableExtra("data")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvCancel.setOnSafeClickListener { finish() }
        binding.tvDone.setOnSafeClickListener {
            // The result repeats the incoming ratio as the original and falls back to it as the
            // new ratio when none was set.
            setResult(
                RESULT_OK,
                Intent().putExtra(
                    "data",
                    ResizeResult(
                        resizeData.aspectRatio,
                        aspectRatio ?: resizeData.aspectRatio,
                        resizeType.toString()
                    )
                )
            )
            finish()
        }
        binding.tvFill.setOnSafeClickListener { setResizeType("FILL") }
        binding.tvFit.setOnSafeClickListener { setResizeType("FIT") }
        binding.tvCustomSize.setOnSafeClickListener {
            ResizeActionLambda(this@ResizeActivity, 5).onClick(it)
        }

        binding.preview.setBackground(resizeData.background)
        binding.preview.setConcept(resizeData.preview)
        // FIT is applied before any user choice, so resizeType is already non-null by the time
        // Done can be tapped.
        setResizeType("FIT")

        val aspectRatio = resizeData.aspectRatio
        val originalTemplate = Template(
            id = "Template_Original_Id",
            titleIdName = "common_original",
            aspectRatio = aspectRatio,
            background = Background(color = "#ffffff")
        )

        binding.recycler.setItemSpacingDp(12)
        val application = IxveLioApplication.instance
        val savedSize = try {
            // A missing or blank preference yields no saved size; a parse failure is logged and
            // treated the same way.
            val json = IxveLioPrefs.getString(application, "RESIZE_CUSTOM_SIZE")?.takeUnless { it.isBlank() }
            if (json != null) JsonMapper().fromJson(MelvoVanResizeCustomSize::class.java, json) else null
        } catch (e: Exception) {
            AppLogger.error(e)
            null
        }
        // the saved size is dropped only when its timestamp lies more than a day ahead
        val customSize =
            if (savedSize != null && savedSize.timestamp - System.currentTimeMillis() <= 86_400_000L) savedSize else null

        val remoteTemplates = RemoteConfig.loadWhiteTemplates().filter {
            !it.isExcluded()
        }.toMutableList()
        customSize?.let {
            remoteTemplates.add(0, createCustomTemplate(it.width, it.height))
        }
        // Inserting the original last at index 0 puts it first and shifts the custom size to index
        // 1, so the order is original, custom, then remote templates.
        remoteTemplates.add(0, originalTemplate)
        binding.recycler.setController(controller)
        controller.items = remoteTemplates
        controller.callback = {
            setAspectRatio(it.aspectRatio)
        }
        // Assigning the selection does not fire the callback, so the ratio is applied directly on
        // the next line.
        controller.selectedTemplate = originalTemplate
        setAspectRatio(originalTemplate.aspectRatio)
        Analytics.get().logEvent("SNAP_BG_RESIZE_LAUNCH", Bundle())
    }

    fun setAspectRatio(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
        binding.layerContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // ConstraintLayout reads this as width to height, so 1080 by 1920 becomes "1080:
            // 1920".
            dimensionRatio = "${aspectRatio.width}: ${aspectRatio.height}"
        }
        binding.tvImageSize.text = getString(
            R.string.dialog_template_custom_size_image_size_title,
            aspectRatio.width, aspectRatio.height
        )
        binding.preview.setLayerTransform(resizeData.background.transformInfo)
    }

    fun setResizeType(type: String) {
        resizeType = type
        // Exactly one of the two buttons ends up selected for FILL or FIT; the preview rejects any
        // other string.
        binding.tvFill.isSelected = type == "FILL"
        binding.tvFit.isSelected = type == "FIT"
        binding.preview.setResizeType(type)
    }
}
