// Stand-in: Compose foundation's internal DefaultCursorThickness (a = 2.dp as Dp's float), as R8 left it in CompositeLambda kind 1; only the library reads it.
package e0

object s1_2 {
    @JvmField
    val a: Float = 2f
}
