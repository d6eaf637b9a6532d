package app.ui2

/**
 * What an outpainting request carries along with the image to extend: the model chosen in the
 * outpainting screen and the sides to extend (0 left, 1 right, 2 top, 3 bottom).
 */
data class OutPaintingData(val modelId: String, val directions: List<Int>)
