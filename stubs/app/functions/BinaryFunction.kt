// Stand-in: invented name for kotlin.jvm.functions.Function2.
package app.functions

typealias BinaryFunction = Function2<Any?, Any?, Any?>
