// Stand-in: Compose ui's internal AndroidViewHolder (view = the held view, P = drawing flag), as R8 left it in DispatchingLambda and SwitchLambda; only the library builds it.
package u2

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class f_2(context: Context) : ViewGroup(context) {
    abstract val view: View
    abstract var P: Boolean
}
