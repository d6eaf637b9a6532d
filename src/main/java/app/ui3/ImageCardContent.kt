/*
 * Composable lambda object that renders Components.ImageCard with the sixteen values it captured
 * at construction, plus the composer. The changed argument is ignored. The first flag word gets
 * its lowest bit set before it passes through m8.a_2.M, flagsAlt passes through m8.a_2.M
 * unchanged, and keyFlags goes through as it is.
 */
package app.ui3

import androidx.compose.runtime.Composer
import app.support.Components

class ImageCardContent(
    private val content: Any,
    private val label: String,
    private val icon: Int?,
    private val iconRes: Int,
    private val padding: Long,
    private val spacing: Long,
    private val borderWidth: Long,
    private val cornerRadius: Long,
    private val elevation: Long,
    private val tint: Long,
    private val selected: Boolean,
    private val alpha: Float,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val flagsAlt: Int,
    private val keyFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are positional, so they must follow the parameter order of
        // Components.ImageCard.
        Components.ImageCard(
            this.content,
            this.label,
            this.icon,
            this.iconRes,
            this.padding,
            this.spacing,
            this.borderWidth,
            this.cornerRadius,
            this.elevation,
            this.tint,
            this.selected,
            this.alpha,
            this.onClick,
            composer,
            m8.a_2.M(this.flags or 1),
            m8.a_2.M(this.flagsAlt),
            this.keyFlags
        )
    }
}
