// Stand-in: R8 name for okhttp3.MediaType (static d = its private TYPE_SUBTYPE pattern, read only for class init); hands on to OkHttp.
package fd

import java.util.regex.Pattern
import okhttp3.MediaType

typealias t_2 = MediaType

val MediaType.Companion.d: Pattern
    get() = MediaType::class.java.getDeclaredField("TYPE_SUBTYPE").apply { isAccessible = true }.get(null) as Pattern
