/*
 * Rebuilds the app's Parcelable data types from a Parcel, one type per dispatcher instance, chosen
 * by the creatorType given at construction. createFromParcel switches on that id and reads each
 * field in the exact order it was written, calling other types' CREATORs for embedded objects and
 * list elements. newArray returns an array of the matching element type. Both methods share the
 * same id-to-type mapping, so the ids in the two switches must be kept in step when a type is
 * added or moved. Nothing is cached between calls; each read starts at the Parcel's current
 * position and advances it.
 */
package ls;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.gallery.AssetPickerMode;

import java.util.ArrayList;
import java.util.UUID;

import ixvelio.app.remove.data.SaveImageResult;
import ixvelio.app.remove.norvitra.data.PassportTemplate;
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData;
import ixvelio.app.remove.norvitra.screen.save.SaveResult;
import ixvelio.app.remove.screen.editor.addtext.EditorTextAlignment;
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle;
import ixvelio.app.remove.screen.home.service.model.HomeServiceUseCaseItem;
import ixvelio.app.remove.screen.picker.data.AssetPickerConfig;
import ixvelio.app.remove.screen.picker.data.SelectionType;
import ixvelio.app.remove.melvovan.data.MelvoVanHomeConfig;
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory;
import ixvelio.app.remove.melvovan.data.MelvoVanResizeCustomSize;
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape;
import ixvelio.app.remove.melvovan.data.editor.stock.SearchPhotoResult;
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem;
import ixvelio.app.remove.melvovan.data.editor.stock.Urls;
import ixvelio.app.remove.melvovan.data.editor.stock.User;
import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.data.template.Attributes;
import ixvelio.app.remove.melvovan.data.template.Background;
import ixvelio.app.remove.melvovan.data.template.BoundingBox;
import ixvelio.app.remove.melvovan.data.template.Center;
import ixvelio.app.remove.melvovan.data.template.Concept;
import ixvelio.app.remove.melvovan.data.template.Effect;
import ixvelio.app.remove.melvovan.data.template.Font;
import ixvelio.app.remove.melvovan.data.template.Image;
import ixvelio.app.remove.melvovan.data.template.Position;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.data.template.Text;
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerOutline;
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerShadow;
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem;

/**
 * One class serves as Parcelable.Creator for many types, and the final creatorType decides which
 * one, so each type needs its own instance built with its own id.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
   /**
    * Values 0 to 28 select a listed type; any other value falls through to
    * MelvoVanRemoveBackgroundItem in both methods.
    */
   public final int creatorType;

   /**
    * No range check happens here; any int is accepted and stored.
    */
   public ParcelCreatorDispatcher(int creatorType) {
      this.creatorType = creatorType;
   }

   /**
    * Java evaluates constructor arguments left to right, so the textual order of the read calls is
    * the wire order, and moving any argument shifts every later read. Shared encodings: a boolean
    * is one int, nonzero meaning true; an optional value is a presence int (0 means null and
    * nothing more is read) followed by the value; a list is an int count followed by that many
    * elements.
    */
   @Override
   public Object createFromParcel(Parcel parcel) {
      switch (this.creatorType) {
         case 0:
            // The Uri is read as a Parcelable, with this type's class loader passed so the Parcel
            // can resolve the stored class.
            return new NorviTraRemovedImageData((Uri) parcel.readParcelable(NorviTraRemovedImageData.class.getClassLoader()));
         case 1:
            // The first SaveImageResult and the last four are optional, each behind a presence
            // int, while the PassportTemplate in second place is always present and has no flag;
            // for example an int 0 followed by a template's fields gives a null first result and
            // then the template.
            return new SaveResult(
               (SaveImageResult)(parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel)),
               (PassportTemplate) PassportTemplate.CREATOR.createFromParcel(parcel),
               (SaveImageResult)(parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel)),
               (SaveImageResult)(parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel)),
               (SaveImageResult)(parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel)),
               (SaveImageResult)(parcel.readInt() == 0 ? null : SaveImageResult.CREATOR.createFromParcel(parcel))
            );
         case 2:
            // The UUID is read as a Java-serialized value and the alignment by enum name via
            // valueOf, which throws NullPointerException on a null string and
            // IllegalArgumentException on a name EditorTextAlignment does not declare. The four
            // flags are plain booleans, one int each, not optional.
            return new EditorTextStyle(
               (UUID) parcel.readSerializable(),
               parcel.readInt(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readInt(),
               EditorTextAlignment.valueOf(parcel.readString()),
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               parcel.readFloat(),
               parcel.readString(),
               parcel.readFloat(),
               parcel.readFloat(),
               parcel.readString(),
               parcel.readFloat(),
               parcel.readFloat(),
               parcel.readFloat(),
               parcel.readFloat()
            );
         case 3:
            // Nine fields: strings, plus two required booleans in third and sixth place, each
            // stored as a single int.
            return new HomeServiceUseCaseItem(
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readString(),
               parcel.readString(),
               parcel.readInt() != 0,
               parcel.readString(),
               parcel.readString(),
               parcel.readString()
            );
         case 4:
            // The mode is an enum read by name, so an unknown name aborts the read with
            // IllegalArgumentException; SelectionType is read as a Parcelable using this type's
            // class loader.
            return new AssetPickerConfig(
               parcel.readString(),
               AssetPickerMode.valueOf(parcel.readString()),
               (SelectionType) parcel.readParcelable(AssetPickerConfig.class.getClassLoader()),
               parcel.readInt() != 0,
               parcel.readInt() != 0
            );
         case 5:
            // Each optional Integer or Boolean takes one int when absent and two when present; for
            // example the ints 1, 42 yield 42, while a lone 0 yields null and the next read
            // already belongs to the following field. An optional Boolean such as the fourth field
            // turns the ints 1, 0 into false.
            return new MelvoVanHomeConfig(
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0),
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               parcel.readString(),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0)
            );
         case 6: {
            // Fields are read into locals so that the optional template list, whose length decides
            // how much of the parcel is consumed, lands between the four leading strings and the
            // trailing string and optional Float.
            String firstString = parcel.readString();
            String secondString = parcel.readString();
            String thirdString = parcel.readString();
            String fourthString = parcel.readString();
            ArrayList templates;
            // A presence flag of 0 means a null list with no count after it; otherwise a count and
            // that many Template records follow.
            if (parcel.readInt() == 0) {
               templates = null;
            } else {
               int templateCount = parcel.readInt();
               // The count sizes the list up front; a negative count makes the ArrayList
               // constructor throw IllegalArgumentException, and a count of 0 gives an empty list,
               // which is distinct from null.
               templates = new ArrayList(templateCount);

               // Each iteration consumes one complete Template record before the next starts, so
               // the count must equal the number of records written.
               for (int i = 0; i != templateCount; i++) {
                  templates.add(Template.CREATOR.createFromParcel(parcel));
               }
            }

            return new MelvoVanHomeTemplateCategory(firstString, secondString, thirdString, fourthString, templates, parcel.readString(), (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()));
         }
         case 7:
            // Two ints then a long, with no optional fields.
            return new MelvoVanResizeCustomSize(parcel.readInt(), parcel.readInt(), parcel.readLong());
         case 8:
            // Only the sixth value is optional; the other strings and ints are read
            // unconditionally.
            return new ImageGraphicShape(
               parcel.readString(),
               parcel.readInt(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readString(),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0),
               parcel.readString(),
               parcel.readString()
            );
         case 9: {
            // Unlike the other lists here, this one has no presence flag: the first int is the
            // count itself, so the result always holds a list, empty when the count is 0.
            int photoCount = parcel.readInt();
            ArrayList photos = new ArrayList(photoCount);

            for (int i = 0; i != photoCount; i++) {
               photos.add(StockPhotoItem.CREATOR.createFromParcel(parcel));
            }

            return new SearchPhotoResult(photos);
         }
         case 10:
            // Urls and User are nested records behind presence ints, read by their own CREATORs
            // from the same parcel, so their fields sit inline right after the flag.
            return new StockPhotoItem(
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readInt(),
               parcel.readInt(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               (Urls)(parcel.readInt() == 0 ? null : Urls.CREATOR.createFromParcel(parcel)),
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0),
               (User)(parcel.readInt() == 0 ? null : User.CREATOR.createFromParcel(parcel))
            );
         case 11:
            // Six strings, with no flags.
            return new Urls(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 12:
            return new User(parcel.readString());
         case 13:
            return new AspectRatio(parcel.readInt(), parcel.readInt());
         case 14:
            // Every field but the second string is an optional number gated by its own presence
            // int.
            return new Attributes(
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               parcel.readString(),
               (Integer)(parcel.readInt() == 0 ? null : parcel.readInt()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat())
            );
         case 15:
            // Image and Position are optional nested records; the four strings around them are
            // read unconditionally.
            return new Background(
               parcel.readString(),
               (Image)(parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel)),
               parcel.readString(),
               (Position)(parcel.readInt() == 0 ? null : Position.CREATOR.createFromParcel(parcel)),
               parcel.readString(),
               parcel.readString()
            );
         case 16:
            // Four optional Floats; a box with every value absent takes four ints, each 0.
            return new BoundingBox(
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat())
            );
         case 17:
            return new Center(parcel.readFloat(), parcel.readFloat());
         case 18: {
            // Fields before the effect list go into locals to keep the wire order explicit;
            // Position is required and read without a flag, while image, text and the three
            // Booleans are optional.
            String firstString = parcel.readString();
            Image image = (Image)(parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel));
            Text text = (Text)(parcel.readInt() == 0 ? null : Text.CREATOR.createFromParcel(parcel));
            String secondString = parcel.readString();
            Boolean firstFlag = (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0);
            Position position = Position.CREATOR.createFromParcel(parcel);
            Boolean secondFlag = (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0);
            Boolean thirdFlag = (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0);
            ArrayList effects;
            // Same optional-list encoding as the template list: flag, then count, then that many
            // Effect records.
            if (parcel.readInt() == 0) {
               effects = null;
            } else {
               int effectCount = parcel.readInt();
               effects = new ArrayList(effectCount);

               for (int i = 0; i != effectCount; i++) {
                  effects.add(Effect.CREATOR.createFromParcel(parcel));
               }
            }

            // The two trailing Booleans and the final string are read while the arguments are
            // evaluated, after the effect list, which matches their place at the end of the
            // record.
            return new Concept(
               firstString,
               image,
               text,
               secondString,
               firstFlag,
               position,
               secondFlag,
               thirdFlag,
               effects,
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0),
               parcel.readString()
            );
         }
         case 19: {
            String firstString = parcel.readString();
            Attributes attributes;
            // Attributes is optional; when the flag is nonzero its whole record follows inline.
            if (parcel.readInt() == 0) {
               attributes = null;
            } else {
               attributes = Attributes.CREATOR.createFromParcel(parcel);
            }

            return new Effect(firstString, attributes);
         }
         case 20:
            return new Font(parcel.readString(), parcel.readString());
         case 21:
            // Two strings and two required floats.
            return new Image(parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat());
         case 22:
            // The Center is required and read inline between the two floats; the last two Booleans
            // are optional.
            return new Position(
               parcel.readFloat(),
               Center.CREATOR.createFromParcel(parcel),
               parcel.readFloat(),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0)
            );
         case 23: {
            // Template mixes required and optional members: AspectRatio and the concept list are
            // always read, Background sits behind a presence int, and the trailing Long is
            // optional.
            String firstString = parcel.readString();
            String secondString = parcel.readString();
            String thirdString = parcel.readString();
            Boolean firstFlag = (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0);
            String fourthString = parcel.readString();
            String fifthString = parcel.readString();
            Boolean secondFlag = (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0);
            AspectRatio aspectRatio = AspectRatio.CREATOR.createFromParcel(parcel);
            Background background = (Background)(parcel.readInt() == 0 ? null : Background.CREATOR.createFromParcel(parcel));
            // The concept count has no presence flag, so the list is never null; a negative count
            // throws from the ArrayList constructor before any concept is read.
            int conceptCount = parcel.readInt();
            ArrayList concepts = new ArrayList(conceptCount);

            for (int i = 0; i != conceptCount; i++) {
               concepts.add(Concept.CREATOR.createFromParcel(parcel));
            }

            return new Template(
               firstString,
               secondString,
               thirdString,
               firstFlag,
               fourthString,
               fifthString,
               secondFlag,
               aspectRatio,
               background,
               concepts,
               (Long)(parcel.readInt() == 0 ? null : parcel.readLong())
            );
         }
         case 24:
            // The size is a required float; the Font, three Floats and the Boolean are optional;
            // the strings are read unconditionally.
            return new Text(
               parcel.readFloat(),
               (Font)(parcel.readInt() == 0 ? null : Font.CREATOR.createFromParcel(parcel)),
               parcel.readString(),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               parcel.readString(),
               parcel.readString(),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Float)(parcel.readInt() == 0 ? null : parcel.readFloat()),
               (Boolean)(parcel.readInt() == 0 ? null : parcel.readInt() != 0),
               parcel.readString()
            );
         case 25:
            // Five floats then three ints, all required.
            return new LayerTransformInfo(
               parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            );
         case 26: {
            // The string is read into a local before the Uri so the Parcelable read keeps its
            // second place in the record.
            String firstString = parcel.readString();
            Uri uri = (Uri) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader());
            // Transform, shadow and outline are required nested records with no flags, read inline
            // by their own CREATORs; the two booleans between them are single ints.
            return new EditorMenuBackgroundItem(
               firstString,
               uri,
               parcel.readString(),
               parcel.readInt(),
               LayerTransformInfo.CREATOR.createFromParcel(parcel),
               parcel.readInt() != 0,
               parcel.readInt() != 0,
               LayerShadow.CREATOR.createFromParcel(parcel),
               LayerOutline.CREATOR.createFromParcel(parcel),
               parcel.readString()
            );
         }
         case 27:
            // A string then three ints, all required.
            return new LayerOutline(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
         case 28:
            // A string, three ints and two floats, all required.
            return new LayerShadow(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat());
         // Fallback for any unlisted creatorType, read as MelvoVanRemoveBackgroundItem: two Uris, an
         // optional int list, a string.
         default: {
            // Both Uris are Parcelables resolved with this type's class loader; a Uri written as
            // null is read back as null.
            Uri firstUri = (Uri) parcel.readParcelable(MelvoVanRemoveBackgroundItem.class.getClassLoader());
            Uri secondUri = (Uri) parcel.readParcelable(MelvoVanRemoveBackgroundItem.class.getClassLoader());
            ArrayList values;
            // The int list uses the optional-list encoding, with each element boxed through
            // Integer.valueOf; for example flag 1, count 2, then 5 and 7 give the list [5, 7].
            if (parcel.readInt() == 0) {
               values = null;
            } else {
               int valueCount = parcel.readInt();
               values = new ArrayList(valueCount);

               for (int i = 0; i != valueCount; i++) {
                  values.add(Integer.valueOf(parcel.readInt()));
               }
            }

            // The raw list is cast to a list of Integer for the constructor, and the trailing
            // string is the last value read.
            return new MelvoVanRemoveBackgroundItem(firstUri, secondUri, (java.util.List<Integer>) values, parcel.readString());
         }
      }
   }

   /**
    * Returns an empty typed array of the given length; the mapping must match createFromParcel's
    * so that objects built for an id fit the array made for the same id. A negative size throws
    * NegativeArraySizeException.
    */
   @Override
   public Object[] newArray(int size) {
      switch (this.creatorType) {
         case 0:
            return new NorviTraRemovedImageData[size];
         case 1:
            return new SaveResult[size];
         case 2:
            return new EditorTextStyle[size];
         case 3:
            return new HomeServiceUseCaseItem[size];
         case 4:
            return new AssetPickerConfig[size];
         case 5:
            return new MelvoVanHomeConfig[size];
         case 6:
            return new MelvoVanHomeTemplateCategory[size];
         case 7:
            return new MelvoVanResizeCustomSize[size];
         case 8:
            return new ImageGraphicShape[size];
         case 9:
            return new SearchPhotoResult[size];
         case 10:
            return new StockPhotoItem[size];
         case 11:
            return new Urls[size];
         case 12:
            return new User[size];
         case 13:
            return new AspectRatio[size];
         case 14:
            return new Attributes[size];
         case 15:
            return new Background[size];
         case 16:
            return new BoundingBox[size];
         case 17:
            return new Center[size];
         case 18:
            return new Concept[size];
         case 19:
            return new Effect[size];
         case 20:
            return new Font[size];
         case 21:
            return new Image[size];
         case 22:
            return new Position[size];
         case 23:
            return new Template[size];
         case 24:
            return new Text[size];
         case 25:
            return new LayerTransformInfo[size];
         case 26:
            return new EditorMenuBackgroundItem[size];
         case 27:
            return new LayerOutline[size];
         case 28:
            return new LayerShadow[size];
         default:
            return new MelvoVanRemoveBackgroundItem[size];
      }
   }
}
