// Stand-in: Compose ui's internal InputMethodManagerImpl (a = its view), as R8 left it in DispatchTask kind 5 (its lazy InputMethodManager); only the library builds it.
package m2

import android.view.View

class o_2(@JvmField val a: View)
