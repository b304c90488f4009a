/*
 * Turns a template Text into the editor's TextItem. toTextItem maps the alignment string to a
 * gravity value and looks the Font up in the shared static fontTable by scanning its keys for a
 * match on both variant and family. If no key matches, it builds a TextFont from a style number
 * derived from the variant and the resource of the first table entry with the same family. It then
 * fills null size, spacing and content with defaults, upper-cases content when the allCaps flag is
 * set, and parses both colours. fontTable is built once at class load and is only read afterwards.
 */
package ixvelio.app.remove.melvovan.screen.editor.common;

import kotlin.collections.MapsKt;

import app.serialization.ActionsHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

import app.constants2.StringConstants;

import app.passport.ui2.StringUtilsKt;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.template.Font;
import ixvelio.app.remove.melvovan.data.template.Text;

public abstract class TextItemConverter {
    /**
     * Keys are Font(variant, family) and values are TextFont(font resource, style number, label).
     * Several keys share one resource and differ only in style: for example, both WindSong entries
     * use windsong_regular, one with style 0 and one with style 2.
     */
    public static final Map fontTable;

    static {
        // Built with mapOf over a pair array, which keeps insertion order, so the key scans in
        // toTextItem see entries in the order written here and the earlier entry wins. The label
        // in a value does not always copy the key's variant text: for example, key Regular for
        // SVN-Gotham stores regular.
        fontTable = MapsKt.mapOf(new Pair[]{new Pair(new Font("regular", "Inter"), new TextItem.TextFont(R.font.inter_medium, 0, "regular")), new Pair(new Font("bold", "Inter"), new TextItem.TextFont(R.font.inter_bold, 0, "bold")), new Pair(new Font("bold", "Plusjakartasans"), new TextItem.TextFont(R.font.plusjakartasans_semi_bold, 1, "bold")), new Pair(new Font("regular", "Plusjakartasans"), new TextItem.TextFont(R.font.plusjakartasans_regular, 0, "regular")), new Pair(new Font("", "Plusjakartasans"), new TextItem.TextFont(R.font.plusjakartasans_regular, 0, "")), new Pair(new Font("regular", "Bungeeoutline"), new TextItem.TextFont(R.font.bungeeoutline_regular, 0, "regular")), new Pair(new Font("regular", "cherrybombone"), new TextItem.TextFont(R.font.cherrybombone_regular, 0, "regular")), new Pair(new Font("regular", "Bungeeshade"), new TextItem.TextFont(R.font.bungeeshade_regular, 0, "regular")), new Pair(new Font("Semibold", "Oswald"), new TextItem.TextFont(R.font.oswald_medium, 0, "Semibold")), new Pair(new Font("Regular", "Oswald"), new TextItem.TextFont(R.font.oswald_regular, 0, "Regular")), new Pair(new Font("regular", "UTMAptima"), new TextItem.TextFont(R.font.utm_aptima, 0, "regular")), new Pair(new Font("bold", "UTMAptima"), new TextItem.TextFont(R.font.utm_aptima_bold, 0, "bold")), new Pair(new Font("BoldItalic", "UTMAptima"), new TextItem.TextFont(R.font.utm_aptima_bold_italic, 0, "BoldItalic")), new Pair(new Font("100", StringConstants.INSTANCE.getPoppinsFontName()), new TextItem.TextFont(R.font.poppinsvn_100, 0, "100")), new Pair(new Font("200", StringConstants.INSTANCE.getPoppinsFontName()), new TextItem.TextFont(R.font.poppinsvn_200, 0, "200")), new Pair(new Font("300", StringConstants.INSTANCE.getPoppinsFontName()), new TextItem.TextFont(R.font.poppinsvn_300, 0, "300")), new Pair(new Font("400", StringConstants.INSTANCE.getPoppinsFontName()), new TextItem.TextFont(R.font.poppinsvn_400, 0, "400")), new Pair(new Font("500", StringConstants.INSTANCE.getPoppinsFontName()), new TextItem.TextFont(R.font.poppinsvn_500, 0, "500")), new Pair(new Font("600", StringConstants.INSTANCE.getPoppinsFontName()), new TextItem.TextFont(R.font.poppinsvn_600, 0, "600")), new Pair(new Font("800", StringConstants.INSTANCE.getPoppinsFontName()), new TextItem.TextFont(R.font.poppinsvn_800, 0, "800")), new Pair(new Font("Regular", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_regular, 0, "regular")), new Pair(new Font("bold", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_bold, 1, "bold")), new Pair(new Font("Black", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_black, 0, "black")), new Pair(new Font("Ultra", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_ultra, 0, "Ultra")), new Pair(new Font("BlackItalic", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_black_italic, 0, "BlackItalic")), new Pair(new Font("black italic", "SVN-Gotham"), new TextItem.TextFont(R.font.svn_gotham_black_italic, 0, "black italic")), new Pair(new Font("Regular", "SVN-Canopee"), new TextItem.TextFont(R.font.svn_canopee, 0, "regular")), new Pair(new Font("Regular", "SVN-Lostar"), new TextItem.TextFont(R.font.svn_lostar, 0, "regular")), new Pair(new Font("Regular", "SVN-Bestagrach"), new TextItem.TextFont(R.font.svn_bestagrach, 0, "regular")), new Pair(new Font("Regular", "SVN-Helga"), new TextItem.TextFont(R.font.svn_helga, 0, "regular")), new Pair(new Font("Regular", "WindSong"), new TextItem.TextFont(R.font.windsong_regular, 0, "regular")), new Pair(new Font("italic", "WindSong"), new TextItem.TextFont(R.font.windsong_regular, 2, "italic")), new Pair(new Font("Regular", "SVN-MoonEarth"), new TextItem.TextFont(R.font.svn_moon_earth, 0, "regular")), new Pair(new Font("LightItalic", "iCielAlbra"), new TextItem.TextFont(R.font.icielalbra_lightitalic, 0, "LightItalic")), new Pair(new Font("regular", "foldit_variablefont_wght"), new TextItem.TextFont(R.font.foldit_variablefont_wght, 0, "regular")), new Pair(new Font("bold", "RobotoMono"), new TextItem.TextFont(R.font.robotomono_regular, 1, "bold")), new Pair(new Font("Regular", "RobotoMono"), new TextItem.TextFont(R.font.robotomono_regular, 0, "Regular")), new Pair(new Font("regular", "greatvibes"), new TextItem.TextFont(R.font.greatvibes_regular, 0, "regular")), new Pair(new Font("regular", "electrolize"), new TextItem.TextFont(R.font.electrolize_regular, 0, "regular")), new Pair(new Font("regular", "neonderthaw"), new TextItem.TextFont(R.font.neonderthaw_regular, 0, "regular")), new Pair(new Font("regular", "mansalva"), new TextItem.TextFont(R.font.mansalva_regular, 0, "regular")), new Pair(new Font("regular", "sedgwickave"), new TextItem.TextFont(R.font.sedgwickave_regular, 0, "regular")), new Pair(new Font("regular", "vt323_regular"), new TextItem.TextFont(R.font.vt323_regular, 0, "regular"))});
    }

    /**
     * Requires a non-null Text; null content, size, letter spacing and line spacing fall back to
     * defaults instead of failing.
     */
    public static final TextItem toTextItem(Text text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // 17 = Gravity.CENTER, 0x800003 = Gravity.START, 0x800005 = Gravity.END
        int gravity = 17;
        String alignment = text.getAlignment();
        // A null alignment keeps center. The switch is case-sensitive, so a value such as Left, or
        // any unknown string, also stays center.
        if (alignment != null) {
            switch (alignment) {
                case "center": 
                    break;
                case "left": 
                case "start": 
                    gravity = 0x800003;
                    break;
                default: 
                    // End and right share the default branch; any other unlisted value leaves
                    // gravity unchanged.
                    if (alignment.equals("end") || alignment.equals("right")) {
                        gravity = 0x800005;
                    }
                }
        }
        String content = text.getContent();
        // Null content becomes empty so the later upper-casing and the TextItem never receive
        // null.
        if(content == null) {
            content = "";
        }
        Font font = text.getFont();
        // Used as is when the Text has no font: Inter medium, style 0, label "0".
        TextItem.TextFont textFont = new TextItem.TextFont(R.font.inter_medium, 0, String.valueOf(0));
        if(font != null) {
            Object matchedKey = null;
            // Exact lookup: walks the keys in table order and stops at the first whose variant and
            // family both pass StringUtilsKt.equals with true as the third argument. For example,
            // Font(bold, Inter) stops at the second entry and yields inter_bold with style 0.
            for(Iterator iterator = ((Iterable)fontTable.keySet()).iterator(); iterator.hasNext(); ) {
                Object key = iterator.next();
                Font keyFont = (Font)key;
                if(StringUtilsKt.equals(keyFont.getVariant(), font.getVariant(), true) && StringUtilsKt.equals(keyFont.getFamilyName(), font.getFamilyName(), true)) {
                    matchedKey = key;
                    break;
                }
            }
            Font matchedFont = (Font)matchedKey;
            if(matchedFont != null) {
                Object matchedTextFont = fontTable.get(matchedFont);
                // The key came from this map's own key set, so a value is expected here; the check
                // turns a null into an exception rather than passing on a null TextFont.
                Intrinsics.checkNotNull(matchedTextFont);
                textFont = (TextItem.TextFont)matchedTextFont;
            }
            else {
                // No exact match: derive the style from the variant and reuse a font of the same family
                String variant = font.getVariant();
                Integer familyFontRes = null;
                if(variant == null) {
                    variant = null;
                }
                else {
                    // Lower-casing with Locale.ROOT makes the switch below independent of the
                    // input's case and of the device locale.
                    variant = variant.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(variant, "toLowerCase(...)");
                }
                // Style numbers: italic gives 2, bold and semibold give 1, bold_italic gives 3,
                // and anything else stays 0, including "bold italic" written with a space.
                int style = 0;
                if (variant != null) {
                    switch (variant) {
                        case "italic": {
                            style = 2;
                            break;
                        }
                        case "bold": {
                            style = 1;
                            break;
                        }
                        case "semibold": {
                            style = 1;
                            break;
                        }
                        case "bold_italic": {
                            style = 3;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                // Family-only scan: takes the first key with a matching family, whatever its
                // variant, and reuses only its resource; the style comes from the variant above.
                // For example, Font(bold_italic, Oswald) has no exact key, gets style 3, finds
                // Semibold Oswald first, and yields TextFont(oswald_medium, 3, "3").
                Object familyKey = null;
                Iterator familyIterator = ((Iterable)fontTable.keySet()).iterator();
                while(familyIterator.hasNext()) {
                    Object candidate = familyIterator.next();
                    if(StringUtilsKt.equals(((Font)candidate).getFamilyName(), font.getFamilyName(), true)) {
                        familyKey = candidate;
                        break;
                    }
                }
                // Inter medium remains the resource when no key shares the family.
                int fontRes = R.font.inter_medium;
                Font familyFont = (Font)familyKey;
                if(familyFont != null) {
                    TextItem.TextFont familyTextFont = (TextItem.TextFont)fontTable.get(familyFont);
                    if(familyTextFont != null) {
                        familyFontRes = familyTextFont.getFont();
                    }
                    if(familyFontRes != null) {
                        fontRes = familyFontRes;
                    }
                }
                // Unlike the table values, this label is the style number as text rather than a
                // variant name.
                textFont = new TextItem.TextFont(fontRes, style, String.valueOf(style));
            }
        }
        // source keeps the string form of the whole Text object, not just its content.
        String source = text.toString();
        // Upper-casing uses Locale.ROOT so the result does not depend on the device locale; the
        // same flag is read again below and stored in the item.
        if(ActionsHelper.isTrue(text.getAllCaps())) {
            content = content.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(content, "toUpperCase(...)");
        }
        Float fontSize = text.getFontSize();
        // Defaults when the template omits a value: size 16, letter spacing 0.05, line spacing
        // 1.0.
        float size = fontSize == null ? 16.0f : ((float)fontSize);
        // Colour strings go through parseColorSafe, for the foreground here and for the background
        // in the final call.
        int foregroundColor = ActionsHelper.INSTANCE.parseColorSafe(text.getForegroundColor());
        Float characterSpacing = text.getCharacterSpacing();
        float letterSpacing = characterSpacing == null ? 0.05f : ((float)characterSpacing);
        Float lineSpacing = text.getLineSpacing();
        float lineSpacingValue = lineSpacing == null ? 1.0f : ((float)lineSpacing);
        boolean allCaps = ActionsHelper.isTrue(text.getAllCaps());
        // The argument order matches the order TextItemCreator reads a parcel: source, content,
        // size, foreground, gravity, font, letter spacing, line spacing, background, allCaps.
        return new TextItem(source, content, size, foregroundColor, gravity, textFont, letterSpacing, lineSpacingValue, ActionsHelper.INSTANCE.parseColorSafe(text.getBackgroundColor()), allCaps);
    }
}
