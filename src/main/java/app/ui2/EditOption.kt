package app.ui2

import androidx.annotation.DrawableRes

/**
 * One image edit the app offers: its name, the line describing it, the text shown while it runs
 * and on its result, its icon, its id (the key in [options]), optional tips for the prompt and the
 * subscription tier it needs (1, 2 or 3).
 */
data class EditOption(
    val name: String,
    val description: String,
    val progressText: String,
    val resultText: String,
    @DrawableRes val icon: Int,
    val id: Int,
    val tips: String,
    val requiredTier: Int,
) {
    constructor(
        name: String,
        description: String,
        progressText: String,
        resultText: String,
        @DrawableRes icon: Int,
        id: Int,
        requiredTier: Int,
    ) : this(name, description, progressText, resultText, icon, id, "", requiredTier)
}
