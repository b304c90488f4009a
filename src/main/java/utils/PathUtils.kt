package utils

import java.io.File

/** True for an existing file path or an address with a scheme ("https://..."). */
fun String?.isFullPath(): Boolean = this != null && (contains("://") || File(this).exists())
