/*
 * Shows the daily editing limit as a bottom sheet and logs its launch with the tool name taken
 * from the required "service" argument. onCreateView stores the binding, and onViewCreated relies
 * on it to wire the remove-limit, close and watch-ads buttons to EditorLimitClick with codes 1, 0
 * and 2. It also fills the subtitle, title and badge from a remote counter. The key for that
 * counter comes from the "media_type" and "service" arguments, so the fragment must be created
 * with "service" set.
 */
package app.popup

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import app.analytics.Analytics
import app.binding.BottomSheetDailyLimitBinding
import app.model.ToolMediaType
import app.premium.OwnerProducer
import app.premium.ViewModelProducer
import app.remove.tasks.RemoteConfig
import app.serialization.ActionsHelper
import app.startup.ServiceLazyProvider
import app.ui.AppBottomSheetDialog
import app.ui.BaseBottomSheetDialogFragment
import ixvelio.app.remove.R

class DialogIds : BaseBottomSheetDialogFragment() {

    /**
     * Created on first access without synchronization, so it should only be read from the main
     * thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(this, OwnerProducer(1, this), 1))

    /**
     * Null until onCreateView runs; binding() throws IllegalArgumentException if called before
     * then.
     */
    private var binding: BottomSheetDailyLimitBinding? = null
    fun binding() = requireNotNull(binding)

    /**
     * The provider runs at most once, even if several threads read this at the same time.
     */
    @JvmField val adsManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyProvider(this, 6))

    /**
     * A missing "media_type" is passed on as an empty string, so the result is "editor_preview"
     * only for PHOTO. Any other type returns the service argument, which throws if that argument
     * is absent.
     */
    fun getAnalyticsSource(): String {

        return if (ToolMediaType.fromValue(
                arguments?.getString(
                    "media_type"
                ).orEmpty()
            ) == ToolMediaType.PHOTO
        ) "editor_preview" else getService()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pairs = arrayOf(
            Pair(
                first = "current_tool_name", second = getService()
            )
        )
        val bundle = bundleOf(*pairs)
        Analytics.getInstance().logEvent("TOOL_EDITOR_LIMIT_POPUP_LAUNCH", bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(
            requireContext(), R.style.ActionSheetStyle
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val itemView = inflater.inflate(
            R.layout.bottom_sheet_daily_limit, container, false
        )
        // Stored before the root is returned, because onViewCreated reads the views through
        // binding().
        binding = BottomSheetDailyLimitBinding.bind(itemView)


        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().removeLimit.setOnClickListener(EditorLimitClick(this, 1))
        binding().close.setOnClickListener(EditorLimitClick(this, 0))
        binding().watchAds.apply {
            // The watch-ads button stays hidden unless the "SHOW_WATCH_ADS_OPTION" lookup returns
            // true; its click listener is set either way.
            visibility = if (com.android.billingclient.api.b_2.o().c("SHOW_WATCH_ADS_OPTION")) {
                View.VISIBLE
            } else View.GONE
            setOnClickListener(EditorLimitClick(this@DialogIds, 2))
        }
        // The same counter fills the subtitle, the earn title and the badge, so all three always
        // show one value.
        val remoteLimit =
            RemoteConfig.instance.getCounter(getAnalyticsSource())
        val highlight = "$remoteLimit/$remoteLimit"
        // The "limit/limit" part of the subtitle is shown in bold.
        binding().des.text = buildSpannedString {
            getString(
                R.string.popup_daily_limit_editing_subtitle, highlight
            ).also {
                // Only the first occurrence is bolded. For a counter of 3, highlight is "3/3" and
                // the span covers start to start + 3.
                val start = it.indexOf(highlight)
                val end = start + highlight.length
                // The builder is empty before this append, so offsets into the formatted string
                // are also valid offsets into the builder when setSpan runs.
                append(it)
                setSpan(
                    StyleSpan(
                        Typeface.BOLD
                    ), start, end, SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding().earnSaveTitle.text =
            getString(R.string.daily_limit_popup_earn_editing_title, remoteLimit)
        binding().saveBadge.text = remoteLimit.toString()
        ActionsHelper.addLayoutListener(
            view, BottomSheetAction(this, 0)::invoke
        )
    }


    /**
     * Throws IllegalArgumentException when "service" is missing; onCreate calls this, so the error
     * surfaces as soon as the fragment is created.
     */
    fun getService(): String = requireNotNull(
        arguments?.getString(
            "service"
        )
    )

    companion object {
        const val ID = 0
    }
}
