package app.ui3

/** The source-level screen's names for its tabs, the ImageSource values. */
typealias GenerationTab = ImageSource

val PromptTab: GenerationTab = ImageSource.GENERATE
val SnapshotsTab: GenerationTab = ImageSource.SNAPSHOTS
val GalleryTab: GenerationTab = ImageSource.GALLERY

/** No tab has settled yet; never shown. */
val NoTab: GenerationTab = ImageSource("")
