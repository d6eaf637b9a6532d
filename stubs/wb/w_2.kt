// Stand-in: R8 name for kotlin.UninitializedPropertyAccessException.
package wb

typealias w_2 = UninitializedPropertyAccessException
