// Stand-in: R8 name for kotlin.random.Random (a = Random.Default, c(from, until) = nextInt); wraps the real one.
package lc

import kotlin.random.Random

class d_2 private constructor(private val random: Random) {
    fun c(from: Int, until: Int): Int = random.nextInt(from, until)

    companion object {
        @JvmField
        val a = d_2(Random.Default)
    }
}
