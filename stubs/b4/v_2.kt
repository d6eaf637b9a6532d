// Stand-in: R8 name for the merged exception class thrown for impossible branches (kind 0 = kotlin.NoWhenBranchMatchedException); hands back the real exception.
package b4

fun v_2(kind: Int): Throwable = NoWhenBranchMatchedException()
