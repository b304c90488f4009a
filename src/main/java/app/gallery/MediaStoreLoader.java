/*
 * Queries MediaStore for the picker mode's collection, groups the returned rows into albums by
 * trimmed album name, and appends one synthetic album that totals them all. loadBuckets picks a
 * content URI and a selection from the mode and maps each cursor row through MediaCursorMapper
 * into Media items. It then builds one SnapAlbum per group, sorts and filters them, and adds the
 * combined entry last. projectionFor returns the column set for listing a mode's assets.
 */
package app.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.a0_2;

import app.model.Media;
import app.model.SnapAlbum;

import app.onboarding.ClickActionLambda;

import app.util.IndexComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import ixvelio.app.remove.R;

/**
 * Loads photo/video buckets from MediaStore.
 */
public final class MediaStoreLoader {

    public static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
    };

    public static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DURATION,
    };

    public static final String[] ALL_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_TAKEN,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
    };

    /**
     * loadBuckets reads positions 0, 1 and 2 of this array as id, album name and date, so
     * reordering it changes which column plays which role.
     */
    public static final String[] BUCKET_PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_ADDED,
    };

    public final Context context;

    public MediaStoreLoader(Context context) {
        this.context = context;
    }

    public static final ArrayList loadBuckets(final app.gallery.MediaStoreLoader loader, final app.gallery.AssetPickerMode type) {
        Uri uri;
        List skeletonBuckets = EmptyList.INSTANCE;
        // Ordinal 0 selects images, 1 videos and 2 the files collection; any other ordinal throws.
        switch (type.ordinal()) {
            case 0: {
                uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            }
            case 1: {
                uri = android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            }
            case 2: {
                uri = android.provider.MediaStore.Files.getContentUri("external");
                break;
            }
            default: {
                throw new a0_2(15);
            }
        }
        Uri uri2 = uri;
        String[] projection = BUCKET_PROJECTION;
        String sortOrder = "date_added DESC";
        // Used only for PHOTO_AND_VIDEO: it restricts the files collection to the two media_type
        // values in selectionArgs and skips zero-size rows.
        String selection = "_size > 0 AND media_type IN (?, ?)";
        String[] selectionArgs = {"1", "3"};
        Context context = loader.context;
        app.gallery.AssetPickerMode photoAndVideo = app.gallery.AssetPickerMode.PHOTO_AND_VIDEO;
        
        Cursor cursor = null;
        // Other modes exclude the mime type mapped from the tiff extension, with an empty string
        // as the argument when no mapping exists. On API 29 and above, zero-size rows are also
        // excluded.
        if (type == photoAndVideo) {
            cursor = context.getContentResolver().query(uri2, projection, selection, selectionArgs, sortOrder, null);
        } else if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = context.getContentResolver();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff");
            if (mimeType == null) mimeType = "";
            cursor = resolver.query(uri2, projection, "_size > 0 AND mime_type != ?", new String[]{mimeType}, sortOrder, null);
        } else {
            ContentResolver resolver = context.getContentResolver();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("tiff");
            if (mimeType == null) mimeType = "";
            cursor = resolver.query(uri2, projection, "mime_type != ?", new String[]{mimeType}, sortOrder, null);
        }
        // A null cursor leaves skeletonBuckets empty, so the result holds only the synthetic
        // album, with a count of 0 and no thumbnail.
        if (cursor != null) {
            try {
                // Throws IllegalArgumentException if a projected column is absent; the catch below
                // closes the cursor and rethrows it.
                int idCol = cursor.getColumnIndexOrThrow(projection[0]);
                int nameCol = cursor.getColumnIndexOrThrow(projection[1]);
                int dateCol = cursor.getColumnIndexOrThrow(projection[2]);

                Sequence assets = SequencesKt.generateSequence(new ClickActionLambda(cursor, 4));
                Sequence mappedAssets = SequencesKt.map(assets, new MediaCursorMapper(idCol, uri2, nameCol, dateCol));
                // Materialises every row into a list before the cursor is closed, since the
                // sequence is built on the cursor.
                Iterable flattened = SequencesKt.toList(mappedAssets);
                
                // LinkedHashMap keeps groups in first-seen order, which follows the query's
                // date_added DESC sort. Trimming merges names that differ only by surrounding
                // whitespace: "Camera" and " Camera " share one group.
                Map groups = new LinkedHashMap();
                Iterator it = flattened.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    CharSequence charSeq = ((Media)item).albumName;
                    String key = StringsKt.trim(charSeq).toString();
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(key, group);
                    }
                    ((List)group).add(item);
                }
                ArrayList<SnapAlbum> builtBuckets = new ArrayList<>(groups.size());
                Iterator<Map.Entry<String, Object>> entries = groups.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, Object> entry = entries.next();
                    // A blank album name keeps its empty id but gets the storage label as its
                    // title.
                    String name = entry.getKey().isEmpty() ? context.getString(R.string.image_picker_section_storage) : entry.getKey();
                    List bucketAssets = (List)entry.getValue();
                    // The group's first asset, its newest by date_added, supplies the thumbnail.
                    Media firstAsset = (Media) CollectionsKt.firstOrNull(bucketAssets);
                    Uri thumb = firstAsset != null ? firstAsset.uri : null;
                    builtBuckets.add(new SnapAlbum(entry.getKey(), name, thumb, bucketAssets.size()));
                }
                
                // Buckets are ordered by IndexComparator, and only those with a positive count are
                // kept.
                List<SnapAlbum> sortedBuckets = CollectionsKt.sortedWith(builtBuckets, new IndexComparator(10));
                List<SnapAlbum> filteredBuckets = new ArrayList<>();
                for (SnapAlbum bucket : sortedBuckets) {
                    if (bucket.imageCount > 0) {
                        filteredBuckets.add(bucket);
                    }
                }
                skeletonBuckets = CollectionsKt.toList(filteredBuckets);
            } catch (Throwable t) {
                // On failure, closeFinally closes the cursor with the throwable, and the original
                // exception reaches the caller.
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(cursor, t);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }

        String allPhotosTitle;
        // Modes 0 and 2 title the synthetic album with the all-photos label, and mode 1 uses the
        // all-videos label.
        switch (type.ordinal()) {
            case 0:
            case 2:
                allPhotosTitle = context.getString(R.string.image_picker_section_all_photos);
                break;
            case 1:
                allPhotosTitle = context.getString(R.string.video_picker_section_all);
                break;
            default:
                throw new a0_2(15);
        }
        
        // The synthetic album reuses the first sorted bucket's thumbnail and sums every bucket's
        // count; buckets of 5, 3 and 2 assets give it 10.
        Uri thumbnail = null;
        SnapAlbum firstBucket = (SnapAlbum) CollectionsKt.firstOrNull(skeletonBuckets);
        if (firstBucket != null) thumbnail = firstBucket.thumbnailUri;
        
        int total = 0;
        Iterator<SnapAlbum> totalIt = skeletonBuckets.iterator();
        while (totalIt.hasNext()) total += totalIt.next().imageCount;
        
        // Synthetic bucket that covers every loaded asset
        SnapAlbum all = new SnapAlbum("-1000L", allPhotosTitle, thumbnail, total);
        // The combined entry is always the last element of the returned list.
        return (ArrayList)CollectionsKt.plus(skeletonBuckets, (Collection) kotlin.collections.CollectionsKt.listOf(all));
    }

    /**
     * Unlike BUCKET_PROJECTION, these sets add duration for videos and the combined mode, and
     * media_type only for the combined mode.
     */
    public static String[] projectionFor(AssetPickerMode mode) {
        switch (mode.ordinal()) {
            case 0: return IMAGE_PROJECTION;
            case 1: return VIDEO_PROJECTION;
            case 2: return ALL_PROJECTION;
            default: throw new a0_2(15);
        }
    }

}
