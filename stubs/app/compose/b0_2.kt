// Stand-in: a library's internal default value (R8 name, meaning not recoverable), as R8 left it in app/compose/local/CompositionLocalDefault.kt (kind 10); only the library builds that lambda.
package app.compose

object b0_2 {
    val d: Any
        get() = throw UnsupportedOperationException("b0_2.d is internal to its library")
}
