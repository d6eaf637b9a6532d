package app.ui4

/** One style-transfer preset as its picker card shows it: the preset's title and its picture. */
data class PromptParts(val title: String, val imageRes: Int)
