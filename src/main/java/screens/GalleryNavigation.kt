package screens

/** What the user did on a gallery preview. */
enum class GalleryPreviewAction { CancelSelection, LongPress, Navigate, Click }

/** The screens a gallery action can lead to. */
enum class Screen { Home }
