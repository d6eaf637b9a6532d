// Stand-in: invented name for ui ContentScale constants (crop = ContentScale.Crop); hands on to the real one.
package scale

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
