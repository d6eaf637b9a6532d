// Stand-in: R8 name for foundation's OverscrollConfiguration (i2_2() = the default instance, LocalOverscrollConfiguration's default); hands on to the real one.
package t

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollConfiguration

@OptIn(ExperimentalFoundationApi::class)
fun i2_2(): Any = OverscrollConfiguration()
