/*
 * Does nothing when invoked; a shared no-argument action with no effect.
 */
package app.ui3

import kotlin.jvm.functions.Function0

object EmptyAction3 : Function0<Unit> {
    override fun invoke() {

    }
}
