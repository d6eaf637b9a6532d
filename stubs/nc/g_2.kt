// Stand-in: R8 name for kotlin.ranges.IntRange.
package nc

typealias g_2 = IntRange
