package app.ui2

/** A predefined style of Style Transfer: the prompts it adds to an edit. */
class Image2ImageStyle(val name: String, val positivePrompt: String, val negativePrompt: String)

/** The style called name; its positive prompt asks for that style and then carries prompt. */
fun findImage2ImageStyle(name: String, prompt: String): Image2ImageStyle =
    Image2ImageStyle(name, "$name style, $prompt", "")
