// Stand-in: foundation's internal text KeyCommand enum (read by ordinal), as R8 left it in DispatchingLambda; only the library builds it.
package e0

interface w0_2 {
    val ordinal: Int
}
