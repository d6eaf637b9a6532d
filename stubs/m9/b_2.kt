// Stand-in: R8-merged static holder; here z2 = kotlin throwOnFailure, p2 = roundToInt, m0 = Compose Rect(offset, size), handed on to the real ones.
package m9

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

object b_2 {
    /** kotlin.ResultKt.throwOnFailure (internal in Kotlin, so through the Java stand-in support.Coroutines) */
    @JvmStatic
    fun z2(result: Any?) = support.Coroutines.throwOnFailure(result)

    /** Float.roundToInt */
    @JvmStatic
    fun p2(value: Float): Int = value.roundToInt()

    /** Rect(offset, size); the offset comes as Offset's packed Long (x high, y low float bits) */
    @JvmStatic
    fun m0(offset: Long, size: Size): Rect =
        Rect(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())), size)
}
