// Left out (can't compile: copies of library internals): members/branches moved verbatim out of TaggedDispatcher.kt; see README.
import android.graphics.Bitmap
import android.net.Uri
import android.text.Layout
import androidx.appcompat.widget.ComponentContainer
import androidx.datastore.preferences.protobuf.PlaybackTimeoutException
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadataBuilder
import com.airbnb.epoxy.SpanSizeOverrideCallback
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.inmobi.media.AppSetIdHandler
import activityresult.ActivityResultCallback
import analytics.AnalyticsListener
import analytics.DefaultAnalyticsCollector
import base.Function
import bundling.BundleUtil
import checks.Preconditions
import codec.MediaCodecInfo
import codec.ScoreProvider
import collect.RegularImmutableList
import components.ComponentFactory
import components.Qualified
import concurrent.UiExecutor
import drm.DrmEventDispatcher
import drm.DrmSessionReference
import exoplayer.ExoPlaybackException
import mediautil.Clock
import mediautil.Consumer
import mediautil.IterationFinishedEvent
import mediautil.ListenerEvent
import mediautil.Util
import platforminfo.DefaultUserAgentPublisher
import platforminfo.GlobalLibraryVersionRegistrar
import platforminfo.LibraryVersion
import playback.PlaybackInfo
import primitives.IntArrayAsList
import text.Cue

import ixvelio.app.remove.screen.picker.ImagePickerController
import ixvelio.app.remove.screen.video.picker.VideoPickerController
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationController
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextAllStyleController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.TabEpoxyController
import ixvelio.app.remove.melvovan.screen.home.category.TemplateCategoryItemController
import ixvelio.app.remove.melvovan.screen.home.list.TemplateController

/**
 * One object serves many callback interfaces. The constructor's kind chooses what createComponent,
 * apply, invoke, onSuccess and fromBundle do, while accept, rankDecoder and consumeTrack act the
 * same for every kind. Each method casts its untyped argument to the type its branch expects, so
 * an argument of another type fails with ClassCastException at that cast.
 */
class TaggedDispatcher(private val kind: Int) :
    BundleCreator, ListenerEvent, IterationFinishedEvent, Consumer,
    DrmSessionReference, ScoreProvider, OnApplyWindowInsetsListener,
    OnSuccessListener<Any?>, Function, SpanSizeOverrideCallback,
    ActivityResultCallback, FragmentResultListener, ComponentFactory {

    /**
     * Each kind from 0 to 10 yields one component or executor. Kinds 1 to 3 read shared executors
     * from ExecutorsRegistrar and kind 4 returns the single UiExecutor, so these create nothing
     * new; the registrar kinds build from the container c. Any kind outside 0 to 10, negative ones
     * included, falls to FirebaseSessionsRegistrar.
     */
    override fun createComponent(c: ComponentContainer): Any? {
        return when (kind) {
            0 -> AbtRegistrar.buildComponent(c)
            1 -> ExecutorsRegistrar.BG_EXECUTOR.get()
            2 -> ExecutorsRegistrar.BLOCKING_EXECUTOR.get()
            3 -> ExecutorsRegistrar.LITE_EXECUTOR.get()
            4 -> UiExecutor.INSTANCE
            5 -> TransportRegistrar.buildComponent(c)
            6 -> FirebaseDynamicLinkRegistrar.buildComponent(c)
            7 -> FirebaseInstallationsRegistrar.buildComponent(c)
            8 -> FirebaseMessagingRegistrar.buildComponent(c)
            9 -> FirebasePerfRegistrar.buildComponent(c)
            10 -> {
                // Asks the container for the set of all unqualified LibraryVersion components, so
                // the publisher sees every version registered under that type.
                val transportFactoryProvider = c.setOf(Qualified.unqualified(LibraryVersion::class.java))
                // Lazily created shared registrar, guarded by double-checked locking
                val publisher = GlobalLibraryVersionRegistrar.INSTANCE ?: synchronized(GlobalLibraryVersionRegistrar::class.java) {
                    // The second read inside the lock lets a thread that lost the race reuse the
                    // registrar the winner stored, instead of creating another one.
                    GlobalLibraryVersionRegistrar.INSTANCE
                        ?: GlobalLibraryVersionRegistrar(0).also { GlobalLibraryVersionRegistrar.INSTANCE = it }
                }
                // The publisher receives both the container's version set and the shared
                // registrar.
                DefaultUserAgentPublisher(
                    transportFactoryProvider,
                    publisher
                )
            }

            else -> FirebaseSessionsRegistrar.buildComponent(c)
        }
    }

    /**
     * Kind 0 wraps the input Clock in a new DefaultAnalyticsCollector. Every other kind returns
     * the input itself once it passes the PlaybackInfo cast; a null input throws at that cast.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                return DefaultAnalyticsCollector(input as Clock)
            }
            else -> {
                return input as PlaybackInfo
            }
        }
    }

    /**
     * Works the same for every kind: the value must be a DrmEventDispatcher, and its dispatch()
     * runs at once.
     */
    override fun accept(value: Any?) {
        val r = value as DrmEventDispatcher
        r.dispatch()
    }

    /**
     * The cast comes before the branch, so every kind needs a LayerEditorViewModel target. Kind 22
     * reports a player error built around a PlaybackTimeoutException; any other kind reports that
     * the first frame was rendered.
     */
    override fun invoke(target: Any?) {
        val listener = target as LayerEditorViewModel
        when (kind) {
            22 -> {
                // A new exception is built on each call, so separate kind-22 calls never hand
                // listeners the same error instance.
                listener.onPlayerError(
                    ExoPlaybackException(
                        2,
                        PlaybackTimeoutException(
                            1
                        ), 1003
                    )
                )
                return
            }
            else -> {
                listener.onRenderedFirstFrame()
            }
        }

        return
    }

    /**
     * Kind 0 expects a String result. Any other kind requires an AppSetIdInfo and passes it to
     * AppSetIdHandler.onAppSetIdInfo.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                result as String
            }
            else -> {
                result as AppSetIdInfo
                AppSetIdHandler.onAppSetIdInfo(result)
            }
        }
    }
    override fun consumeTrack(format: Any?, renderer: EventFlags) {
        format as AnalyticsListener
    }

    /**
     * Ranks a codec by its name, the same way for every kind. Names starting with "OMX.google" or
     * "c2.android" rank 1. The raw MTK audio decoder ranks -1 below SDK 26, and every other codec
     * ranks 0. For example, "c2.android.mp3.decoder" gives 1, while "OMX.MTK.AUDIO.DECODER.RAW"
     * gives -1 on SDK 25 and 0 on SDK 26.
     */
    override fun rankDecoder(value: Any?): Int {
        val codec = value as MediaCodecInfo
        return if (codec.name.startsWith("OMX.google")
            || codec.name.startsWith("c2.android")
        ) 1 else if (Util.SDK_INT >= 26 || codec.name != "OMX.MTK.AUDIO.DECODER.RAW") 0 else -1
    }

    override fun onFragmentResult(bundle: Bundle, key: String) {
    }

    override fun release() {
    }

    /**
     * Rebuilds one object from a Bundle, with kind picking the type. A missing key falls back to
     * the default each branch passes to the Bundle getter. An exception from any branch reaches
     * the caller unchanged, because the catch rethrows the same throwable.
     */
    override fun fromBundle(bundle: Bundle): SettingViewModel {
        return try {
            // Kinds without a branch here, such as 3 to 6, 10, 15, 16, 18 and anything below 0 or
            // above 19, build an ExoPlaybackException from the bundle.
            when (kind) {
                0 -> {
                    // The progressive input URI is required: a bundle without it throws
                    // NullPointerException here, before any builder field is set.
                    val uri = bundle.getParcelable<Uri>(EnhanceVideoProcessor.KEY_INPUT_PROGRESSIVE)!!
                    val builder = EnhanceVideoProcessorBuilder()
                    builder.inputProgressive = uri
                    builder.inputPrimaryDolbyVision = bundle.getString(EnhanceVideoProcessor.KEY_INPUT_PRIMARY_DOLBY_VISION)
                    builder.inputSecondaryDolbyVision = bundle.getString(EnhanceVideoProcessor.KEY_INPUT_SECONDARY_DOLBY_VISION)
                    // Missing rotations read as 0, while missing strings stay null.
                    builder.primaryRotation = bundle.getInt(EnhanceVideoProcessor.KEY_PRIMARY_ROTATION, 0)
                    builder.secondaryRotation = bundle.getInt(EnhanceVideoProcessor.KEY_SECONDARY_ROTATION, 0)
                    builder.description = bundle.getString(EnhanceVideoProcessor.KEY_DESCRIPTION)
                    builder.title = bundle.getString(EnhanceVideoProcessor.KEY_TITLE)
                    EnhanceVideoProcessor(builder)
                }

                1 -> {
                    // Text fields are copied as they are; a missing key leaves the builder field
                    // null.
                    val b = MediaMetadataBuilder().apply {
                        title = bundle.getCharSequence(PlanRepository.FIELD_TITLE)
                        artist = bundle.getCharSequence(PlanRepository.FIELD_ARTIST)
                        albumTitle = bundle.getCharSequence(PlanRepository.FIELD_ALBUM_TITLE)
                        albumArtist = bundle.getCharSequence(PlanRepository.FIELD_ALBUM_ARTIST)
                        displayTitle = bundle.getCharSequence(PlanRepository.FIELD_DISPLAY_TITLE)
                        subtitle = bundle.getCharSequence(PlanRepository.FIELD_SUBTITLE)
                        description = bundle.getCharSequence(PlanRepository.FIELD_DESCRIPTION)

                        val artworkBytes = bundle.getByteArray(PlanRepository.FIELD_ARTWORK_DATA)
                        // The artwork type is read only when its key exists, so a missing type
                        // stays null instead of becoming the 0 that getInt returns for absent
                        // keys.
                        val artworkType =
                            if (bundle.containsKey(PlanRepository.FIELD_ARTWORK_DATA_TYPE))
                                bundle.getInt(PlanRepository.FIELD_ARTWORK_DATA_TYPE)
                            else null
                        // clone() gives the builder its own copy of the bytes, so later writes to
                        // the bundle's array don't reach the built metadata.
                        artworkData = artworkBytes?.clone()
                        artworkDataType = artworkType
                        artworkUri = bundle.getParcelable(PlanRepository.FIELD_ARTWORK_URI)

                        writer = bundle.getCharSequence(PlanRepository.FIELD_WRITER)
                        composer = bundle.getCharSequence(PlanRepository.FIELD_COMPOSER)
                        conductor = bundle.getCharSequence(PlanRepository.FIELD_CONDUCTOR)
                        genre = bundle.getCharSequence(PlanRepository.FIELD_GENRE)
                        compilation = bundle.getCharSequence(PlanRepository.FIELD_COMPILATION)
                        station = bundle.getCharSequence(PlanRepository.FIELD_STATION)
                        extras = bundle.getBundle(PlanRepository.FIELD_EXTRAS)

                        // A rating is set only when its key exists and holds a non-null bundle;
                        // otherwise the builder's rating stays as it was.
                        if (bundle.containsKey(PlanRepository.FIELD_USER_RATING)) {
                            val ratingBundle = bundle.getBundle(PlanRepository.FIELD_USER_RATING)
                            if (ratingBundle != null) {
                                userRating =
                                    RatingType.CREATOR.fromBundle(
                                        ratingBundle
                                    ) as RatingType
                            }
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_OVERALL_RATING)) {
                            val ratingBundle = bundle.getBundle(PlanRepository.FIELD_OVERALL_RATING)
                            if (ratingBundle != null) {
                                overallRating =
                                    RatingType.CREATOR.fromBundle(
                                        ratingBundle
                                    ) as RatingType
                            }
                        }
                        // Each number and flag below is assigned only when its key exists, so an
                        // absent key keeps the builder's own value rather than getInt's 0 or
                        // getBoolean's false.
                        if (bundle.containsKey(PlanRepository.FIELD_TRACK_NUMBER)) {
                            trackNumber = bundle.getInt(PlanRepository.FIELD_TRACK_NUMBER)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_TOTAL_TRACK_COUNT)) {
                            totalTrackCount = bundle.getInt(PlanRepository.FIELD_TOTAL_TRACK_COUNT)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_FOLDER_TYPE)) {
                            folderType = bundle.getInt(PlanRepository.FIELD_FOLDER_TYPE)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_IS_BROWSABLE)) {
                            isBrowsable = bundle.getBoolean(PlanRepository.FIELD_IS_BROWSABLE)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_IS_PLAYABLE)) {
                            isPlayable = bundle.getBoolean(PlanRepository.FIELD_IS_PLAYABLE)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_RECORDING_YEAR)) {
                            recordingYear = bundle.getInt(PlanRepository.FIELD_RECORDING_YEAR)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_RECORDING_MONTH)) {
                            recordingMonth = bundle.getInt(PlanRepository.FIELD_RECORDING_MONTH)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_RECORDING_DAY)) {
                            recordingDay = bundle.getInt(PlanRepository.FIELD_RECORDING_DAY)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_RELEASE_YEAR)) {
                            releaseYear = bundle.getInt(PlanRepository.FIELD_RELEASE_YEAR)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_RELEASE_MONTH)) {
                            releaseMonth = bundle.getInt(PlanRepository.FIELD_RELEASE_MONTH)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_RELEASE_DAY)) {
                            releaseDay = bundle.getInt(PlanRepository.FIELD_RELEASE_DAY)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_DISC_NUMBER)) {
                            discNumber = bundle.getInt(PlanRepository.FIELD_DISC_NUMBER)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_TOTAL_DISC_COUNT)) {
                            totalDiscCount = bundle.getInt(PlanRepository.FIELD_TOTAL_DISC_COUNT)
                        }
                        if (bundle.containsKey(PlanRepository.FIELD_MEDIA_TYPE)) {
                            mediaType = bundle.getInt(PlanRepository.FIELD_MEDIA_TYPE)
                        }
                    }
                    // The filled builder is handed to PlanRepository, and that object is what kind
                    // 1 returns.
                    PlanRepository(
                        b
                    )
                }

                2 -> {
                    // Rating type 1 is the percentage rating
                    Preconditions.checkArgument(bundle.getInt(RatingType.FIELD_RATING_TYPE, -1) == 1)
                    // A percent of -1, which is also the default for a missing key, gives the
                    // unrated ComposeHelper(). Any other value, say 42.5, gives
                    // ComposeHelper(42.5f).
                    val rating = bundle.getFloat(
                        ComposeHelper.FIELD_PERCENT,
                        -1f
                    )
                    if (rating == -1f) ComposeHelper() else ComposeHelper(
                        rating
                    )
                }

                7 -> {
                    // Dispatches on the stored rating type: 0 heart, 1 ComposeHelper, 2 star, 3
                    // thumb. A missing type reads as -1 and, like any other unlisted value, throws
                    // IllegalArgumentException naming that value.
                    when (val ratingType = bundle.getInt(RatingType.FIELD_RATING_TYPE, -1)) {
                        0 -> HeartRating.CREATOR.fromBundle(bundle) as RatingType
                        1 -> ComposeHelper.CREATOR.fromBundle(bundle) as RatingType
                        2 -> StarRating.CREATOR.fromBundle(bundle) as RatingType
                        3 -> ThumbRating.CREATOR.fromBundle(bundle) as RatingType
                        else -> throw java.lang.IllegalArgumentException("Unknown RatingType: $ratingType")
                    }
                }

                8 -> {
                    // The bundle must say rating type 2, or the precondition fails before anything
                    // else is read.
                    Preconditions.checkArgument(bundle.getInt(RatingType.FIELD_RATING_TYPE, -1) == 2)
                    // Missing max stars defaults to 5. A star value of -1, also the default for a
                    // missing key, gives the unrated StarRating(maxStars). So 5 stars with 3.5
                    // give StarRating(5, 3.5f), and 5 stars with no value give StarRating(5).
                    val maxStars = bundle.getInt(
                        StarRating.FIELD_MAX_STARS,
                        5
                    )
                    val starRating = bundle.getFloat(
                        StarRating.FIELD_STAR_RATING,
                        -1f
                    )
                    if (starRating == -1f) StarRating(maxStars) else StarRating(
                        maxStars,
                        starRating
                    )
                }

                9 -> {
                    // Needs rating type 3. Without the rated flag the result is the unrated
                    // ThumbRating(); with it, the thumbs-up flag, false when missing, decides the
                    // rating.
                    Preconditions.checkArgument(bundle.getInt(RatingType.FIELD_RATING_TYPE, -1) == 3)
                    if (bundle.getBoolean(ThumbRating.FIELD_RATED, false)) ThumbRating(
                        bundle.getBoolean(ThumbRating.FIELD_THUMBS_UP, false)
                    ) else ThumbRating()
                }

                11 -> {
                    // Missing keys give window index 0, duration -9223372036854775807L, position 0
                    // and placeholder false; the first two arguments passed to set are null.
                    val state = bundle.getInt(TimelinePeriod.FIELD_WINDOW_INDEX, 0)
                    val position = bundle.getLong(
                        TimelinePeriod.FIELD_DURATION_US,
                        -9223372036854775807L
                    )
                    val pos = bundle.getLong(TimelinePeriod.FIELD_POSITION_IN_WINDOW_US, 0L)
                    val isPlaying = bundle.getBoolean(TimelinePeriod.FIELD_PLACEHOLDER, false)
                    // A nested ad playback state bundle is decoded when present; without one, the
                    // period uses AdPlaybackState.NONE.
                    val timeline = bundle.getBundle(TimelinePeriod.FIELD_AD_PLAYBACK_STATE)?.let {
                        AdPlaybackState.CREATOR.fromBundle(it) as AdPlaybackState
                    } ?: AdPlaybackState.NONE
                    val playerBuilder = TimelinePeriod()
                    playerBuilder.set(null, null, state, position, pos, timeline, isPlaying)
                    playerBuilder
                }

                12 -> {
                    // A missing media item bundle gives MediaItem.EMPTY rather than null.
                    val media = bundle.getBundle(TimelineWindow.FIELD_MEDIA_ITEM)?.let {
                        MediaItem.CREATOR.fromBundle(
                            it
                        ) as MediaItem
                    } ?: MediaItem.EMPTY
                    // The three time keys read here default to -9223372036854775807L when absent,
                    // as does the duration key read further down.
                    val positionMs = bundle.getLong(
                        TimelineWindow.FIELD_PRESENTATION_START_TIME_MS,
                        -9223372036854775807L
                    )
                    val durationMs = bundle.getLong(
                        TimelineWindow.FIELD_WINDOW_START_TIME_MS,
                        -9223372036854775807L
                    )
                    val bufferedPositionMs = bundle.getLong(
                        TimelineWindow.FIELD_ELAPSED_REALTIME_EPOCH_OFFSET_MS,
                        -9223372036854775807L
                    )
                    val isPlaying = bundle.getBoolean(
                        TimelineWindow.FIELD_IS_SEEKABLE,
                        false
                    )
                    val isLoading = bundle.getBoolean(
                        TimelineWindow.FIELD_IS_DYNAMIC,
                        false
                    )
                    // The live configuration has no default: a missing bundle passes null to set.
                    val playbackParameters = bundle.getBundle(TimelineWindow.FIELD_LIVE_CONFIGURATION)?.let {
                        LiveConfiguration.CREATOR.fromBundle(
                            it
                        ) as LiveConfiguration
                    }
                    // The placeholder flag is not an argument of set, so it is held here and
                    // assigned to the window once set has run.
                    val playWhenReady = bundle.getBoolean(TimelineWindow.FIELD_IS_PLACEHOLDER, false)
                    val lastReturnedPositionMs = bundle.getLong(TimelineWindow.FIELD_DEFAULT_POSITION_US, 0L)
                    val requestedPositionMs = bundle.getLong(
                        TimelineWindow.FIELD_DURATION_US,
                        -9223372036854775807L
                    )
                    // Missing first and last period indexes both read as 0.
                    val previousPeriodIndex = bundle.getInt(
                        TimelineWindow.FIELD_FIRST_PERIOD_INDEX,
                        0
                    )
                    val discontinuityReason = bundle.getInt(
                        TimelineWindow.FIELD_LAST_PERIOD_INDEX,
                        0
                    )
                    val discontinuityPositionMs = bundle.getLong(TimelineWindow.FIELD_POSITION_IN_FIRST_PERIOD_US, 0L)
                    val builder = TimelineWindow()
                    // Arguments follow the key order above, with SINGLE_WINDOW_UID first and null
                    // third, so the window always gets the single-window uid whatever the bundle
                    // holds.
                    builder.set(
                        TimelineWindow.SINGLE_WINDOW_UID,
                        media,
                        null,
                        positionMs,
                        durationMs,
                        bufferedPositionMs,
                        isPlaying,
                        isLoading,
                        playbackParameters,
                        lastReturnedPositionMs,
                        requestedPositionMs,
                        previousPeriodIndex,
                        discontinuityReason,
                        discontinuityPositionMs
                    )
                    builder.isPlaceholder = playWhenReady
                    builder
                }

                13 -> {
                    // Each format bundle is decoded with Format.CREATOR. A missing list becomes
                    // RegularImmutableList.EMPTY, so the group is built with zero formats.
                    val resources = bundle.getParcelableArrayList<Bundle>(MediaLibraryInfo.FIELD_FORMATS)?.let {
                        BundleUtil.fromBundleList(
                            Format.CREATOR, it
                        )
                    }
                        ?: RegularImmutableList.EMPTY
                    // A missing id reads as the empty string, and the formats are spread as
                    // varargs in list order.
                    MediaLibraryInfo(
                        bundle.getString(MediaLibraryInfo.FIELD_ID, ""),
                        *resources.toTypedArray()
                    )
                }

                14 -> {
                    // Both the track group bundle and the track index array are required; if
                    // either is missing, its !! throws NullPointerException.
                    val ratings =
                        MediaLibraryInfo.CREATOR.fromBundle(bundle.getBundle(TrackSelectionOverride.FIELD_TRACK_GROUP)!!) as MediaLibraryInfo
                    val repeatableIndices = bundle.getIntArray(TrackSelectionOverride.FIELD_TRACKS)
                    // An empty index array becomes Collections.emptyList(). Otherwise the whole
                    // array, from 0 to its size, is wrapped as a list, so [0, 2] gives a
                    // two-element list.
                    TrackSelectionOverride(
                        ratings,
                        if (repeatableIndices!!.isEmpty()) Collections.emptyList() else IntArrayAsList(
                            0, repeatableIndices.size,
                            repeatableIndices
                        )
                    )
                }

                17 -> {
                    // The group bundle is required. Missing support and selection arrays default
                    // to arrays sized to the group's length, all 0 and all false. For example, a
                    // group of length 3 gets [0, 0, 0] and [false, false, false].
                    val ratings = MediaLibraryInfo.CREATOR.fromBundle(bundle.getBundle(TracksGroup.FIELD_TRACK_GROUP)!!) as MediaLibraryInfo
                    val orderedIndices =
                        bundle.getIntArray(TracksGroup.FIELD_TRACK_SUPPORT) ?: IntArray(ratings.length)
                    val forceDisabledIndices =
                        bundle.getBooleanArray(TracksGroup.FIELD_TRACK_SELECTED) ?: BooleanArray(ratings.length)
                    // Adaptive support defaults to false when absent.
                    val forceEnabledOverrides =
                        bundle.getBoolean(TracksGroup.FIELD_ADAPTIVE_SUPPORTED, false)
                    TracksGroup(
                        ratings, forceEnabledOverrides,
                        orderedIndices, forceDisabledIndices
                    )
                }

                19 -> {
                    // Text, both alignments and the bitmap stay null when their keys are missing.
                    val sequence = bundle.getCharSequence(Cue.FIELD_TEXT)
                    val alignment = bundle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT) as Layout.Alignment?
                    val multiRowAlignment = bundle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
                    val bitmap = bundle.getParcelable<Bitmap>(Cue.FIELD_BITMAP)
                    // Line and line type are only read together
                    val line: Float
                    val lineType: Int
                    if (bundle.containsKey(Cue.FIELD_LINE) && bundle.containsKey(Cue.FIELD_LINE_TYPE)) {
                        line = bundle.getFloat(Cue.FIELD_LINE)
                        lineType = bundle.getInt(Cue.FIELD_LINE_TYPE)
                    } else {
                        // -3.4028235E38f is the negative of Float.MAX_VALUE. It and Int.MIN_VALUE
                        // are the values given to most absent float and int fields below; shear
                        // defaults to 0.0f and window colour to -16777216 instead.
                        line = -3.4028235E38f
                        lineType = Int.MIN_VALUE
                    }
                    // Anchors, position, size, bitmap height and vertical type are each read only
                    // when their own key exists.
                    val lineAnchor =
                        if (bundle.containsKey(Cue.FIELD_LINE_ANCHOR)) bundle.getInt(Cue.FIELD_LINE_ANCHOR) else Int.MIN_VALUE
                    val position =
                        if (bundle.containsKey(Cue.FIELD_POSITION)) bundle.getFloat(Cue.FIELD_POSITION) else -3.4028235E38f
                    val positionAnchor =
                        if (bundle.containsKey(Cue.FIELD_POSITION_ANCHOR)) bundle.getInt(Cue.FIELD_POSITION_ANCHOR) else Int.MIN_VALUE
                    // Text size and its type are only read together
                    val textSize: Float
                    val textSizeType: Int
                    if (bundle.containsKey(Cue.FIELD_TEXT_SIZE) && bundle.containsKey(Cue.FIELD_TEXT_SIZE_TYPE)) {
                        textSize = bundle.getFloat(Cue.FIELD_TEXT_SIZE)
                        textSizeType = bundle.getInt(Cue.FIELD_TEXT_SIZE_TYPE)
                    } else {
                        textSize = -3.4028235E38f
                        textSizeType = Int.MIN_VALUE
                    }
                    val size =
                        if (bundle.containsKey(Cue.FIELD_SIZE)) bundle.getFloat(Cue.FIELD_SIZE) else -3.4028235E38f
                    val bitmapHeight =
                        if (bundle.containsKey(Cue.FIELD_BITMAP_HEIGHT)) bundle.getFloat(Cue.FIELD_BITMAP_HEIGHT) else -3.4028235E38f
                    val hasWindowColor = bundle.containsKey(Cue.FIELD_WINDOW_COLOR)
                    val windowColor = if (hasWindowColor) bundle.getInt(Cue.FIELD_WINDOW_COLOR) else -16777216
                    // The color only counts as set when a color value is present too
                    val windowColorSet = bundle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false) && hasWindowColor
                    val verticalType =
                        if (bundle.containsKey(Cue.FIELD_VERTICAL_TYPE)) bundle.getInt(Cue.FIELD_VERTICAL_TYPE) else Int.MIN_VALUE
                    // Shear is the one float here that defaults to 0.0f rather than the negative
                    // Float.MAX_VALUE.
                    val shearDegrees =
                        if (bundle.containsKey(Cue.FIELD_SHEAR_DEGREES)) bundle.getFloat(Cue.FIELD_SHEAR_DEGREES) else 0.0f
                    // Arguments go in the constructor's order, which takes the text size type
                    // before the text size.
                    Cue(
                        sequence, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor,
                        position, positionAnchor, textSizeType, textSize, size, bitmapHeight,
                        windowColorSet, windowColor, verticalType, shearDegrees
                    )
                }

                else -> ExoPlaybackException(bundle)
            }
        } catch (ex: Throwable) {
            throw ex
        }
    }

}
