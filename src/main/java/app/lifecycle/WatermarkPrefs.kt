package app.lifecycle

/** Stores whether watching an ad has turned the watermark off (the "disable_watermark_by_watch_ads" flag). */
fun setWatermarkDisabledByAd(value: Boolean) {
    IxveLioPrefs.setWatermarkDisabledByAd(value)
}
