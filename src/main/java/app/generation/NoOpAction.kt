/*
 * Singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package app.generation

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
