// Stand-in: Coil's internal ViewSizeResolver, as R8 left it in DispatchingLambda; only the library builds it.
package d6

interface e_2
