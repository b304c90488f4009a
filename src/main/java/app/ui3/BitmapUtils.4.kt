package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.t1_2
import app.animation.AnimationProgressLambda
import app.callbacks.HeadlineClickHandler
import app.callbacks.PageCountProvider
import app.clicks.BannerClickCallback
import app.common.ItemKeyFactory
import app.gallery.Asset
import app.home.ComposableStateLambda
import app.home.HomeHost
import app.home.HomeUiState
import app.home.PagerItemContent
import app.home.ToolbarKeys
import app.lambdas.IndicatorOffsetLambda
import app.lambdas.LottieBannerRestartLambda
import app.layout.PositionCallback
import app.editor.models.LottieBanner
import app.picker.state.AssetLoader
import app.picker.state.VideoThumbnailPainter
import app.ui.lambdas.ComposeContentLambda
import app.lazylist.s0_2
import ixvelio.app.remove.R
import to.g0_2
import app.state2.j1_2

@JvmField
val itemKeyFactory = ItemKeyFactory(19)

fun ImageStrip(
    uiState: HomeUiState,
    onPositionChanged: cm.k_2,
    modifier: h1.q_2?,
    composer: v0.o_2,
    changed: Int,
    defaultFlags: Int
) {
    val composer2 = composer as v0.s_2
    composer2.startRestartGroup(-1867204826)
    var flags: Int
    // Each parameter owns a two-bit field in changed (6, 48, 384, ...). A defaulted parameter is
    // marked fixed. Otherwise, when the caller left the field empty, the value is compared here: 4
    // means changed and 2 means same.
    if ((defaultFlags and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.changed(uiState)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaultFlags and 2) != 0) {
        flags = flags or 48
    } else if ((changed and 48) == 0) {
        flags = flags or (if (composer2.changedInstance(onPositionChanged)) 32 else 16)
    }
    val modifierDefault = defaultFlags and 4
    var localModifier: h1.q_2? = modifier
    // If the modifier's default bit is clear, a non-null modifier is required, because it is
    // dereferenced with !! below.
    if (modifierDefault != 0) {
        flags = flags or 384
    } else if ((changed and 384) == 0) {
        flags = flags or (if (composer2.changed(modifier)) 256 else 128)
    }
    // Mask 147 keeps the low bit plus the "same" bits of all three parameters. The body is skipped
    // only when every parameter reads as unchanged (146) and the composer allows skipping. Any
    // changed or uncertain parameter forces the body to run again.
    if ((flags and 147) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val defaultModifier: h1.q_2 = h1.n_2.b
        if (modifierDefault != 0) {
            localModifier = defaultModifier
        }
        val homeBanners = uiState.homeBanners
        val hasBanners = homeBanners.isNotEmpty()
        val bottomCenter = h1.b_2.h
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val topStart = h1.b_2.a
        val empty = v0.n_2.a
        val applier = composer2.applier
        if (hasBanners) {
            composer2.startReplaceGroup(820866470)
            // Start in the middle of the 1000 virtual pages, on the first banner
            val pagesPerBanner = 1000 / homeBanners.size / 2
            // With 3 banners: 1000 / 3 = 333, 333 / 2 = 166, so initialPage = 3 * 166 = 498. Since
            // 498 % 3 = 0, the pager opens on banner 0 with about 498 pages to scroll back. With
            // more than 500 banners pagesPerBanner becomes 0 and the pager starts on page 0. The
            // hasBanners check keeps size nonzero, so the division never divides by zero.
            val initialPage = homeBanners.size * pagesPerBanner
            composer2.startReplaceGroup(1168127182)
            // The key is the constant 1000, so the page count provider is built on first
            // composition and then reused.
            val pageCountChanged = composer2.changed(1000)
            var pageCountValue = composer2.rememberedValue()
            if (pageCountChanged || pageCountValue === empty) {
                pageCountValue = PageCountProvider(1000, 1)
                composer2.updateRememberedValue(pageCountValue)
            }
            val pageCount = pageCountValue as cm.a_2
            composer2.endReplaceGroup()
            val pagerState = s0_2.b(initialPage, pageCount, composer2, 48, 0)
            var scopeValue = composer2.rememberedValue()
            // The coroutine scope is remembered without keys, so it lives as long as this call
            // site stays in the composition.
            if (scopeValue === empty) {
                val coroutineContext = v0.u_2.l(composer2)
                val scopeHolder = v0.e0_2(coroutineContext)
                composer2.updateRememberedValue(scopeHolder)
                scopeValue = scopeHolder
            }
            val coroutineScope = (scopeValue as v0.e0_2).a
            val filledModifier = localModifier!!.n(androidx.compose.foundation.layout.d_2.a)
            composer2.startReplaceGroup(1168127377)
            val callbackChanged = composer2.changedInstance(onPositionChanged)
            var callbackValue = composer2.rememberedValue()
            // The position callback is rebuilt only when onPositionChanged differs from the
            // remembered instance. This keeps the modifier stable across recompositions.
            if (callbackChanged || callbackValue === empty) {
                callbackValue = PositionCallback(20, onPositionChanged)
                composer2.updateRememberedValue(callbackValue)
            }
            val positionCallback = callbackValue as cm.k_2
            composer2.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.i(filledModifier, positionCallback)
            val measurePolicy = b0.o_2.e(topStart, false)
            val compositeKeyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val materialized = g0_2.v(composer2, positionedModifier)
            val nodeFactory = f2.k_2.b
            if (applier !is v0.f_2) {
                g0_2.s()
            }
            composer2.startReusableNode()
            // While inserting, a new layout node is created. Otherwise the existing node is
            // reused, and only the measure policy, locals and modifier below are written into it.
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            g0_2.y(composer2, measurePolicy, f2.k_2.f)
            g0_2.y(composer2, localMap, f2.k_2.e)
            val setCompositeKeyHash = f2.k_2.g
            // The composite key hash is written only on insert or when it differs from the stored
            // value, which avoids redundant updates.
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
            }
            g0_2.y(composer2, materialized, f2.k_2.d)
            g0_2.e(
                pagerState,
                androidx.compose.foundation.layout.d_2.c,
                null,
                null,
                0,
                0.0f,
                null,
                null,
                true,
                false,
                null,
                null,
                null,
                d1.c_2.b(composer2, 308253545, PagerItemContent(homeBanners, pagerState, coroutineScope, initialPage)),
                composer2,
                100663344,
                3072,
                7932
            )
            PagerIndicator(
                homeBanners.size, pagerState, androidx.compose.foundation.layout.a_2.v(
                    boxScope.a(defaultModifier, bottomCenter),
                    0.0f,
                    0.0f,
                    0.0f,
                    16f,
                    7
                ), composer2, 0, 0
            )
            composer2.endNode()
            composer2.endReplaceGroup()
        } else {
            // With no banners, a placeholder image fills the box and a 16-high full-width bar is
            // drawn at its bottom edge.
            composer2.startReplaceGroup(820869782)
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            val filledModifier = localModifier!!.n(fillMaxWidth)
            composer2.startReplaceGroup(1168130294)
            val callbackChanged = composer2.changedInstance(onPositionChanged)
            var callbackValue = composer2.rememberedValue()
            if (callbackChanged || callbackValue === empty) {
                callbackValue = PositionCallback(21, onPositionChanged)
                composer2.updateRememberedValue(callbackValue)
            }
            val positionCallback = callbackValue as cm.k_2
            composer2.endReplaceGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.i(filledModifier, positionCallback)
            val measurePolicy = b0.o_2.e(topStart, false)
            val compositeKeyHash = composer2.compoundKeyHash
            val localMap = composer2.currentCompositionLocalMap
            val materialized = g0_2.v(composer2, positionedModifier)
            val nodeFactory = f2.k_2.b
            if (applier !is v0.f_2) {
                g0_2.s()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            g0_2.y(composer2, measurePolicy, f2.k_2.f)
            g0_2.y(composer2, localMap, f2.k_2.e)
            val setCompositeKeyHash = f2.k_2.g
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
            }
            g0_2.y(composer2, materialized, f2.k_2.d)
            androidx.compose.foundation.a_2.c(
                p3.b_2.R0(R.drawable.ixvelio_place_holder, composer2, 6),
                null,
                androidx.compose.foundation.layout.d_2.c,
                null,
                d2.m_2.a,
                0.0f,
                null,
                composer2,
                25008,
                104
            )
            val bottomModifier = boxScope.a(defaultModifier, bottomCenter).n(fillMaxWidth)
            val barSize = 16f
            b0.o_2.a(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.c(bottomModifier, barSize),
                    o1.v_2.d,
                    h0.h_2.b(barSize, barSize)
                ),
                composer2,
                0
            )
            composer2.endNode()
            composer2.endReplaceGroup()
        }
    }
    // The restart scope is null when nothing inside read observable state. Otherwise,
    // recomposition calls this function again with the same arguments and the resolved modifier.
    val restartScope = composer2.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = ComposeContentLambda(uiState, onPositionChanged, localModifier, changed, defaultFlags, 10)
    }
}

fun rememberAsset(asset: Asset, assetLoader: AssetLoader?, composer: v0.o_2): VideoThumbnailPainter {
    val composer2 = composer as v0.s_2
    composer2.startReplaceGroup(984608969)
    // The painter is remembered with no keys. The context and assetLoader seen on first
    // composition stay in use even if they later change.
    val context = composer2.consume(AndroidCompositionLocals_androidKt.b) as Context
    var value = composer2.rememberedValue()
    if (value === v0.n_2.a) {
        value = VideoThumbnailPainter(context, assetLoader)
        composer2.updateRememberedValue(value)
    }
    val painter = value as VideoThumbnailPainter
    // On every recomposition, whether or not the asset changed, the cached result is cleared and
    // the asset is set before refresh() runs.
    painter.cachedResult = null
    painter.assetState.value = asset
    painter.refresh()
    composer2.endReplaceGroup()
    return painter
}

fun PagerIndicator(
    pageCount: Int,
    pagerState: e0.n0_2,
    modifier: h1.q_2?,
    composer: v0.o_2,
    changed: Int,
    defaultFlags: Int
) {
    var modifier2: h1.q_2? = modifier
    val composer2 = composer as v0.s_2
    composer2.startRestartGroup(1714562582)
    var flags: Int
    if ((defaultFlags and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.changed(pageCount)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaultFlags and 2) != 0) {
        flags = flags or 48
    } else if ((changed and 48) == 0) {
        flags = flags or (if (composer2.changed(pagerState)) 32 else 16)
    }
    val modifierDefault = defaultFlags and 4
    if (modifierDefault != 0) {
        flags = flags or 384
    } else if ((changed and 384) == 0) {
        flags = flags or (if (composer2.changed(modifier)) 256 else 128)
    }
    if ((flags and 147) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val defaultModifier = h1.n_2.b
        if (modifierDefault != 0) {
            modifier2 = defaultModifier
        }
        // The track is 30 wide and 2 high, drawn in the indicator color at 0.2 alpha. The 8-wide
        // thumb drawn below is positioned by the offset lambda.
        val modifier3 = androidx.compose.foundation.layout.d_2.m(modifier2!!, 30f)
        val barHeight = 2f
        val modifier4 = androidx.compose.foundation.layout.d_2.c(modifier3, barHeight)
        val shape = h0.h_2.a(barHeight)
        val indicatorColor = o1.v_2.d
        val trackModifier = androidx.compose.foundation.a_2.e(modifier4, o1.v_2.b(indicatorColor, 0.2f, 14), shape)
        val measurePolicy = b0.o_2.e(h1.b_2.a, false)
        val compositeKeyHash = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val materialized = g0_2.v(composer2, trackModifier)
        val nodeFactory = f2.k_2.b
        if (composer2.applier !is v0.f_2) {
            g0_2.s()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        g0_2.y(composer2, measurePolicy, f2.k_2.f)
        g0_2.y(composer2, localMap, f2.k_2.e)
        val setCompositeKeyHash = f2.k_2.g
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
            md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        g0_2.y(composer2, materialized, f2.k_2.d)
        composer2.startReplaceGroup(1168136960)
        // The offset lambda is rebuilt when either the pager state or the page count changes, so
        // the thumb position follows both.
        val offsetChanged = composer2.changed(pagerState) or composer2.changed(pageCount)
        var offsetValue = composer2.rememberedValue()
        if (offsetChanged || offsetValue === v0.n_2.a) {
            offsetValue = IndicatorOffsetLambda(pagerState, pageCount, 3)
            composer2.updateRememberedValue(offsetValue)
        }
        val indicatorOffset = offsetValue as cm.k_2
        composer2.endReplaceGroup()
        b0.o_2.a(
            androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.layout.a_2.p(defaultModifier, indicatorOffset),
                        8f
                    ),
                    barHeight
                ),
                indicatorColor,
                h0.h_2.a(barHeight)
            ),
            composer2,
            0
        )
        composer2.endNode()
    }
    val endRestartScope = composer2.endRestartGroup()
    if (endRestartScope != null) {
        endRestartScope.d = ComposableStateLambda(pageCount, pagerState, modifier2, changed, defaultFlags)
    }
}

fun createViewModel(
    vmClass: jm.d_2,
    viewModelStore: t1_2,
    key: String?,
    extras: v4.c_2,
    qualifier: vq.a_2?,
    scope: xq.b_2,
    parameters: cm.a_2?
): androidx.lifecycle.o1_2 {
    val created = com.bumptech.glide.d_2.O(vmClass)
    val factory = jq.a_2(vmClass, scope, qualifier, parameters)
    val provider = h8.w_2()
    provider.a = viewModelStore
    provider.b = factory
    provider.c = extras
    val viewModel: androidx.lifecycle.o1_2
    // Key precedence is the qualifier's value first, then the explicit key, then a default key
    // built from the class. The same key returns the same ViewModel from the store.
    if (qualifier != null) {
        viewModel = provider.B(qualifier.a, com.bumptech.glide.d_2.U(created))
    } else if (key != null) {
        viewModel = provider.B(key, com.bumptech.glide.d_2.U(created))
    } else {
        val modelClass = com.bumptech.glide.d_2.U(created)
        // When g() yields null the class has no default key, and this throws
        // IllegalArgumentException instead of creating a ViewModel.
        val qualifiedName = modelClass.g()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString())
        viewModel = provider.B("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass)
    }
    return viewModel
}

fun LottieBannerView(
    lottieBanner: LottieBanner,
    onAnimationEnded: cm.a_2,
    isPlaying: Boolean,
    onClick: cm.k_2,
    modifier: h1.q_2?,
    composer: v0.o_2,
    changed: Int,
    defaultFlags: Int
) {
    var modifier2: h1.q_2? = modifier
    val composer2 = composer as v0.s_2
    composer2.startRestartGroup(-760302663)
    var flags: Int
    if ((defaultFlags and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = (if (composer2.changed(lottieBanner)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((defaultFlags and 2) != 0) {
        flags = flags or 48
    } else if ((changed and 48) == 0) {
        flags = flags or (if (composer2.changedInstance(onAnimationEnded)) 32 else 16)
    }
    if ((defaultFlags and 4) != 0) {
        flags = flags or 384
    } else if ((changed and 384) == 0) {
        flags = flags or (if (composer2.changed(isPlaying)) 256 else 128)
    }
    if ((defaultFlags and 8) != 0) {
        flags = flags or 3072
    } else if ((changed and 3072) == 0) {
        flags = flags or (if (composer2.changedInstance(onClick)) 2048 else 1024)
    }
    val modifierDefault = defaultFlags and 16
    if (modifierDefault != 0) {
        flags = flags or 24576
    } else if ((changed and 24576) == 0) {
        flags = flags or (if (composer2.changed(modifier)) 16384 else 8192)
    }
    // This is the five-parameter form of the skip check. 9363 covers the low bit and the "same"
    // bit of each pair, and 9362 means all five parameters are unchanged.
    if ((flags and 9363) == 9362 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val defaultModifier: h1.q_2 = h1.n_2.b
        if (modifierDefault != 0) {
            modifier2 = defaultModifier
        }
        val url = lottieBanner.url
        val asState = ei.m_2.R0(k9.q_2(url), composer2)
        val empty = v0.n_2.a
        val progress: Any
        // While playing, progress is driven by the composition's animation. When not playing, it
        // is a remembered state fixed at 0, so the first frame is shown. That state is kept across
        // toggles at this slot.
        if (isPlaying) {
            composer2.startReplaceGroup(1688521785)
            progress = p3.b_2.O(asState.value as com.airbnb.lottie.j_2?, 0, composer2, 1022)
            composer2.endReplaceGroup()
        } else {
            composer2.startReplaceGroup(1688521851)
            var value2 = composer2.rememberedValue()
            if (value2 === empty) {
                value2 = kotlin.jvm.internal.l_2.q(0.0f)
                composer2.updateRememberedValue(value2)
            }
            progress = value2 as j1_2
            composer2.endReplaceGroup()
        }
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val sizedModifier = modifier2!!.n(fillMaxSize)
        composer2.startReplaceGroup(1168131604)
        // The click callback captures both onClick and the banner, so it is rebuilt when either
        // changes.
        val clickChanged = composer2.changedInstance(onClick) or composer2.changed(lottieBanner)
        var clickValue = composer2.rememberedValue()
        if (clickChanged || clickValue === empty) {
            clickValue = BannerClickCallback(25, onClick, lottieBanner)
            composer2.updateRememberedValue(clickValue)
        }
        val click = clickValue as cm.a_2
        composer2.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a_2.i(sizedModifier, false, null, click, 7)
        val measurePolicy = b0.o_2.e(h1.b_2.a, false)
        val compositeKeyHash = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val materialized = g0_2.v(composer2, clickableModifier)
        val nodeFactory = f2.k_2.b
        if (composer2.applier !is v0.f_2) {
            g0_2.s()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        g0_2.y(composer2, measurePolicy, f2.k_2.f)
        g0_2.y(composer2, localMap, f2.k_2.e)
        val setCompositeKeyHash = f2.k_2.g
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
            md.a_2.v(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        g0_2.y(composer2, materialized, f2.k_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val composition = asState.value as com.airbnb.lottie.j_2?
        composer2.startReplaceGroup(1168131735)
        // The progress provider captures the progress source, isPlaying and onAnimationEnded, so
        // it must be rebuilt if any of them changes. Otherwise a stale source or callback would
        // keep being used.
        val progressChanged = composer2.changed(progress) or composer2.changed(isPlaying) or composer2.changedInstance(onAnimationEnded)
        var progressValue = composer2.rememberedValue()
        if (progressChanged || progressValue === empty) {
            progressValue = AnimationProgressLambda(isPlaying, onAnimationEnded, progress, 5)
            composer2.updateRememberedValue(progressValue)
        }
        val progressProvider = progressValue as cm.a_2
        composer2.endReplaceGroup()
        com.facebook.appevents.l_2.b(
            composition,
            progressProvider,
            fillMaxSize,
            false,
            false,
            false,
            null,
            false,
            null,
            d2.m_2.a,
            false,
            false,
            null,
            null,
            composer2,
            384,
            6,
            31736
        )
        composer2.startReplaceGroup(1688522413)
        val headlineOption = lottieBanner.headlineOption
        // The headline overlay, aligned to the bottom center, appears only when the banner has a
        // headline option. Its click handler also depends on the HomeHost read from the
        // composition local.
        if (headlineOption != null) {
            val host = composer2.consume(ToolbarKeys.secondKey) as HomeHost
            composer2.startReplaceGroup(1168132188)
            val headlineClickChanged = composer2.changedInstance(onClick) or composer2.changed(lottieBanner) or composer2.changed(host)
            var headlineClickValue = composer2.rememberedValue()
            if (headlineClickChanged || headlineClickValue === empty) {
                headlineClickValue = HeadlineClickHandler(onClick, lottieBanner, host, 20)
                composer2.updateRememberedValue(headlineClickValue)
            }
            val headlineClick = headlineClickValue as cm.a_2
            composer2.endReplaceGroup()
            HeadlineOptionContent(
                headlineOption, headlineClick, boxScope.a(defaultModifier, h1.b_2.h), composer2, 0, 0
            )
        }
        composer2.endReplaceGroup()
        composer2.endNode()
    }
    val changedInstance = composer2.endRestartGroup()
    if (changedInstance != null) {
        changedInstance.d = LottieBannerRestartLambda(
            lottieBanner, onAnimationEnded, isPlaying, onClick, modifier2, changed, defaultFlags
        )
    }
}

fun addLongChecked(a: Long, b: Long): Long {
    val result = a + b
    val xor2 = a xor b
    // Overflow happens only when a and b share a sign and the result's sign differs from a's. With
    // a = Long.MAX_VALUE and b = 1, the result wraps to Long.MIN_VALUE, a xor result is negative
    // and a xor b is non-negative, so this throws. Operands of mixed sign can never overflow.
    if ((a xor result) < 0L && xor2 >= 0L) {
        throw ArithmeticException("The calculation caused an overflow: $a + $b")
    }
    return result
}
