/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package app.settings

import kotlin.jvm.internal.Lambda

object EmptyCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
