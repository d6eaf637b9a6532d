// Stand-in: invented name for kotlin.random.Random (DEFAULT = Random.Default); hands on to the real one.
package app.random

import kotlin.random.Random

object Randoms {
    @JvmField
    val DEFAULT: Random = Random.Default
}
