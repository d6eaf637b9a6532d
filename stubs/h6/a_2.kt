// Stand-in: R8-merged static holder (material icons, serialization descriptors, coroutines); here only n = kotlinx.coroutines delay(ms); hands on to the real one.
package h6

object a_2 {
    @JvmStatic
    suspend fun n(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
