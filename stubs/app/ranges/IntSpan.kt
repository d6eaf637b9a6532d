// Stand-in: invented name for kotlin.ranges.IntRange.
package app.ranges

typealias IntSpan = kotlin.ranges.IntRange
