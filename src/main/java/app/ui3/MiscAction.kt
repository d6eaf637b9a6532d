package app.ui3

/** What GenerationContent asks its host to do: generate, note an opened gallery, or open the account, notifications or settings. */
enum class MiscAction { Generate, GalleryOpened, Account, Notifications, Settings }
