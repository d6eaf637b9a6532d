// Stand-in: R8 name for Compose foundation's MarqueeSpacing (the public fun interface), as SwitchLambda case 1 casts to it.
package app.tasks

typealias c2_2 = androidx.compose.foundation.MarqueeSpacing
