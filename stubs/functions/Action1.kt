// Stand-in: invented name for kotlin.jvm.functions.Function1.
package functions

typealias Action1 = Function1<Any?, Any?>
