package data

/** A generated image of the gallery: its id (the file name without extension) and its bitmap. */
data class GeneratedImage(val id: String, val bitmap: android.graphics.Bitmap)
