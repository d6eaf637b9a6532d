// Stand-in: R8 name for foundation-layout's PaddingValuesModifier node (I = its PaddingValues). The real class is package-private; only a merged library lambda branch no caller builds casts to it, so this only compiles.
package y

import androidx.compose.foundation.layout.PaddingValues

class b0_2(@JvmField val I: PaddingValues)
