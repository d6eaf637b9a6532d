// Stand-in: kotlin.Result's underlying value (internal there), which the compiled invokeSuspend(result) of R8 code works on; hands on to the real one.
package cc

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun raw(result: Result<Any?>): Any? = result.value
