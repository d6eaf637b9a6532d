// Stand-in: Compose foundation's internal text Handle enum (Cursor, SelectionStart, SelectionEnd), as R8 left it in SwitchLambda case 7; only the library builds it.
package e0

enum class q0_2 { a, b, c }
