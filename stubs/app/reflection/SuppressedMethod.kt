// Stand-in: invented name for the stdlib's private reflective Throwable.addSuppressed lookup (ADD_SUPPRESSED).
package app.reflection

import java.lang.reflect.Method

object SuppressedMethod {
    @JvmField
    val ADD_SUPPRESSED: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
}
