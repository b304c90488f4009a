/*
 * Bundles many two-argument lambda bodies into one Function2: the integer d picks the body, and e
 * and f hold its captured values. invoke routes on d. Composable kinds go to b, which runs the
 * matching Compose group after its own skip check. Kinds 18 and 19 page through media-store images
 * or videos of one bucket via a. Kind 1 builds a lazy-layout measure scope, and kind 15 collects
 * coroutine context elements into an array. Any other kind applies a transform gesture to an
 * editor layer. e and f are cast to the type each branch expects, so a mismatched pair fails with
 * ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.lazy.layout

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import com.google.api.ARQH.wOuGsaGcgSU
import gallery.ImageGalleryRepository
import gallery.VideoGalleryRepository
import preview.TransformDelta as TransformGesture
import guide.SnapGuides
import app.layer.LayerWrapperView
import app.layer.LayerView
import app.model.SnapImage
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerBoundaryView
import text.TextBitmapRenderer
import layerview.TextLayerView
import app.ui.util.centerPoint
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sign

/**
 * Lambda group: `d` selects the body, `e` and `f` carry its captured values.
 */
@Suppress("UNCHECKED_CAST")
class z_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** Loads one page of images (kind 18) or videos from the media store. */
    fun a(limit: Int, offset: Int): List<SnapImage> {
        // Only kind 18 reads images; any other kind reaching here, which through invoke is 19,
        // reads videos.
        val includeVideos = d != 18
        // This selection string is used only on API 29 and later, and only when the bucket id is
        // "-1000L".
        val mimeTypeSelection = wOuGsaGcgSU.HpNLuZVJSGAC
        val columns: Array<String>
        val context: Context
        // e must be the repository matching the media kind. Its projection fixes the columns that
        // are later read by position 0 to 4, and its context supplies the content resolver.
        if (includeVideos) {
            val repository = e as VideoGalleryRepository
            columns = VideoGalleryRepository.projection
            context = repository.context
        } else {
            val repository = e as ImageGalleryRepository
            columns = ImageGalleryRepository.projection
            context = repository.context
        }
        // The bucket id in f selects one of three filters: "-1000L" takes the separate branch
        // below, an empty string matches rows whose bucket_display_name is NULL, and any other
        // value must equal bucket_display_name exactly.
        val bucketId = f as String
        val results = ArrayList<SnapImage>()
        val SDK_INT = Build.VERSION.SDK_INT
        val uri = if (includeVideos) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // API 29 and later pass paging and sorting through a query-argument Bundle. Older builds
        // fold them into the sort-order string instead. Both sort newest first by date_added.
        val cursor: Cursor? = if (SDK_INT >= 29) {
            val extras = bundleOf(
                "android:query-arg-offset" to offset,
                "android:query-arg-limit" to limit,
                "android:query-arg-sort-columns" to arrayOf("date_added"),
                "android:query-arg-sort-direction" to android.content.ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            )
            if (bucketId != "-1000L") {
                // An empty id is treated as "no bucket": it matches NULL bucket names rather than
                // the literal empty string.
                if (bucketId.isEmpty()) {
                    // TIFF items are excluded. If MimeTypeMap has no type for "tiff", the argument
                    // becomes "", and the clause then only drops rows whose mime_type is the empty
                    // string.
                    extras.putString(
                        "android:query-arg-sql-selection",
                        "bucket_display_name IS NULL AND mime_type != ?"
                    )
                    extras.putStringArray(
                        "android:query-arg-sql-selection-args",
                        arrayOf(
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                                ?: ""
                        )
                    )
                } else {
                    extras.putString(
                        "android:query-arg-sql-selection",
                        "bucket_display_name = ? AND mime_type != ?"
                    )
                    extras.putStringArray(
                        "android:query-arg-sql-selection-args",
                        arrayOf(
                            bucketId,
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                                ?: ""
                        )
                    )
                }
            } else {
                // Unlike the other branches, this argument is not defaulted to "", so an unknown
                // TIFF type leaves a null entry in the argument array.
                extras.putString("android:query-arg-sql-selection", mimeTypeSelection)
                extras.putStringArray(
                    "android:query-arg-sql-selection-args",
                    arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff"))
                )
            }
            // The resolver, base uri, projection and argument bundle are passed to i1.d_2.b, whose
            // result is used as the cursor.
            i1.d_2.b(context.contentResolver, uri, columns, extras)
        } else {
            val resolver = context.contentResolver
            val pageSize = limit
            // Paging is appended to the ORDER BY text. For example, limit 50 and offset 100 give
            // "date_added DESC LIMIT 50 OFFSET 100".
            val sortOrder = "date_added DESC LIMIT $pageSize OFFSET $offset"
            if (bucketId != "-1000L") {
                if (bucketId.isEmpty()) {
                    resolver.query(
                        uri,
                        columns,
                        "bucket_display_name IS NULL AND mime_type != ?",
                        arrayOf(
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                                ?: ""
                        ),
                        sortOrder
                    )
                } else {
                    resolver.query(
                        uri,
                        columns,
                        "bucket_display_name = ? AND mime_type != ?",
                        arrayOf(
                            bucketId,
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                                ?: ""
                        ),
                        sortOrder
                    )
                }
            } else {
                // On these older builds the "-1000L" bucket uses no selection at all, so neither a
                // bucket filter nor the TIFF exclusion applies.
                resolver.query(uri, columns, null, null, sortOrder)
            }
        }

        // A null cursor skips the loop, and an empty list is returned. use closes the cursor even
        // if a column lookup throws.
        cursor?.use {
            // getColumnIndexOrThrow fails fast if the projection's first five names are missing
            // from the cursor.
            val idColumn = it.getColumnIndexOrThrow(columns[0])
            val nameColumn = it.getColumnIndexOrThrow(columns[1])
            val dateAddedColumn = it.getColumnIndexOrThrow(columns[2])
            val bucketColumn = it.getColumnIndexOrThrow(columns[3])
            val mimeColumn = it.getColumnIndexOrThrow(columns[4])
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                // A NULL date_added stays null. A NULL name or bucket becomes "", so SnapImage
                // always receives non-null strings for those.
                val dateAdded = if (it.isNull(dateAddedColumn)) null else it.getLong(dateAddedColumn)
                val displayName = if (it.isNull(nameColumn)) "" else it.getString(nameColumn) ?: ""
                // Each item URI is the base collection URI with the row id appended; for example,
                // id 42 becomes ".../media/42".
                val contentUri = ContentUris.withAppendedId(uri, id)
                val bucket = if (it.isNull(bucketColumn)) "" else it.getString(bucketColumn) ?: ""
                val mime = if (it.isNull(mimeColumn)) null else it.getString(mimeColumn)
                val mediaLabel = if (includeVideos) "Video" else "Image"
                // One log line is produced per row, naming the media kind, display name and MIME
                // type.
                val message = "$mediaLabel $displayName mime type $mime"
                val logger = ev.c_2.a
                logger.i("LogService")
                logger.a(message)
                // Rows are appended in cursor order, so the list stays newest first as sorted by
                // the query.
                results += SnapImage(contentUri, dateAdded, displayName, id, bucket)
            }
        }
        cursor?.close()
        return results
    }

    /** Returns true when the composer skipped this group because nothing changed. */
    private fun skipped(composer: androidx.compose.runtime.Composer, changed: Int, mask: Int = 3): Boolean {
        // Comparing the masked changed bits with 2 treats the call as unchanged. Kinds 12 and 13
        // pass 0xb to include an extra bit. Only when the composer is also skipping is the whole
        // group jumped with skipToGroupEnd, keeping the slot table in step.
        if ((changed and mask) == 2) {
            val impl = composer as androidx.compose.runtime.Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return true
            }
        }
        return false
    }

    /** Emits a layout node with the given measure policy and modifier, then its children. */
    private inline fun emitLayoutNode(
        impl: androidx.compose.runtime.Composer,
        measurePolicy: androidx.compose.ui.layout.MeasurePolicy,
        modifier: androidx.compose.ui.Modifier,
        content: () -> Unit
    ) {
        // The key hash and the local map are read before the node starts, so they describe the
        // caller's position rather than the new node.
        val compositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        // The modifier is materialized against this composer so composed modifiers resolve in the
        // current scope.
        val materialized = to.g0_2.v(impl, modifier)
        val constructor = f2.k_2.b
        // If the applier check fails, the function reports through to.g0_2.s and then throws
        // before any node is started.
        if (impl.applier !is androidx.compose.runtime.Applier<*>) {
            to.g0_2.s()
            throw NullPointerException()
        }
        // startReusableNode must precede createNode or useNode. When inserting, a fresh node is
        // built from the constructor; otherwise the existing node at this position is reused.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        // Measure policy, local map and materialized modifier are each handed to to.g0_2.y with an
        // entry from f2.k_2, after the node is created or reused, so they target this node.
        to.g0_2.y(impl, measurePolicy, f2.k_2.f)
        to.g0_2.y(impl, localMap, f2.k_2.e)
        val setCompositeKeyHash = f2.k_2.g
        // The key hash is rewritten only on insertion or when the remembered value differs, which
        // avoids redundant work on recomposition.
        if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
            md.a_2.v(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        to.g0_2.y(impl, materialized, f2.k_2.d)
        // Children are emitted between startReusableNode and endNode, which nests them under this
        // node. Moving content() after endNode would make them siblings.
        content()
        impl.endNode()
    }

    /**
     * Runs the composable body selected by d. Each branch does its own skip check first, so an
     * unchanged recomposition emits nothing.
     */
    fun b(composer: androidx.compose.runtime.Composer, changed: Int) {
        // This sentinel is compared with rememberedValue to recognise a slot that has never been
        // filled.
        val empty = v0.n_2.a
        val modifierCompanion = h1.n_2.b
        when (d) {
            // Kind 3 draws a box around content f. The box's semantics carry the resource title,
            // and its modifier is built from e.
            3 -> {
                if (skipped(composer, changed)) return
                val title = androidx.compose.material3.internal.a_2.e(R.string.m3c_dialog, composer)
                val modifier = androidx.compose.foundation.layout.d_2.l(e as androidx.compose.ui.Modifier, s0.k_2.a, 0.0f, s0.k_2.b, 10)
                val impl = composer as androidx.compose.runtime.Composer
                // The semantics lambda is rebuilt only when the title changes or on first
                // composition; otherwise the remembered instance is reused.
                val titleChanged = impl.changed(title)
                var semantics = impl.rememberedValue()
                if (titleChanged || semantics === empty) {
                    semantics = w.h1_2(title, 1)
                    impl.updateRememberedValue(semantics)
                }
                val boxModifier = modifier.then(l2.l_2.a(modifierCompanion, false, semantics as Function1<*, *>))
                val content = f as Function2<Any?, Any?, Any?>
                val measurePolicy = b0.o_2.e(h1.b_2.a, true)
                emitLayoutNode(impl, measurePolicy, boxModifier) {
                    content.invoke(impl, 0)
                }
            }
            // Kind 4 lays out a row padded by the PaddingValues in e and runs the three-argument
            // content f with the row scope and the composer.
            4 -> {
                if (skipped(composer, changed)) return
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.a(modifierCompanion, s0.a0_2.c, s0.a0_2.d),
                    e as androidx.compose.foundation.layout.PaddingValues
                )
                val horizontalArrangement = b0.j_2.e
                val verticalAlignment = h1.b_2.k
                val content = f as Function3<Any?, Any?, Any?, Any?>
                val rowPolicy = b0.o1_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                val impl = composer as androidx.compose.runtime.Composer
                emitLayoutNode(impl, rowPolicy, modifier) {
                    content.invoke(b0.s1_2.a, composer, 6)
                }
            }
            // Kind 5 passes the bodyLarge style of the Typography in e, together with content f,
            // to s0.a5_2.a.
            5 -> {
                if (skipped(composer, changed)) return
                s0.a5_2.a((e as androidx.compose.material3.Typography).bodyLarge, f as Function2<*, *, *>, composer, 0)
            }
            // Kind 6 calls the three-argument lambda in e with the list in f.
            6 -> {
                if (skipped(composer, changed)) return
                (e as Function3<Any?, Any?, Any?, Any?>).invoke(f as List<*>, composer, 0)
            }
            7 -> {
                if (skipped(composer, changed)) return
                e!!.javaClass
                throw NullPointerException()
            }
            // Kind 12 renders a dialog destination's content with the back-stack entry in f. Its
            // skip check uses the wider 0xb mask.
            12 -> {
                if (skipped(composer, changed, 0xb)) return
                ((e as androidx.navigation.compose.DialogNavigator.Destination).content as Function3<Any?, Any?, Any?, Any?>).invoke(f as androidx.navigation.NavBackStackEntry, composer, 8)
            }
            // Kind 13 renders a composable navigation destination, taken from the entry in e, with
            // the animated content scope in f.
            13 -> {
                if (skipped(composer, changed, 0xb)) return
                val entry = e as androidx.navigation.NavBackStackEntry
                val destination = entry.destination as androidx.navigation.compose.ComposeNavigator.Destination
                val scope = f as androidx.compose.animation.AnimatedContentScope
                (destination.content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, entry, composer, 72)
            }
            // Kind 17 shows a clickable clear icon only while the string in e is non-empty; an
            // empty string emits nothing.
            17 -> {
                if (skipped(composer, changed)) return
                if ((e as String).length > 0) {
                    var icon = com.android.billingclient.api.b_2.b
                    // The vector is built on first use and stored in a static field, so later
                    // compositions reuse the same instance.
                    if (icon == null) {
                        // The path coordinates below lie in the 24 by 24 viewport given to this
                        // builder.
                        val builder = u1.e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillColor = o1.y0_2(o1.v_2.b)
                        val path = u1.g_2()
                        path.f(19.0f, 6.41f)
                        path.d(17.59f, 5.0f)
                        path.d(12.0f, 10.59f)
                        path.d(6.41f, 5.0f)
                        path.d(5.0f, 6.41f)
                        path.d(10.59f, 12.0f)
                        path.d(5.0f, 17.59f)
                        path.d(6.41f, 19.0f)
                        path.d(12.0f, 13.41f)
                        path.d(17.59f, 19.0f)
                        path.d(19.0f, 17.59f)
                        path.d(13.41f, 12.0f)
                        val nodes = path.a
                        nodes.add(u1.k_2.c)
                        u1.e_2.a(builder, nodes, fillColor)
                        icon = builder.b()
                        com.android.billingclient.api.b_2.b = icon
                    }
                    val modifier = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 24f)
                    val impl = composer as androidx.compose.runtime.Composer
                    // The replace group scopes the remembered click handler so its slot stays
                    // aligned across recompositions.
                    impl.startReplaceGroup(638734981)
                    val onClear = f as Function1<*, *>
                    // The click wrapper is rebuilt only when a different onClear instance arrives,
                    // keeping the modifier stable otherwise.
                    val clearChanged = impl.changedInstance(onClear)
                    var onClick = impl.rememberedValue()
                    if (clearChanged || onClick === empty) {
                        onClick = f2.i1_2(2, onClear)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.endReplaceGroup()
                    // The icon has an empty content description and a clickable modifier that
                    // calls the remembered handler.
                    s0.b1_2.b(
                        icon,
                        "",
                        androidx.compose.foundation.a_2.i(modifier, false, null, onClick as Function0<*>, 7),
                        o1.v_2.c,
                        impl,
                        3120,
                        0
                    )
                }
            }
            // Kind 21 stacks two items in a column: a slot built from the state in e together with
            // a back action from f, then a call to ei.m_2.j with the gray200 theme color.
            21 -> {
                if (skipped(composer, changed)) return
                val state = e as androidx.compose.runtime.State<*>
                val onBack = f as Function0<*>
                val columnPolicy = b0.v_2.a(b0.j_2.c, h1.b_2.m, composer, 0)
                val impl = composer as androidx.compose.runtime.Composer
                emitLayoutNode(impl, columnPolicy, modifierCompanion) {
                    s0.v_2.a(
                        d1.c_2.b(composer, -287656443, s0.o2_2(state, 4)),
                        null,
                        d1.c_2.b(composer, 980941575, app.account.SlotContent(6, onBack as () -> Unit)),
                        null, 0.0f, null, null, composer, 390, 250
                    )
                    ei.m_2.j(null, 0.0f, app.ui.theme.ThemeColors.gray200, composer, 0, 3)
                }
            }
        }
    }

    /**
     * Entry point for every kind. The meaning of p1 and p2 depends on d, as the branches below
     * show.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (d) {
            // For these kinds p1 is the Composer and p2 the changed bit flags, and the result is
            // always Unit.
            3, 4, 5, 6, 7, 9, 10, 12, 13, 17, 20, 21, 22 -> {
                b(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return Unit
            }
            // Kind 1 wraps the subcompose scope with the item content factory from e, then
            // delegates measuring to the lambda in f with the given constraints.
            1 -> {
                val measureScope = p1 as androidx.compose.ui.layout.SubcomposeMeasureScope
                val constraints = p2 as androidx.compose.ui.unit.Constraints
                val scope = LazyLayoutMeasureScopeImpl(e as LazyLayoutItemContentFactory, measureScope)
                return (f as Function2<Any?, Any?, Any?>).invoke(scope, constraints) as androidx.compose.ui.layout.MeasureResult
            }
            // Kind 15 is one step of a fold over a coroutine context. Each element is written at
            // the counter's index, and then the counter advances. The caller must size the array
            // to at least the element count, or the write throws ArrayIndexOutOfBoundsException.
            15 -> {
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                (e as Array<CoroutineContext?>)[(f as Ref.IntRef).element++] = element
                return Unit
            }
            // For paging kinds, p1 is the page size and p2 the number of rows to skip.
            18, 19 -> return a((p1 as Number).toInt(), (p2 as Number).toInt())
            else -> {
                // Any remaining kind treats p1 as the dragged view and p2 as the gesture deltas
                // since the previous event. A disabled view is left untouched.
                val view = p1 as View
                val gesture = p2 as TransformGesture
                if (view.isEnabled) {
                    val previewView = e as EditorPreviewView
                    // All guides are hidden first, then each is shown again from the layer's
                    // current position. This way a guide the layer has left disappears.
                    previewView.hideGuides()
                    val enabled = view.isEnabled
                    val binding = previewView.binding
                    if (enabled) {
                        // For a wrapper, guide checks use its mainView, the view that actually
                        // carries position, scale and rotation.
                        val mainView = if (view is LayerWrapperView) view.mainView else view
                        // The centre guide takes precedence: when it shows, the start and end
                        // guides are forced hidden. The vertical block below follows the same
                        // rule.
                        if (SnapGuides.isOnHorizontalGuide(mainView, previewView)) {
                            binding.horizontalGuide.visibility = View.VISIBLE
                            binding.horizontalStartGuide.visibility = View.GONE
                            binding.horizontalEndGuide.visibility = View.GONE
                        } else {
                            binding.horizontalGuide.visibility = View.GONE
                            binding.horizontalStartGuide.visibility =
                                if (SnapGuides.isOnHorizontalStartGuide(mainView)) View.VISIBLE else View.GONE
                            binding.horizontalEndGuide.visibility =
                                if (SnapGuides.isOnHorizontalEndGuide(mainView, previewView)) View.VISIBLE else View.GONE
                        }
                        if (SnapGuides.isOnVerticalGuide(mainView, previewView)) {
                            binding.verticalGuide.visibility = View.VISIBLE
                            binding.verticalTopGuide.visibility = View.GONE
                            binding.verticalBottomGuide.visibility = View.GONE
                        } else {
                            binding.verticalGuide.visibility = View.GONE
                            binding.verticalTopGuide.visibility =
                                if (SnapGuides.isOnVerticalTopGuide(mainView)) View.VISIBLE else View.GONE
                            binding.verticalBottomGuide.visibility =
                                if (SnapGuides.isOnVerticalBottomGuide(mainView, previewView)) View.VISIBLE else View.GONE
                        }
                    }
                    val scale = gesture.deltaScale
                    var rotation = 0.0f
                    // The rotation guide is updated only while the gesture scales or rotates; a
                    // pure drag keeps its earlier visibility.
                    if ((scale != 1.0f || gesture.deltaAngle != 0.0f) && view.isEnabled) {
                        val mainView = if (view is LayerWrapperView) view.mainView else view
                        if (SnapGuides.isOnRotationGuide(mainView)) {
                            // The rotation guide stays hidden while the horizontal centre guide is
                            // visible. Otherwise it is placed at the layer's centre x.
                            if (binding.horizontalGuide.visibility != View.VISIBLE) {
                                val rotationGuide = binding.rotationGuide
                                rotationGuide.visibility = View.VISIBLE
                                rotationGuide.x = centerPoint(mainView).x
                            } else {
                                binding.rotationGuide.visibility = View.GONE
                            }
                        } else {
                            binding.rotationGuide.visibility = View.GONE
                        }
                    }
                    // If neither boundary handle is pressed, the gesture moves, rotates and scales
                    // the layer. Otherwise it resizes a text layer's width.
                    val boundary = binding.bounder as LayerBoundaryView
                    val draggingStart = boundary.leftHandlePressed
                    var textLayer: TextLayerView? = null
                    var transformable: LayerView? = null
                    if (!draggingStart && !boundary.rightHandlePressed) {
                        val dx = gesture.deltaX
                        val isHolder = view is LayerWrapperView
                        val mainView = if (isHolder) (view as LayerWrapperView).mainView else view
                        val parentView = mainView.parent as? View
                        if (parentView != null) {
                            val atStart = SnapGuides.isOnHorizontalStartGuide(mainView)
                            val centered = SnapGuides.isOnHorizontalGuide(mainView, parentView)
                            val atEnd = SnapGuides.isOnHorizontalEndGuide(mainView, parentView)
                            val newX: Float
                            // Off any guide, the layer follows dx fully. On a guide, a step of 5
                            // or more moves only half of dx, for example 8 becomes 4. A smaller
                            // step snaps to the guide. With parent width 1000, width 200 and
                            // scaleX 1, snapping to the centre gives x = 500 − 100 = 400.
                            if (!centered && !atStart && !atEnd) {
                                newX = mainView.x + dx
                            } else if (abs(dx) >= 5.0f) {
                                newX = mainView.x + dx / 2.0f
                            } else {
                                // Snap the layer centre to the guide it is near.
                                val snapCenter = if (atStart) {
                                    // This centres the layer at half its scaled width, so the
                                    // scaled left edge lands on 0. For example, with width 200 and
                                    // scaleX 0.5, snapCenter is 50, x is −50, and the drawn left
                                    // edge is at −50 + 100 − 50 = 0.
                                    abs(mainView.scaleX) * (mainView.width / 2.0f)
                                } else if (atEnd) {
                                    parentView.width - abs(mainView.scaleX) * (mainView.width / 2.0f)
                                } else {
                                    parentView.width / 2.0f
                                }
                                newX = snapCenter - mainView.width / 2.0f
                            }
                            (view as? LayerView)?.applyX(newX)
                        }
                        val dy = gesture.deltaY
                        val mainView1 = if (isHolder) (view as LayerWrapperView).mainView else view
                        val parentView1 = mainView1.parent as? View
                        if (parentView1 != null) {
                            val atTop = SnapGuides.isOnVerticalTopGuide(mainView1)
                            val centered = SnapGuides.isOnVerticalGuide(mainView1, parentView1)
                            val atBottom = SnapGuides.isOnVerticalBottomGuide(mainView1, parentView1)
                            val newY: Float
                            // Vertical movement follows the horizontal rules, using the top,
                            // centre and bottom guides and the scaled height.
                            if (!centered && !atTop && !atBottom) {
                                newY = mainView1.y + dy
                            } else if (abs(dy) >= 5.0f) {
                                newY = mainView1.y + dy / 2.0f
                            } else {
                                val snapCenter = if (atTop) {
                                    abs(mainView1.scaleY) * (mainView1.height / 2.0f)
                                } else if (atBottom) {
                                    parentView1.height - abs(mainView1.scaleY) * (mainView1.height / 2.0f)
                                } else {
                                    parentView1.height / 2.0f
                                }
                                newY = snapCenter - mainView1.height / 2.0f
                            }
                            (view as? LayerView)?.applyY(newY)
                        }
                        val deltaRotation = gesture.deltaAngle
                        val mainView2 = if (isHolder) (view as LayerWrapperView).mainView else view
                        // Off the rotation guide, the delta is added and the result is wrapped
                        // into −180 to 180. For example, 170 + 20 = 190 becomes −170.
                        if (!SnapGuides.isOnRotationGuide(mainView2)) {
                            rotation = mainView2.rotation + deltaRotation
                            if (rotation > 180.0f) {
                                rotation -= 360.0f
                            } else if (rotation < -180.0f) {
                                rotation += 360.0f
                            }
                        } else if (!(abs(deltaRotation) >= 0.5)) {
                            // Small rotations stick to 0, ±90 or 180 degrees.
                            val current = mainView2.rotation
                            // A small delta on the guide holds the angle on the guide. Within 0.5
                            // of 0 it stays 0. Within 0.5 of ±90 it becomes exactly ±90, so 89.7
                            // becomes 90. Within 0.5 of 180 it becomes 180, so −179.8 becomes 180.
                            // Any other angle is kept as is.
                            if (!(-0.5f <= current) || !(current <= 0.5f)) {
                                val offset90 = abs(mainView2.rotation) - 90
                                if (-0.5f <= offset90 && offset90 <= 0.5f) {
                                    rotation = sign(mainView2.rotation) * 90.0f
                                } else {
                                    val offset180 = abs(mainView2.rotation) - 180
                                    rotation = if (-0.5f <= offset180 && offset180 <= 0.5f) 180.0f else mainView2.rotation
                                }
                            }
                        } else {
                            // A delta of 0.5 or more leaves the guide and rotates normally with
                            // the same wrapping.
                            rotation = mainView2.rotation + deltaRotation
                            if (rotation > 180.0f) {
                                rotation -= 360.0f
                            } else if (rotation < -180.0f) {
                                rotation += 360.0f
                            }
                        }
                        // Rotation and scale are applied only when the view itself is a LayerView;
                        // otherwise they are computed and discarded.
                        val isTransformable = view is LayerView
                        (if (isTransformable) view as LayerView else null)?.applyRotation(rotation)
                        val scaleFactor = gesture.deltaScale
                        val mainView3 = if (isHolder) (view as LayerWrapperView).mainView else view
                        // Both axes are multiplied by the same factor, which keeps any mirroring
                        // sign. For example, scaleX −1.2 with factor 1.1 gives −1.32.
                        val newScaleX = mainView3.scaleX * scaleFactor
                        val newScaleY = mainView3.scaleY * scaleFactor
                        if (isTransformable) {
                            transformable = view as LayerView
                        }
                        if (transformable != null) {
                            transformable.applyScaleX(newScaleX)
                            transformable.applyScaleY(newScaleY)
                        }
                    } else {
                        (f as Ref.BooleanRef).element = true
                        // While a handle is pressed, the flag in f is set to true. Only a
                        // TextLayerView is resized; any other view leaves transformable null, and
                        // nothing changes.
                        if (view is TextLayerView) {
                            textLayer = view
                            transformable = view
                        }
                        if (transformable != null) {
                            // The left handle counts dx negatively and the right handle
                            // positively, so dragging either handle outward widens the layer.
                            val dx = gesture.deltaX.toInt()
                            var direction = 0
                            if (draggingStart) {
                                direction = -1
                            } else if (boundary.rightHandlePressed) {
                                direction = 1
                            }
                            val widthDelta = dx * direction
                            val layerView = textLayer!!
                            val textItem = layerView.textItem
                            if (textItem != null) {
                                val transformInfo = layerView.transformInfo
                                val info = transformInfo.copy(
                                    imageWidth = max(40, widthDelta * 2 + transformInfo.imageWidth)
                                )
                                val imageWidth = info.imageWidth
                                val context = layerView.context
                                // The text bitmap is re-rendered at the new width before the
                                // transform is stored, so the two stay consistent.
                                layerView.setWrapperBitmap(TextBitmapRenderer.render(textItem, context, imageWidth))
                                layerView.setTransform(info)
                            }
                            // The boundary is refreshed for the view even when the layer has no
                            // text item and its size did not change.
                            previewView.updateBounder(view)
                        }
                    }
                }
                // The gesture branch always returns Unit, including for disabled views.
                return Unit
            }
        }
    }
}
