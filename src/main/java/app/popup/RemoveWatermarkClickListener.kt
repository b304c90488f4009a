package app.popup

/** The watermark sheet's button listener (index 0 close, 1 remove the limit, 2 watch an ad) is LogoRemoveClick. */
typealias RemoveWatermarkClickListener = LogoRemoveClick
