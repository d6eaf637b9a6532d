/*
 * Hands a loaded bitmap to whichever photo slot is waiting for one. The slots are checked in a
 * fixed order: front, then back, then the extra slot at extraPhotoPosition. Only the first slot
 * whose loading flag is set gets the bitmap, and that flag is then cleared. If no flag is set, the
 * bitmap goes to loadedPhoto.
 */
package app.ui3

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

class BitmapCallback(val isFrontPhotoLoading: MutableState<Boolean>, val frontPhoto: MutableState<Bitmap?>, val isBackPhotoLoading: MutableState<Boolean>, val backPhoto: MutableState<Bitmap?>, val isExtraPhotoLoading: MutableState<Boolean>, val extraPhotos: MutableState<Map<Int, Bitmap>>, val extraPhotoPosition: MutableIntState, val loadedPhoto: MutableState<Bitmap?>) : Function1<Bitmap, Unit> {
    override fun invoke(it: Bitmap) {
        if (isFrontPhotoLoading.value) {
            frontPhoto.value = it
            isFrontPhotoLoading.value = false
        } else if (isBackPhotoLoading.value) {
            backPhoto.value = it
            isBackPhotoLoading.value = false
        } else if (isExtraPhotoLoading.value) {
            // The map is copied and the new one assigned, so the state holder gets a new value
            // instead of an in-place change to the old map; an existing bitmap at the same
            // position is replaced.
            val map: MutableMap<Int, Bitmap> = extraPhotos.value.toMutableMap()
            val intValue: Int = extraPhotoPosition.intValue
            map[intValue] = it
            extraPhotos.value = map
            isExtraPhotoLoading.value = false
        } else {
            loadedPhoto.value = it
            return
        }
    }
}
