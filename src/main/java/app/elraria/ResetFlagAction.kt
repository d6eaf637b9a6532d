/*
 * Sets the owner's f flag to false each time it runs.
 */
package app.elraria

import kotlin.jvm.internal.Lambda
import app.elraria.n_2

class ResetFlagAction(@JvmField val owner: n_2, @JvmField val index: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        owner.f = false
    }
}
