// Bridge: i1.d_2 stands for the API 26 ContentResolver query with a Bundle of query arguments (as androidx.core's ContentResolverCompat reaches it); b hands on to ContentResolver.query.
package i1

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

object d_2 {
    /** resolver.query(uri, projection, queryArgs, null) */
    @JvmStatic fun b(resolver: ContentResolver, uri: Uri, projection: Array<String>?, queryArgs: Bundle?): Cursor? =
        resolver.query(uri, projection, queryArgs, null)
}
