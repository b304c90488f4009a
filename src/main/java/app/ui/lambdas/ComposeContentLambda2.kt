/*
 * Packs several callbacks into one two-argument function object, whose behaviour is fixed by the
 * integer kind given at construction; the three captured values are cast differently for each
 * kind. Kind 7 reads a page of the device media store. It takes a limit and an offset from the two
 * call arguments, builds a content URI and a selection from a filter and a bucket name, queries
 * newest first, and turns each row into a MediaItem. Every other kind treats the arguments as a
 * Compose composer and a changed-bit mask and emits one layout node through renderContent. The
 * captured values must have the types each kind casts them to, or a ClassCastException is thrown.
 */
package app.ui.lambdas

import app.account.SlotContent as ActionContentLambda
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import app.editor.preview.ContentRenderer
import app.gallery.AssetPickerMode as MediaFilter
import app.picker.model.MediaItem
import app.gallery.MediaStoreLoader
import app.gallery.MediaType
import kotlin.jvm.internal.Lambda
import app.erase.state.EraseToggleKeys
import app.erase.state.UiState
import to.g0_2

/**
 * The meaning of firstArg, secondArg and thirdArg depends on kind. For kind 4 they are a
 * ColumnScope, an optional function and a content function. For kind 7 they are a
 * MediaStoreLoader, a bucket name and a filter. For the remaining rendering kinds they are a back
 * callback, a UiState and a change callback.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda2(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Distinguishes only kind 4 from all other kinds, so kinds 0, 6, 8, 9 and any unlisted kind
     * all build the same column layout here. Both branches emit exactly one node:
     * startReusableNode is paired with endNode, and the node's policy, locals, key and modifier
     * are set in between.
     */
    fun renderContent(composerUntyped: androidx.compose.runtime.Composer, changedStateRaw: Int) {
        val centerAlignment = h1.b_2.n
        val emptyValue = v0.n_2.a
        val startAlignment = h1.b_2.m
        val topStartAlignment = h1.b_2.a
        val modifierCompanion = h1.n_2.b
        // Kind 7 never reaches this method, because invoke handles it separately.
        when (kind) {
            4 -> {
                // This follows the Compose changed-mask rule. When the low two bits are 2 (for
                // example a mask of 6, since 6 and 3 is 2) and the composer reports skipping, the
                // whole group is skipped and nothing is re-emitted.
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val scope = firstArg as androidx.compose.foundation.layout.ColumnScope
                val sized = androidx.compose.foundation.layout.a_2.q(modifierCompanion, s0.k_2.g)
                // Only the presence of secondArg matters; its value is never called here. A
                // non-null function selects centerAlignment and null selects startAlignment.
                val alignment = if ((secondArg as ((Any?, Any?) -> Any?)?) != null) centerAlignment else startAlignment
                // The alignment is applied through ColumnScope, so it positions this node
                // horizontally inside the parent column.
                val aligned = with(scope as androidx.compose.foundation.layout.ColumnScope) { sized.align(alignment) }
                val content = thirdArg as (Any?, Any?) -> Any?
                val measurePolicy = b0.o_2.e(topStartAlignment, false)
                val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = g0_2.v(composerUntyped, aligned)
                val constructor = f2.k_2.b
                // If the applier check fails, g0_2.s() runs and a NullPointerException is thrown,
                // so no node is created or reused.
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    g0_2.s()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, which keeps the layout tree stable.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                g0_2.y(composerUntyped, measurePolicy, f2.k_2.f)
                g0_2.y(composerUntyped, localMap, f2.k_2.e)
                val setCompositeKey = f2.k_2.g
                // The key step runs on first insertion, or when the remembered value no longer
                // equals the current compound key hash. Recompositions with an unchanged key skip
                // it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    md.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                g0_2.y(composerUntyped, materialized, f2.k_2.d)
                // The caller's content is composed inside the node that was just started, with a
                // changed mask of 0, so everything it emits becomes a child of that node.
                content.invoke(composerUntyped, 0)
                composerImpl.endNode()
            }
            else -> {
                // This is the same skip rule as in kind 4, applied to the column layout used by
                // all other rendering kinds.
                if ((changedStateRaw and 3) == 2) {
                    val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val onBack = firstArg as () -> Unit
                val optionsState = secondArg as UiState
                val onChange = thirdArg as (Any?) -> Any?
                val columnPolicy = b0.v_2.a(b0.j_2.c, startAlignment, composerUntyped, 0)
                val composerImpl = composerUntyped as androidx.compose.runtime.Composer
                val compositeKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = g0_2.v(composerUntyped, fillMaxSize)
                val constructor = f2.k_2.b
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    g0_2.s()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                g0_2.y(composerUntyped, columnPolicy, f2.k_2.f)
                g0_2.y(composerUntyped, localMap, f2.k_2.e)
                val setCompositeKey = f2.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKey) {
                    md.a_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                g0_2.y(composerUntyped, materialized, f2.k_2.d)
                // The first child is composed with EraseToggleKeys.enabledKey, and onBack is
                // wrapped in an ActionContentLambda of kind 8. Pressing or using that child
                // therefore reaches the back callback through that wrapper.
                s0.v_2.c(
                    EraseToggleKeys.enabledKey,
                    null,
                    d1.c_2.b(composerUntyped, 1164999164, ActionContentLambda(8, onBack)),
                    null,
                    0.0f,
                    null,
                    null,
                    composerUntyped,
                    390,
                    250
                )
                val cardShape = h0.h_2.a(12)
                val cardColors = s0.f1_2.a(o1.v_2.d, composerUntyped, 6)
                // The second child receives a ContentRenderer of kind 11 that holds optionsState
                // and onChange. The card's body therefore reads the current UiState and reports
                // edits back through onChange.
                com.bumptech.glide.f_2.b(
                    androidx.compose.foundation.layout.a_2.r(modifierCompanion, 16f),
                    cardShape,
                    cardColors,
                    null,
                    null,
                    d1.c_2.b(composerUntyped, -1714721660, ContentRenderer(11, optionsState, onChange)),
                    composerUntyped,
                    196614,
                    24
                )
                // Closes the column node, so both children emitted above belong to it.
                composerImpl.endNode()
            }
        }
    }

    /**
     * Returns Unit for every rendering kind, but for kind 7 it returns an ArrayList of MediaItem.
     * For kind 7 the two parameters are not a composer and a mask: they are reused as the numeric
     * limit and offset of the page.
     */
    override fun invoke(composerUntyped: Any?, changedStateRaw: Any?): Any? {
        when (kind) {
            0 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
            4 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
            6 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
            7 -> {
                val limit = (composerUntyped as Number).toInt()
                val offset = (changedStateRaw as Number).toInt()
                val loader = firstArg as MediaStoreLoader
                val bucketName = secondArg as String
                val filter = thirdArg as MediaFilter
                val result = ArrayList<MediaItem>()
                // The filter's ordinal picks the collection: 0 for images, 1 for videos, 2 for the
                // general files table. Any other ordinal throws before a query is made.
                val contentUri: Uri = when (filter.ordinal) {
                    0 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    1 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    2 -> MediaStore.Files.getContentUri("external")
                    else -> throw NoWhenBranchMatchedException()
                }
                // The projection is fetched again after the query, and its column order is assumed
                // below. Index 0 is the id, 1 is the name, 2 is a nullable long, 3 is an optional
                // duration, and 4 is an optional media type.
                val projection = MediaStoreLoader.projectionFor(filter)
                val filterOrdinal = filter.ordinal
                val selectionArgs: Array<String>?
                val selection: String?
                if (filterOrdinal != 0 && filterOrdinal != 1) {
                    if (filterOrdinal == 2) {
                        if (bucketName != "-1000L") {
                            selectionArgs = arrayOf(bucketName, "1", "3")
                            selection = "bucket_display_name = ? AND media_type IN (?, ?)"
                        } else {
                            selectionArgs = arrayOf("1", "3")
                            selection = "media_type IN (?, ?)"
                        }
                    } else {
                        selectionArgs = null
                        selection = null
                    }
                } else if (bucketName != "-1000L") {
                    if (bucketName.length == 0) {
                        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                        selectionArgs = arrayOf(mimeTypeFromExtension ?: "")
                        selection = "bucket_display_name IS NULL AND mime_type != ?"
                    } else {
                        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                        selectionArgs = arrayOf(bucketName, mimeTypeFromExtension ?: "")
                        selection = "bucket_display_name = ? AND mime_type != ?"
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")
                    selectionArgs = arrayOf(mimeTypeFromExtension ?: "")
                    selection = "mime_type != ?"
                } else {
                    selectionArgs = null
                    selection = null
                }
                val sdkInt = Build.VERSION.SDK_INT
                val context = loader.context
                val cursor: Cursor?
                if (sdkInt >= 29) {
                    val queryArgs = bundleOf(
                        "android:query-arg-offset" to offset,
                        "android:query-arg-limit" to limit,
                        "android:query-arg-sort-columns" to arrayOf("date_added"),
                        "android:query-arg-sort-direction" to 1,
                        "android:query-arg-sql-selection" to selection,
                        "android:query-arg-sql-selection-args" to selectionArgs
                    )
                    cursor = context.contentResolver.query(contentUri, projection, queryArgs, null)
                } else {
                    // Before API 29, paging is appended to the sort order. For example, a limit of
                    // 50 and an offset of 100 produce "date_added DESC LIMIT 50 OFFSET 100", which
                    // returns rows 101 to 150, newest first.
                    cursor = context.contentResolver.query(
                        contentUri,
                        projection,
                        selection,
                        selectionArgs,
                        "date_added DESC LIMIT $limit OFFSET $offset",
                        null
                    )
                }
                val columns = MediaStoreLoader.projectionFor(filter)
                // A null cursor is not treated as an error; the method just returns an empty list.
                if (cursor != null) {
                    cursor.use {
                        // getColumnIndexOrThrow throws if the projection names a column the cursor
                        // lacks, so the projection and the query must agree.
                        val idIndex = cursor.getColumnIndexOrThrow(columns[0])
                        val nameIndex = cursor.getColumnIndexOrThrow(columns[1])
                        val nullableLongIndex = cursor.getColumnIndexOrThrow(columns[2])
                        val durationColumn = columns.getOrNull(3)
                        val durationIndex: Int? = if (durationColumn != null) {
                            cursor.getColumnIndexOrThrow(durationColumn)
                        } else {
                            null
                        }
                        // mediaTypeIndex stays 0 when the projection has no fifth column. It is
                        // only read in the files branch, which relies on that column being
                        // present.
                        var mediaTypeIndex = 0
                        val mediaTypeColumn = columns.getOrNull(4)
                        if (mediaTypeColumn != null) {
                            mediaTypeIndex = cursor.getColumnIndexOrThrow(mediaTypeColumn)
                        }
                        // Rows are read in cursor order, so the result keeps the newest-first
                        // order set by the query.
                        while (cursor.moveToNext()) {
                            val id = cursor.getLong(idIndex)
                            // The value from projection index 2 is kept as null when the column
                            // holds SQL NULL, instead of being read as 0.
                            val nullableLong: Long? = if (cursor.isNull(nullableLongIndex)) null
                                else cursor.getLong(nullableLongIndex)
                            val name: String? = if (cursor.isNull(nameIndex)) {
                                null
                            } else {
                                cursor.getString(nameIndex)
                            }
                            // A missing name becomes an empty string, so MediaItem always gets a
                            // non-null display name.
                            val displayName = name ?: ""
                            // Duration defaults to 0 and is only overwritten for video rows or
                            // files rows whose duration column is present and not null.
                            var duration = 0L
                            val type: MediaType
                            val baseUri: Uri?
                            when (filter.ordinal) {
                                0 -> {
                                    baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    type = MediaType.PHOTO
                                }
                                1 -> {
                                    baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    type = MediaType.VIDEO
                                    if (durationIndex != null) {
                                        val durationValue: Long? = if (cursor.isNull(durationIndex)) {
                                            null
                                        } else {
                                            cursor.getLong(durationIndex)
                                        }
                                        if (durationValue != null) {
                                            duration = durationValue
                                        }
                                    }
                                }
                                2 -> {
                                    // 1 and 3 are the MediaStore media types of images and videos
                                    val mediaTypeValue = cursor.getInt(mediaTypeIndex)
                                    // The base URI follows the row's own media type, so each item
                                    // URI points into the images or the videos collection, not
                                    // into the files table.
                                    baseUri = if (mediaTypeValue != 1) {
                                        if (mediaTypeValue != 3) null else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    } else {
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    }
                                    // Any value other than 1 gives VIDEO here. A value that is
                                    // neither 1 nor 3 also has a null base URI, so that row is
                                    // dropped below.
                                    type = if (mediaTypeValue == 1) MediaType.PHOTO else MediaType.VIDEO
                                    if (durationIndex != null) {
                                        val durationValue: Long? = if (cursor.isNull(durationIndex)) {
                                            null
                                        } else {
                                            cursor.getLong(durationIndex)
                                        }
                                        if (durationValue != null) {
                                            duration = durationValue
                                        }
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Rows without a base URI are skipped rather than added with a broken
                            // URI. For example, a files row with media type 2 produces no item.
                            if (baseUri != null) {
                                // The item URI is the collection URI with the row id appended, for
                                // example an image with id 42 gets the images URI followed by /42.
                                val itemUri = ContentUris.withAppendedId(baseUri, id)
                                result.add(MediaItem(id, itemUri, displayName, nullableLong, duration, type, false))
                            }
                        }
                    }
                }
                // The list holds at most limit items, and fewer when the page runs past the end or
                // rows are skipped.
                return result
            }
            8 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
            9 -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(composerUntyped as androidx.compose.runtime.Composer, (changedStateRaw as Number).toInt())
                return Unit
            }
        }
    }
}
