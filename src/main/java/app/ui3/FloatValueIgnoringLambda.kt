/*
 * Callback that reads field a of its argument and discards it.
 */
package app.ui3

import g1.c_2
import kotlin.jvm.internal.Lambda
import g1.*

object FloatValueIgnoringLambda : Lambda<Unit>(1), Function1<c_2, Unit> {
    override fun invoke(value: c_2) {
        val packedValue = value.a
    }
}
