// Stand-in: R8 name for androidx.compose.runtime.SkippableUpdater (constructed from a composer; a = its composer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias p2_2 = SkippableUpdater<Any?>

val SkippableUpdater<*>.a: Composer
    get() = composer
