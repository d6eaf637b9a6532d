package models

/** A style the user can pick: its name, the caption shown over its sample image, and that image. */
class StyleOption(val name: String, val label: String, val imageRes: Int)
