package app.ui2

/** What a photo-maker request carries along with its prompt. */
class PhotoMakerData
