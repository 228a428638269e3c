package app.image

import bq.i_2
import app.mapping.api.Transform

class UrlCanonicalMapper : Transform<String, String> {

    /**
     * Delegates entirely to i_2; this class adds no checks.
     */
    override fun map(arg: String): String {
        return i_2.E.c(arg).x().s()
    }
}
