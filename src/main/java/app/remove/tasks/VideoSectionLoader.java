/*
 * Builds the video album list for a picker from MediaStore, inside a suspend lambda whose body
 * finishes without suspending. invokeSuspend reads the external video table through a cursor and
 * turns rows into Media with CallbackLambda. It buckets them by albumName, orders the buckets by
 * key and emits one SnapAlbum per bucket. It then adds an album totalling all videos under the
 * video_picker_section_all label. The cursor is closed whether the mapping succeeds or throws.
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

public final class VideoSectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaProjections owner;

    public VideoSectionLoader(MediaProjections imagePickerModel, Continuation continuation) {
        super(2, continuation);
        this.owner = imagePickerModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoSectionLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoSectionLoader) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.RuntimeHelpers.throwOnFailure(obj);
        List emptyList = EmptyList.INSTANCE;
        // The video table is filtered by MIME type against the tiff type from MimeTypeMap, or an
        // empty string if it has none. Rows come newest first by date_added, and API 29 and later
        // also need _size above 0.
        Cursor query = Build.VERSION.SDK_INT >= 29 ? this.owner.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaProjections.bucketProjection, "_size > 0 AND mime_type != ?", new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff") == null ? "" : MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")}, "date_added DESC", null) : this.owner.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaProjections.bucketProjection, "mime_type != ?", new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff") == null ? "" : MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff")}, "date_added DESC", null);

        // Without a cursor no buckets are built, and only the totalling album comes back, with a
        // null thumbnail and a count of 0.
        if (query != null) {
            try {
                // rows that map to null are dropped
                Iterable mediaItems = SequencesKt.toList(new FilteringSequence(SequencesKt.map(SequencesKt.generateSequence(new CursorAdvance(query, query, 1)), new CallbackLambda(this.owner, 15)), false, SequenceMapper.Companion.isNull()));

                // Insertion order is kept within each bucket, so its first element is the most
                // recently added video.
                Map mediaMap = new LinkedHashMap();
                for (Object obj2 : mediaItems) {
                    String name = ((Media) obj2).albumName;

                    Object tempEditState = mediaMap.get(name);
                    if (tempEditState == null) {
                        tempEditState = new ArrayList();
                        mediaMap.put(name, tempEditState);
                    }
                    ((List) tempEditState).add(obj2);
                }

                // The TreeMap uses ComparatorAdapter over the IGNORE_CASE_SECONDARY comparator,
                // and that comparator fixes the order in which albums are emitted.
                TreeMap sortedMap = (TreeMap) MapsKt.toSortedMap(mediaMap, new ComparatorAdapter(2, CaseInsensitiveComparator.Companion.getIGNORE_CASE_SECONDARY()));

                ArrayList albums = new ArrayList(sortedMap.size());

                for (Map.Entry entry : (Set<Map.Entry>) sortedMap.entrySet()) {
                    // name2 keeps the raw bucket key as the id, even when it is empty. str is the
                    // label shown, which falls back to the storage section string for an empty
                    // key.
                    String name2 = (String) entry.getKey();

                    Intrinsics.checkNotNullExpressionValue(name2, "<get-key>(...)");
                    String str = (String) entry.getKey();

                    if (str.length() == 0) {
                        str = this.owner.context.getString(R.string.image_picker_section_storage);
                    }

                    Intrinsics.checkNotNullExpressionValue(str, "ifEmpty(...)");

                    // The first video of the bucket supplies the thumbnail, and the bucket size
                    // supplies the count.
                    Media firstImage = (Media) StackUtils.firstOrNull((List) entry.getValue());

                    Uri uriText = firstImage != null ? firstImage.uri : null;

                    int sizeImage = ((Collection) entry.getValue()).size();

                    albums.add(new SnapAlbum(name2, str, uriText, sizeImage));
                }

                emptyList = StackUtils.toList(albums);

            } catch (Throwable e) {
                // Rethrows after closing the cursor with the failure attached. The success path
                // closes it with null after the try.
                try {
                    throw e;
                } finally {
                    Intrinsics.closeFinally(query, e);
                }
            }
            Intrinsics.closeFinally(query, null);
        }
        String str2 = this.owner.context.getString(R.string.video_picker_section_all);
        Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");

        // The total album borrows the thumbnail of the first sorted album and adds up every album
        // count, so buckets of 4 and 1 videos give 5.
        SnapAlbum firstSection = (SnapAlbum) StackUtils.firstOrNull((List) emptyList);

        Uri firstThumbnail = firstSection != null ? firstSection.thumbnailUri : null;
        int allCount = 0;
        for (SnapAlbum section : (List<SnapAlbum>) emptyList) {

            allCount += section.imageCount;
        }
        // Returns the per-album list together with one extra album whose id is the fixed string
        // "-1000L".
        return StackUtils.plus((Iterable) emptyList, (Collection) com.bumptech.glide.RuntimeHelpers.listOf(new SnapAlbum("-1000L", str2, firstThumbnail, allCount)));
    }
}
