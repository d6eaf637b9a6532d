// Stand-in: invented name for the outlined compound-key-hash update of a node (update(hash, composer, hash, setter) = updateRememberedValue then apply); hands on to the real Composer.
package updates

import androidx.compose.runtime.Composer

object CompositeKeys {
    @JvmStatic
    fun update(remembered: Any?, composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter)
    }
}
