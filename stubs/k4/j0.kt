// Stand-in: R8 name for androidx.navigation.Navigator (any destination type).
package k4

typealias j0 = androidx.navigation.Navigator<*>
