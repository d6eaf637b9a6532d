// Stand-in: animation-core's TwoWayConverter as R8 left it in PageActionLambda (b = convertFromVector); only the library builds it.
package app.elraria

interface m2_2 {
    val b: (Any?) -> Any?
}
