/*
 * Rebuilds objects of many Parcelable types from Android Parcels, with one creator instance per
 * integer type code. newArray and createFromParcel switch on the same code, so each code must map
 * to the same type in both. Most cases hand the Parcel to that type's own Parcel constructor. The
 * others read the fields inline, in the exact order the type wrote them, because a Parcel is read
 * sequentially and one misplaced read shifts every value after it. Codes 0 to 28 select the listed
 * types, and every other value falls to CustomTabLoginMethodHandler.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;
import androidx.navigation.NavBackStackEntryState;
import androidx.paging.compose.PagingPlaceholderKey;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.facebook.login.CustomTabLoginMethodHandler;

import checks.NullChecks;

import java.util.LinkedHashMap;
import java.util.Map;

import collections.ImmutableArrayList;
import collections.ImmutableLists;

import enums.OptionCodes;

import cropping.CropAreaStyle;
import cropping.CropCornerStyle;
import cropping.LayerActionHolder;
import cropping.QualityLevel;

/**
 * Parcelable creator shared by several types; {@code type} selects which one is created.
 */
public final class ParcelableCreator implements Parcelable.Creator {
   /**
    * Fixed at construction and never changed, so a given instance always creates the same type.
    */
   public final int type;

   /**
    * The code is not range-checked, so new ParcelableCreator(29) and new ParcelableCreator(-1)
    * both end up in the default branch and produce CustomTabLoginMethodHandler.
    */
   public ParcelableCreator(int type) {
      this.type = type;
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.type) {
         case 0:
            return new CommentFrame[size];
         case 1:
            return new GeobFrame[size];
         case 2:
            return new InternalFrame[size];
         case 3:
            return new MlltFrame[size];
         case 4:
            return new PrivFrame[size];
         case 5:
            return new TextInformationFrame[size];
         case 6:
            return new UrlLinkFrame[size];
         case 7:
            return new MotionPhotoMetadata[size];
         case 8:
            return new SmtaMetadataEntry[size];
         case 9:
            return new PrivateCommand[size];
         case 10:
            return new SpliceInsertCommand[size];
         case 11:
            return new SpliceNullCommand[size];
         case 12:
            return new SpliceScheduleCommand[size];
         case 13:
            return new TimeSignalCommand[size];
         case 14:
            return new VorbisComment[size];
         case 15:
            return new NavBackStackEntryState[size];
         case 16:
            return new PagingPlaceholderKey[size];
         case 17:
            return new ParcelImpl[size];
         case 18:
            return new MemoryCache.Key[size];
         case 19:
            return new CropImage.ActivityResult[size];
         case 20:
            return new CropImageOptions[size];
         case 21:
            return new AccessToken[size];
         case 22:
            return new AuthenticationToken[size];
         case 23:
            return new AuthenticationTokenClaims[size];
         case 24:
            return new AuthenticationTokenHeader[size];
         case 25:
            return new FacebookRequestError[size];
         case 26:
            return new GraphRequest.ParcelableResourceWithMimeType[size];
         case 27:
            return new Profile[size];
         case 28:
            return new WrappedParcelable[size];
         // Reached by every code outside 0 to 28, matching the default in createFromParcel.
         default:
            return new CustomTabLoginMethodHandler[size];
      }
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.type) {
         case 0:
            return new CommentFrame(parcel);
         case 1:
            return new GeobFrame(parcel);
         case 2:
            return new InternalFrame(parcel);
         case 3:
            return new MlltFrame(parcel);
         case 4:
            return new PrivFrame(parcel);
         case 5:
            // Reads an id string that must be present, a second string that is not checked and so
            // may be null, and a string array that must be present. The array is then turned into
            // an ImmutableArrayList by ImmutableLists.copyOf.
            String first = parcel.readString();
            NullChecks.checkNotNull(first);
            String second = parcel.readString();
            String[] array = parcel.createStringArray();
            NullChecks.checkNotNull(array);
            ImmutableArrayList values = ImmutableLists.copyOf(array);
            return new TextInformationFrame(first, second, values);
         case 6:
            return new UrlLinkFrame(parcel);
         case 7:
            return new MotionPhotoMetadata(parcel);
         case 8:
            return new SmtaMetadataEntry(parcel);
         case 9:
            return new PrivateCommand(parcel);
         case 10:
            return new SpliceInsertCommand(parcel);
         case 11:
            // Reads nothing from the Parcel, so the Parcel's position does not move for this code.
            return new SpliceNullCommand();
         case 12:
            return new SpliceScheduleCommand(parcel);
         case 13:
            // Reads two longs in sequence. For a Parcel holding 10 then 20, this yields
            // TimeSignalCommand(10, 20).
            long firstLong = parcel.readLong();
            return new TimeSignalCommand(firstLong, parcel.readLong());
         case 14:
            return new VorbisComment(parcel);
         case 15:
            NullChecks.checkNotNullParameter(parcel, "inParcel");
            return new NavBackStackEntryState(parcel);
         case 16:
            // Reads a single int as the only field.
            NullChecks.checkNotNullParameter(parcel, "parcel");
            int value = parcel.readInt();
            return new PagingPlaceholderKey(value);
         case 17:
            return new ParcelImpl(parcel);
         case 18:
            // Layout: a required key string, an entry count, then count pairs of required strings.
            // For count 2 with pairs "w" to "100" and "h" to "50", the map holds w then h in
            // insertion order.
            String key = parcel.readString();
            NullChecks.checkNotNull(key);
            int count = parcel.readInt();
            // A count of 0 gives an empty map. A negative count makes the LinkedHashMap
            // constructor throw IllegalArgumentException before the loop runs.
            LinkedHashMap map = new LinkedHashMap(count);

            for (int i = 0; i < count; ++i) {
               String entryKey = parcel.readString();
               NullChecks.checkNotNull(entryKey);
               String entryValue = parcel.readString();
               NullChecks.checkNotNull(entryValue);
               // If a key repeats, the later value replaces the earlier one, and the key keeps its
               // first position in the LinkedHashMap.
               map.put(entryKey, entryValue);
            }

            return new MemoryCache.Key(key, (Map)map);
         case 19:
            // Reads two Uris, a serialized Exception, a float array that must be present, two
            // Rects and two ints. The Uris, Exception and Rects are not checked, so each may be
            // null if null was written.
            NullChecks.checkNotNullParameter(parcel, "in");
            Uri firstUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
            Uri secondUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
            Exception error = (Exception)parcel.readSerializable();
            float[] floats = parcel.createFloatArray();
            NullChecks.checkNotNull(floats);
            Rect firstRect = (Rect)parcel.readParcelable(Rect.class.getClassLoader());
            Rect secondRect = (Rect)parcel.readParcelable(Rect.class.getClassLoader());
            int firstInt = parcel.readInt();
            int secondInt = parcel.readInt();
            return new CropImage.ActivityResult(firstUri, secondUri, error, floats, firstRect, secondRect, firstInt, secondInt);
         case 20:
            // Booleans are stored as ints, where any nonzero value means true. Each nullable
            // Integer is preceded by a presence int: 0 yields null and consumes one int, while 1
            // followed by 7 yields Integer 7 and consumes two. Enum fields are stored by name, so
            // Bitmap.CompressFormat.valueOf throws IllegalArgumentException for a name it does not
            // know. CharSequence fields use TextUtils.CHAR_SEQUENCE_CREATOR.
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the values are read in parcel order.
            return new CropImageOptions(
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  LayerActionHolder.valueOf(parcel.readString()),
                  QualityLevel.valueOf(parcel.readString()),
                  parcel.readFloat(),
                  parcel.readFloat(),
                  parcel.readFloat(),
                  CropAreaStyle.valueOf(parcel.readString()),
                  CropCornerStyle.valueOf(parcel.readString()),
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readInt(),
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readInt(),
                  parcel.readFloat(),
                  parcel.readInt() != 0,
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readFloat(),
                  parcel.readInt(),
                  parcel.readFloat(),
                  parcel.readFloat(),
                  parcel.readFloat(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readFloat(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt(),
                  TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                  parcel.readInt(),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  (Uri)parcel.readParcelable(CropImageOptions.class.getClassLoader()),
                  Bitmap.CompressFormat.valueOf(parcel.readString()),
                  parcel.readInt(),
                  parcel.readInt(),
                  parcel.readInt(),
                  OptionCodes.fromName(parcel.readString()),
                  parcel.readInt() != 0,
                  (Rect)parcel.readParcelable(CropImageOptions.class.getClassLoader()),
                  parcel.readInt(),
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readInt(),
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                  parcel.readInt(),
                  parcel.readInt() != 0,
                  parcel.readInt() != 0,
                  parcel.readString(),
                  parcel.createStringArrayList(),
                  parcel.readFloat(),
                  parcel.readInt(),
                  parcel.readString(),
                  parcel.readInt(),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                  parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
         case 21:
            // Checks the Parcel parameter, with "source" naming it in the check, then delegates to
            // the type's Parcel constructor. Cases 22 to 24, 26, 27 and the default follow the
            // same pattern.
            NullChecks.checkNotNullParameter(parcel, "source");
            return new AccessToken(parcel);
         case 22:
            NullChecks.checkNotNullParameter(parcel, "source");
            return new AuthenticationToken(parcel);
         case 23:
            NullChecks.checkNotNullParameter(parcel, "source");
            return new AuthenticationTokenClaims(parcel);
         case 24:
            NullChecks.checkNotNullParameter(parcel, "source");
            return new AuthenticationTokenHeader(parcel);
         case 25:
            NullChecks.checkNotNullParameter(parcel, "parcel");
            // Reads three ints and then four strings, in argument order. The last three arguments
            // are fixed at null, null and false, so those values never come from the Parcel and
            // are not restored.
            return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
         case 26:
            NullChecks.checkNotNullParameter(parcel, "source");
            return new GraphRequest.ParcelableResourceWithMimeType(parcel);
         case 27:
            NullChecks.checkNotNullParameter(parcel, "source");
            return new Profile(parcel);
         // Unlike its neighbours, this case passes the Parcel on without a parameter check.
         case 28:
            return new WrappedParcelable(parcel);
         // Handles every code not matched above, including negative codes and codes above 28.
         default:
            NullChecks.checkNotNullParameter(parcel, "source");
            return new CustomTabLoginMethodHandler(parcel);
      }
   }
}
