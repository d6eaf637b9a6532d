package data

/** A generated image of the gallery, known by its id (the file name without extension). */
data class GeneratedImage(val id: String)
