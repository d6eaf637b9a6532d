/*
 * Zero-argument action whose invocation has no effect at all.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

object EmptyAction6 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
