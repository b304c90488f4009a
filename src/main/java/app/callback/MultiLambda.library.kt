// Left out (can't compile: copies of library internals): members/branches moved verbatim out of MultiLambda.kt; see README.
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.CancellationSignal
import android.view.Choreographer
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animation.TrackedAnimation
import cache.DiskCache
import classloading.ClassLoading
import composable.ComposableBlock
import descriptors.EnumEntryClass
import descriptors.NamedDescriptor
import descriptors.SimpleFunction
import descriptorutil.DescriptorIds
import deserialized.DeserializedClass
import deserialized.LazyAnnotations
import effects.MultiDisposeResult
import effects.NoOpDisposeResult
import elements.ClassDescriptorModel
import elements.SourceElements
import enums.EnumEntryIndex
import font.AsyncFontLoader
import font.AsyncTypeface
import font.CacheKey
import font.CachedResult
import font.DefaultFamily
import font.FontEntry
import font.FontListFamily
import font.FontResolver
import font.FontStyles
import font.FontWeightValue
import font.GenericFamily
import font.ImmutableTypeface
import font.ResourceFontEntry
import font.ResourceFontLoader
import font.TypefaceOutcome
import font.TypefaceQuery
import font.TypefaceRequestCache
import futures.FutureCompleter
import geometry.AbsolutePoint
import geometry.ScaledPoint
import handlers.HandlerScheduler
import header.HeaderKind
import javamodel.JavaClassModel
import journal.JournalState
import kotlinclass.FindResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.LayoutElement
import lazyscope.ClassMemberScope
import lazyscope.ClassRequest
import lazyscope.FoundResult
import lazyscope.LazyClassDescriptor
import lazyscope.LookupNotFound
import lazyscope.MemberScopeLambda
import lazyscope.PackageMemberScope
import lazyscope.SyntheticLookup
import locks.OwnerLock
import lookup.LookupOutcome
import modifier.ModifierChain
import names.ClassIdValue
import names.SimpleName
import navigation.AnimSpec
import navigation.NavDestinationNode
import navigation.NavGraphNode
import navigation.NavLambdas
import navigation.NavOptionsSpec
import navigation.NavigationController
import navigation.NavigationHost
import navigation.PopUpToSpec
import navigation.ResolverContext
import navutil.Hierarchies
import navutil.StartDestinations
import paging.LoadKind
import paging.PageSnapshot
import paging.PendingRequest
import paging.RemoteAccessState
import paging.TypefaceCreator
import popup.PopupDisposeResult
import popup.PopupWindowLayout
import popup.PositionProvider
import proto.ProtoEnumEntry
import reflect.ReflectLambda
import reflectfinder.KotlinClassModel
import reflectfinder.KotlinFinder
import reflectfinder.SourceFactory
import reflectjava.ClassIds
import reflectjava.JavaFieldModel
import reflectjava.ReflectJavaClassModel
import resolve.ResolverComponents
import runtime.DisposeResult
import runtime.DisposeScope
import runtime.StateValue
import screens.ScreenController
import shared.SharedHelpers
import sqlite.SqlDatabase
import statements.StatementSource
import storage.LazyNotNullValue
import storage.LazyStorageValue
import storage.LockBasedStorage
import strategy.LoadingStrategies
import synthesis.FontSynthesizer
import textinput.CommitText
import textinput.DeleteAll
import textinput.DeleteSurrounding
import textinput.DeleteSurroundingCodePoints
import textinput.EditCommandBase
import textinput.FinishComposing
import textinput.InputConnectionRef
import textinput.SetComposingRegion
import textinput.SetComposingText
import textinput.SetSelection
import tools.ToolEntry
import types.TypeEntry
import types.TypeTable
import zoom.ZoomTarget
import zoom.ZoomUpdateBuilder
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
    /**
     * Resolves a typeface for the TypefaceQuery in second, using the FontResolver in first. For a
     * FontListFamily it picks the fonts that best match the requested weight and style, then walks
     * them in order until one yields a typeface, starting a background load for any async fonts
     * met before that one. Any other family goes to the platform path at the end.
     * onAsyncCompletion is the callback that the async loader reports to.
     */
    private fun resolveTypeface(onAsyncCompletion: Any?): TypefaceOutcome? {
        val callback = onAsyncCompletion as Function1<Any?, Any?>
        val resolver = first as FontResolver
        val adapter = resolver.fontListAdapter
        val request = second as TypefaceQuery
        val loader = resolver.fontLoader
        val defaultFactory = resolver.defaultTypefaceFactory
        val family = request.family
        var outcome: TypefaceOutcome?
        if (family is FontListFamily) {
            // Exact pass: a font matches only if both its weight and its style equal the request.
            // Several fonts may match, and all of them are kept in list order.
            val fonts = family.fonts
            val weight = request.weight
            val style = request.style
            val size = fonts.size
            var matches = ArrayList<Any?>(size)
            for (index in 0 until fonts.size) {
                val font = fonts[index]
                val entry = font as ResourceFontEntry
                if (entry.weight == weight && FontStyles.equal(entry.style, style)) {
                    matches.add(font)
                }
            }
            if (matches.isEmpty()) {
                // No exact match: keep the fonts of the same style, then pick the closest weight
                val sameStyle = ArrayList<Any?>(fonts.size)
                for (index in 0 until fonts.size) {
                    val font = fonts[index]
                    if (FontStyles.equal((font as ResourceFontEntry).style, style)) {
                        sameStyle.add(font)
                    }
                }
                // If no font has the requested style, every font becomes a candidate, so a style
                // miss alone never empties the list. An empty family still leaves candidates empty
                // and, after the passes below, gives no match.
                val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
                // order splits the request into three bands: lighter than normal, heavier than
                // medium, and from normal up to medium inclusive. Each band searches the
                // candidates in a different way.
                val order = weight.compareTo(FontWeightValue.normal)
                val targetValue = weight.value
                if (order < 0) {
                    // Lighter than normal: prefer the nearest lighter weight
                    var below: FontWeightValue? = null
                    var above: FontWeightValue? = null
                    // One pass keeps below as the heaviest weight under the target and above as
                    // the lightest weight at or over it. A weight equal to the target sets both
                    // and ends the search. For a request of 300 with candidates 100, 400 and 700,
                    // below ends as 100 and above as 400.
                    for (index in 0 until candidates.size) {
                        val candidate = (candidates[index] as ResourceFontEntry).weight
                        val comparison = candidate.value.compareTo(targetValue)
                        val value = candidate.value
                        if (comparison < 0) {
                            if (below == null || value.compareTo(below.value) > 0) {
                                below = candidate
                            }
                        } else {
                            // This branch is reached only when value is at least the target, so
                            // the test holds only for an exact weight.
                            if (value.compareTo(targetValue) <= 0) {
                                below = candidate
                                above = below
                                break
                            }
                            if (above == null || value.compareTo(above.value) < 0) {
                                above = candidate
                            }
                        }
                    }
                    // In the lighter band the nearest lighter weight wins, and the nearest heavier
                    // one is used only when nothing is lighter. With candidates 400 and 700 for a
                    // request of 300, below is null, so 400 is taken.
                    if (below == null) {
                        below = above
                    }
                    // matches is rebuilt with every candidate of the chosen weight, in candidate
                    // order. When candidates is empty, the chosen weight is null and matches stays
                    // empty.
                    matches = ArrayList(candidates.size)
                    for (index in 0 until candidates.size) {
                        val font = candidates[index]
                        if ((font as ResourceFontEntry).weight == below) {
                            matches.add(font)
                        }
                    }
                } else {
                    val medium = FontWeightValue.medium
                    if (weight.compareTo(medium) > 0) {
                        // Heavier than medium: prefer the nearest heavier weight
                        var below: FontWeightValue? = null
                        var above: FontWeightValue? = null
                        for (index in 0 until candidates.size) {
                            val candidate = (candidates[index] as ResourceFontEntry).weight
                            val comparison = candidate.value.compareTo(targetValue)
                            val value = candidate.value
                            if (comparison < 0) {
                                if (below == null || value.compareTo(below.value) > 0) {
                                    below = candidate
                                }
                            } else {
                                if (value.compareTo(targetValue) <= 0) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || value.compareTo(above.value) < 0) {
                                    above = candidate
                                }
                            }
                        }
                        // The heavier band is the mirror case: the nearest heavier weight wins,
                        // and the nearest lighter one is used only when nothing is heavier. For a
                        // request of 800, candidates 400 and 900 give 900, and candidates 400 and
                        // 700 give 700.
                        if (above != null) {
                            below = above
                        }
                        matches = ArrayList(candidates.size)
                        for (index in 0 until candidates.size) {
                            val font = candidates[index]
                            if ((font as ResourceFontEntry).weight == below) {
                                matches.add(font)
                            }
                        }
                    } else {
                        // Between normal and medium: look up to medium first, then above it
                        var below: FontWeightValue? = null
                        var above: FontWeightValue? = null
                        for (index in 0 until candidates.size) {
                            val candidate = (candidates[index] as ResourceFontEntry).weight
                            // This pass looks only at candidates no heavier than medium. It
                            // prefers the lightest of them at or over the target, and otherwise
                            // the heaviest one under it.
                            if (candidate.value.compareTo(medium.value) <= 0) {
                                val comparison = candidate.value.compareTo(targetValue)
                                val value = candidate.value
                                if (comparison < 0) {
                                    if (below == null || value.compareTo(below.value) > 0) {
                                        below = candidate
                                    }
                                } else {
                                    if (value.compareTo(targetValue) <= 0) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value.compareTo(above.value) < 0) {
                                        above = candidate
                                    }
                                }
                            }
                        }
                        if (above != null) {
                            below = above
                        }
                        matches = ArrayList(candidates.size)
                        for (index in 0 until candidates.size) {
                            val font = candidates[index]
                            if ((font as ResourceFontEntry).weight == below) {
                                matches.add(font)
                            }
                        }
                        // matches can be empty here only when no candidate is at or under medium,
                        // which includes an empty list. The search then looks at the candidates at
                        // or over medium; since all of them are at or over the target, the
                        // lightest of them is taken.
                        if (matches.isEmpty()) {
                            val lowerBound = FontWeightValue.medium
                            var belowHeavy: FontWeightValue? = null
                            var aboveHeavy: FontWeightValue? = null
                            for (index in 0 until candidates.size) {
                                val candidate = (candidates[index] as ResourceFontEntry).weight
                                if (lowerBound == null || candidate.value.compareTo(lowerBound.value) >= 0) {
                                    val comparison = candidate.value.compareTo(targetValue)
                                    val value = candidate.value
                                    if (comparison < 0) {
                                        if (belowHeavy == null || value.compareTo(belowHeavy.value) > 0) {
                                            belowHeavy = candidate
                                        }
                                    } else {
                                        if (value.compareTo(targetValue) <= 0) {
                                            belowHeavy = candidate
                                            aboveHeavy = belowHeavy
                                            break
                                        }
                                        if (aboveHeavy == null || value.compareTo(aboveHeavy.value) < 0) {
                                            aboveHeavy = candidate
                                        }
                                    }
                                }
                            }
                            if (aboveHeavy != null) {
                                belowHeavy = aboveHeavy
                            }
                            matches = ArrayList(candidates.size)
                            for (index in 0 until candidates.size) {
                                val font = candidates[index]
                                if ((font as ResourceFontEntry).weight == belowHeavy) {
                                    matches.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // Load loop: index walks matches in order. Each pass either skips a font that yields
            // no typeface, queues an uncached async font in pendingFonts, or settles on a typeface
            // and breaks. Running past the last match falls back to the resolver's default
            // factory.
            val cache = adapter.asyncCache
            val matchCount = matches.size
            var pendingFonts: MutableList<FontEntry>? = null
            var index = 0
            while (true) {
                val loaded: Pair<MutableList<FontEntry>?, Any?>
                if (index < matchCount) {
                    val font = matches[index] as FontEntry
                    val strategy = (font as ResourceFontEntry).loadingStrategy
                    // Going by the branch comments, strategy 0 is loaded in place and must
                    // succeed, 1 is loaded in place but may fail, and 2 is only taken from cache.
                    // Any other value throws IllegalStateException.
                    if (!LoadingStrategies.equal(strategy, 0)) {
                        if (LoadingStrategies.equal(strategy, 1)) {
                            // Optional font: use the cache, else load now; a failure counts as missing
                            val cached = synchronized(cache.cacheLock) {
                                val key = CacheKey(font)
                                var entry = cache.resultCache.get(key) as CachedResult?
                                if (entry == null) {
                                    entry = cache.permanentCache.get(key) as CachedResult?
                                }
                                entry
                            }
                            val typeface: Any?
                            if (cached != null) {
                                typeface = cached.result
                            } else {
                                // A load that throws becomes null here. cache.put records the
                                // result with the loader before the null check, and a null result
                                // moves the walk on to the next match.
                                typeface = runCatching { (loader as ResourceFontLoader).loadBlocking(font) }.getOrNull()
                                cache.put(font, loader, typeface)
                            }
                            if (typeface == null) {
                                index++
                                continue
                            }
                            // The typeface that was found goes through FontSynthesizer with the
                            // request's synthesis setting, weight and style. pendingFonts carries
                            // along the async fonts that were queued before this one.
                            val synthesized = FontSynthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                            loaded = Pair(pendingFonts, synthesized)
                        } else {
                            // Async fonts are never loaded here. Without a cache entry the font is
                            // queued in pendingFonts for the background loader, and the walk goes
                            // on to the next match.
                            if (!LoadingStrategies.equal(strategy, 2)) {
                                val message = "Unknown font type $font"
                                throw IllegalStateException(message)
                            }
                            val key = CacheKey(font)
                            val cached = synchronized(cache.cacheLock) {
                                var entry = cache.resultCache.get(key) as CachedResult?
                                if (entry == null) {
                                    entry = cache.permanentCache.get(key) as CachedResult?
                                }
                                entry
                            }
                            if (cached == null) {
                                if (pendingFonts == null) {
                                    pendingFonts = mutableListOf(font)
                                } else {
                                    pendingFonts.add(font)
                                }
                                index++
                                continue
                            }
                            val typeface = cached.result
                            // A cache entry holding a null typeface is skipped, the same way as a
                            // failed optional font.
                            if (typeface == null) {
                                index++
                                continue
                            }
                            val synthesized = FontSynthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                            loaded = Pair(pendingFonts, synthesized)
                        }
                    } else {
                        // Blocking font: must load, failures are fatal
                        val cached = synchronized(cache.cacheLock) {
                            val key = CacheKey(font)
                            var entry = cache.resultCache.get(key) as CachedResult?
                            if (entry == null) {
                                entry = cache.permanentCache.get(key) as CachedResult?
                            }
                            entry
                        }
                        val typeface: Any?
                        if (cached != null) {
                            typeface = cached.result
                        } else {
                            // For a blocking font, a load exception ends resolution with an
                            // IllegalStateException wrapping the cause. A null typeface just below
                            // ends it the same way.
                            typeface = try {
                                (loader as ResourceFontLoader).loadBlocking(font)
                            } catch (e: Exception) {
                                val message = "Unable to load font $font"
                                throw IllegalStateException(message, e)
                            }
                            cache.put(font, loader, typeface)
                        }
                        if (typeface == null) {
                            val message = "Unable to load font $font"
                            throw IllegalStateException(message)
                        }
                        val synthesized = FontSynthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style)
                        loaded = Pair(pendingFonts, synthesized)
                    }
                } else {
                    // When every match was skipped or queued, the default factory builds the
                    // typeface for the request. Any queued async fonts still get loaded after it.
                    val fallback = defaultFactory.invoke(request)
                    loaded = Pair(pendingFonts, fallback)
                }
                val pending = loaded.first
                val initialTypeface = loaded.second
                // No async font was queued, so the typeface found is final and the walk ends.
                if (pending == null) {
                    outcome = ImmutableTypeface(initialTypeface, true)
                    break
                }
                val asyncCache = adapter.asyncCache
                // With queued fonts, the loader starts from the typeface found so far and tries
                // the queued fonts in the background, reporting through the callback. For example,
                // matches A (async, uncached) then B (blocking) give pendingFonts [A] and B's
                // typeface to start from. Fonts after B are never considered.
                val asyncLoader = AsyncFontLoader(pending, initialTypeface, request, asyncCache, callback, loader)
                // UNDISPATCHED runs load() on the calling thread up to its first suspension,
                // before AsyncTypeface is returned.
                adapter.scope.launch(start = CoroutineStart.UNDISPATCHED) { asyncLoader.load() }
                outcome = AsyncTypeface(asyncLoader)
                break
            }
        } else {
            outcome = null
        }
        if (outcome == null) {
            // Platform path, reached for a family that is not a FontListFamily. first and second
            // are read again as the resolver and the query.
            val platformAdapter = (first as FontResolver).platformAdapter
            val platformRequest = second as TypefaceQuery
            val platformFamily = platformRequest.family
            val creator = platformAdapter.typefaceResolver
            val style = platformRequest.style
            val weight = platformRequest.weight
            // A null or default family asks for the default typeface at the requested weight and
            // style. creator.variant chooses between createWithStyle and createNamed.
            val immutable: ImmutableTypeface?
            if (platformFamily == null || platformFamily is DefaultFamily) {
                val typeface: Typeface? = when (creator.variant) {
                    0 -> TypefaceCreator.createWithStyle(null, weight, style)
                    else -> TypefaceCreator.createNamed(null, weight, style)
                }
                immutable = ImmutableTypeface(typeface, true)
            } else if (platformFamily !is GenericFamily) {
                // Families that are neither default nor generic get no typeface and end in the
                // IllegalStateException below.
                immutable = null
            } else {
                val typeface: Typeface? = when (creator.variant) {
                    0 -> TypefaceCreator.createWithStyle("sans-serif", weight, style)
                    else -> {
                        // Pick a weight-specific system family, falling back to plain sans-serif
                        val weightClass = weight.value / 100
                        // The weight maps to a family by its hundreds: 0 to 199 thin, 200 to 399
                        // light, 500 to 599 medium, 800 to 1099 black, and everything else,
                        // including 400 to 499 and 600 to 799, plain sans-serif. A weight of 900
                        // has class 9 and asks for sans-serif-black, while 700 has class 7 and
                        // gets sans-serif.
                        val familyName: String
                        if (weightClass >= 0 && weightClass < 2) {
                            familyName = "sans-serif-thin"
                        } else if (2 <= weightClass && weightClass < 4) {
                            familyName = "sans-serif-light"
                        } else if (weightClass != 4) {
                            if (weightClass == 5) {
                                familyName = "sans-serif-medium"
                            } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                familyName = "sans-serif-black"
                            } else {
                                familyName = "sans-serif"
                            }
                        } else {
                            familyName = "sans-serif"
                        }
                        var named: Typeface?
                        if (familyName.length == 0) {
                            named = null
                        } else {
                            named = TypefaceCreator.createNamed(familyName, weight, style)
                            // A result equal to the default typeface for this weight and style, or
                            // to the unnamed lookup, is dropped, and plain sans-serif is created
                            // in its place.
                            if (named == Typeface.create(Typeface.DEFAULT, com.bumptech.glide.d_2.K(weight, style))
                                || named == TypefaceCreator.createNamed(null, weight, style)) {
                                named = null
                            }
                        }
                        if (named == null) TypefaceCreator.createNamed("sans-serif", weight, style) else named
                    }
                }
                immutable = ImmutableTypeface(typeface, true)
            }
            if (immutable == null) {
                throw IllegalStateException("Could not load font")
            }
            outcome = immutable
        }
        return outcome
    }

    fun runOnDatabase(db: SqlDatabase): Any? {
        // With id 15, first is the SQL text and second holds its bind arguments for execSQL. The
        // statement yields no value, so the result is null.
        return when (id) {
            15 -> {
                db.execSQL(first as String, second as Array<Any?>)
                null
            }
            else -> {
                first as StatementSource
                db.query(null)
                throw NullPointerException()
            }
        }
    }

    fun onDisposableEffect(scope: DisposeScope): DisposeResult {
        // Each branch sets up one effect for the id and returns the result object for that effect.
        return when (id) {
            8 -> {
                // The popup takes the new position provider and recomputes its position at once,
                // before the result is returned.
                val layout = first as PopupWindowLayout
                layout.setPositionProvider(second as PositionProvider)
                layout.updatePosition()
                PopupDisposeResult()
            }
            // Hands the lifecycle owner to the navigation controller; nothing is kept for
            // disposal.
            10 -> {
                (first as NavigationController).setLifecycleOwner(second as LifecycleOwner)
                NoOpDisposeResult()
            }
            else -> {
                // The remaining id, which the dispatcher sends as 11, wraps the state and the
                // animation in a MultiDisposeResult tagged 11.
                val state = first as StateValue
                val animation = second as TrackedAnimation
                MultiDisposeResult(11, state, animation)
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun onCompletion(cause: Throwable?) {
        // Cleanup run when a job finishes, chosen by id. cause is null on normal completion and
        // holds the failure or cancellation otherwise.
        when (id) {
            0 -> {
                val sessionState = first as InputSessionState
                // Under the session lock the session is marked disposed, and each connection still
                // reachable through its weak reference is closed once. Its field is then cleared
                // so it is not closed twice, and references that were already collected are
                // skipped. The list is emptied afterwards, and input is stopped only after the
                // lock is released.
                synchronized(sessionState.lock) {
                    sessionState.disposed = true
                    val connections = sessionState.connections
                    val count = connections.size
                    // The do-while would read items[0] even for an empty list, so it runs only
                    // when count is positive.
                    if (count > 0) {
                        val items = connections.content
                        var index = 0
                        do {
                            val ref = (items[index] as WeakReference<*>).get() as InputConnectionRef?
                            if (ref != null) {
                                val connection = ref.connection
                                if (connection != null) {
                                    ref.close(connection)
                                    ref.connection = null
                                }
                            }
                        } while (++index < count)
                    }
                    sessionState.connections.clear()
                }
                (second as InputSessionScope).host.inputService.stopInput()
            }
            1 -> {
                val dispatcher = first as UiDispatcher
                val callback = second as Choreographer.FrameCallback
                // Removes the callback from the dispatcher's toRunOnFrame list while holding the
                // dispatcher lock.
                synchronized(dispatcher.lock) {
                    dispatcher.toRunOnFrame.remove(callback)
                }
            }
            // Unregisters the callback from the choreographer, so it does not fire after
            // completion.
            2 -> (first as FrameClock).choreographer.removeFrameCallback(second as Choreographer.FrameCallback)
            14 -> {
                val target = first
                // Passes the job's end to the FutureCompleter: cancellation cancels the future,
                // any other failure sets it as the exception, and normal completion sets the
                // value. attemptedSetting is set in every case, while tag, future and
                // cancellationFuture are cleared only when the delegate accepts the change.
                if (cause != null) {
                    if (cause is CancellationException) {
                        val completer = target as FutureCompleter
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        val completer = target as FutureCompleter
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(cause)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val completer = target as FutureCompleter
                    // cause is null here, so the Deferred finished normally and getCompleted
                    // returns its value instead of throwing.
                    val value = (second as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }
            17 -> {
                // Cancels both the CancellationSignal and the job that is tied to it.
                val cancellationSignal = first as CancellationSignal
                cancellationSignal.cancel()
                (second as Job).cancel(null)
            }
            // Drops the pending runnable from the handler. Any other id, such as 26, releases the
            // lock in first for the owner in second.
            25 -> (first as HandlerScheduler).handler.removeCallbacks(second as Runnable)
            else -> (first as OwnerLock).release(second)
        }
    }

            /**
             * Completion ids pass o on as the cause, and the lambda returns Unit.
             */
            0 -> {
                onCompletion(o as Throwable?)
                Unit
            }
            1 -> {
                onCompletion(o as Throwable?)
                Unit
            }
            2 -> {
                onCompletion(o as Throwable?)
                Unit
            }
            3 -> {
                // o holds the view's owners. While the composition is not disposed, the new
                // content is stored first. On first use the composition registers itself on the
                // owners' lifecycle; on later calls the content is set on the wrapped composition
                // at once, but only when the lifecycle is at least CREATED.
                val owners = o as ViewOwners
                val composition = first as ViewComposition
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = second as Function2<Any?, Any?, Any?>
                    composition.lastContent = content
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val original = composition.original
                        val block = CompositionContent(composition, content, 1)
                        original.setContent(ComposableBlock(-2000640158, block, true))
                    }
                }
                Unit
            }
            4 -> resolveTypeface(o)
            5 -> {
                val outcome = o as TypefaceOutcome
                // Stores the outcome for the request only when it is cacheable, and otherwise
                // removes the request's entry. Both happen under the cache lock.
                val requestCache = first as TypefaceRequestCache
                val request = second as TypefaceQuery
                synchronized(requestCache.lock) {
                    if (outcome.isCacheable()) {
                        requestCache.resultCache.put(request, outcome)
                    } else {
                        requestCache.resultCache.remove(request)
                    }
                }
                Unit
            }
            6 -> {
                val command = o as EditCommandBase
                // Builds one line of an edit-command listing, where " > " marks the command that
                // is the same instance as first and three spaces mark the rest. Commit and
                // composing commands show only the text length and cursor position, never the text
                // itself.
                val builder = StringBuilder(if ((first as EditCommandBase) === command) " > " else "   ")
                val text: String
                if (command is CommitText) {
                    text = "CommitTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingText) {
                    text = "SetComposingTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingRegion) {
                    text = command.toString()
                } else if (command is DeleteSurrounding) {
                    text = command.toString()
                } else if (command is DeleteSurroundingCodePoints) {
                    text = command.toString()
                } else if (command is SetSelection) {
                    text = command.toString()
                } else if (command is FinishComposing) {
                    text = command.toString()
                } else if (command is DeleteAll) {
                    text = command.toString()
                } else {
                    // A command of no listed type is named by its class, or as anonymous when the
                    // class has no simple name.
                    val simpleName = command::class.simpleName
                    text = "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
                builder.append(text).toString()
            }
            7 -> {
                // The chain in o comes first and second follows it, and the combined chain is
                // passed to applyModifier.
                val modifier = o as ModifierChain
                (first as LayoutElement).applyModifier(modifier.then(second as ModifierChain))
                Unit
            }
            8 -> onDisposableEffect(o as DisposeScope)
            9 -> {
                // Fills the navigation options. Enter and exit start at -1 and are then set by the
                // shared animSpec block, while both pop animations stay -1.
                val options = o as NavOptionsSpec
                val animInit = NavLambdas.animSpec
                val anim = AnimSpec()
                anim.enter = -1
                anim.exit = -1
                animInit.invoke(anim)
                val enter = anim.enter
                val values = options.builder
                values.enterAnim = enter
                values.exitAnim = anim.exit
                values.popEnterAnim = -1
                values.popExitAnim = -1
                val destination = first as NavDestinationNode
                // For a graph destination, the walk over its hierarchy stops when a node is the
                // parent of the current destination. If no node is, the options pop up to the
                // start destination of the host's graph, inclusive as popUpSpec sets it. A null
                // current destination never matches, so in that case the options always pop up.
                if (destination is NavGraphNode) {
                    val hierarchy = Hierarchies.of(destination)
                    val host = second as NavigationHost
                    val iterator = hierarchy.iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Not yet inside this graph: pop up to its start destination
                            val startId = StartDestinations.find(host.graph()).id
                            val popUpInit = NavLambdas.popUpSpec
                            options.popUpToId = startId
                            val popUp = PopUpToSpec()
                            popUpInit.invoke(popUp)
                            options.popUpInclusive = popUp.inclusive
                            break
                        }
                        val node = iterator.next() as NavDestinationNode
                        val current = host.currentDestination()
                        if (node == current?.parent) {
                            break
                        }
                    }
                }
                Unit
            }
            10 -> onDisposableEffect(o as DisposeScope)
            11 -> onDisposableEffect(o as DisposeScope)
            12 -> {
                // Decides whether a load of loadKind joins the pending queue, and returns true
                // only when a new request is appended on the path that checks errors. A queued
                // request of the same kind just takes the new snapshot, and the result is false.
                val state = o as RemoteAccessState
                val loadKind = first as LoadKind
                val snapshot = second as PageSnapshot
                var queued = true
                val pending = state.pending
                // Finds the first pending request of the same kind; the loop ends with match null
                // when there is none.
                val iterator = pending.iterator()
                var match: Any?
                do {
                    if (!iterator.hasNext()) {
                        match = null
                        break
                    }
                    match = iterator.next()
                } while ((match as PendingRequest).loadType != loadKind)
                val existing = match as PendingRequest?
                if (existing != null) {
                    existing.pagingState = snapshot
                    queued = false
                } else {
                    // With no such request, under block state 3 a non-refresh load is appended but
                    // the result stays false. Under block state 1, or for a refresh, the load is
                    // appended and true returned only if errors holds nothing for its kind, and a
                    // refresh first clears slot 0. Any other state appends nothing.
                    val blockState = state.blockStates[loadKind.ordinal]
                    val refresh = LoadKind.REFRESH
                    if (blockState == 3 && loadKind != refresh) {
                        pending.addLast(PendingRequest(loadKind, snapshot))
                        queued = false
                    } else if (blockState == 1 || loadKind == refresh) {
                        if (loadKind == refresh) {
                            state.errors[0] = null
                        }
                        val lastError = state.errors[loadKind.ordinal]
                        if (lastError == null) {
                            pending.addLast(PendingRequest(loadKind, snapshot))
                        } else {
                            queued = false
                        }
                    } else {
                        queued = false
                    }
                }
                queued
            }
            14 -> {
                onCompletion(o as Throwable?)
                Unit
            }
            15 -> runOnDatabase(o as SqlDatabase)
            16 -> runOnDatabase(o as SqlDatabase)
            17 -> {
                onCompletion(o as Throwable?)
                Unit
            }
            18 -> {
                val result = o as ActivityResult
                // -1 is Activity.RESULT_OK. A successful result is passed on through first
                // together with the result data, and any other code finishes the activity in
                // second.
                val resultCode = result.resultCode
                if (resultCode == -1) {
                    (first as com.facebook.login.q_2).c().i(com.facebook.internal.h_2.Login.b(), resultCode, result.data)
                } else {
                    (second as FragmentActivity).finish()
                }
                Unit
            }
            19 -> {
                val update = o as ZoomUpdateBuilder
                val target = first as ZoomTarget
                // A NaN zoom on the target leaves the update's zoom untouched; otherwise the
                // animator's "zoom" value is copied along with overZoom.
                val hasZoom = !target.zoom.isNaN()
                val animatorSource = second
                if (hasZoom) {
                    val zoomValue = (animatorSource as ValueAnimator).getAnimatedValue("zoom") as Float
                    val overZoom = target.overZoom
                    update.zoom = zoomValue
                    update.overZoom = overZoom
                }
                // Pan is either absolute or scaled. The one that is set is read from the
                // animator's panX and panY, the other is cleared, and panRelative is false. Pivot
                // and notify are copied in every case.
                if (target.pan != null) {
                    val animator = animatorSource as ValueAnimator
                    val panX = animator.getAnimatedValue("panX") as Float
                    val panY = animator.getAnimatedValue("panY") as Float
                    val point = AbsolutePoint(panX, panY)
                    val overPan = target.overPan
                    update.scaledPan = null
                    update.pan = point
                    update.panRelative = false
                    update.overPan = overPan
                } else if (target.scaledPan != null) {
                    val animator = animatorSource as ValueAnimator
                    val panX = animator.getAnimatedValue("panX") as Float
                    val panY = animator.getAnimatedValue("panY") as Float
                    val point = ScaledPoint(panX, panY)
                    val overPan = target.overPan
                    update.scaledPan = point
                    update.pan = null
                    update.panRelative = false
                    update.overPan = overPan
                }
                val pivotX = target.pivotX
                val pivotY = target.pivotY
                update.pivotX = pivotX
                update.pivotY = pivotY
                update.notify = target.notify
                Unit
            }
            20 -> {
                val accessorName = o as SimpleName
                val function: NamedDescriptor = first as SimpleFunction
                val collection: Collection<*>
                // If the function itself has the accessor name, it is the only result. Otherwise
                // the scope's extra functions with that name come first, followed by the ones from
                // collectFunctions.
                if (function.name == accessorName) {
                    collection = listOf(function)
                } else {
                    val scope = second as ClassMemberScope
                    val list = ClassMemberScope.collectFunctions(scope, accessorName)
                    collection = ClassMemberScope.collectExtraFunctions(scope, accessorName) + list
                }
                collection
            }
            21 -> {
                val name = o as SimpleName
                val scope = first as ClassMemberScope
                // A name that is not a nested class name is tried as an enum entry field. A nested
                // class name is resolved by loading the class under its binary name.
                val isNestedClass = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
                val contextSource = second
                var descriptor: ClassDescriptorModel? = null
                if (!isNestedClass) {
                    val field = (scope.enumFieldIndex.invoke() as Map<*, *>)[name] as JavaFieldModel?
                    if (field != null) {
                        val context = contextSource as ResolverContext
                        val storageManager = context.storageManager()
                        // Entry names are read lazily through storage, so the enum entry class is
                        // built without computing them now.
                        val entryNames = MemberScopeLambda(scope, 2)
                        val storage = storageManager as LockBasedStorage
                        val lazyNames = LazyStorageValue(storage, entryNames)
                        descriptor = EnumEntryClass.create(context.storageManager(), scope.ownerDescriptor, name, lazyNames,
                            SharedHelpers.resolveAnnotations(context, field),
                            ((context.components as ResolverComponents).sourceElementFactory as SourceFactory).sourceOf(field))
                    }
                } else {
                    val context = contextSource as ResolverContext
                    val classFinder = (context.components as ResolverComponents).classFinder
                    val ownerId = DescriptorIds.classIdOf(scope.ownerDescriptor)!!
                    val nestedId = ownerId.createNestedClassId(name)
                    val packageName = nestedId.packageFqName()
                    // The binary name joins nested parts with '$' and adds the package in front
                    // unless the package is the root. Package a.b with Outer.Inner gives
                    // a.b.Outer$Inner, and the root package gives Outer$Inner.
                    val relativeName = nestedId.relativeClassName().asString().replace('.', '$')
                    val binaryName = if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName
                    // A class that does not load leaves descriptor null.
                    val loadedClass = ClassLoading.tryLoadClass(classFinder.classLoader, binaryName)
                    val javaClassModel: ReflectJavaClassModel?
                    if (loadedClass != null) {
                        javaClassModel = ReflectJavaClassModel(loadedClass)
                    } else {
                        javaClassModel = null
                    }
                    if (javaClassModel != null) {
                        val lazyClass = LazyClassDescriptor(context, scope.ownerDescriptor, javaClassModel, null)
                        descriptor = lazyClass
                    }
                }
                descriptor
            }
            22 -> {
                val request = o as ClassRequest
                val scope = first as PackageMemberScope
                val classId = ClassIdValue(scope.ownerDescriptor.fqName, request.name)
                val contextSource = second
                // A request that already carries a Java class model is looked up by its name
                // through the Kotlin finder's class loader. Otherwise the finder searches by the
                // class id built from the package and the requested name.
                var javaClassModel: JavaClassModel? = request.javaClassModel
                val findResult: FindResult?
                if (javaClassModel != null) {
                    val kotlinFinder = ((contextSource as ResolverContext).components as ResolverComponents).kotlinClassFinder as KotlinFinder
                    val className = (javaClassModel as ReflectJavaClassModel).fqName().asString()
                    val loadedClass = ClassLoading.tryLoadClass(kotlinFinder.classLoader, className)
                    if (loadedClass != null) {
                        val kotlinClass = TypefaceCreator.createKotlinClass(loadedClass)
                        if (kotlinClass != null) {
                            findResult = FindResult(kotlinClass)
                        } else {
                            findResult = null
                        }
                    } else {
                        findResult = null
                    }
                } else {
                    findResult = (((contextSource as ResolverContext).components as ResolverComponents).kotlinClassFinder as KotlinFinder).find(classId)
                }
                val kotlinClassRef = if (findResult == null) null else findResult.kotlinClass
                val foundClassId = if (kotlinClassRef == null) null else ClassIds.of((kotlinClassRef as KotlinClassModel).klass)
                var descriptor: ClassDescriptorModel? = null
                // The lookup goes on only when nothing was found, or when the found class is
                // top-level and not local; a nested or local class yields null.
                if (foundClassId == null || foundClassId.relativeName.parent().isRoot() && !foundClassId.isLocal) {
                    var outcome: LookupOutcome = LookupNotFound
                    if (kotlinClassRef != null) {
                        val kotlinClass = kotlinClassRef as KotlinClassModel
                        // A Kotlin class file of CLASS kind is deserialized from its class data.
                        // Other kinds count as synthetic and yield no descriptor, and missing
                        // class data leaves the outcome as not found.
                        if (kotlinClass.header.kind as HeaderKind == HeaderKind.CLASS) {
                            val deserializedResolver = (scope.context.components as ResolverComponents).deserializedResolver
                            val classData = deserializedResolver.readClassData(kotlinClassRef)
                            val deserialized: ClassDescriptorModel?
                            if (classData == null) {
                                deserialized = null
                            } else {
                                val deserializationComponents = deserializedResolver.components()
                                val ownClassId = ClassIds.of(kotlinClass.klass)
                                deserialized = deserializationComponents.classDeserializer.deserialize(ownClassId, classData)
                            }
                            if (deserialized != null) {
                                outcome = FoundResult(deserialized)
                            }
                        } else {
                            outcome = SyntheticLookup
                        }
                    }
                    if (outcome is FoundResult) {
                        descriptor = outcome.descriptor
                    } else if (outcome !is SyntheticLookup) {
                        if (outcome !is LookupNotFound) {
                            throw NoWhenBranchMatchedException()
                        }
                        // When nothing is found as Kotlin, the Java class is loaded by its binary
                        // name unless the request already supplied one. It is accepted only if its
                        // direct parent name is this package.
                        if (javaClassModel == null) {
                            val classFinder = ((contextSource as ResolverContext).components as ResolverComponents).classFinder
                            val packageName = classId.packageFqName()
                            val relativeName = classId.relativeClassName().asString().replace('.', '$')
                            val binaryName = if (!packageName.isRoot()) packageName.asString() + "." + relativeName else relativeName
                            val loadedClass = ClassLoading.tryLoadClass(classFinder.classLoader, binaryName)
                            if (loadedClass != null) {
                                javaClassModel = ReflectJavaClassModel(loadedClass)
                            } else {
                                javaClassModel = null
                            }
                        }
                        val fqName = if (javaClassModel == null) null else (javaClassModel as ReflectJavaClassModel).fqName()
                        if (fqName != null && !fqName.isRoot() && fqName.parent() == scope.ownerDescriptor.fqName) {
                            val context = contextSource as ResolverContext
                            val lazyClass = LazyClassDescriptor(context, scope.ownerDescriptor, javaClassModel!!, null)
                            descriptor = lazyClass
                        }
                    }
                }
                descriptor
            }
            23 -> {
                val index = (o as Number).toInt()
                // An index with no entry in the table gets its entry from the function in second,
                // which is called with that index.
                val entry = (first as TypeTable).entries.get(index) as TypeEntry?
                if (entry == null) (second as Function1<Any?, Any?>).invoke(index) as TypeEntry? else entry
            }
            24 -> {
                val name = o as SimpleName
                val index = first as EnumEntryIndex
                // Only names found among the proto's enum entries give a descriptor. Its
                // annotations load lazily from the proto entry, and it has no source element.
                val protoEntry = (index.entriesByName as Map<*, *>)[name] as ProtoEnumEntry?
                var descriptor: ClassDescriptorModel? = null
                if (protoEntry != null) {
                    val owner = second as DeserializedClass
                    descriptor = EnumEntryClass.create(owner.context.storageManager(), owner, name, index.namesValue as LazyNotNullValue,
                        LazyAnnotations(owner.context.storageManager(), ReflectLambda(12, owner, protoEntry)),
                        SourceElements.NONE)
                }
                descriptor
            }
            25 -> {
                onCompletion(o as Throwable?)
                Unit
            }
            26 -> {
                onCompletion(o as Throwable?)
                Unit
            }
            27 -> {
                o as IOException
                val cache = first as DiskCache
                val journal = second as JournalState
                // The IOException marks the journal failed while the DiskCache monitor is held;
                // the exception is not used past the cast.
                synchronized(cache) {
                    journal.markFailed()
                }
                Unit
            }
