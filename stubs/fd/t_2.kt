// Stand-in: R8 name for okhttp3.MediaType (static d = its private TYPE_SUBTYPE pattern, read only for class init: reading it through the companion loads the real class; the pattern is OkHttp's, written out); hands on to OkHttp.
package fd

import java.util.regex.Pattern
import okhttp3.MediaType

typealias t_2 = MediaType

private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"

val MediaType.Companion.d: Pattern
    get() = Pattern.compile("$TOKEN/$TOKEN")
