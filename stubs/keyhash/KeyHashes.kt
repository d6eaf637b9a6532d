// Stand-in: invented name for the outlined compound-key-hash write of a new layout node (updateRememberedValue + apply(hash, SetCompositeKeyHash)); hands on to the real Composer.
package keyhash

import androidx.compose.runtime.Composer

object KeyHashes {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apply(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
