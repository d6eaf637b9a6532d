/*
 * Reads the current value from source.i() and feeds it back to source.k(), ignoring scope.
 */
package app.ui2

import t.*

class ResumeRefreshTask(val source: t.v2_2) : suspend (sc.b0_2) -> Unit {
    override suspend fun invoke(scope: sc.b0_2) {
        val index = source.i()
        source.k(index)
    }
}
