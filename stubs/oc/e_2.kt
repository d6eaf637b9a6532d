// Stand-in: R8 name for kotlin.reflect.KFunction.
package oc

typealias e_2 = kotlin.reflect.KFunction<*>
