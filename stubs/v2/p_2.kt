// Stand-in: R8-merged static holder; here e = a ContentScale constant, read as ContentScale.Crop (unsure), handed on to the real one.
package v2

import androidx.compose.ui.layout.ContentScale

object p_2 {
    @JvmField
    val e: ContentScale = ContentScale.Crop
}
