/*
 * Holds a flat set of public static String values: message texts, key and column names, and
 * punctuation fragments, with no methods or logic. None of the fields is final, so any code that
 * can see the class may reassign one, and later readers then get the new value rather than the
 * literal shown here.
 */
package com.google.api.ARQH;

public class wOuGsaGcgSU {

    public static String CsHoaWBthuym="PW";
    public static String DgbkuQXKjWRvW="Creating an asynchronous MediaCodec adapter for track type ";
    /**
     * The two literals are joined into one sentence at compile time, so the wrap only splits the
     * source line.
     */
    public static String GoRICsPaSU="Stable Ids are required for the adapter to function properly," +
            " and the adapter takes care of setting the flag.";
    /**
     * Contains a single "?" placeholder, so one bound argument must accompany it wherever it is
     * used.
     */
    public static String HpNLuZVJSGAC ="mime_type != ?";
    public static String LNplRjqgctOf ="package";
    public static String LeObWYXAZRlpC="A_MPEG/L3";
    public static String NBzuuiQw="Given a negative repeat delay: ";
    public static String PqhWQuXOf ="is_bid_campaign";
    public static String QAtU ="adBackgroundView";
    public static String QgLABlSpieBV ="MESSAGE_LIST";
    public static String UOhZlhLDIhpqV="Failed to request banner ad from Pangle. Invalid banner size.";
    public static String UUlbXFSfNMYuYsp="Vary";
    public static String UcyybzfeyUSaJxG="version_code";
    public static String XDxXzdvXA="id";
    public static String XdhKXEeplyln="gmpAppId";
    public static String YgxuLxacfDhZKM="FROM_IDE";
    /**
     * Its leading space and bracket are part of the value and matter once it is concatenated.
     */
    public static String YsPAYAdfoeJkG=" [";
    public static String YynwMZyK=" the value of idRequirement must be non-null";
    public static String aAidLD="', localPath='";
    public static String cetmBlyMPOyJ=", tokenCreationEpochInSecs=";
    public static String dMd="anr";
    public static String dgWp=",";
    public static String gGW="ClassicTypeSystemContext couldn't handle: ";
    public static String hAzkBdd="java.lang.String.format(format, *args)";
    public static String iZVuScsapStEu="ro.vivo.os.build.display.id";
    public static String ifzqPTRQA="broadcast";
    public static String kFqnQwaNEzaqx="android.intent.action.VIEW";
    public static String kVyMiOWP="}";
    public static String lIgR="getString(...)";
    /**
     * Holds one %s specifier; passing it to String.format fills that slot from the first argument.
     */
    public static String lgxSEalcUwoU="ClipPath reference '%s' not found";
    public static String moQRhkKjf="Parcelables don't support default values.";
    public static String nkbSkwPTS="openEmbedded";
    public static String nvFhTcFiy="Failed to create directory ";
    public static String otbKmt="ad_num";
    public static String rHscmmZebhIJ="::this";
    public static String svBNJw="[no message for ";
    public static String swABM="tt-net";
    public static String thfHqJfOhmZeIn="readPrimitiveField() cannot handle nested groups.";
    public static String xONa="init";
    /**
     * It holds the same text as kFqnQwaNEzaqx, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    public static String yWTzvvp="android.intent.action.VIEW";
    public static String ycXingWpZFTSWUg="preload_url";
    public static String zoYT="error_code";
}
