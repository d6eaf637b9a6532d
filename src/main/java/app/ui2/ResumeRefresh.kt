/*
 * On each run, reads source.i() and passes the result straight to source.k, ignoring scope.
 */
package app.ui2

import t.*

class ResumeRefresh(val source: t.v2_2) : suspend (sc.b0_2) -> Unit {
    override suspend fun invoke(scope: sc.b0_2) {
        val index = source.i()
        source.k(index)
    }
}
