package app.account

/**
 * A generated image shown in the preview: its id and file extension name the file in the arts
 * directory, sources maps each source file id it was built from, title names the saved copy.
 */
data class GeneratedImage(
    val id: String,
    val title: String,
    val extension: String,
    val sources: Map<String, Any?>,
)
