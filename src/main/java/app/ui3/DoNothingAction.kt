/*
 * No-argument callback that does nothing when invoked and returns Unit.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

object DoNothingAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
