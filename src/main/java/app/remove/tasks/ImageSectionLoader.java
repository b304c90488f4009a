/*
 * Loads the device's images from MediaStore and groups them into albums for a picker, inside a
 * suspend lambda that never suspends. invokeSuspend queries the external image table and maps each
 * cursor row to a Media through CallbackLambda. It groups the items by albumName, orders the
 * groups by key and builds one SnapAlbum per group. It then adds a summary album that counts every
 * image. The cursor is closed on both the success path and the failure path.
 */
package app.remove.tasks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.callback.ComparatorAdapter;
import app.lookup.CallbackLambda;
import app.model.Media;
import app.model.SnapAlbum;
import runtime.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import collections.StackUtils;
import kotlin.sequences.FilteringSequence;
import sequence.SequenceMapper;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixvelio.app.remove.R;

public final class ImageSectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaQueryColumns owner;

    public ImageSectionLoader(MediaQueryColumns imagePickerModel, Continuation continuation) {
        super(2, continuation);
        this.owner = imagePickerModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageSectionLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSectionLoader) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.RuntimeHelpers.throwOnFailure(obj);
        List emptyList = EmptyList.INSTANCE;
        // Both queries exclude the MIME type that MimeTypeMap gives for tiff (an empty string when
        // there is none) and sort newest first by date_added. From API 29 they also drop rows
        // whose _size is not above 0.
        Cursor query = Build.VERSION.SDK_INT >= 29 ? this.owner.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaQueryColumns.bucketProjection, "_size > 0 AND mime_type != ?", new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff") == null ? "" : MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")}, "date_added DESC", null) : this.owner.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaQueryColumns.bucketProjection, "mime_type != ?", new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff") == null ? "" : MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")}, "date_added DESC", null);
        // A null cursor leaves the album list empty, so the result holds only the summary album,
        // with no thumbnail and a count of 0.
        if (query != null) {
            try {
                // rows that map to null are dropped
                Iterable mediaItems = SequencesKt.toList(new FilteringSequence(SequencesKt.map(SequencesKt.generateSequence(new CursorAdvance(query, query, 0)), new CallbackLambda(this.owner, 14)), false, SequenceMapper.Companion.isNull()));

                // LinkedHashMap keeps each group's items in cursor order, so the first item of
                // every group is its newest image.
                Map mediaMap = new LinkedHashMap();

                for (Object next : mediaItems) {
                    String id = ((Media) next).albumName;

                    Object value = mediaMap.get(id);

                    if (value == null) {
                        value = new ArrayList();

                        mediaMap.put(id, value);
                    }

                    ((List) value).add(next);
                }

                // The groups are copied into a TreeMap ordered by the comparator from
                // CaseInsensitiveComparator, and that comparator alone sets the album order.
                TreeMap sortedAlbums = (TreeMap) MapsKt.toSortedMap(mediaMap, new ComparatorAdapter(1, CaseInsensitiveComparator.Companion.getIGNORE_CASE_PRIMARY()));

                ArrayList albums = new ArrayList(sortedAlbums.size());

                for (Map.Entry entry : (Set<Map.Entry>) sortedAlbums.entrySet()) {

                    // The raw key stays as the album id, while the display name replaces an empty
                    // album name with the storage section string.
                    String imageText = (String) entry.getKey();

                    Intrinsics.checkNotNullExpressionValue(imageText, "<get-key>(...)");

                    CharSequence sectionId = (CharSequence) entry.getKey();


                    if (sectionId.length() == 0) {

                        sectionId = this.owner.context.getString(R.string.image_picker_section_storage);
                    }


                    Intrinsics.checkNotNullExpressionValue(sectionId, "ifEmpty(...)");
                    String name = (String) sectionId;


                    // Thanks to the newest-first query order kept by the grouping, the thumbnail
                    // is the album's newest image.
                    Media sectionLabel = (Media) StackUtils.firstOrNull((List) entry.getValue());

                    Uri uri = sectionLabel != null ? sectionLabel.uri : null;

                    int sectionTakeText = ((Collection) entry.getValue()).size();


                    albums.add(new SnapAlbum(imageText, name, uri, sectionTakeText));
                }


                emptyList = StackUtils.toList(albums);

            } catch (Throwable e) {
                // On failure the cursor is closed with the exception passed along, and the
                // exception is rethrown. The normal path closes it just below, with null.
                try {
                    throw e;
                } finally {
                    Intrinsics.closeFinally(query, e);
                }
            }
            Intrinsics.closeFinally(query, null);
        }

        String str = this.owner.context.getString(R.string.image_picker_section_all_photos);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");

        // The summary album takes the thumbnail of whichever album sorts first, which may not be
        // the newest image overall. Its count is the sum of all album counts, so albums of 3 and 2
        // images give 5.
        SnapAlbum firstSection = (SnapAlbum) StackUtils.firstOrNull((List) emptyList);
        Uri firstThumbnail = firstSection != null ? firstSection.thumbnailUri : null;

        int allCount = 0;
        for (SnapAlbum section : (List<SnapAlbum>) emptyList) {

            allCount += section.imageCount;
        }

        // The summary album carries the fixed id string "-1000L" instead of an album name taken
        // from the cursor.
        return StackUtils.plus((Iterable) emptyList, (Collection) com.bumptech.glide.RuntimeHelpers.listOf(new SnapAlbum("-1000L", str, firstThumbnail, allCount)));
    }
}
