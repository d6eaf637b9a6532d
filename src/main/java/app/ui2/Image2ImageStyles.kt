package app.ui2

import app.ui4.PromptParts
import com.calbetix.elraria.R

/** A predefined style of Style Transfer: the prompts it adds to an edit. */
class Image2ImageStyle(val name: String, val positivePrompt: String, val negativePrompt: String)

/**
 * The styles the style sheet offers (StyleTransferUi.ConfirmationDialog), by name, with the title
 * and picture of their card; "null" is the card for no style. The option's description names them.
 */
val image2ImageStyles: Map<String, PromptParts> = mapOf(
    "null" to PromptParts("No style", R.drawable.lone_token),
    "Anime" to PromptParts("Anime", R.drawable.style_transfer_edit),
    "Futuristic" to PromptParts("Futuristic", R.drawable.astronaut3),
    "Fantasy" to PromptParts("Fantasy", R.drawable.remix),
)

/** The style called name; its positive prompt asks for that style and then carries prompt. */
fun findImage2ImageStyle(name: String, prompt: String): Image2ImageStyle =
    Image2ImageStyle(name, "$name style, $prompt", "")
