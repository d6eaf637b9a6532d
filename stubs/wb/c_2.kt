// Stand-in: R8 name for kotlin.Function, the base of every function type.
package wb

typealias c_2 = Function<Any?>
