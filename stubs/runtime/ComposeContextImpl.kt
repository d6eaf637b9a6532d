// Stand-in: invented name for Compose's ComposerImpl, as Composer (same object); its properties are called Java-style (inserting(), applier(), currentLocals() ...), handed on to the real Composer API.
package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias ComposeContextImpl = Composer

fun Composer.inserting(): Boolean = inserting

fun Composer.applier(): Applier<*> = applier

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.skipping(): Boolean = skipping
