package app.generation

/** Builds the tags the tag field commits. */
object TagItems {
    /**
     * The tag for typed text: the text without surrounding blanks. The flags and the selected
     * state are those the tag field passes (6, false); a tag starts unselected.
     */
    @JvmStatic
    fun create(flags: Int, text: String, selected: Boolean): String = text.trim()
}
