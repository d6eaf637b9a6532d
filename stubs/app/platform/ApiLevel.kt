// Stand-in: invented name for the Kotlin stdlib's Android SDK version probe (null where unknown); reads Build.VERSION.SDK_INT.
package app.platform

import android.os.Build

object ApiLevel {
    @JvmField
    val SDK_INT: Int? = Build.VERSION.SDK_INT
}
