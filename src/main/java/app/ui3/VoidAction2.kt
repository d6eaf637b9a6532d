/*
 * Placeholder no-op callback: invoking it changes no state whatsoever.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

object VoidAction2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
