// Stand-in: lifecycle's internal SavedStateHandlesProvider (b() = performRestore, c = restoredState), as R8 left it in app/ui/UiUtils.kt; only the library builds it.
package androidx.lifecycle

import android.os.Bundle

interface w0_2 {
    var c: Bundle?
    fun b()
}
