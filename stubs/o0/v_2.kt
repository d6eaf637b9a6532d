// Stand-in: Compose runtime's internal observer callback (A(element) = record one changed object), as R8 left it in SwitchLambda case 9; only the library builds it.
package o0

interface v_2 {
    fun A(element: Any?)
}
