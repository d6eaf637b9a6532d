// Stand-in: Coil's internal pre-draw listener of ViewSizeResolver, as R8 left it in DispatchingLambda; only the library builds it.
package d6

import android.view.ViewTreeObserver

interface i_2 : ViewTreeObserver.OnPreDrawListener
