package editor

/** An image the user picked to start from; while one is picked the prompt field is locked. */
class SelectedImage

/** A preset the user picked; while one is picked the prompt field is locked. */
class SelectedPreset
