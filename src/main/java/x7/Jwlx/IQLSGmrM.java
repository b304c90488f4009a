package x7.Jwlx;

import app.trimmer.VideoQuality;

/**
 * Shared constant for the 2K video quality; holds the same code the quality selector sends.
 */
public class IQLSGmrM
{
    public static String eHR=VideoQuality.QUALITY_2K.getCode();
}
