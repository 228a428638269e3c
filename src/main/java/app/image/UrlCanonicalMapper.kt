package app.image

import okio.ByteString.Companion.encodeUtf8
import app.mapping.api.Transform

class UrlCanonicalMapper : Transform<String, String> {

    /**
     * The MD5 hex of the URL's UTF-8 bytes; this class adds no checks.
     */
    override fun apply(arg: String): String {
        return arg.encodeUtf8().md5().hex()
    }
}
