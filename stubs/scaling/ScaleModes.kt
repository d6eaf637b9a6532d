// Stand-in: invented name for ui ContentScale constants (thumbnailScale read as ContentScale.Crop for the square thumbnail; unsure); hands on to the real one.
package scaling

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField
    val thumbnailScale: ContentScale = ContentScale.Crop
}
