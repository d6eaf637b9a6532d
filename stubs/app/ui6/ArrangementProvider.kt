// Stand-in: invented name for an R8-merged foundation-layout holder; columnArrangement / rowArrangement are Column's and Row's default arrangements (Arrangement.Top, Arrangement.Start).
package app.ui6

import androidx.compose.foundation.layout.Arrangement

object ArrangementProvider {
    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}
