package app.ui2

/** What an outpainting request carries along with the image to extend. */
class OutPaintingData
