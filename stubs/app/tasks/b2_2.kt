// Stand-in: Compose foundation's internal fractionOfContainer spacing (a = the fraction), as R8 left it in SwitchLambda case 1; hands on to the real MarqueeSpacing.fractionOfContainer.
package app.tasks

import androidx.compose.foundation.MarqueeSpacing

class b2_2(@JvmField val a: Float) : MarqueeSpacing by MarqueeSpacing.fractionOfContainer(a)
