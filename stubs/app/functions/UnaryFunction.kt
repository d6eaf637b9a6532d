// Stand-in: invented name for kotlin.jvm.functions.Function1.
package app.functions

typealias UnaryFunction = Function1<Any?, Any?>
