// Stand-in: androidx.core's internal reflection Field holder (a, looked up lazily, so null until then), as R8 left it in app/ui/UiUtils.kt; only the library reads it.
package i3

import java.lang.reflect.Field

object c0_2 {
    @JvmField var a: Field? = null
}
