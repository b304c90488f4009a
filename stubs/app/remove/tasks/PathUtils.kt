// Made-up name: app.remove.tasks.PathUtils stands for androidx.core.net.UriKt (String.toUri); members hand on to it.
package app.remove.tasks

import android.net.Uri
import androidx.core.net.toUri as realToUri

object PathUtils {
    /** path.toUri(): Uri.parse(path) */
    @JvmStatic fun toUri(path: String): Uri = path.realToUri()
}
