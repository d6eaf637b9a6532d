package app.support

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Tells whether the resources are in night mode, which picks the dark bar colours.
 */
object ResourcesPredicate : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
