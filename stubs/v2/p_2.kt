// Stand-in: R8-merged static holder; here ContentScale constants c = Crop, e = FillWidth, B = Fit (B unsure) and d(restored, defaults) = SavedStateHandle.createHandle, handed on to the real ones.
package v2

import android.os.Bundle
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.SavedStateHandle

object p_2 {
    @JvmField
    val B: ContentScale = ContentScale.Fit

    @JvmField
    val c: ContentScale = ContentScale.Crop

    /** the picked image card: the plain twin (ImagePickerContent) draws it with FillWidth */
    @JvmField
    val e: ContentScale = ContentScale.FillWidth

    @JvmStatic
    fun d(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle = SavedStateHandle.createHandle(restoredState, defaultState)
}
