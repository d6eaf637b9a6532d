package a0

import androidx.compose.runtime.Composer

/**
 * Restart lambda of the gallery sheet (kind 17): recomposes ob.x_2.GalleryScreen alone with the
 * same arguments; the stored changed flags go through with bit 1 set.
 */
class p0_2(
    private val onSelect: Function1<Any?, Any?>,
    private val onCancel: Function0<Any?>,
    private val onShowDeviceImages: Function0<Any?>,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        ob.x_2.GalleryScreen(onSelect, onCancel, onShowDeviceImages, composer, m8.a_2.M(changedFlags or 1))
    }
}
