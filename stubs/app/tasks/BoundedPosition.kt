// Stand-in: invented name for Compose foundation's ScrollState (current() = value, maximum() = maxValue); hands on to the real one.
package app.tasks

import androidx.compose.foundation.ScrollState

typealias BoundedPosition = ScrollState

fun ScrollState.current(): Int = value

fun ScrollState.maximum(): Int = maxValue
