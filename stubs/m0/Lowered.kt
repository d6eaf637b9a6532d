// Stand-in: shared helper of the m0 stand-ins (no R8 name of its own): runs a @Composable block with an explicit composer (BUILD-NOTES "Techniques proven") and reads R8 default masks; hands on to the real Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Suppress("UNCHECKED_CAST")
internal fun <R> Composer.runComposable(block: @Composable () -> R): R = (block as (Composer, Int) -> R).invoke(this, 0)

/** True when bit [index] of a lowered call's default mask says "use the parameter's default". */
internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

internal fun colorOf(packed: Long): Color = Color(packed.toULong())

internal fun textUnitOf(packed: Long): TextUnit = TextUnit(packed)

internal fun textOverflowOf(value: Int): TextOverflow = TextOverflow(value)

/** A content slot as the real composable takes it; an unchecked (generic) cast, which Kotlin does not arity-check. */
internal fun composableOf(content: Any?): (@Composable () -> Unit)? = content.uncheckedCast()

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
